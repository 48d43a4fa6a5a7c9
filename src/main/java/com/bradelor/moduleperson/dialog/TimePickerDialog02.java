/*
 * Lets the user pick a time of day as hour and minute, then hands it to a listener that decides
 * whether the dialog closes. It reuses the hour-range layout, treating the start picker as hours 0
 * to 23 and the end picker as minutes 0 to 59, both preset to the current time in onCreate. On
 * confirm the selected picker texts are parsed as integers and passed on with seconds fixed at 0.
 */
package com.bradelor.moduleperson.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bravora.commonutils.weight.TextPickerView;
import com.bravora.modulesrc.SrcStringManager;

import java.util.Calendar;

public class TimePickerDialog02 extends Dialog {


    private static final int DRAW_SELECT_BG = R.drawable.person_shape_dialog_date_picker;

    @BindView(R2.id.dialog_ll)
    LinearLayout mDialogLl;
    @BindView(R2.id.title_tv)
    TextView mTitleTv;
    @BindView(R2.id.left_btn)
    Button mCancelBtn;
    @BindView(R2.id.right_btn)
    Button mConfirmBtn;
    @BindView(R2.id.start_time_npv)
    TextPickerView mHourTpv;
    @BindView(R2.id.hour_tv)
    TextView mHourTv;
    @BindView(R2.id.min_tv)
    TextView mMinTv;
    @BindView(R2.id.end_time_npv)
    TextPickerView mMinTpv;

    private Context mContext;

    private OnTimeSelectedListener mOnTimeSelectedListener;

    public TimePickerDialog02(@Nullable Context context) {
        super(context,R.style.dialog_alert_base);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_dialog_time_picker);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView(){
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // The dialog card is set to 90% of the screen width in pixels.
        mDialogLl.getLayoutParams().width = (int) (dm.widthPixels * 0.9f);

        mDialogLl.post(new Runnable() {
            @Override
            public void run() {
                mDialogLl.setBackgroundResource(DRAW_SELECT_BG);
            }
        });

        mTitleTv.setText(mContext.getResources().getString(SrcStringManager.SRC_selection_time));
        mHourTv.setText(mContext.getResources().getString(SrcStringManager.SRC_deviceSetting_videoBackup_startTimeHH));
        mMinTv.setText(mContext.getResources().getString(SrcStringManager.SRC_deviceSetting_videoBackup_startTimemm));
        mCancelBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_cancel));
        mConfirmBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_confirm));
    }

    private void initData(){
        // Picker texts are later read with Integer.parseInt, so these items must be plain numbers.
        mHourTpv.setValueItems(0,23);
        mMinTpv.setValueItems(0,59);

        Calendar curCalendar = Calendar.getInstance();
        int curHour = curCalendar.get(Calendar.HOUR_OF_DAY);
        int curMinute = curCalendar.get(Calendar.MINUTE);

        mHourTpv.setValue(curHour);
        mMinTpv.setValue(curMinute);
    }

    @OnClick(R2.id.left_btn)
    public void onCancelClicked(View view) {
        dismiss();
    }

    @OnClick(R2.id.right_btn)
    public void onConfirmClicked(View view) {
        // With no listener, a confirm tap does nothing and the dialog stays open.
        if (mOnTimeSelectedListener == null) {
            return;
        }

        // Example: picks of 7 and 30 result in onTimeSelected(7, 30, 0).
        int hour = Integer.parseInt(mHourTpv.getSelectText());
        int minute = Integer.parseInt(mMinTpv.getSelectText());
        int sec = 0;

        // Closes only when the listener returns true, so the listener can reject a time and keep
        // the dialog open.
        if (mOnTimeSelectedListener.onTimeSelected(hour,minute,sec)){
            dismiss();
        }

    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener onTimeSelectedListener) {
        mOnTimeSelectedListener = onTimeSelectedListener;
    }

    /**
     * The return value decides whether the dialog dismisses.
     */
    public interface OnTimeSelectedListener {
        boolean onTimeSelected(int hour, int minute, int sec);
    }



}
