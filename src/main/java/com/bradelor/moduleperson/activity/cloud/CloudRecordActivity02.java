/*
 * Cloud playback of one device channel on one day: the video and its controls, the channel
 * picked on SelectChannelDialog among the device's channels (as the cloud's device list counts
 * them), the day picked on DatePickerDialog or stepped back and forth; the day's recordings on
 * CloudTimeLineFragment, whose chosen one plays on play; a capture of the video goes to the album.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.jagles.video.GLVideoDisplay;
import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.activity.alarm.MessageDisplayActivity;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bradelor.moduleperson.dialog.DatePickerDialog;
import com.bradelor.moduleperson.dialog.SelectChannelDialog;
import com.bradelor.moduleperson.fragment.CloudTimeLineFragment;
import com.bravora.commonutils.cache.UserCache;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.http.pojo.device.DeviceListInfo;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@Route("com.bradelor.moduleperson.activity.cloud.CloudRecordActivity02")
public class CloudRecordActivity02 extends BaseActivity implements DatePickerDialog.OnDateSelectedListener,
        SelectChannelDialog.OnItemChannelListener {

    public static final String INTENT_ESEE_ID = "INTENT_ESEE_ID";
    public static final String INTENT_CHANNEL = "INTENT_CHANNEL";

    @BindView(R2.id.common_title_back_fl)
    RelativeLayout mTitleBackFl;
    @BindView(R2.id.hor_function)
    LinearLayout mHorFunctionLl;
    @BindView(R2.id.video_iv)
    ImageView mVideoIv;
    @BindView(R2.id.hor_video)
    ImageView mHorVideoIv;
    @BindView(R2.id.voice_iv)
    ImageView mVoiceIv;
    @BindView(R2.id.hor_voice)
    ImageView mHorVoiceIv;
    @BindView(R2.id.exit_fullscreen_iv)
    ImageView mExitFullScreenIv;
    @BindView(R2.id.cloud_video_fl)
    FrameLayout mVideoFl;
    @BindView(R2.id.time_control_ll)
    LinearLayout mCenterLl;
    @BindView(R2.id.recycler_list_ll)
    FrameLayout mTimeLl;
    @BindView(R2.id.gl_video_display)
    GLVideoDisplay mGLVideoDisplay;
    @BindView(R2.id.operate_bar_ll)
    LinearLayout mOperateBarLl;
    @BindView(R2.id.play_or_pause_iv)
    ImageView mPlayOrPauseIv;
    @BindView(R2.id.current_time_tv)
    TextView mCurrentTv;
    @BindView(R2.id.progress_sb)
    SeekBar mSeekBar;
    @BindView(R2.id.total_time_tv)
    TextView mTotalTv;
    @BindView(R2.id.fullscreen_iv)
    ImageView mFullScreenIv;
    @BindView(R2.id.title_tv)
    TextView mTitleTv;
    @BindView(R2.id.channel_tv)
    TextView mChannelTv;
    @BindView(R2.id.date_time_ll)
    LinearLayout mTimeControlLl;
    @BindView(R2.id.display_current_time_tv)
    TextView mCurrentTimeTv;
    @BindView(R2.id.display_current_record_time_tv)
    TextView mTotalTimeTv;
    @BindView(R2.id.next_day_iv)
    ImageView mNextDayIv;
    @BindView(R2.id.cloud_loading_pb)
    ProgressBar mLoadingPb;
    @BindView(R2.id.time_line_container_fl)
    FrameLayout mTimeLineFl;

    /**
     * The day on screen. It starts at the moment of creation, and the picker and the arrows change
     * only its date, so it keeps that time of day.
     */
    private final Calendar mDay = Calendar.getInstance();
    /**
     * Zero-based channel, from the extra or 0 by default; the picker replaces it.
     */
    private int mChannel;
    /**
     * Created once and kept for the activity's life, so showDay always talks to the same fragment
     * instance.
     */
    private final CloudTimeLineFragment mTimeLine = new CloudTimeLineFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_cloud_record02);
        ButterKnife.bind(this);
        bindBack();
        mTitleTv.setText(getIntent().getStringExtra(INTENT_ESEE_ID));
        mChannel = getIntent().getIntExtra(INTENT_CHANNEL, 0);
        // commitNow adds the fragment synchronously, so it is attached before showDay hands it the
        // first day.
        getSupportFragmentManager().beginTransaction().replace(R.id.time_line_container_fl, mTimeLine).commitNow();
        showDay();
    }

    private void showDay() {
        mChannelTv.setText(getString(R.string.person_cloud_channel) + " " + (mChannel + 1));
        // The formatted date shown here is also the day key passed to the timeline below.
        mCurrentTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(mDay.getTime()));
        // Compares full moments, not dates. Stepping mDay forward past the current moment disables
        // the next-day arrow.
        mNextDayIv.setEnabled(mDay.before(Calendar.getInstance()));
        // The timeline loads the recordings of this device, channel and day; playback later takes
        // its chosen one.
        mTimeLine.showDay(getIntent().getStringExtra(INTENT_ESEE_ID), mChannel, mCurrentTimeTv.getText().toString());
    }

    void onClickRecord(View view) {
        // Only flips the selected state of the record icon; nothing else reacts to it here.
        mVideoIv.setSelected(!mVideoIv.isSelected());
    }

    void onClickVoice(View view) {
        mVoiceIv.setSelected(!mVoiceIv.isSelected());
    }

    void onClickExitFullScreen(View view) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    void onClickPlayOrPause(View view) {
        // The && short-circuit means a press while playing never calls play and so pauses. A false
        // result from play also leaves the video paused and the button unselected.
        boolean playing = !mPlayOrPauseIv.isSelected() && mTimeLine.play(mGLVideoDisplay);
        if (!playing) {
            mGLVideoDisplay.pause();
        }
        mPlayOrPauseIv.setSelected(playing);
    }

    void onClickFullScreen(View view) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** The picker offers the device's channels, as many as the cloud's device list gives it. */
    void onClickedChannel(View view) {
        // Fetches the whole device list each time the picker is asked for. On a failure code, or
        // once the activity is finishing, nothing opens.
        OpenAPIManager.getInstance().getDeviceController().getDeviceList(UserCache.getInstance().getAccessToken(),
                DeviceListInfo.class, new JAResultListener<Integer, DeviceListInfo>() {
                    @Override
                    public void onResultBack(Integer code, DeviceListInfo result, IOException e) {
                        if (code != 1 || isFinishing()) {
                            return;
                        }
                        for (DeviceInfo device : result.getList()) {
                            // A picker opens for each device whose eseeid matches the extra.
                            if (device.getEseeid().equals(getIntent().getStringExtra(INTENT_ESEE_ID))) {
                                // The channel count is the size of the device's camera list.
                                showChannels(device.getCameralist().size());
                            }
                        }
                    }
                });
    }

    private void showChannels(int count) {
        SelectChannelDialog dialog = new SelectChannelDialog(this);
        dialog.setOnItemChannelListener(this);
        // The dialog is shown first and filled afterwards.
        dialog.show(0);
        List<SelectChannelDialog.ItemInfo> items = new ArrayList<>();
        for (int channel = 0; channel < count; channel++) {
            SelectChannelDialog.ItemInfo item = new SelectChannelDialog.ItemInfo();
            // Rows are built in channel order 0..count-1 with one-based titles, so a row's
            // position equals its zero-based channel.
            item.setTitle(getString(R.string.person_cloud_channel) + " " + (channel + 1));
            items.add(item);
        }
        dialog.setData(items);
        // Preselects the row of the channel currently shown.
        dialog.setPosition(mChannel);
    }

    @Override
    public void onItemChannel(View view, int tag, SelectChannelDialog.ItemInfo itemInfo, int currentPosition) {
        // The position is the zero-based channel, because the rows were built in channel order.
        mChannel = currentPosition;
        showDay();
    }

    void onClickSelectTime(View view) {
        DatePickerDialog dialog = new DatePickerDialog(this);
        dialog.setOnDateSelectedListener(this);
        dialog.show();
    }

    @Override
    public void OnDateSelected(int year, int month, int day) {
        // The listener's month is taken as one-based: 3 becomes Calendar index 2, March.
        mDay.set(year, month - 1, day);
        showDay();
    }

    void onClickedNextIv(View view) {
        // DAY_OF_YEAR arithmetic rolls over months and years: Dec 31 plus one day gives Jan 1 of
        // the next year.
        mDay.add(Calendar.DAY_OF_YEAR, 1);
        showDay();
    }

    void onClickedPreIv(View view) {
        mDay.add(Calendar.DAY_OF_YEAR, -1);
        showDay();
    }

    void onClickCapture(View view) {
        // The capture is tied to this device's id.
        MessageDisplayActivity.capture(this, mGLVideoDisplay, getIntent().getStringExtra(INTENT_ESEE_ID));
    }
}
