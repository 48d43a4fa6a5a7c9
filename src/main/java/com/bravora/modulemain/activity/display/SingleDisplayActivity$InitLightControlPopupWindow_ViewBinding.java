/*
 * Binds the nested type SingleDisplayActivity.InitLightControlPopupWindow to the views under a
 * given root. Five views are stored in fields. Four option views get debounced listeners that all
 * call onClickLightControl, and those same four are also gathered into the list field mListTv. As
 * a standalone Unbinder, it performs all cleanup itself: unbind nulls the fields, detaches the
 * four listeners, and throws if called twice.
 */
package com.bravora.modulemain.activity.display;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.LightProgressBar;
import com.bravora.modulemain.R;

/**
 * Implements Unbinder directly rather than extending another binding, so neither the constructor
 * nor unbind makes a super call.
 */
public class SingleDisplayActivity$InitLightControlPopupWindow_ViewBinding implements Unbinder {
  private SingleDisplayActivity.InitLightControlPopupWindow target;

  private View view2131494168;

  private View view2131494167;

  private View view2131494163;

  private View view2131494166;

  /**
   * There is no one-argument constructor, because the target has no window to take a decor view
   * from. The caller must pass the root that holds the ids below.
   */
  @UiThread
  public SingleDisplayActivity$InitLightControlPopupWindow_ViewBinding(final SingleDisplayActivity.InitLightControlPopupWindow target,
      View source) {
    this.target = target;

    View view;
    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.progress_num_tv, "field 'mProgressTv'", TextView.class);
    // The view at this id must be a LightProgressBar, or the lookup throws.
    target.mLightProgressBar = Utils.findRequiredViewAsType(source, R.id.light_progress_bar, "field 'mLightProgressBar'", LightProgressBar.class);
    target.mLightBottomFl = Utils.findRequiredViewAsType(source, R.id.light_control_bottom_fl, "field 'mLightBottomFl'", FrameLayout.class);
    target.mLightControlTitleTv = Utils.findRequiredViewAsType(source, R.id.light_control_title_tv, "field 'mLightControlTitleTv'", TextView.class);
    target.mLightControlBrightTv = Utils.findRequiredViewAsType(source, R.id.light_control_bright_tv, "field 'mLightControlBrightTv'", TextView.class);
    // All four option views share onClickLightControl. The view passed in is the handler's only
    // way to tell which option was tapped.
    view = Utils.findRequiredView(source, R.id.light_control_switch_on, "method 'onClickLightControl'");
    view2131494168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_switch_off, "method 'onClickLightControl'");
    view2131494167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_auto, "method 'onClickLightControl'");
    view2131494163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_intelligent, "method 'onClickLightControl'");
    view2131494166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    // The four ids are looked up again to fill mListTv, in the order on, off, auto, intelligent.
    // Index 0 is therefore the switch-on view and index 3 the intelligent view, and each must be a
    // TextView or the binding fails.
    target.mListTv = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_on, "field 'mListTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_off, "field 'mListTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_auto, "field 'mListTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_intelligent, "field 'mListTv'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleDisplayActivity.InitLightControlPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressTv = null;
    target.mLightProgressBar = null;
    target.mLightBottomFl = null;
    target.mLightControlTitleTv = null;
    target.mLightControlBrightTv = null;
    // Dropping the list releases its references. The same four views' listeners are detached below
    // through the separately kept View fields.
    target.mListTv = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // anonymous listener that captured the popup.
    view2131494168.setOnClickListener(null);
    view2131494168 = null;
    view2131494167.setOnClickListener(null);
    view2131494167 = null;
    view2131494163.setOnClickListener(null);
    view2131494163 = null;
    view2131494166.setOnClickListener(null);
    view2131494166 = null;
  }
}
