/*
 * Older cloud playback of a device (extra "esee_id") from the device list: the video, its play
 * controls and the list of today's cloud recordings of its first channel, whose chosen one plays on
 * play; "select record" narrows the list to an hour range picked on TimePickerDialog.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.jagles.video.GLVideoDisplay;
import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bradelor.moduleperson.adapter.TextListAdapter;
import com.bradelor.moduleperson.dialog.TimePickerDialog;
import com.bradelor.moduleperson.fragment.CloudTimeLineFragment;
import com.bradelor.moduleperson.pojo.CloudRecordInfo;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.weight.JARecyclerView;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@Route("com.bradelor.moduleperson.activity.cloud.CloudRecordActivity")
public class CloudRecordActivity extends BaseActivity implements TimePickerDialog.OnTimeSelectedListener,
        SwipeRefreshLayout.OnRefreshListener, TextListAdapter.OnItemClickListener {

    @BindView(R2.id.common_title_bg_fl)
    FrameLayout mTitleBarFl;
    @BindView(R2.id.common_title_right2_fl)
    FrameLayout mTitleBarRightFl;
    @BindView(R2.id.common_title_right_iv)
    ImageView mTitleBarIv;
    @BindView(R2.id.cloud_video_fl)
    FrameLayout mVideoFl;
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
    @BindView(R2.id.select_record_tv)
    TextView mSelectRecordTv;
    @BindView(R2.id.fullscreen_iv)
    ImageView mFullScreenIv;
    @BindView(R2.id.recycler_list_ll)
    LinearLayout mListLl;
    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.record_recyclerView)
    JARecyclerView mRecordRecyclerview;

    /**
     * The hour window runs from mStartHour through mEndHour inclusive; 0..23 is the whole day.
     * showRecords turns it into the seconds [mStartHour*3600, (mEndHour+1)*3600).
     */
    private int mStartHour = 0;
    private int mEndHour = 23;
    private TextListAdapter mAdapter;
    /**
     * Replaced wholesale by each refresh result; it is never merged.
     */
    private List<CloudRecordInfo> mRecords = new ArrayList<>();
    /** The rows' spans: start and end second of the day. */
    private final List<int[]> mShown = new ArrayList<>();
    /**
     * Fixed when the activity is created, so every refresh queries that same date string.
     */
    private final String mToday = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_cloud_record);
        ButterKnife.bind(this);
        bindBack();
        setThemeTitle(R.string.person_cloud_record);
        mAdapter = new TextListAdapter(this, this);
        mRecordRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecordRecyclerview.setAdapter(mAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Loads the list once at start; later loads come from the pull-to-refresh gesture.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Turns the spinner on for swipe loads and for the first load alike; the callback turns it
        // off.
        swipeRefreshLayout.setRefreshing(true);
        // The channel argument is fixed at 0 and the date is mToday. The device comes from the
        // "esee_id" extra.
        OpenAPIManager.getInstance().getCloudController().getRecordList(UserCache.getInstance().getAccessToken(),
                getIntent().getStringExtra("esee_id"), 0, mToday,
                CloudRecordInfo.CloudRecordList.class, new JAResultListener<Integer, CloudRecordInfo.CloudRecordList>() {
                    @Override
                    public void onResultBack(Integer code, CloudRecordInfo.CloudRecordList result, IOException e) {
                        swipeRefreshLayout.setRefreshing(false);
                        // Any code other than 1 empties the list, so rows from an earlier load do
                        // not stay on screen.
                        mRecords = code == 1 ? result.getList() : new ArrayList<CloudRecordInfo>();
                        // Re-applies the current hour window to the new records.
                        showRecords();
                    }
                });
    }

    /** The recordings' parts that lie in the chosen hours. */
    private void showRecords() {
        List<String[]> rows = new ArrayList<>();
        // mShown is rebuilt in the same order as rows, so adapter position i always maps to
        // mShown.get(i) in onClickPlayOrPause.
        mShown.clear();
        for (CloudRecordInfo record : mRecords) {
            // Clips each record to the window. With the window 8..9 ([28800, 36000)), a record
            // 27000–30600 becomes 28800–30600. A record lying wholly outside gives start >= end
            // and is skipped.
            int start = Math.max(record.getStart(), mStartHour * 3600);
            int end = Math.min(record.getEnd(), (mEndHour + 1) * 3600);
            if (start < end) {
                rows.add(new String[]{CloudTimeLineFragment.clock(start) + " - " + CloudTimeLineFragment.clock(end), ""});
                mShown.add(new int[]{start, end});
            }
        }
        mAdapter.setData(rows);
    }

    @Override
    public void onItemClick(int position) {
        // Only marks the row; playback waits for the play button.
        mAdapter.setSelectedPosition(position);
    }

    void onClickNorScreen(View view) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    void onClickPlayOrPause(View view) {
        int chosen = mAdapter.getSelectedPosition();
        // Plays only if the button is not already in the playing state and a shown row is
        // selected. Otherwise this pauses, so a press with no selection leaves the play icon up.
        boolean playing = !mPlayOrPauseIv.isSelected() && chosen >= 0 && chosen < mShown.size();
        if (playing) {
            // Plays the clipped span of the chosen row, not the record's full length.
            CloudTimeLineFragment.play(mGLVideoDisplay, getIntent().getStringExtra("esee_id"), 0, mToday,
                    mShown.get(chosen)[0], mShown.get(chosen)[1]);
        } else {
            mGLVideoDisplay.pause();
        }
        mPlayOrPauseIv.setSelected(playing);
        mPlayOrPauseIv.setImageResource(mPlayOrPauseIv.isSelected() ? R.mipmap.person_icon_pause : R.mipmap.person_icon_play_p);
    }

    void onClickSelectRerode(View view) {
        // The picker opens on the current window, so reopening it shows the last choice.
        TimePickerDialog dialog = new TimePickerDialog(this, mStartHour, mEndHour);
        dialog.setOnTimeSelectedListener(this);
        dialog.show();
    }

    void onClickFullScreen(View view) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void OnTimeSelected(int startTime, int endTime) {
        mStartHour = startTime;
        // The picker's end is exclusive and stored inclusive: picking 8 to 10 gives mStartHour 8
        // and mEndHour 9, which showRecords widens back to 36000 seconds.
        mEndHour = endTime - 1;
        // The label shows the hours as picked, with the end exclusive: "08:00 - 10:00".
        mSelectRecordTv.setText(String.format("%02d:00 - %02d:00", startTime, endTime));
        showRecords();
    }
}
