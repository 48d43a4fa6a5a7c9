/*
 * The pad page of an alarm message's video, opened from MessageScreenInfoFragment in the same
 * room: what MessageDisplayActivity shows; back returns to the message.
 */
package com.bradelor.moduleperson.activity.alarm.ipad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.app.jagles.view.JAGLDisplay;
import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.activity.alarm.MessageDisplayActivity;
import com.bradelor.moduleperson.fragment.PadBaseFragment;
import com.bradelor.moduleperson.pojo.AlarmMessageInfo;

/**
 * Plays an alarm message's video in a fragment of the pad screen, using MessageDisplayActivity's
 * static helpers for playing, connection state, recording, capture and full screen, so both
 * screens behave alike. It reads the message from its arguments and starts playing once the view
 * is set up.
 */
public class MessageDisplayFragment extends PadBaseFragment {

    /**
     * Most fields bind the same ids as MessageDisplayActivity does, since both use the same
     * layout.
     */
    @BindView(R2.id.common_title_back_iv)
    ImageView mTitleBarBackIv;
    @BindView(R2.id.common_title_tv)
    TextView mTitleBarTitleTv;
    @BindView(R2.id.person_alarm_ja_display)
    JAGLDisplay mDisplay;
    @BindView(R2.id.common_title_bg_fl)
    FrameLayout mTitleBarBgFl;
    @BindView(R2.id.person_alarm_display_container_fl)
    FrameLayout mDisplayFl;
    @BindView(R2.id.person_alarm_display_menu_ll)
    LinearLayout mMenuLl;
    @BindView(R2.id.person_alarm_voice_tv)
    TextView mVoiceTv;
    @BindView(R2.id.person_alarm_full_screen_iv)
    ImageView mFullScreenIv;
    @BindView(R2.id.person_alarm_title_divide_line)
    View mTitleDivideLineV;
    @BindView(R2.id.person_alarm_duration_tv)
    TextView mDurationTv;
    @BindView(R2.id.person_alarm_display_progress_tv)
    TextView mProgressTv;
    @BindView(R2.id.person_alarm_progress_sb)
    SeekBar mProgressSb;
    @BindView(R2.id.person_alarm_recording_state_iv)
    ImageView mRecordingStateIv;
    @BindView(R2.id.person_alarm_display_play_iv)
    ImageView mReplayIv;
    @BindView(R2.id.person_alarm_play_ll)
    LinearLayout mPlayLl;
    @BindView(R2.id.person_alarm_display_title_ll)
    LinearLayout mTitleLl;
    @BindView(R2.id.person_alarm_record_cb)
    CheckBox mRecordCb;
    @BindView(R2.id.person_alarm_wait_tips_ll)
    LinearLayout mWaitTipsLl;
    @BindView(R2.id.person_alarm_wait_time_tv)
    TextView mWaitTimeTv;
    @BindView(R2.id.person_alarm_loading)
    ImageView mLoadingIv;

    private AlarmMessageInfo mMessage;

    /**
     * showConnection filters the answers by the message's device id, so connection results for
     * other devices leave the views alone.
     */
    private final BroadcastReceiver mConnectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            MessageDisplayActivity.showConnection(intent, mMessage, mLoadingIv, mWaitTipsLl, mReplayIv, mWaitTimeTv);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.person_activity_message_display;
    }

    @Override
    public void initData() {
        // Whoever creates the fragment must put the message into its arguments under
        // MessageDisplayActivity.INTENT_MESSAGE.
        mMessage = (AlarmMessageInfo) getArguments().getSerializable(MessageDisplayActivity.INTENT_MESSAGE);
    }

    @Override
    public void initView() {
        // Uses mMessage, so initData must have run before this.
        mTitleBarTitleTv.setText(mMessage.getDev_name());
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mConnectReceiver, new IntentFilter("ja_result_connect"));
        // Playing starts at once, and its connection result comes back on the receiver registered
        // just above, so that registration must come first.
        onClickReplay();
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in initView, and stops slot 0, the only slot played here,
        // before the view goes away.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mConnectReceiver);
        mDisplay.stopPlay(0);
        super.onDestroyView();
    }

    void onClickVoice() {
        mVoiceTv.setSelected(!mVoiceTv.isSelected());
    }

    void onClickFullScreen() {
        // Orientation belongs to the host activity, so full screen turns the whole pad screen, not
        // just this fragment.
        MessageDisplayActivity.switchFullScreen(getActivity(), mTitleLl, mMenuLl);
    }

    void onClickReplay() {
        mProgressSb.setProgress(0);
        MessageDisplayActivity.play(mDisplay, mMessage);
    }

    void onCheckedRecord(boolean checked) {
        // record gives false both when stopping and when a start fails, so the indicator shows
        // only while a recording is running.
        boolean recording = MessageDisplayActivity.record(getContext(), mDisplay, mMessage.getEseeid(), checked);
        mRecordingStateIv.setVisibility(recording ? View.VISIBLE : View.GONE);
    }

    void onClickCompletedVideo() {
        startActivity(MessageDisplayActivity.cloudRecords(getContext(), mMessage));
    }

    void onClickCapture() {
        // The picture is saved under a name built from the device id and the current time, so each
        // capture makes a new file.
        MessageDisplayActivity.screenshot(getContext(), mDisplay, mMessage.getEseeid());
    }

    void onClickBack() {
        finish();
    }

    @Override
    public void onTop() {
    }

    @Override
    public boolean onBackPress() {
        return false;
    }
}
