/*
 * The recordings that a device's card holds for one channel and time span (extras "device_info",
 * "channel", "start_time" and "end_time", UTC seconds), found through RemoteHelper.searchRecord.
 * The checked ones download one after another as local files in the download folder, named
 * <connect key>_<channel>_<start>.mp4; when all are done the backed-up videos are shown.
 */
package com.bravora.moduilebackup.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.jagles.helper.remote.RemoteHelper;
import com.app.jagles.pojo.DeviceInfo;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bravora.commonutils.utils.FileUtil;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulebackup.R;
import com.bravora.moduilebackup.adapter.CheckItemAdapter;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * One broadcast receiver carries every reply from the device. mSearching and mDownloads decide how
 * each reply is read: first as the search result, then as the outcome of the download at the head
 * of the queue. A download is requested only after the previous one has answered.
 */
public class VideoRecordSearchActivity extends BaseActivity {
    /**
     * Connect states counted as failures; any other state in a connect broadcast is ignored.
     */
    private static final int STATE_AUTH_FAILED = 3;
    private static final int STATE_FAILED = 2;

    JARecyclerView mJARecyclerView;
    FrameLayout backFl;
    FrameLayout leftFl;
    TextView leftTv;
    TextView statusTv;
    ImageView downloadIv;
    FrameLayout rightFl;
    TextView rightTv;
    LinearLayout mPrompt;
    TextView mEmptyTv;
    CardView mBottomCard;

