/*
 * Video backup of one device (extra "device_info"): the channel, day and hours to search the
 * device's card for recordings, and the way to the videos already backed up from it. The title's
 * search opens VideoRecordSearchActivity; the channel is picked on a SelectChannelFragment page.
 */
package com.bravora.moduilebackup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.jagles.pojo.DeviceInfo;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bradelor.moduleperson.dialog.DatePickerDialog;
import com.bradelor.moduleperson.dialog.TimePickerDialog02;
import com.bravora.commonutils.dialog.AlertToast;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulebackup.R;
import com.bravora.moduilebackup.fragment.SelectChannelFragment;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Holds the search settings as plain fields and shows them as a fixed list of five rows. Each
 * row's click opens a picker whose result is written back into a field. Only that row is then
 * redrawn. onSearch turns the fields into a time span in seconds.
 */
public class VideoBackupConfigActivity extends BaseActivity {
    /**
     * These extra keys are shared across the module: VideoRecordSearchActivity reads all four, and
     * both explorers read BUNDLE_DEVICE_INFO.
     */
    public static final String BUNDLE_DEVICE_INFO = "device_info";
    public static final String BUNDLE_CHANNEL = "channel";
    public static final String BUNDLE_START_TIME = "start_time";
    public static final String BUNDLE_END_TIME = "end_time";

    /**
     * Row positions double as adapter positions. getItemCount returns ROW_VIDEOS + 1, so
     * ROW_VIDEOS must stay the last and highest row.
     */
    private static final int ROW_CHANNEL = 0;
    private static final int ROW_DATE = 1;
    private static final int ROW_START = 2;
    private static final int ROW_END = 3;
    private static final int ROW_VIDEOS = 4;

    JARecyclerView mJARecyclerView;
    TextView mCommonTitleRightTv;
    FrameLayout mCommonTitleRightFl;

