/*
 * Binds the live view fields on top of BasePlayActivity_ViewBinding. The parent constructor runs
 * first, then this class fills its own fields and wires four debounced click handlers back to the
 * activity. unbind clears these fields and detaches the handlers before handing on to the parent's
 * unbind, so the activity's fields hold nothing after unbinding.
 */
package com.bravora.modulemain.base;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jagles.view.JAGLDisplay;
import com.bravora.commonutils.weight.DateTimeBarView;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

/**
 * Binds the views that the single and NVR live views share, on top of the BasePlayActivity
 * binding, and wires the play state, talk, hang-up and back clicks.
 */
public class BaseDisplayActivity_ViewBinding extends BasePlayActivity_ViewBinding {
  /**
   * Held until unbind, where null marks the binding as already cleared.
   */
  private BaseDisplayActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View playStateView;

  private View talkView;

  private View hangupView;

  private View backView;

  @UiThread
  public BaseDisplayActivity_ViewBinding(BaseDisplayActivity target) {
    // Uses the decor view as the source, so the activity must have set its content view before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseDisplayActivity_ViewBinding(final BaseDisplayActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
    target.mJAGlDisplay = Utils.findRequiredViewAsType(source, R.id.display_view, "field 'mJAGlDisplay'", JAGLDisplay.class);
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.display_play_state_iv, "field 'mDisplayPlayStateIv' and method 'onClickPlayState'");
    target.mDisplayPlayStateIv = Utils.castView(view, R.id.display_play_state_iv, "field 'mDisplayPlayStateIv'", ImageView.class);
    playStateView = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a quick double tap calls onClickPlayState once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayState(p0);
      }
    });
    target.mInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.display_info_recycler_view, "field 'mInfoRecyclerView'", JARecyclerView.class);
    target.mDisplayBottomActionLl = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_ll, "field 'mDisplayBottomActionLl'", LinearLayout.class);
    target.mDisplayPtzLl = Utils.findRequiredViewAsType(source, R.id.display_ptz_ll, "field 'mDisplayPtzLl'", LinearLayout.class);
    target.mTimeBarLl = Utils.findRequiredViewAsType(source, R.id.display_time_bar_ll, "field 'mTimeBarLl'", LinearLayout.class);
    target.mDateTimeBarTime = Utils.findRequiredViewAsType(source, R.id.display_date_time_bar_view, "field 'mDateTimeBarTime'", DateTimeBarView.class);
    target.mDisplayCurrentTimeTv = Utils.findRequiredViewAsType(source, R.id.display_current_time_tv, "field 'mDisplayCurrentTimeTv'", TextView.class);
    target.mDisplayTalkLl = Utils.findRequiredViewAsType(source, R.id.display_talk_ll, "field 'mDisplayTalkLl'", LinearLayout.class);
    // Only a handler is bound here, with no field.
    talkView = Utils.findRequiredView(source, R.id.display_bottom_mode_two_layer_two_fl, "method 'onClickTalk'");
    talkView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTalk(p0);
      }
    });
    hangupView = Utils.findRequiredView(source, R.id.display_talk_hangup_ll, "method 'onClickHangup'");
    hangupView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHangup(p0);
      }
    });
    backView = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
    // The three keys are listed in the order zoom, focal distance, aperture, the same as
    // mPtzAddList, so index i pairs the minus and plus key of one setting.
    target.mPtzLessList = Utils.listOf(
        Utils.findRequiredView(source, R.id.display_ptz_zoom_less_fl, "field 'mPtzLessList'"),
        Utils.findRequiredView(source, R.id.display_ptz_focal_distance_less_fl, "field 'mPtzLessList'"),
        Utils.findRequiredView(source, R.id.display_ptz_aperture_less_fl, "field 'mPtzLessList'"));
    target.mPtzAddList = Utils.listOf(
        Utils.findRequiredView(source, R.id.display_ptz_zoom_add_fl, "field 'mPtzAddList'"),
        Utils.findRequiredView(source, R.id.display_ptz_focal_distance_add_fl, "field 'mPtzAddList'"),
        Utils.findRequiredView(source, R.id.display_ptz_aperture_add_fl, "field 'mPtzAddList'"));
  }

  @Override
  public void unbind() {
    BaseDisplayActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mJAGlDisplay = null;
    target.mDisplayPlayStateIv = null;
    target.mInfoRecyclerView = null;
    target.mDisplayBottomActionLl = null;
    target.mDisplayPtzLl = null;
    target.mTimeBarLl = null;
    target.mDateTimeBarTime = null;
    target.mDisplayCurrentTimeTv = null;
    target.mDisplayTalkLl = null;
    target.mPtzLessList = null;
    target.mPtzAddList = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // handlers.
    playStateView.setOnClickListener(null);
    playStateView = null;
    talkView.setOnClickListener(null);
    talkView = null;
    hangupView.setOnClickListener(null);
    hangupView = null;
    backView.setOnClickListener(null);
    backView = null;

    // The parent's unbind runs last and clears the fields that the parent binding set.
    super.unbind();
  }
}
