/*
 * Connects an Android screen object to the views in its layout: each field is looked up by
 * resource id and cast to its declared type, and five views get click handlers that call the
 * screen's own handler methods. The two-argument constructor does all the work after the
 * superclass constructor has bound its own part, and the one-argument form just supplies the
 * window's decor view as the search root. unbind undoes the work in reverse spirit: it clears
 * every field, detaches the five click listeners, then runs the superclass unbind. A binding
 * object is single-use, since unbind refuses to run twice.
 */
package com.bravora.modulemain.base;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jagles.view.JAGLDisplay;
import com.bravora.commonutils.weight.DateTimeBarView;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.commonutils.weight.JARemoteSensor;
import com.bravora.modulemain.R;

/**
 * Holds the binding for one BaseDisplayActivity02 instance, layered on the
 * BasePlayActivity_ViewBinding so both levels of the screen's fields get filled and later cleared.
 */
public class BaseDisplayActivity02_ViewBinding extends BasePlayActivity_ViewBinding
{
    /**
     * Set by the constructor and reset to null by unbind, which uses it as the marker for whether
     * the bindings are still live.
     */
    private BaseDisplayActivity02 target;
    
    /**
     * Searches the whole window from its decor view, so the layout must already be set on the
     * activity; any id missing at that point makes a required lookup throw instead of leaving a
     * null field.
     */
    @UiThread
    public BaseDisplayActivity02_ViewBinding(BaseDisplayActivity02 target)
    {
        this(target, target.getWindow().getDecorView());
    }
    