    private Unbinder mUnbinder;
    private DeviceInfo mDeviceInfo;
    private int mChannel;
    /** The day searched, at midnight. */
    private Calendar mDay;
    /** The hours searched, in minutes of the day. */
    private int mStartMinute = 0;
    /**
     * Defaults to 1439, which shows as 23:59. onSearch adds 59 seconds to it, so the default span
     * covers the whole day.
     */
    private int mEndMinute = 24 * 60 - 1;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.backup_activity_config);
        mUnbinder = ButterKnife.bind(this);
        mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra(BUNDLE_DEVICE_INFO);
        setThemeTitle(SrcStringManager.SRC_deviceSetting_videoBackup);
        mCommonTitleRightTv.setText(R.string.backup_search);
        mDay = Calendar.getInstance();
        // Cuts the current moment back to local midnight. This lets onSearch add minutes straight
        // onto getTimeInMillis. Milliseconds are not touched by this set call, hence the next
        // line.
        mDay.set(mDay.get(Calendar.YEAR), mDay.get(Calendar.MONTH), mDay.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        mDay.set(Calendar.MILLISECOND, 0);
        initList();
    }

    private void initList() {
        mJARecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass is used. The two text
                // views are looked up again on every bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item_setting, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.item_title_tv)).setText(getRowTitle(position));
                ((TextView) holder.itemView.findViewById(R.id.item_content_tv)).setText(getRowValue(position));
                // The listener reads getAdapterPosition when clicked, not the position it was
                // bound with, so the row clicked is the one currently shown there.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickRow(holder.getAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Five rows, from ROW_CHANNEL to ROW_VIDEOS.
                return ROW_VIDEOS + 1;
            }
        };
        mJARecyclerView.setAdapter(mAdapter);
    }

    private String getRowTitle(int row) {
        switch (row) {
            case ROW_CHANNEL:
                return getSourceString(SrcStringManager.SRC_channel);
            case ROW_DATE:
                return getSourceString(SrcStringManager.SRC_alarmMessage_selecteDate);
            case ROW_START:
                return getSourceString(SrcStringManager.SRC_devSettings_schedule_from);
            case ROW_END:
                return getSourceString(SrcStringManager.SRC_devSettings_schedule_to);
            // Reached for ROW_VIDEOS, the row that opens the backed-up videos of this device.
            default:
                return getSourceString(R.string.backup_videos);
        }
    }

    private String getRowValue(int row) {
        switch (row) {
            case ROW_CHANNEL:
                return getChannelTitle(mChannel);
            case ROW_DATE:
                // Locale.US keeps the digits ASCII whatever the phone's language.
                return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(mDay.getTime());
            case ROW_START:
                // Splits minutes of the day into hours and minutes, e.g. 605 → "10:05".
                return String.format(Locale.US, "%02d:%02d", mStartMinute / 60, mStartMinute % 60);
            case ROW_END:
                return String.format(Locale.US, "%02d:%02d", mEndMinute / 60, mEndMinute % 60);
            default:
                return "";
        }
    }

    private String getChannelTitle(int channel) {
        // With an empty camera list or a camera without a name, the title falls back to the
        // channel word plus a 1-based number, e.g. channel 0 → "<channel> 1". With a non-empty
        // list, channel must be below its size.
        String name = mDeviceInfo.getCameraList().isEmpty() ? null : mDeviceInfo.getCameraList().get(channel).getName();
        return name != null ? name : getSourceString(SrcStringManager.SRC_channel) + " " + (channel + 1);
    }

    private void onClickRow(int row) {
        switch (row) {
            case ROW_CHANNEL:
                selectChannel();
                break;
            case ROW_DATE:
                DatePickerDialog dateDialog = new DatePickerDialog(this);
                dateDialog.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void OnDateSelected(int year, int month, int day) {
                        // The dialog gives a 1-based month, while Calendar counts from 0. Only
                        // year, month and day change, so the time stays at midnight.
                        mDay.set(year, month - 1, day);
                        mAdapter.notifyItemChanged(ROW_DATE);
                    }
                });
                dateDialog.show();
                break;
            case ROW_START:
            case ROW_END:
                selectTime(row == ROW_START);
                break;
            default:
                // ROW_VIDEOS, which opens the explorer filtered to this device by its connect key.
                Router.build("com.bravora.moduilebackup.activity.VideoBackupExploreByDeviceActivity")
                        .with(BUNDLE_DEVICE_INFO, mDeviceInfo).go(this);
                break;
        }
    }

    private void selectChannel() {
        ArrayList<SelectChannelFragment.ItemInfo> channels = new ArrayList<>();
        // Offers at least one channel, so a device with an empty camera list still lists channel
        // 0, titled by the fallback in getChannelTitle.
        int count = Math.max(1, mDeviceInfo.getCameraList().size());
        for (int i = 0; i < count; i++) {
            SelectChannelFragment.ItemInfo info = new SelectChannelFragment.ItemInfo();
            info.setTitle(getChannelTitle(i));
            info.setValue(i);
            // Marks the channel in use, so the page opens with it checked.
            info.setCheck(i == mChannel);
            channels.add(info);
        }
        Bundle args = new Bundle();
        args.putParcelableArrayList(SelectChannelFragment.KEY_BUNDLE_DATA, channels);
        args.putInt(SelectChannelFragment.KEY_BUNDLE_CURRENT_POSITION, mChannel);
        // The pick comes back through onFragmentResult below.
        addFragment(new SelectChannelFragment(), args);
    }

    /** The channel page hands on the row picked; the page closes with it. */
    @Override
    public void onFragmentResult(int resultCode, Intent data) {
        // Each row's value equals its index, so the row handed back is also the channel number.
        mChannel = resultCode;
        mAdapter.notifyItemChanged(ROW_CHANNEL);
        getSupportFragmentManager().popBackStack();
    }

    private void selectTime(final boolean start) {
        TimePickerDialog02 dialog = new TimePickerDialog02(this);
        dialog.setOnTimeSelectedListener(new TimePickerDialog02.OnTimeSelectedListener() {
            @Override
            public boolean onTimeSelected(int hour, int minute, int sec) {
                // Converts to minutes of the day, e.g. 13:30 → 810. Seconds are dropped.
                int picked = hour * 60 + minute;
                // Start must stay strictly before end, and end strictly after start. An equal time
                // is rejected too. The old value is kept, and false goes back to the dialog.
                if (start ? picked >= mEndMinute : picked <= mStartMinute) {
                    AlertToast.makeText(VideoBackupConfigActivity.this,
                            getSourceString(SrcStringManager.SRC_devSettings_schedule_error_timeComparing), Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (start) {
                    mStartMinute = picked;
                } else {
                    mEndMinute = picked;
                }
                mAdapter.notifyItemChanged(start ? ROW_START : ROW_END);
                return true;
            }
        });
        dialog.show();
    }

    void onSearch(View v) {
        // Local midnight in seconds since the epoch, the unit the search activity passes to the
        // device.
        long day = mDay.getTimeInMillis() / 1000;
        // Example: start 600 and end 1439 give day + 36000 and day + 86340 + 59 = day + 86399,
        // which is 10:00:00 to 23:59:59. The + 59 makes the end minute inclusive.
        Router.build("com.bravora.moduilebackup.activity.VideoRecordSearchActivity")
                .with(BUNDLE_DEVICE_INFO, mDeviceInfo)
                .with(BUNDLE_CHANNEL, mChannel)
                .with(BUNDLE_START_TIME, day + mStartMinute * 60L)
                .with(BUNDLE_END_TIME, day + mEndMinute * 60L + 59)
                .go(this);
    }

    void onClickBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The bound views are released before the base class tears down.
        mUnbinder.unbind();
        super.onDestroy();
    }
}
