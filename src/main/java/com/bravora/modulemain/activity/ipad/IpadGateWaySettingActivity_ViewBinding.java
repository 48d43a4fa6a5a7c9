/*
 * Binds an IpadGateWaySettingActivity to its layout. Looking under the given root, the constructor
 * fills mRecyclerView, mAlertLl, mSaveFl, mSaveIv and mResetTv. It hooks three views to the
 * activity: the save area to onClickSave, the reset text to resetDevice and the back button to
 * onClickBack. Each hooked view is also remembered here; unbind clears the activity fields first
 * and then removes those three listeners.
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

public class IpadGateWaySettingActivity_ViewBinding implements Unbinder {
  private IpadGateWaySettingActivity target;

  private View commonTitleRight2Fl;

  private View resetDeviceTv;

  private View commonTitleBackFl;

  @UiThread
  public IpadGateWaySettingActivity_ViewBinding(IpadGateWaySettingActivity target) {
    // Uses the activity window's decor view as the search root, so every id must be somewhere in
    // the content already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IpadGateWaySettingActivity_ViewBinding(final IpadGateWaySettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", JARecyclerView.class);
    target.mAlertLl = Utils.findRequiredViewAsType(source, R.id.alert_ll, "field 'mAlertLl'", LinearLayout.class);
    // The save area is both stored as mSaveFl and made clickable; castView throws if the view
    // found is not a FrameLayout.
    view = Utils.findRequiredView(source, R.id.common_title_right2_fl, "field 'mSaveFl' and method 'onClickSave'");
    target.mSaveFl = Utils.castView(view, R.id.common_title_right2_fl, "field 'mSaveFl'", FrameLayout.class);
    commonTitleRight2Fl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave(p0);
      }
    });
    target.mSaveIv = Utils.findRequiredViewAsType(source, R.id.common_title_right_iv, "field 'mSaveIv'", ImageView.class);
    // reset_device_tv becomes the mResetTv field. Its click calls resetDevice() with no argument,
    // so the clicked view is not passed on.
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
    // The back button has no matching activity field; only its listener refers to the activity.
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
    IpadGateWaySettingActivity target = this.target;
    // A second unbind throws IllegalStateException because target was already nulled. The local
    // copy lets the fields be cleared after this.target is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mAlertLl = null;
    target.mSaveFl = null;
    target.mSaveIv = null;
    target.mResetTv = null;

    commonTitleRight2Fl.setOnClickListener(null);
    commonTitleRight2Fl = null;
    resetDeviceTv.setOnClickListener(null);
    resetDeviceTv = null;
    commonTitleBackFl.setOnClickListener(null);
    commonTitleBackFl = null;
  }
}
