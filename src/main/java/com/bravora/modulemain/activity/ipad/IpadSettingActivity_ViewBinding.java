/*
 * Binds an IpadSettingActivity to the views under a root view. Five views go into the activity's
 * fields, among them the recycler list as mJARecyclerView. Debounced listeners send taps on the
 * save area, the reset text and the back button to onClickSave, resetDevice and onClickBack. The
 * three clicked views stay in this object's fields until unbind, which nulls the activity fields,
 * detaches the listeners and makes any later unbind throw.
 */
package com.bravora.modulemain.activity.ipad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

public class IpadSettingActivity_ViewBinding implements Unbinder {
  private IpadSettingActivity target;

  private View commonTitleRight2Fl;

  private View resetDeviceTv;

  private View commonTitleBackFl;

  @UiThread
  public IpadSettingActivity_ViewBinding(IpadSettingActivity target) {
    // Searching from the decor view means the activity's content must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IpadSettingActivity_ViewBinding(final IpadSettingActivity target, View source) {
    this.target = target;

    View view;
    // The save area is looked up once and used for both the mSaveFl field and the onClickSave
    // listener.
    view = Utils.findRequiredView(source, R.id.common_title_right2_fl, "field 'mSaveFl' and method 'onClickSave'");
    target.mSaveFl = Utils.castView(view, R.id.common_title_right2_fl, "field 'mSaveFl'", FrameLayout.class);
    commonTitleRight2Fl = view;
    // Repeat taps are dropped until the main thread has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave(p0);
      }
    });
    target.mSaveIv = Utils.findRequiredViewAsType(source, R.id.common_title_right_iv, "field 'mSaveIv'", ImageView.class);
    target.mAlertLl = Utils.findRequiredViewAsType(source, R.id.alert_ll, "field 'mAlertLl'", LinearLayout.class);
    target.mJARecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mJARecyclerView'", JARecyclerView.class);
    // Tapping reset_device_tv calls resetDevice() without the view. The same view is also stored
    // in mResetTv.
    view = Utils.findRequiredView(source, R.id.reset_device_tv, "field 'mResetTv' and method 'resetDevice'");
    target.mResetTv = Utils.castView(view, R.id.reset_device_tv, "field 'mResetTv'", TextView.class);
    resetDeviceTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetDevice();
      }
    });
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    commonTitleBackFl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IpadSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity no longer holds any of the bound views.
    target.mSaveFl = null;
    target.mSaveIv = null;
    target.mAlertLl = null;
    target.mJARecyclerView = null;
    target.mResetTv = null;

    commonTitleRight2Fl.setOnClickListener(null);
    commonTitleRight2Fl = null;
    resetDeviceTv.setOnClickListener(null);
    resetDeviceTv = null;
    commonTitleBackFl.setOnClickListener(null);
    commonTitleBackFl = null;
  }
}