    private Unbinder mUnbinder;
    private DeviceInfo mDeviceInfo;
    private int mChannel;
    private final CheckItemAdapter mAdapter = new CheckItemAdapter();
    /**
     * Indexes match the adapter's rows, so a checked position picks its record directly.
     */
    private List<RecordInfo> mRecords = new ArrayList<>();
    /**
     * True from search() until the first remote reply, which is then parsed as the list of
     * records.
     */
    private boolean mSearching;
    /** The recordings still to download; the first one is on its way. */
    private final LinkedList<RecordInfo> mDownloads = new LinkedList<>();
    /**
     * Size of the current batch, kept for the progress text while the queue shrinks. mFailedCount
     * counts replies other than success in that batch.
     */
    private int mDownloadCount;
    private int mFailedCount;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Two actions are registered. Connect results are matched by connect key and state;
            // remote data is matched by the device that sent it. Broadcasts for other devices fall
            // through.
            if ("ja_result_connect".equals(intent.getAction())) {
                int state = intent.getIntExtra("ja_key_connect_state", 0);
                if (mDeviceInfo.getDeviceConnectKey().equals(intent.getStringExtra("ja_key_connect_message"))
                        && (state == STATE_FAILED || state == STATE_AUTH_FAILED)) {
                    onConnectFailed();
                }
            } else if (mDeviceInfo.getDeviceConnectKey().equals(intent.getStringExtra("ja_key_remote_device"))) {
                onRemoteMessage(intent.getStringExtra("ja_key_remote_message"));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.backup_activity_record_search);
        mUnbinder = ButterKnife.bind(this);
        mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra(VideoBackupConfigActivity.BUNDLE_DEVICE_INFO);
        mChannel = getIntent().getIntExtra(VideoBackupConfigActivity.BUNDLE_CHANNEL, 0);
        setThemeTitle(SrcStringManager.SRC_record);
        rightTv.setText(R.string.backup_select_all);
        leftTv.setText(SrcStringManager.SRC_cancel);
        mJARecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mJARecyclerView.setAdapter(mAdapter);
        // Check mode is on from the start, so found recordings can be checked at once.
        mAdapter.setCheckMode(true);
        mAdapter.setOnCheckChanged(new Runnable() {
            @Override
            public void run() {
                showSelection();
            }
        });
        // Registered before search() sends the request, so the reply can reach the receiver.
        IntentFilter filter = new IntentFilter("ja_result_remote_data");
        filter.addAction("ja_result_connect");
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);
        search();
    }

    private void search() {
        mSearching = true;
        // Hidden while searching. showEmpty(0) shows it again once records arrive.
        mBottomCard.setVisibility(View.GONE);
        showLoading();
        RemoteHelper.searchRecord(mDeviceInfo.getDeviceConnectKey(), mChannel,
                getIntent().getLongExtra(VideoBackupConfigActivity.BUNDLE_START_TIME, 0),
                getIntent().getLongExtra(VideoBackupConfigActivity.BUNDLE_END_TIME, 0),
                mDeviceInfo.getDeviceUser(), mDeviceInfo.getDevicePwd());
    }

    private void onRemoteMessage(String message) {
        // A reply while searching is the JSON record list. Gson fills RecordInfo by matching its
        // field names to the keys.
        if (mSearching) {
            mSearching = false;
            dismissLoading();
            mRecords = new Gson().fromJson(message, SearchReply.class).Record;
            List<String> titles = new ArrayList<>();
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            SimpleDateFormat hour = new SimpleDateFormat("HH:mm:ss", Locale.US);
            for (RecordInfo record : mRecords) {
                // Times are seconds, so × 1000 for Date, shown in the phone's time zone. The end
                // shows only its time, e.g. "<day> 08:00:00 - 08:15:30".
                titles.add(day.format(new Date(record.StartTime * 1000)) + " - " + hour.format(new Date(record.EndTime * 1000)));
            }
            mAdapter.setTitles(titles);
            // An id of 0 means there are records: the list and bottom bar show, and the prompt
            // hides.
            showEmpty(mRecords.isEmpty() ? R.string.backup_no_record : 0);
            showSelection();
        } else if (!mDownloads.isEmpty()) {
            if (!RemoteHelper.OPTION_SUCCESS.equals(message)) {
                mFailedCount++;
            }
            // The head leaves the queue only after its reply, so while a download runs the queue
            // still counts it.
            mDownloads.removeFirst();
            downloadNext();
        }
    }

    private void onConnectFailed() {
        dismissLoading();
        mSearching = false;
        // Drops the queue along with the download in flight. A late reply is then ignored, since
        // neither searching nor downloads are pending.
        mDownloads.clear();
        mAdapter.setTitles(new ArrayList<String>());
        showEmpty(R.string.backup_connect_failed);
    }

    private void showEmpty(int textId) {
        // A nonzero id shows that message and hides the bottom bar; 0 does the reverse.
        mPrompt.setVisibility(textId == 0 ? View.GONE : View.VISIBLE);
        mBottomCard.setVisibility(textId == 0 ? View.VISIBLE : View.GONE);
        if (textId != 0) {
            mEmptyTv.setText(textId);
        }
    }

    private void showSelection() {
        int count = mAdapter.getChecked().size();
        statusTv.setText(getString(R.string.backup_selected, count));
        // Cancel replaces back while anything is checked.
        leftFl.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        backFl.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
    }

    void selectAll(View v) {
        mAdapter.checkAll();
        showSelection();
    }

    /** Drops the selection, and the downloads not yet started. */
    void cancel(View v) {
        // Keeps the head, which is already requested. Its reply still removes it through
        // removeFirst, and the batch then ends. mDownloadCount is unchanged, so the finish step
        // still judges the batch by its original size.
        while (mDownloads.size() > 1) {
            mDownloads.removeLast();
        }
        // Turning check mode on again clears every check.
        mAdapter.setCheckMode(true);
        showSelection();
    }

    void download(View v) {
        // Only one batch runs at a time.
        if (!mDownloads.isEmpty()) {
            return;
        }
        // getChecked is ascending, so downloads go in list order.
        for (int position : mAdapter.getChecked()) {
            mDownloads.add(mRecords.get(position));
        }
        // With nothing checked the count is 0, and downloadNext finds an empty queue with no
        // failures, so nothing happens.
        mDownloadCount = mDownloads.size();
        mFailedCount = 0;
        downloadNext();
    }

    private void downloadNext() {
        if (mDownloads.isEmpty()) {
            // Any failure shows "failed of total", e.g. 1 of 3, and the explorer is not opened.
            if (mFailedCount > 0) {
                statusTv.setText(getString(R.string.backup_download_failed, mFailedCount, mDownloadCount));
            } else if (mDownloadCount > 0) {
                Router.build("com.bravora.moduilebackup.activity.VideoBackupExploreActivity")
                        .with(VideoBackupConfigActivity.BUNDLE_DEVICE_INFO, mDeviceInfo).go(this);
            }
            return;
        }
        RecordInfo record = mDownloads.getFirst();
        // Number of the current download, e.g. count 3 with 3 queued → 1, with 1 queued → 3.
        statusTv.setText(getString(R.string.backup_downloading, mDownloadCount - mDownloads.size() + 1, mDownloadCount));
        // The "<connect key>_" prefix and ".mp4" suffix are what the explorers filter on. The
        // start is formatted in local time, e.g. channel 0 from 08:00:00 ends in
        // "_0_<day>080000.mp4".
        String name = mDeviceInfo.getDeviceConnectKey() + "_" + record.Channel + "_"
                + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date(record.StartTime * 1000)) + ".mp4";
        // FileUtil.getDownloadDir is also what VideoExploreHelper lists with an empty name, so
        // finished files appear there.
        RemoteHelper.downloadRecord(mDeviceInfo.getDeviceConnectKey(), record.Channel, record.StartTime, record.EndTime,
                FileUtil.getDownloadDir(name), mDeviceInfo.getDeviceUser(), mDeviceInfo.getDevicePwd());
    }

    void onClickBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistered here, so no broadcast reaches a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        mUnbinder.unbind();
        super.onDestroy();
    }

    /** The camera's answer to a record search. */
    static class SearchReply {
        /**
         * Named as the reply's JSON key so Gson can fill it.
         */
        List<RecordInfo> Record;
    }

    /**
     * Fields are named as the device's keys; times are seconds since the epoch.
     */
    static class RecordInfo {
        int Channel;
        long StartTime;
        long EndTime;
    }
}
