/*
 * The video of one alarm message: plays the camera's recording of the message's channel from the
 * alarm's time in the display and shows the connection's progress; voice and full screen switch
 * their controls, replay plays it again, a recording and a screenshot of the display go to the
 * album, and the full recording opens the channel's cloud recordings.
 */
package com.bradelor.moduleperson.activity.alarm;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.app.jagles.StandInCamera;
import com.app.jagles.view.JAGLDisplay;
import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.activity.cloud.CloudRecordActivity02;
import com.bradelor.moduleperson.pojo.AlarmMessageInfo;
import com.bravora.commonutils.utils.FileUtil;
import com.chenenyu.router.annotation.Route;

import java.io.FileOutputStream;
import java.io.IOException;

@Route("com.bradelor.moduleperson.activity.alarm.MessageDisplayActivity")
public class MessageDisplayActivity extends BaseMessageScreenInfoActivity {

    public static final String INTENT_MESSAGE = "INTENT_MESSAGE";
    /** The login the alarm video is fetched with. */
    public static final String DEVICE_USER = "admin";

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

    private final BroadcastReceiver mConnectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showConnection(intent, mMessage, mLoadingIv, mWaitTipsLl, mReplayIv, mWaitTimeTv);
        }
    };

    /**
     * Shows a connection answer about the message's device: the waiting views while it fails,
     * the replay button once it is connected.
     */
    public static void showConnection(Intent intent, AlarmMessageInfo message, View loading, View waitTips,
                                      View replay, TextView waitTime) {
        if (!message.getEseeid().equals(intent.getStringExtra("ja_key_connect_message"))) {
            return;
        }
        boolean connected = intent.getIntExtra("ja_key_connect_state", 0) == StandInCamera.STATE_CONNECTED;
        loading.setVisibility(connected ? View.GONE : View.VISIBLE);
        waitTips.setVisibility(connected ? View.GONE : View.VISIBLE);
        replay.setVisibility(connected ? View.VISIBLE : View.GONE);
        if (!connected) {
            waitTime.setText(R.string.person_alarm_failed);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.person_activity_message_display;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMessage = (AlarmMessageInfo) getIntent().getSerializableExtra(INTENT_MESSAGE);
        mTitleBarTitleTv.setVisibility(View.VISIBLE);
        mTitleBarTitleTv.setText(mMessage.getDev_name());
        LocalBroadcastManager.getInstance(this).registerReceiver(mConnectReceiver, new IntentFilter("ja_result_connect"));
        onClickReplay();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mConnectReceiver);
        mDisplay.stopPlay(0);
        super.onDestroy();
    }

    void onClickVoice() {
        mVoiceTv.setSelected(!mVoiceTv.isSelected());
    }

    void onClickFullScreen() {
        switchFullScreen(this, mTitleLl, mMenuLl);
    }

    /**
     * Full screen hides the title and the menu and turns the screen to landscape; again brings
     * them back in portrait.
     */
    public static void switchFullScreen(Activity activity, View title, View menu) {
        boolean full = title.getVisibility() == View.VISIBLE;
        title.setVisibility(full ? View.GONE : View.VISIBLE);
        menu.setVisibility(full ? View.GONE : View.VISIBLE);
        activity.setRequestedOrientation(full ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    void onClickReplay() {
        mProgressSb.setProgress(0);
        play(mDisplay, mMessage);
    }

    /**
     * Plays the camera's recording of the message's channel from the alarm's time in the display
     * (the connection is reported on "ja_result_connect").
     */
    public static void play(JAGLDisplay display, AlarmMessageInfo message) {
        if (display.startPlay(0, message.getEseeid(), DEVICE_USER, "", message.getChannel())) {
            display.playback(0, message.getTime());
        }
    }

    void onCheckedRecord(boolean checked) {
        mRecordingStateIv.setVisibility(record(this, mDisplay, mMessage.getEseeid(), checked) ? View.VISIBLE : View.GONE);
    }

    /**
     * Starts recording the display into the album, or ends the recording, which the album keeps;
     * gives whether it records now.
     */
    public static boolean record(Context context, JAGLDisplay display, String eseeId, boolean start) {
        if (start) {
            boolean recording = display.startRecord(0, albumPath(eseeId, ".mp4"));
            if (!recording) {
                showSaved(context, false);
            }
            return recording;
        }
        display.stopRecord(0);
        showSaved(context, true);
        return false;
    }

    void onClickCompletedVideo() {
        startActivity(cloudRecords(this, mMessage));
    }

    /**
     * Opens the cloud recordings of the message's channel.
     */
    public static Intent cloudRecords(Context context, AlarmMessageInfo message) {
        return new Intent(context, CloudRecordActivity02.class)
                .putExtra(CloudRecordActivity02.INTENT_ESEE_ID, message.getEseeid())
                .putExtra(CloudRecordActivity02.INTENT_CHANNEL, message.getChannel());
    }

    void onClickCapture() {
        screenshot(this, mDisplay, mMessage.getEseeid());
    }

    /** Saves the display's picture in the album. */
    public static void screenshot(Context context, JAGLDisplay display, String eseeId) {
        showSaved(context, display.screenshot(0, albumPath(eseeId, ".jpg")));
    }

    private static void showSaved(Context context, boolean saved) {
        Toast.makeText(context, saved ? R.string.person_alarm_saved : R.string.person_alarm_failed, Toast.LENGTH_SHORT).show();
    }

    /** A new file of the album for what is taken of the device's video. */
    private static String albumPath(String eseeId, String extension) {
        return FileUtil.getDownloadDir("capture_" + eseeId + "_" + System.currentTimeMillis() + extension);
    }

    /**
     * Saves what the view shows as a picture in the album.
     */
    public static void capture(Context context, View display, String eseeId) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(display.getWidth(), 1), Math.max(display.getHeight(), 1), Bitmap.Config.ARGB_8888);
        display.draw(new Canvas(bitmap));
        String path = albumPath(eseeId, ".jpg");
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            Toast.makeText(context, R.string.person_alarm_saved, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(context, R.string.person_cloud_reload, Toast.LENGTH_SHORT).show();
        }
    }

    void onClickBack() {
        finish();
    }
}