    /**
     * Fills the target's fields from views under source; required lookups in the butterknife Utils
     * throw IllegalStateException when an id is absent or the view has the wrong class, and the
     * quoted description string names the field in that message.
     */
    @UiThread
    public BaseDisplayActivity02_ViewBinding(BaseDisplayActivity02 target, View source)
    {
        // Runs the superclass binding first, so fields declared higher up are already set before
        // this class adds its own.
        super(target, source);
        this.target = target;
        // Reused for each view that needs both a field and a click handler, since such a view is
        // found once and then cast and wired separately.
        View view;
        
        // Each line of this kind finds the view by id and casts it in one step; a mismatch between
        // the layout and the field type fails here during binding rather than later at first use.
        target.mTitleBgFl = Utils.findRequiredViewAsType(source, R.id.common_title_bg_fl, "field 'mTitleBgFl'", FrameLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
        target.mDisplayInfoFl = Utils.findRequiredViewAsType(source, R.id.display_info_fl, "field 'mDisplayInfoFl'", FrameLayout.class);
        target.displayNetworkTv = Utils.findRequiredViewAsType(source, R.id.display_network_tv, "field 'displayNetworkTv'", TextView.class);
        target.displayNetworkIv = Utils.findRequiredViewAsType(source, R.id.display_network_iv, "field 'displayNetworkIv'", ImageView.class);
        target.displayPowerLl = Utils.findRequiredViewAsType(source, R.id.display_power_ll, "field 'displayPowerLl'", LinearLayout.class);
        target.displayPowerIv = Utils.findRequiredViewAsType(source, R.id.display_power_iv, "field 'displayPowerIv'", ImageView.class);
        target.displayPowerTv = Utils.findRequiredViewAsType(source, R.id.display_power_tv, "field 'displayPowerTv'", TextView.class);
        target.mInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.display_info_recycler_view, "field 'mInfoRecyclerView'", JARecyclerView.class);
        target.mDisplayTalkLan = Utils.findRequiredViewAsType(source, R.id.display_talk_lan_ll, "field 'mDisplayTalkLan'", LinearLayout.class);
        target.mDisplayTalkHangupIv1 = Utils.findRequiredViewAsType(source, R.id.display_talk_hangup_iv1, "field 'mDisplayTalkHangupIv1'", ImageView.class);
        target.mDisplayTalkHangupTv1 = Utils.findRequiredViewAsType(source, R.id.display_talk_hangup_tv1, "field 'mDisplayTalkHangupTv1'", TextView.class);
        target.mDisplayTalkTalkIv1 = Utils.findRequiredViewAsType(source, R.id.display_talk_talk_iv1, "field 'mDisplayTalkTalkIv1'", ImageView.class);
        target.mDisplayTalkTalkTv1 = Utils.findRequiredViewAsType(source, R.id.display_talk_talk_tv1, "field 'mDisplayTalkTalkTv1'", TextView.class);
        target.mDisplayTalkTalkLl1 = Utils.findRequiredViewAsType(source, R.id.display_talk_talk_ll1, "field 'mDisplayTalkTalkLl1'", LinearLayout.class);
        target.mDisplayViewFl = Utils.findRequiredViewAsType(source, R.id.display_view_fl, "field 'mDisplayViewFl'", FrameLayout.class);
        target.mJAGlDisplay = Utils.findRequiredViewAsType(source, R.id.display_view, "field 'mJAGlDisplay'", JAGLDisplay.class);
        // Found untyped first because the same view serves two purposes; the description names
        // both the field and the onClickPlayState method so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.display_play_state_iv, "field 'mDisplayPlayStateIv' and method 'onClickPlayState'");
        target.mDisplayPlayStateIv = Utils.castView(view, R.id.display_play_state_iv, "field 'mDisplayPlayStateIv'", ImageView.class);
        // Kept in a field of this binding so unbind can later remove the listener attached on the
        // next line.
        playStateView = view;
        // DebouncingOnClickListener ignores clicks that come in before its reset has been posted
        // to the main thread, so a quick double tap reaches doClick only once.
        playStateView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                // The listener holds the constructor's target reference, not this.target, so it
                // keeps the activity reachable until unbind detaches it.
                target.onClickPlayState(clickedView);
            }
        });
        
        target.mDisplayBottomBaseLl = Utils.findRequiredViewAsType(source, R.id.main_base_display_bottom_base_layout_ll, "field 'mDisplayBottomBaseLl'", LinearLayout.class);
        target.mDisplayTalkFl = Utils.findRequiredViewAsType(source, R.id.display_talk_fl, "field 'mDisplayTalkFl'", FrameLayout.class);
        target.mDisplayTalkIv = Utils.findRequiredViewAsType(source, R.id.display_talk_iv, "field 'mDisplayTalkIv'", ImageView.class);
        target.mModeFl = Utils.findRequiredViewAsType(source, R.id.display_mode_fl, "field 'mModeFl'", FrameLayout.class);
        target.mModeTalkLl = Utils.findRequiredViewAsType(source, R.id.display_bottom_mode_two_layer_two_ll, "field 'mModeTalkLl'", LinearLayout.class);
        target.mModeCloudControlLl = Utils.findRequiredViewAsType(source, R.id.display_bottom_mode_two_layer_three_ll, "field 'mModeCloudControlLl'", LinearLayout.class);
        target.mModeCloudControlFl = Utils.findRequiredViewAsType(source, R.id.display_bottom_mode_two_layer_three_fl, "field 'mModeCloudControlFl'", FrameLayout.class);
        target.mTimeBarLl = Utils.findRequiredViewAsType(source, R.id.display_time_bar_ll, "field 'mTimeBarLl'", LinearLayout.class);
        target.mDateTimeBarTime = Utils.findRequiredViewAsType(source, R.id.display_date_time_bar_view, "field 'mDateTimeBarTime'", DateTimeBarView.class);
        target.mDisplayCurrentTimeTv = Utils.findRequiredViewAsType(source, R.id.display_current_time_tv, "field 'mDisplayCurrentTimeTv'", TextView.class);
        target.mDisplayRecordTimeTv = Utils.findRequiredViewAsType(source, R.id.display_current_record_time_tv, "field 'mDisplayRecordTimeTv'", TextView.class);
        // The talk container is both stored as a FrameLayout field and wired to onClickTalk,
        // following the same find, cast, keep and listen pattern as the play-state view.
        view = Utils.findRequiredView(source, R.id.display_bottom_mode_two_layer_two_fl, "field 'mDisplayModeTalkFl' and method 'onClickTalk'");
        target.mDisplayModeTalkFl = Utils.castView(view, R.id.display_bottom_mode_two_layer_two_fl, "field 'mDisplayModeTalkFl'", FrameLayout.class);
        talkView = view;
        talkView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClickTalk(clickedView);
            }
        });
        
        target.mTalkIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_mode_two_layer_two_iv, "field 'mTalkIv'", ImageView.class);
        target.mDisplayBottomActionLl = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_ll, "field 'mDisplayBottomActionLl'", LinearLayout.class);
        target.mDisplayPtzLl = Utils.findRequiredViewAsType(source, R.id.display_ptz_ll, "field 'mDisplayPtzLl'", LinearLayout.class);
        target.mDisplayPtzControlLl = Utils.findRequiredViewAsType(source, R.id.display_ptz_control_ll, "field 'mDisplayPtzControlLl'", LinearLayout.class);
        target.mDisplayLandPtzControlLl = Utils.findRequiredViewAsType(source, R.id.display_land_ptz_control_ll, "field 'mDisplayLandPtzControlLl'", LinearLayout.class);
        target.mDisplayPtzZoomTv = Utils.findRequiredViewAsType(source, R.id.display_ptz_zoom_tv, "field 'mDisplayPtzZoomTv'", TextView.class);
        target.mDisplayPtzFocusTv = Utils.findRequiredViewAsType(source, R.id.display_ptz_focus_tv, "field 'mDisplayPtzFocusTv'", TextView.class);
        target.mDisplayPtzIrisTv = Utils.findRequiredViewAsType(source, R.id.display_ptz_iris_tv, "field 'mDisplayPtzIrisTv'", TextView.class);
        target.mDisplayLandPtzZoomTv = Utils.findRequiredViewAsType(source, R.id.display_land_ptz_zoom_tv, "field 'mDisplayLandPtzZoomTv'", TextView.class);
        target.mDisplayLandPtzFocusTv = Utils.findRequiredViewAsType(source, R.id.display_land_ptz_focus_tv, "field 'mDisplayLandPtzFocusTv'", TextView.class);
        // The field named for iris is bound to the id named for aperture; renaming either side
        // means keeping this pairing intact.
        target.mDisplayLandPtzIrisTv = Utils.findRequiredViewAsType(source, R.id.display_land_ptz_aperture_tv, "field 'mDisplayLandPtzIrisTv'", TextView.class);
        target.mDisplayLandZoomActionLl = Utils.findRequiredViewAsType(source, R.id.display_land_ptz_control_zoom_action_ll, "field 'mDisplayLandZoomActionLl'", LinearLayout.class);
        target.mDisplayLandFocusActionLl = Utils.findRequiredViewAsType(source, R.id.display_land_ptz_control_focus_action_ll, "field 'mDisplayLandFocusActionLl'", LinearLayout.class);
        target.mDisplayLandApertureActionLl = Utils.findRequiredViewAsType(source, R.id.display_land_ptz_control_aperture_action_ll, "field 'mDisplayLandApertureActionLl'", LinearLayout.class);
        target.mDisplayLandPtzZoomIv = Utils.findRequiredViewAsType(source, R.id.display_land_ptz_zoom_iv, "field 'mDisplayLandPtzZoomIv'", ImageView.class);
        target.mDisplayLandPtzFocusIv = Utils.findRequiredViewAsType(source, R.id.display_land_ptz_focus_iv, "field 'mDisplayLandPtzFocusIv'", ImageView.class);
        target.mDisplayLandPtzApertureIv = Utils.findRequiredViewAsType(source, R.id.display_land_ptz_aperture_iv, "field 'mDisplayLandPtzApertureIv'", ImageView.class);
        target.mDisplayPtzRemoteSensor = Utils.findRequiredViewAsType(source, R.id.display_ptz_remote_sensor, "field 'mDisplayPtzRemoteSensor'", JARemoteSensor.class);
        target.mDisplayPtzBackFl = Utils.findRequiredViewAsType(source, R.id.display_ptz_back_fl, "field 'mDisplayPtzBackFl'", FrameLayout.class);
        target.mDisplayTalkLl = Utils.findRequiredViewAsType(source, R.id.display_talk_ll, "field 'mDisplayTalkLl'", LinearLayout.class);
        // Third field-plus-handler view; its listener routes to onClickHangup and is stored in
        // hangupView for removal in unbind.
        view = Utils.findRequiredView(source, R.id.display_talk_hangup_ll, "field 'mDisplayTalkHangupLl' and method 'onClickHangup'");
        target.mDisplayTalkHangupLl = Utils.castView(view, R.id.display_talk_hangup_ll, "field 'mDisplayTalkHangupLl'", LinearLayout.class);
        hangupView = view;
        hangupView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClickHangup(clickedView);
            }
        });
        
        target.mDisplayTalkHangupIv = Utils.findRequiredViewAsType(source, R.id.display_talk_hangup_iv, "field 'mDisplayTalkHangupIv'", ImageView.class);
        target.mDisplayTalkHangupTv = Utils.findRequiredViewAsType(source, R.id.display_talk_hangup_tv, "field 'mDisplayTalkHangupTv'", TextView.class);
        target.mDisplayTalkTalkLl = Utils.findRequiredViewAsType(source, R.id.display_talk_talk_ll, "field 'mDisplayTalkTalkLl'", LinearLayout.class);
        target.mDisplayTalkTalkIv = Utils.findRequiredViewAsType(source, R.id.display_talk_talk_iv, "field 'mDisplayTalkTalkIv'", ImageView.class);
        target.mDisplayTalkTalkTv = Utils.findRequiredViewAsType(source, R.id.display_talk_talk_tv, "field 'mDisplayTalkTalkTv'", TextView.class);
        // Bound only for its click handler, with no field on the target, so this binding's own
        // reference is the only one kept for detaching in unbind.
        backView = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
        backView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClickBack(clickedView);
            }
        });
        // Like backView, a handler-only binding; it routes to onClickHangup1, separate from the
        // onClickHangup bound above.
        hangup1View = Utils.findRequiredView(source, R.id.display_talk_hangup_ll1, "method 'onClickHangup1'");
        hangup1View.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClickHangup1(clickedView);
            }
        });
        
        // Order matters: indexes 0 to 2 are the portrait zoom, focal distance and aperture minus
        // controls and 3 to 5 the landscape zoom, focus and aperture ones, so index 1 is the
        // portrait focus minus control and index 4 the landscape one.
        target.mPtzLessList = Utils.listOf(
                Utils.findRequiredView(source, R.id.display_ptz_zoom_less_fl, "field 'mPtzLessList'"),
                Utils.findRequiredView(source, R.id.display_ptz_focal_distance_less_fl, "field 'mPtzLessList'"),
                Utils.findRequiredView(source, R.id.display_ptz_aperture_less_fl, "field 'mPtzLessList'"),
                Utils.findRequiredView(source, R.id.display_land_ptz_zoom_less_iv, "field 'mPtzLessList'"),
                Utils.findRequiredView(source, R.id.display_land_ptz_focus_less_iv, "field 'mPtzLessList'"),
                Utils.findRequiredView(source, R.id.display_land_ptz_aperture_less_iv, "field 'mPtzLessList'"));
        // Parallel to mPtzLessList, index for index: for example index 2 is the portrait aperture
        // plus control, matching index 2 of the minus list.
        target.mPtzAddList = Utils.listOf(
                Utils.findRequiredView(source, R.id.display_ptz_zoom_add_fl, "field 'mPtzAddList'"),
                Utils.findRequiredView(source, R.id.display_ptz_focal_distance_add_fl, "field 'mPtzAddList'"),
                Utils.findRequiredView(source, R.id.display_ptz_aperture_add_fl, "field 'mPtzAddList'"),
                Utils.findRequiredView(source, R.id.display_land_ptz_zoom_add_iv, "field 'mPtzAddList'"),
                Utils.findRequiredView(source, R.id.display_land_ptz_focus_add_iv, "field 'mPtzAddList'"),
                Utils.findRequiredView(source, R.id.display_land_ptz_aperture_add_iv, "field 'mPtzAddList'"));
        // Holds only the three portrait minus icons, in the same zoom, focal distance, aperture
        // order, so its indexes line up with the first three entries of mPtzLessList.
        target.mPtzLessIvList = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.display_ptz_zoom_less_iv, "field 'mPtzLessIvList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.display_ptz_focal_distance_less_iv, "field 'mPtzLessIvList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.display_ptz_aperture_less_iv, "field 'mPtzLessIvList'", ImageView.class));
        // Three portrait plus icons, index-aligned with entries 0 to 2 of mPtzAddList and with
        // mPtzLessIvList.
        target.mPtzAddIvList = Utils.listOf(
                Utils.findRequiredViewAsType(source, R.id.display_ptz_zoom_add_iv, "field 'mPtzAddIvList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.display_ptz_focal_distance_add_iv, "field 'mPtzAddIvList'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.display_ptz_aperture_add_iv, "field 'mPtzAddIvList'", ImageView.class));
    }
    
    /**
     * Releases every reference this binding created so the activity and its views are not kept
     * alive by it; it must run once, on the UI thread, after which this object is spent.
     */
    @Override
    public void unbind()
    {
        // Copied to a local because the field is cleared before the work below, and the local is
        // still needed to reach the target's fields.
        BaseDisplayActivity02 target = this.target;
        // A null target means unbind already ran; throwing here keeps a second call from
        // dereferencing cleared view fields below.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that even if a later step fails, a repeated call is still rejected by
        // the check above.
        this.target = null;
        
        // Each field set in the constructor is nulled here, including the four view lists; a field
        // added to the constructor needs a matching line in this block.
        target.mTitleBgFl = null;
        target.mTitleTv = null;
        target.mDisplayInfoFl = null;
        target.displayNetworkTv = null;
        target.displayNetworkIv = null;
        target.displayPowerLl = null;
        target.displayPowerIv = null;
        target.displayPowerTv = null;
        target.mInfoRecyclerView = null;
        target.mDisplayTalkLan = null;
        target.mDisplayTalkHangupIv1 = null;
        target.mDisplayTalkHangupTv1 = null;
        target.mDisplayTalkTalkIv1 = null;
        target.mDisplayTalkTalkTv1 = null;
        target.mDisplayTalkTalkLl1 = null;
        target.mDisplayViewFl = null;
        target.mJAGlDisplay = null;
        target.mDisplayPlayStateIv = null;
        target.mDisplayBottomBaseLl = null;
        target.mDisplayTalkFl = null;
        target.mDisplayTalkIv = null;
        target.mModeFl = null;
        target.mModeTalkLl = null;
        target.mModeCloudControlLl = null;
        target.mModeCloudControlFl = null;
        target.mTimeBarLl = null;
        target.mDateTimeBarTime = null;
        target.mDisplayCurrentTimeTv = null;
        target.mDisplayRecordTimeTv = null;
        target.mDisplayModeTalkFl = null;
        target.mTalkIv = null;
        target.mDisplayBottomActionLl = null;
        target.mDisplayPtzLl = null;
        target.mDisplayPtzControlLl = null;
        target.mDisplayLandPtzControlLl = null;
        target.mDisplayPtzZoomTv = null;
        target.mDisplayPtzFocusTv = null;
        target.mDisplayPtzIrisTv = null;
        target.mDisplayLandPtzZoomTv = null;
        target.mDisplayLandPtzFocusTv = null;
        target.mDisplayLandPtzIrisTv = null;
        target.mDisplayLandZoomActionLl = null;
        target.mDisplayLandFocusActionLl = null;
        target.mDisplayLandApertureActionLl = null;
        target.mDisplayLandPtzZoomIv = null;
        target.mDisplayLandPtzFocusIv = null;
        target.mDisplayLandPtzApertureIv = null;
        target.mDisplayPtzRemoteSensor = null;
        target.mDisplayPtzBackFl = null;
        target.mDisplayTalkLl = null;
        target.mDisplayTalkHangupLl = null;
        target.mDisplayTalkHangupIv = null;
        target.mDisplayTalkHangupTv = null;
        target.mDisplayTalkTalkLl = null;
        target.mDisplayTalkTalkIv = null;
        target.mDisplayTalkTalkTv = null;
        target.mPtzLessList = null;
        target.mPtzAddList = null;
        target.mPtzLessIvList = null;
        target.mPtzAddIvList = null;
        
        // Detaching the listeners drops their hold on the activity; each stored view is then
        // nulled so this binding no longer references the layout.
        playStateView.setOnClickListener(null);
        playStateView = null;
        talkView.setOnClickListener(null);
        talkView = null;
        hangupView.setOnClickListener(null);
        hangupView = null;
        backView.setOnClickListener(null);
        backView = null;
        hangup1View.setOnClickListener(null);
        hangup1View = null;
        
        // Runs last, after this class has cleared its own part, matching the constructor where the
        // superclass bound first.
        super.unbind();
    }
    
    /**
     * These five hold the click-wired views only for unbind; they are assigned in the constructor
     * and cleared in unbind, so their declaration below the methods has no effect on that order.
     */
    private View playStateView;
    private View talkView;
    private View hangupView;
    private View backView;
    private View hangup1View;
}
