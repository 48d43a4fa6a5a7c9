/*
 * Binds the views of a cloud-recording playback screen to fields of CloudRecordActivity02 and
 * routes their clicks to its handler methods, using ButterKnife's Unbinder contract. The
 * two-argument constructor does all the work: it looks up each id under a root view, stores typed
 * views into the activity's fields, and attaches a debouncing click listener wherever a handler is
 * bound. Views that only receive a click, with no field, are kept solely in this object. unbind()
 * reverses all of it once: it nulls the activity's fields and detaches every listener, and a
 * second call throws.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jagles.video.GLVideoDisplay;
import com.bradelor.moduleperson.R;

public class CloudRecordActivity02_ViewBinding implements Unbinder {
    private CloudRecordActivity02 target;

    /**
     * Each of these views received a click listener and is kept only so unbind() can detach it.
     * Views that are only stored into activity fields, without a handler, have no entry here.
     */
    private View videoIvView;
    private View horVideoView;
    private View voiceIvView;
    private View horVoiceView;
    private View exitFullScreenIvView;
    private View playOrPauseIvView;
    private View fullScreenIvView;
    private View channelTvView;
    private View currentTimeTvView;
    private View nextDayIvView;
    private View previousDayIvView;
    private View displayDateIvView;
    private View captureIvView;
    private View horCaptureView;

    /**
     * Uses the window's decor view as the lookup root, so ids resolve anywhere in the activity's
     * layout. It must run after the content view is set, or the first required lookup throws.
     */
    @UiThread
    public CloudRecordActivity02_ViewBinding(CloudRecordActivity02 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloudRecordActivity02_ViewBinding(final CloudRecordActivity02 target, View source) {
        this.target = target;

        View view;
        target.mTitleBackFl = Utils.findRequiredViewAsType(source, R.id.common_title_back_fl, "field 'mTitleBackFl'", RelativeLayout.class);
        target.mHorFunctionLl = Utils.findRequiredViewAsType(source, R.id.hor_function, "field 'mHorFunctionLl'", LinearLayout.class);
        // The single local view is reused for each clickable id, so each view must be saved into
        // its own field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.video_iv, "field 'mVideoIv' and method 'onClickRecord'");
        target.mVideoIv = Utils.castView(view, R.id.video_iv, "field 'mVideoIv'", ImageView.class);
        videoIvView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first one's
        // handling finishes, so a fast double tap calls onClickRecord once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRecord(v);
            }
        });
        // This view shares onClickRecord with video_iv. The handler receives the tapped view and
        // can only tell the two apart through that argument. The same sharing applies to the
        // voice, capture and select-time pairs below.
        view = Utils.findRequiredView(source, R.id.hor_video, "field 'mHorVideoIv' and method 'onClickRecord'");
        target.mHorVideoIv = Utils.castView(view, R.id.hor_video, "field 'mHorVideoIv'", ImageView.class);
        horVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRecord(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.voice_iv, "field 'mVoiceIv' and method 'onClickVoice'");
        target.mVoiceIv = Utils.castView(view, R.id.voice_iv, "field 'mVoiceIv'", ImageView.class);
        voiceIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickVoice(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.hor_voice, "field 'mHorVoiceIv' and method 'onClickVoice'");
        target.mHorVoiceIv = Utils.castView(view, R.id.hor_voice, "field 'mHorVoiceIv'", ImageView.class);
        horVoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickVoice(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.exit_fullscreen_iv, "field 'mExitFullScreenIv' and method 'onClickExitFullScreen'");
        target.mExitFullScreenIv = Utils.castView(view, R.id.exit_fullscreen_iv, "field 'mExitFullScreenIv'", ImageView.class);
        exitFullScreenIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickExitFullScreen(v);
            }
        });
        // From here until the next clickable id, views are only stored into fields with no
        // listener, so they have no entry in the kept-view fields.
        target.mVideoFl = Utils.findRequiredViewAsType(source, R.id.cloud_video_fl, "field 'mVideoFl'", FrameLayout.class);
        target.mCenterLl = Utils.findRequiredViewAsType(source, R.id.time_control_ll, "field 'mCenterLl'", LinearLayout.class);
        target.mTimeLl = Utils.findRequiredViewAsType(source, R.id.recycler_list_ll, "field 'mTimeLl'", FrameLayout.class);
        target.mGLVideoDisplay = Utils.findRequiredViewAsType(source, R.id.gl_video_display, "field 'mGLVideoDisplay'", GLVideoDisplay.class);
        target.mOperateBarLl = Utils.findRequiredViewAsType(source, R.id.operate_bar_ll, "field 'mOperateBarLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.play_or_pause_iv, "field 'mPlayOrPauseIv' and method 'onClickPlayOrPause'");
        target.mPlayOrPauseIv = Utils.castView(view, R.id.play_or_pause_iv, "field 'mPlayOrPauseIv'", ImageView.class);
        playOrPauseIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPlayOrPause(v);
            }
        });
        target.mCurrentTv = Utils.findRequiredViewAsType(source, R.id.current_time_tv, "field 'mCurrentTv'", TextView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.progress_sb, "field 'mSeekBar'", SeekBar.class);
        target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.total_time_tv, "field 'mTotalTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fullscreen_iv, "field 'mFullScreenIv' and method 'onClickFullScreen'");
        target.mFullScreenIv = Utils.castView(view, R.id.fullscreen_iv, "field 'mFullScreenIv'", ImageView.class);
        fullScreenIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFullScreen(v);
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.channel_tv, "field 'mChannelTv' and method 'onClickedChannel'");
        target.mChannelTv = Utils.castView(view, R.id.channel_tv, "field 'mChannelTv'", TextView.class);
        channelTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedChannel(v);
            }
        });
        target.mTimeControlLl = Utils.findRequiredViewAsType(source, R.id.date_time_ll, "field 'mTimeControlLl'", LinearLayout.class);
        // display_current_time_tv and display_date_iv both route to onClickSelectTime. Tapping the
        // date text or the date icon therefore reaches the same handler.
        view = Utils.findRequiredView(source, R.id.display_current_time_tv, "field 'mCurrentTimeTv' and method 'onClickSelectTime'");
        target.mCurrentTimeTv = Utils.castView(view, R.id.display_current_time_tv, "field 'mCurrentTimeTv'", TextView.class);
        currentTimeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSelectTime(v);
            }
        });
        target.mTotalTimeTv = Utils.findRequiredViewAsType(source, R.id.display_current_record_time_tv, "field 'mTotalTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.next_day_iv, "field 'mNextDayIv' and method 'onClickedNextIv'");
        target.mNextDayIv = Utils.castView(view, R.id.next_day_iv, "field 'mNextDayIv'", ImageView.class);
        nextDayIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedNextIv(v);
            }
        });
        target.mLoadingPb = Utils.findRequiredViewAsType(source, R.id.cloud_loading_pb, "field 'mLoadingPb'", ProgressBar.class);
        target.mTimeLineFl = Utils.findRequiredViewAsType(source, R.id.time_line_container_fl, "field 'mTimeLineFl'", FrameLayout.class);
        // The previous-day control is bound only for its click and has no activity field, unlike
        // next_day_iv above. The activity cannot reach this view through a field, while unbind()
        // still clears its listener.
        view = Utils.findRequiredView(source, R.id.previous_day_iv, "method 'onClickedPreIv'");
        previousDayIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedPreIv(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.display_date_iv, "method 'onClickSelectTime'");
        displayDateIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSelectTime(v);
            }
        });
        // Both capture controls, capture_iv and hor_capture, have no field and call the same
        // onClickCapture, so either one triggers the same action.
        view = Utils.findRequiredView(source, R.id.capture_iv, "method 'onClickCapture'");
        captureIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCapture(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.hor_capture, "method 'onClickCapture'");
        horCaptureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCapture(v);
            }
        });
    }

    /**
     * Releases everything the constructor set. Call it once, typically when the activity is
     * destroyed. Any use of the bound fields afterwards sees null.
     */
    @Override
    @CallSuper
    public void unbind() {
        CloudRecordActivity02 target = this.target;
        // A null target means unbind() already ran. Calling it twice fails here instead of
        // dereferencing the already-nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the cleanup so that a repeated call hits the check above.
        // The local copy is then used to null the activity's fields.
        this.target = null;

        // Nulling the activity's view fields lets the view hierarchy be collected even if the
        // activity instance is still referenced elsewhere.
        target.mTitleBackFl = null;
        target.mHorFunctionLl = null;
        target.mVideoIv = null;
        target.mHorVideoIv = null;
        target.mVoiceIv = null;
        target.mHorVoiceIv = null;
        target.mExitFullScreenIv = null;
        target.mVideoFl = null;
        target.mCenterLl = null;
        target.mTimeLl = null;
        target.mGLVideoDisplay = null;
        target.mOperateBarLl = null;
        target.mPlayOrPauseIv = null;
        target.mCurrentTv = null;
        target.mSeekBar = null;
        target.mTotalTv = null;
        target.mFullScreenIv = null;
        target.mTitleTv = null;
        target.mChannelTv = null;
        target.mTimeControlLl = null;
        target.mCurrentTimeTv = null;
        target.mTotalTimeTv = null;
        target.mNextDayIv = null;
        target.mLoadingPb = null;
        target.mTimeLineFl = null;

        // Each listener holds the activity through the captured target. Removing the listeners
        // stops a view that outlives the screen from keeping the activity alive. Nulling the kept
        // views then drops this object's own references to them.
        videoIvView.setOnClickListener(null);
        videoIvView = null;
        horVideoView.setOnClickListener(null);
        horVideoView = null;
        voiceIvView.setOnClickListener(null);
        voiceIvView = null;
        horVoiceView.setOnClickListener(null);
        horVoiceView = null;
        exitFullScreenIvView.setOnClickListener(null);
        exitFullScreenIvView = null;
        playOrPauseIvView.setOnClickListener(null);
        playOrPauseIvView = null;
        fullScreenIvView.setOnClickListener(null);
        fullScreenIvView = null;
        channelTvView.setOnClickListener(null);
        channelTvView = null;
        currentTimeTvView.setOnClickListener(null);
        currentTimeTvView = null;
        nextDayIvView.setOnClickListener(null);
        nextDayIvView = null;
        previousDayIvView.setOnClickListener(null);
        previousDayIvView = null;
        displayDateIvView.setOnClickListener(null);
        displayDateIvView = null;
        captureIvView.setOnClickListener(null);
        captureIvView = null;
        horCaptureView.setOnClickListener(null);
        horCaptureView = null;
    }
}
