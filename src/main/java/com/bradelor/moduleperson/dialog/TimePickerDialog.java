/*
 * Lets the user choose a whole-hour range with two pickers and reports it as a start hour and an
 * exclusive end hour. The start picker lists 00:00 to 23:00 and the end picker 01:00 to 24:00.
 * OnPickerChanged turns each pick into mStartTime and mEndTime, where mEndTime keeps the end hour
 * minus one. onConfirmClicked adds that one back, rejects ranges whose start is not before the
 * end, and passes the pair to the listener. onCreate binds the views, then seeds both pickers and
 * fields with the current hour, which replaces any values passed to the constructor.
 */
package com.bradelor.moduleperson.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bravora.commonutils.weight.TextPickerView;
import com.bravora.modulesrc.SrcStringManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimePickerDialog extends Dialog implements TextPickerView.OnPickerChangedListener {


    private static final int DRAW_SELECT_BG = R.drawable.person_shape_dialog_date_picker;

    @BindView(R2.id.dialog_ll)
    LinearLayout mDialogLl;
    @BindView(R2.id.title_tv)
    TextView mTitleTv;
    @BindView(R2.id.hour_tv)
    TextView mScheduleToTv;
    @BindView(R2.id.left_btn)
    Button mCancelBtn;
    @BindView(R2.id.right_btn)
    Button mConfirmBtn;
    @BindView(R2.id.start_time_npv)
    TextPickerView mStartNpv;
    @BindView(R2.id.end_time_npv)
    TextPickerView mEndNpv;


    private Context mContext;

    /**
     * Start hour, 0 to 23.
     */
    private int mStartTime;
    /**
     * End hour minus one, so 0 to 23 for picks of 01:00 to 24:00.
     */
    private int mEndTime;

    private final String[] mStartTimeStrs = new String[]{
            "00:00", "01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00",
            "08:00", "09:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00",
            "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00"};

    /**
     * Shifted one hour from mStartTimeStrs, so the end can be 24:00 but never 00:00.
     */
    private final String[] mEndTimeStrs = new String[]{
            "01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00", "08:00",
            "09:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00",
            "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00", "24:00"};

    private OnTimeSelectedListener mOnTimeSelectedListener;

    /**
     * Whether the constructor gave the range the pickers start at.
     */
    private boolean mTimeGiven;

    public TimePickerDialog(@NonNull Context context) {
        super(context, R.style.dialog_alert_base);
        mContext = context;
    }

    public TimePickerDialog(@NonNull Context context, int startTime, int endTime) {
        super(context, R.style.dialog_alert_base);
        mContext = context;
        mStartTime = startTime;
        mEndTime = endTime;
        mTimeGiven = true;
    }


    @OnClick(R2.id.left_btn)
    public void onCancelClicked() {
        dismiss();
    }

    @OnClick(R2.id.right_btn)
    public void onConfirmClicked() {
        // Example: start 03:00 and end 05:00 give mStartTime 3, mEndTime 4 and endTime 5, so the
        // listener gets (3, 5). Start 05:00 with end 05:00 gives 5 >= 5, which shows the error
        // toast and keeps the dialog open.
        int endTime = mEndTime + 1;
        if (mStartTime >= endTime) {
            Toast.makeText(mContext, mContext.getResources().getString(SrcStringManager.SRC_devSettings_schedule_error_timeComparing), Toast.LENGTH_SHORT).show();
            return;
        }
        if (mOnTimeSelectedListener != null) {
            mOnTimeSelectedListener.OnTimeSelected(mStartTime, endTime);
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_dialog_time_picker);

        ButterKnife.bind(this);

        initView();
        initData();
        addListener();
    }

    private void initView() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The dialog card is set to 90% of the screen width in pixels.
        mDialogLl.getLayoutParams().width = (int) (dm.widthPixels * 0.9f);

        // The background is set from a queued runnable, so it is applied after onCreate returns
        // rather than during it.
        mDialogLl.post(new Runnable() {
            @Override
            public void run() {
                mDialogLl.setBackgroundResource(DRAW_SELECT_BG);
            }
        });

        mTitleTv.setText(mContext.getResources().getString(SrcStringManager.SRC_selection_time));
        mScheduleToTv.setText(mContext.getResources().getString(SrcStringManager.SRC_devSettings_schedule_to));
        mCancelBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_cancel));
        mConfirmBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_confirm));
    }


    private void initData() {

        mStartNpv.setTextItems(mStartTimeStrs);
        mEndNpv.setTextItems(mEndTimeStrs);

        // "HH" yields the 24-hour hour, 00 to 23, which parses to the same int as
        // Calendar.HOUR_OF_DAY.
        // Without a range from the constructor, both fields start at the current hour h; with no
        // picker change, confirm reports (h, h + 1).
        if (!mTimeGiven) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH");
            Calendar curCalendar = Calendar.getInstance();
            int curHour = Integer.parseInt(dateFormat.format(curCalendar.getTimeInMillis()));
            mStartTime = curHour;
            mEndTime = curHour;
        }
        mStartNpv.setTextValue(mStartTime);
        mEndNpv.setTextValue(mEndTime);
    }


    private void addListener() {
        mStartNpv.setOnPickerChangedListener(this);
        mEndNpv.setOnPickerChangedListener(this);
    }

    /**
     * Precondition: call only after onCreate has bound the pickers, that is after show; before
     * that mStartNpv is null. Arguments use the fields' encoding: the start hour, and the end hour
     * minus one.
     */
    public void setTime(int start, int end) {
        mStartTime = start;
        mEndTime = end;
        mStartNpv.setTextValue(mStartTime);
        mEndNpv.setTextValue(mEndTime);
    }


    @Override
    public void OnPickerChanged(View view, String value) {
        // Expects the "HH:MM" form of the picker items; "24:00" parses to 24.
        String hourStr = value.substring(0, value.indexOf(":"));
        if (view.getId() == R.id.start_time_npv) {
            mStartTime = Integer.parseInt(hourStr);
            return;
        }

        if (view.getId() == R.id.end_time_npv) {
            // Stored one lower to match mEndTime's encoding, so "24:00" becomes 23.
            mEndTime = Integer.parseInt(hourStr) - 1;
        }
    }


    public OnTimeSelectedListener getOnTimeSelectedListener() {
        return mOnTimeSelectedListener;
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener onTimeSelectedListener) {
        mOnTimeSelectedListener = onTimeSelectedListener;
    }

    public interface OnTimeSelectedListener {
        void OnTimeSelected(int startTime, int endTime);
    }
}
