/*
 * The cloud recordings of one device channel on one day, under CloudRecordActivity02's video: a
 * row for each recorded span and the day's time line with them filled in. A row, or "go to a
 * time" with an hour picked on TimePickerDialog, moves the time line's mark and chooses the span
 * the mark falls in, which play plays from the mark.
 */
package com.bradelor.moduleperson.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.jagles.video.GLVideoDisplay;
import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.adapter.TextListAdapter;
import com.bradelor.moduleperson.dialog.TimePickerDialog;
import com.bradelor.moduleperson.pojo.CloudRecordInfo;
import com.bradelor.moduleperson.widget.PersonDateTimeBarView;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.weight.JARecyclerView;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.JAHttpManager;
import com.dalvafen.http.http.response.JAResultListener;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CloudTimeLineFragment extends PadBaseFragment implements TextListAdapter.OnItemClickListener,
        TimePickerDialog.OnTimeSelectedListener {

    @BindView(R2.id.cloud_video_recycler_view)
    JARecyclerView mThumbnailJARv;
    @BindView(R2.id.cloud_no_video_tv)
    TextView mTvNoVideo;
    @BindView(R2.id.cloud_time_line_fl)
    FrameLayout mTimeLineFl;
    @BindView(R2.id.display_date_time_bar_view)
    PersonDateTimeBarView mDateTimeBarView;

    private TextListAdapter mAdapter;
    /** {start, end} in seconds of the day. */
    private final List<int[]> mRecords = new ArrayList<>();
    private long mHttpTag;
    private String mEseeId;
    private int mChannel;
    private String mDate;
    private int mMark;

    @Override
    public int getLayoutId() {
        return R.layout.person_fragment_cloud_time_line;
    }

    @Override
    public void initData() {
        mAdapter = new TextListAdapter(getContext(), this);
    }

    @Override
    public void initView() {
        mThumbnailJARv.setLayoutManager(new LinearLayoutManager(getContext()));
        mThumbnailJARv.setAdapter(mAdapter);
    }

    /**
     * Shows the recordings of the channel on the day date (yyyy-MM-dd).
     */
    public void showDay(String eseeId, int channel, String date) {
        JAHttpManager.getInstance().removeCall(mHttpTag);
        mEseeId = eseeId;
        mChannel = channel;
        mDate = date;
        mHttpTag = OpenAPIManager.getInstance().getCloudController().getRecordList(UserCache.getInstance().getAccessToken(),
                eseeId, channel, date, CloudRecordInfo.CloudRecordList.class,
                new JAResultListener<Integer, CloudRecordInfo.CloudRecordList>() {
                    @Override
                    public void onResultBack(Integer code, CloudRecordInfo.CloudRecordList result, IOException e) {
                        mHttpTag = 0;
                        mRecords.clear();
                        List<String[]> rows = new ArrayList<>();
                        if (code == 1) {
                            for (CloudRecordInfo record : result.getList()) {
                                mRecords.add(new int[]{record.getStart(), record.getEnd()});
                                rows.add(new String[]{clock(record.getStart()) + " - " + clock(record.getEnd()), ""});
                            }
                        }
                        mTvNoVideo.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                        mAdapter.setData(rows);
                        mAdapter.setSelectedPosition(-1);
                        mDateTimeBarView.setRecords(mRecords);
                    }
                });
    }

    public static String clock(int second) {
        return String.format("%02d:%02d:%02d", second / 3600, second / 60 % 60, second % 60);
    }

    /** Plays the chosen span from the time line's mark on display; gives whether a span is chosen. */
    public boolean play(GLVideoDisplay display) {
        int chosen = mAdapter.getSelectedPosition();
        if (chosen >= 0) {
            play(display, mEseeId, mChannel, mDate, mMark, mRecords.get(chosen)[1]);
        }
        return chosen >= 0;
    }

    /** Plays the channel's cloud recording on the day date (yyyy-MM-dd) from second start to second end of it. */
    public static void play(GLVideoDisplay display, String eseeId, int channel, String date, int start, int end) {
        try {
            long day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date).getTime();
            display.play(eseeId, channel, day + start * 1000L, day + end * 1000L);
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
    }

    private void seek(int second) {
        mMark = second;
        mDateTimeBarView.setCurrentSecond(second);
        int chosen = -1;
        for (int i = 0; i < mRecords.size(); i++) {
            if (mRecords.get(i)[0] <= second && second < mRecords.get(i)[1]) {
                chosen = i;
            }
        }
        mAdapter.setSelectedPosition(chosen);
    }

    @Override
    public void onItemClick(int position) {
        seek(mRecords.get(position)[0]);
    }

    void onClickTimeLineSeek(View view) {
        TimePickerDialog dialog = new TimePickerDialog(getContext());
        dialog.setOnTimeSelectedListener(this);
        dialog.show();
    }

    @Override
    public void OnTimeSelected(int startTime, int endTime) {
        seek(startTime * 3600);
    }

    @Override
    public void onTop() {
        mThumbnailJARv.scrollToPosition(0);
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onDestroy() {
        JAHttpManager.getInstance().removeCall(mHttpTag);
        super.onDestroy();
    }
}
