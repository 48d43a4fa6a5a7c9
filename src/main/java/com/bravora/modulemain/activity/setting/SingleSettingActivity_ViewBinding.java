/*
 * Binds SingleSettingActivity's save button, alert area, refresh layout and list to its fields,
 * and sends clicks on the save, reset and back views to the activity. The back view is looked up
 * only for its listener, so it has a view... field here but no field on the activity. unbind must
 * follow construction exactly once: it clears the six activity fields and the three listeners, and
 * a second call throws.
 */
package com.bravora.modulemain.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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

public class SingleSettingActivity_ViewBinding implements Unbinder {
  private SingleSettingActivity target;

  private View view2131493447;

  private View view2131494604;

  private View view2131493437;

  @UiThread
  public SingleSettingActivity_ViewBinding(SingleSettingActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleSettingActivity_ViewBinding(final SingleSettingActivity target, View source) {
    this.target = target;

    View view;
    // The save field is bound to common_title_right2_fl, so the layout must provide that id as
    // well as common_title_right_iv for mSaveIv.
    view = Utils.findRequiredView(source, R.id.common_title_right2_fl, "field 'mSaveFl' and method 'onClickSave'");
    target.mSaveFl = Utils.castView(view, R.id.common_title_right2_fl, "field 'mSaveFl'", FrameLayout.class);
    view2131493447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickSave and onClickBack receive the clicked view, while resetDevice takes no
        // argument.
        target.onClickSave(p0);
      }
    });
    target.mSaveIv = Utils.findRequiredViewAsType(source, R.id.common_title_right_iv, "field 'mSaveIv'", ImageView.class);
    target.mAlertLl = Utils.findRequiredViewAsType(source, R.id.alert_ll, "field 'mAlertLl'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mJARecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mJARecyclerView'", JARecyclerView.class);
    // If reset_device_tv is missing or is not a TextView, binding fails here with a message naming
    // mResetTv and resetDevice.
    view = Utils.findRequiredView(source, R.id.reset_device_tv, "field 'mResetTv' and method 'resetDevice'");
    target.mResetTv = Utils.castView(view, R.id.reset_device_tv, "field 'mResetTv'", TextView.class);
    view2131494604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetDevice();
      }
    });
    // Only a method is named, so just the listener is wired and no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    view2131493437 = view;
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
    SingleSettingActivity target = this.target;
    // Nulling target before clearing fields means a repeated unbind throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaveFl = null;
    target.mSaveIv = null;
    target.mAlertLl = null;
    target.mSwipeRefreshLayout = null;
    target.mJARecyclerView = null;
    target.mResetTv = null;

    // Clearing the listeners releases the anonymous classes that hold target, so the views stop
    // referencing the activity.
    view2131493447.setOnClickListener(null);
    view2131493447 = null;
    view2131494604.setOnClickListener(null);
    view2131494604 = null;
    view2131493437.setOnClickListener(null);
    view2131493437 = null;
  }
}
