/*
 * Connects an IpadGateWayChannelSettingActivity to its views. The constructor finds each required
 * id under the root view and writes six views into the activity's fields. It attaches debounced
 * listeners that forward taps on the save area, the delete-channel text and the back button to
 * onClickSave, onClickDeleteChannel and onClickBack. The three clickable views are also kept in
 * private fields, so that unbind can detach their listeners after it clears the activity's fields.
 */
package com.bravora.modulemain.activity.ipad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class IpadGateWayChannelSettingActivity_ViewBinding implements Unbinder {
  private IpadGateWayChannelSettingActivity target;

  /**
   * Held only so unbind can remove the listener; the same view also sits in the activity's
   * mSaveFl.
   */
  private View commonTitleRight2Fl;

  private View deleteChannelTv;

  private View commonTitleBackFl;

  @UiThread
  public IpadGateWayChannelSettingActivity_ViewBinding(IpadGateWayChannelSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IpadGateWayChannelSettingActivity_ViewBinding(final IpadGateWayChannelSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws at once, naming the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleRightFl = Utils.findRequiredViewAsType(source, R.id.common_title_right_fl, "field 'mTitleRightFl'", FrameLayout.class);
    target.mAlertLl = Utils.findRequiredViewAsType(source, R.id.alert_ll, "field 'mAlertLl'", LinearLayout.class);
    // One lookup serves both the mSaveFl field and the click handler, so the field and the
    // listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.common_title_right2_fl, "field 'mSaveFl' and method 'onClickSave'");
    target.mSaveFl = Utils.castView(view, R.id.common_title_right2_fl, "field 'mSaveFl'", FrameLayout.class);
    commonTitleRight2Fl = view;
    // Debounced: a repeat click is ignored until the main thread has finished handling the current
    // one, so a quick double tap runs onClickSave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave(p0);
      }
    });
    target.mSaveIv = Utils.findRequiredViewAsType(source, R.id.common_title_right_iv, "field 'mSaveIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete_channel_tv, "field 'mDeleteTv' and method 'onClickDeleteChannel'");
    target.mDeleteTv = Utils.castView(view, R.id.delete_channel_tv, "field 'mDeleteTv'", TextView.class);
    deleteChannelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteChannel(p0);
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
    IpadGateWayChannelSettingActivity target = this.target;
    // Calling unbind twice throws; the activity's view fields are nulled before the listeners are
    // detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleRightFl = null;
    target.mAlertLl = null;
    target.mSaveFl = null;
    target.mSaveIv = null;
    target.mDeleteTv = null;

    commonTitleRight2Fl.setOnClickListener(null);
    commonTitleRight2Fl = null;
    deleteChannelTv.setOnClickListener(null);
    deleteChannelTv = null;
    commonTitleBackFl.setOnClickListener(null);
    commonTitleBackFl = null;
  }
}
