/*
 * Binds an NVRDisplayActivity to its layout on top of the base display binding. After the
 * superclass constructor finishes, each required view is fetched by id and written into an
 * activity field. Clickable views also get a debounced listener that calls the matching activity
 * method, and they are remembered in this object's View fields. unbind then nulls the activity
 * fields, strips every listener, and finally delegates to the base unbind. A second call is
 * rejected with an exception.
 */
package com.bravora.modulemain.activity.display;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseDisplayActivity_ViewBinding;

/**
 * Builds on BaseDisplayActivity_ViewBinding, so anything that superclass binds is set up in
 * super(...) and cleared in super.unbind().
 */
public class NVRDisplayActivity_ViewBinding extends BaseDisplayActivity_ViewBinding {
  private NVRDisplayActivity target;

  /**
   * These View fields record every view that received a listener. unbind needs them because
   * several of those views are not stored in any activity field.
   */
  private View view2131494780;

  private View view2131493619;

  private View view2131493610;

  private View view2131493616;

  private View view2131493613;

  private View view2131493636;

  private View view2131493635;

  private View view2131494508;

  private View view2131494340;

  private View view2131493626;

  private View view2131493698;

  private View view2131493713;

  /**
   * Passes the decor view of the activity's window as the root, so lookups search the entire
   * window. It must be called after the content view exists, or the required lookups throw.
   */
  @UiThread
  public NVRDisplayActivity_ViewBinding(NVRDisplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any root containing every id listed below. Only the presence and class of each
   * view are checked.
   */
  @UiThread
  public NVRDisplayActivity_ViewBinding(final NVRDisplayActivity target, View source) {
    // The superclass binds first, so its views are ready before this layer starts adding
    // listeners.
    super(target, source);

    this.target = target;

    View view;
    target.mSettingsFl = Utils.findRequiredViewAsType(source, R.id.common_title_right2_fl, "field 'mSettingsFl'", FrameLayout.class);
    target.mSettingsIv = Utils.findRequiredViewAsType(source, R.id.common_title_right_iv, "field 'mSettingsIv'", ImageView.class);
    target.mTalkIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_mode_two_layer_two_iv, "field 'mTalkIv'", ImageView.class);
    // The view is fetched once untyped, then castView checks that it is a FrameLayout. If the cast
    // fails, the exception names the field given in the description.
    view = Utils.findRequiredView(source, R.id.time_line_seeker_fl, "field 'mTimeDateFl' and method 'onClickTimeLineSeek'");
    target.mTimeDateFl = Utils.castView(view, R.id.time_line_seeker_fl, "field 'mTimeDateFl'", FrameLayout.class);
    view2131494780 = view;
    // The debounced listener drops clicks that arrive before the main thread re-enables
    // debouncing, so a rapid double tap does not call onClickTimeLineSeek twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimeLineSeek(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_bottom_mode_one_ll, "field 'mModeSelectModeLl' and method 'onClickModeSelectSplit'");
    target.mModeSelectModeLl = Utils.castView(view, R.id.display_bottom_mode_one_ll, "field 'mModeSelectModeLl'", LinearLayout.class);
    view2131493619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModeSelectSplit(p0);
      }
    });
    target.mModeSelectModeIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_mode_one_iv, "field 'mModeSelectModeIv'", ImageView.class);
    target.mDisplayPageFl = Utils.findRequiredViewAsType(source, R.id.display_page_fl, "field 'mDisplayPageFl'", FrameLayout.class);
    target.mDisplayPageTv = Utils.findRequiredViewAsType(source, R.id.display_page_tv, "field 'mDisplayPageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.display_bottom_action_one_ll, "field 'mActionScreenshotLl' and method 'onClickOne'");
    target.mActionScreenshotLl = Utils.castView(view, R.id.display_bottom_action_one_ll, "field 'mActionScreenshotLl'", LinearLayout.class);
    view2131493610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOne(p0);
      }
    });
    target.mActionScreenshotIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_one_iv, "field 'mActionScreenshotIv'", ImageView.class);
    target.mActionScreenshotTv = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_one_tv, "field 'mActionScreenshotTv'", TextView.class);
    // Only the record layout is bound for action two. Unlike the screenshot and playback actions,
    // no icon or text field is looked up for it, and unbind has none to clear.
    view = Utils.findRequiredView(source, R.id.display_bottom_action_two_ll, "field 'mActionRecordLl' and method 'onClickTwo'");
    target.mActionRecordLl = Utils.castView(view, R.id.display_bottom_action_two_ll, "field 'mActionRecordLl'", LinearLayout.class);
    view2131493616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTwo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_bottom_action_three_ll, "field 'mActionPlaybackLl' and method 'onClickPlayBack'");
    target.mActionPlaybackLl = Utils.castView(view, R.id.display_bottom_action_three_ll, "field 'mActionPlaybackLl'", LinearLayout.class);
    view2131493613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayBack(p0);
      }
    });
    target.mActionPlaybackIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_three_iv, "field 'mActionPlaybackIv'", ImageView.class);
    target.mActionPlaybackTv = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_three_tv, "field 'mActionPlaybackTv'", TextView.class);
    // Field only, with no listener, so there is no View field for it in unbind.
    target.mActionFourLl = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_four_ll, "field 'mActionFourLl'", LinearLayout.class);
    // The date icon and the current-time text share onClickTimeBack. The handler receives
    // whichever view was tapped and must use that argument to tell them apart.
    view = Utils.findRequiredView(source, R.id.display_date_iv, "method 'onClickTimeBack'");
    view2131493636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimeBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_current_time_tv, "method 'onClickTimeBack'");
    view2131493635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimeBack(p0);
      }
    });
    // The previous-day and next-day handlers take no parameters, so p0 is ignored for both.
    view = Utils.findRequiredView(source, R.id.previous_day_iv, "method 'onClickPreviousDay'");
    view2131494508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreviousDay();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_day_iv, "method 'onClickNextDay'");
    view2131494340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextDay();
      }
    });
    // These three listener-only views have no activity field. The View fields in this binding are
    // the only place their listeners can be removed from.
    view = Utils.findRequiredView(source, R.id.display_bottom_mode_two_layer_three_fl, "method 'onClickCloud'");
    view2131493626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloud(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_ptz_back_fl, "method 'onClickCloudBack'");
    view2131493698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloudBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_ptz_preset_position_fl, "method 'onClickPresetPosition'");
    view2131493713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPresetPosition(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NVRDisplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the activity release the views. Activity code that reads them
    // after unbind will see null.
    target.mSettingsFl = null;
    target.mSettingsIv = null;
    target.mTalkIv = null;
    target.mTimeDateFl = null;
    target.mModeSelectModeLl = null;
    target.mModeSelectModeIv = null;
    target.mDisplayPageFl = null;
    target.mDisplayPageTv = null;
    target.mActionScreenshotLl = null;
    target.mActionScreenshotIv = null;
    target.mActionScreenshotTv = null;
    target.mActionRecordLl = null;
    target.mActionPlaybackLl = null;
    target.mActionPlaybackIv = null;
    target.mActionPlaybackTv = null;
    target.mActionFourLl = null;

    // Each listener holds the activity through the captured target. Setting the listener to null
    // removes that link before the view reference itself is dropped.
    view2131494780.setOnClickListener(null);
    view2131494780 = null;
    view2131493619.setOnClickListener(null);
    view2131493619 = null;
    view2131493610.setOnClickListener(null);
    view2131493610 = null;
    view2131493616.setOnClickListener(null);
    view2131493616 = null;
    view2131493613.setOnClickListener(null);
    view2131493613 = null;
    view2131493636.setOnClickListener(null);
    view2131493636 = null;
    view2131493635.setOnClickListener(null);
    view2131493635 = null;
    view2131494508.setOnClickListener(null);
    view2131494508 = null;
    view2131494340.setOnClickListener(null);
    view2131494340 = null;
    view2131493626.setOnClickListener(null);
    view2131493626 = null;
    view2131493698.setOnClickListener(null);
    view2131493698 = null;
    view2131493713.setOnClickListener(null);
    view2131493713 = null;

    // Delegates last, mirroring the constructor, where the base binding ran first.
    super.unbind();
  }
}
