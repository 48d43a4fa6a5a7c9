/*
 * The record schedules of a camera: add or edit one in RecordScheduleDialog (its times through
 * TimePickerDialog), or tick some in edit mode and delete them. Each change is sent to the camera
 * as "RecordSchedule" and read back.
 */
package com.bravora.modulemain.activity.setting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.AlertToast;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.adapter.RecordScheduleRecyclerAdapter;
import com.bravora.modulemain.adapter.RecordScheduleRecyclerAdapter.RecordScheduleInfo;
import com.bravora.modulemain.base.BaseSettingActivity;
import com.bravora.modulemain.dialog.RecordScheduleDialog;
import com.bravora.modulemain.dialog.TimePickerDialog;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route("com.bravora.modulemain.activity.setting.RecordScheduleActivity")
public class RecordScheduleActivity extends BaseSettingActivity implements RecordScheduleDialog.OnScheduleChangedListener,
        TimePickerDialog.OnTimeSelectedListener, RecordScheduleRecyclerAdapter.OnScheduleClickListener {

    @BindView(R2.id.common_title_back_fl)
    FrameLayout mCommonTitleBackFl;
    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;
    @BindView(R2.id.common_title_left_tv)
    TextView mCommonTitleLeftTv;
    @BindView(R2.id.common_title_left_fl)
    FrameLayout mCommonTitleLeftFl;
    @BindView(R2.id.common_title_right_tv)
    TextView mCommonTitleRightTv;
    @BindView(R2.id.common_title_right_fl)
    FrameLayout mCommonTitleRightFl;
    @BindView(R2.id.schedule_list_rv)
    JARecyclerView mRecyclerView;
    @BindView(R2.id.operate_tv)
    TextView mOperateTv;
    @BindView(R2.id.delete_tv)
    TextView mDeleteTv;

    /**
     * The schedules as last read; changes are made on copies, and only onSettingRead replaces this
     * list.
     */
    private List<RecordScheduleInfo> mData = new ArrayList<>();
    private RecordScheduleRecyclerAdapter mAdapter;
    private RecordScheduleDialog mScheduleDialog;
    private TimePickerDialog mTimePickerDialog;
    /** The row the dialog edits, -1 when it adds one. */
    private int mEditIndex = -1;
    /**
     * The schedule object whose time the picker is editing, as handed over by the dialog;
     * onTimeSelected writes straight into it.
     */
    private RecordScheduleInfo mPickingInfo;
    /**
     * true while the picker edits the start time, false while it edits the end time.
     */
    private boolean mPickingFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_setting_record_schedule);
        ButterKnife.bind(this);
        mCommonTitleTv.setText(R.string.main_setting_record_schedule);
        mCommonTitleLeftTv.setText(SrcStringManager.SRC_cancel);
        mCommonTitleRightTv.setText(SrcStringManager.SRC_edit);
        mOperateTv.setText(SrcStringManager.SRC_add);
        mDeleteTv.setText(SrcStringManager.SRC_delete);
        mAdapter = new RecordScheduleRecyclerAdapter(this, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        setEditMode(false);
        initSetting();
    }

    @Override
    protected void onSettingRead() {
        List<RecordScheduleInfo> data = getSetting("RecordSchedule", new TypeToken<List<RecordScheduleInfo>>() {
        }.getType());
        // A missing setting becomes an empty list, so the adapter and the delete loop never see
        // null.
        mData = data == null ? new ArrayList<RecordScheduleInfo>() : data;
        mAdapter.setData(mData);
    }

    /**
     * Edit mode swaps the back and edit buttons for cancel and the add button for delete, and
     * passes the mode on to the adapter.
     */
    private void setEditMode(boolean edit) {
        mAdapter.setEditMode(edit);
        mCommonTitleLeftFl.setVisibility(edit ? View.VISIBLE : View.GONE);
        mCommonTitleBackFl.setVisibility(edit ? View.GONE : View.VISIBLE);
        mCommonTitleRightFl.setVisibility(edit ? View.GONE : View.VISIBLE);
        mOperateTv.setVisibility(edit ? View.GONE : View.VISIBLE);
        mDeleteTv.setVisibility(edit ? View.VISIBLE : View.GONE);
    }

    private void showScheduleDialog(RecordScheduleInfo info) {
        if (mScheduleDialog == null) {
            mScheduleDialog = new RecordScheduleDialog(this);
            mScheduleDialog.setOnScheduleChangedListener(this);
        }
        mScheduleDialog.show(info);
    }

    @OnClick(R2.id.common_title_back_fl)
    void onBackClicked() {
        finish();
    }

    @OnClick(R2.id.common_title_left_fl)
    void onCancelClicked() {
        setEditMode(false);
    }

    @OnClick(R2.id.common_title_right_fl)
    void onEditClicked() {
        setEditMode(true);
    }

    @OnClick(R2.id.operate_tv)
    void onAddClicked() {
        // Cleared so that no earlier row index is left over; the dialog gets null for a new
        // schedule.
        mEditIndex = -1;
        showScheduleDialog(null);
    }

    @OnClick(R2.id.delete_tv)
    void onDeleteClicked() {
        // Keeps, in order, each row whose index is not among the adapter's checked positions: with
        // three rows and row 1 checked, rows 0 and 2 are sent.
        List<RecordScheduleInfo> kept = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (!mAdapter.getChecked().contains(i)) kept.add(mData.get(i));
        }
        setEditMode(false);
        // mData is not changed here; the list on screen changes only when onSettingRead receives
        // the new value.
        saveSetting("RecordSchedule", kept);
    }

    @Override
    public void onScheduleClick(int position) {
        // Remembered so that onScheduleConfirm replaces or removes this same row.
        mEditIndex = position;
        showScheduleDialog(mData.get(position));
    }

    @Override
    public void onScheduleTimeClicked(RecordScheduleInfo info, boolean isFrom) {
        mPickingInfo = info;
        mPickingFrom = isFrom;
        if (mTimePickerDialog == null) {
            mTimePickerDialog = new TimePickerDialog(this);
            mTimePickerDialog.setOnTimeSelectedListener(this);
        }
        mTimePickerDialog.show();
        // The time must be in the form "HH:mm": "07:45" gives hour 7 and minute 45, and any other
        // form makes the parsing below throw.
        String[] time = (isFrom ? info.getFromTime() : info.getToTime()).split(":");
        mTimePickerDialog.setHour(Integer.parseInt(time[0]));
        mTimePickerDialog.setMinute(Integer.parseInt(time[1]));
    }

    @Override
    public boolean onTimeSelected(int hour, int min, int sec) {
        // Zero-padded with Locale.US digits, so 9 and 5 give "09:05"; the split in
        // onScheduleTimeClicked and the string comparison in onScheduleConfirm both rely on this
        // form.
        String time = String.format(Locale.US, "%02d:%02d", hour, min);
        if (mPickingFrom) mPickingInfo.setFromTime(time);
        else mPickingInfo.setToTime(time);
        // The dialog redraws from the object it already holds; nothing is sent until the schedule
        // is confirmed.
        mScheduleDialog.updateView();
        return true;
    }

    /** A schedule with no day left is dropped; one whose span doesn't run forward is refused. */
    @Override
    public void onScheduleConfirm(RecordScheduleInfo info, boolean isAdd, boolean isClearAll) {
        // Works on a copy, so mData stays as read until onSettingRead replaces it.
        List<RecordScheduleInfo> data = new ArrayList<>(mData);
        if (isClearAll) {
            // Clearing every day of a new schedule just closes the dialog and sends the list
            // unchanged; for an existing schedule, its row at mEditIndex is removed.
            if (!isAdd) data.remove(mEditIndex);
        } else if (info.getFromTime().compareTo(info.getToTime()) >= 0) {
            AlertToast.makeText(this, getSourceString(SrcStringManager.SRC_devSettings_schedule_error_timeComparing), Toast.LENGTH_SHORT).show();
            return;
        } else if (isAdd) {
            // A new object is stored, so later edits to the dialog's object don't reach this list.
            data.add(new RecordScheduleInfo(info));
        } else {
            data.set(mEditIndex, new RecordScheduleInfo(info));
        }
        mScheduleDialog.dismiss();
        saveSetting("RecordSchedule", data);
    }
}
