/*
 * Lets the user pick a year, a month and a day on three text pickers and passes the choice to a
 * listener. onCreate inflates the layout, binds the views and sets the button texts and colours,
 * along with the month range 1–12 and the day range 1–31. The year range comes only from
 * setYearValue. Confirm reports the picked date if a listener is set and then closes; cancel
 * closes without reporting.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.weight.TextPickerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulesrc.SrcStringManager;

public class ShareSettingTimePickerDialog extends CommonDialog {
    @BindView(R2.id.dialog_title_tv)
    TextView mTitleTv;
    @BindView(R2.id.dialog_cancel_btn)
    Button mCancelBtn;
    @BindView(R2.id.dialog_confirm_btn)
    Button mConfirmBtn;
    @BindView(R2.id.year_tpv)
    TextPickerView yearTpv;
    @BindView(R2.id.month_tpv)
    TextPickerView monthTpv;
    @BindView(R2.id.day_tpv)
    TextPickerView dayTpv;

    private OnDateSelectListener mListener;

    public ShareSettingTimePickerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_time_picker_share_setting);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mCancelBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_cancel));
        mCancelBtn.setTextColor(mContext.getResources().getColor(com.dalvafen.device.R.color.common_utils_black_20_transparent));

        mConfirmBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_confirm));
        mConfirmBtn.setTextColor(mContext.getResources().getColor(com.dalvafen.device.R.color.src_c1));

        monthTpv.setValueItems(1,12);
        dayTpv.setValueItems(1,31);
    }

    /**
     * Like the other setters, this writes straight to a bound view, so it works only after
     * onCreate has run during the first show.
     */
    public void setTitleView(String tip){
        mTitleTv.setText(tip);
    }

    public void setYear(int year){
        yearTpv.setValue(year);
    }

    public void setMonth(int month){
        monthTpv.setValue(month);
    }

    public void setDay(int day){
        dayTpv.setValue(day);
    }

    /**
     * Sets the year picker's range from min to max; nothing else in this class sets it.
     */
    public void setYearValue(int min,int max){
        yearTpv.setValueItems(min,max);
    }

    @OnClick(R2.id.dialog_cancel_btn)
    public void onViewClicked() {
        dismiss();
    }

    @OnClick(R2.id.dialog_confirm_btn)
    void onClickConfirm(View view) {
        if (mListener != null){
            // Each picker's selected text is parsed as a decimal int, and Integer.parseInt throws
            // NumberFormatException if a text is not one. The day range is a fixed 1–31, so e.g.
            // month 2 with day 31 reaches the listener as picked.
            mListener.onDateSelected(Integer.parseInt(yearTpv.getSelectText()),
                    Integer.parseInt(monthTpv.getSelectText()), Integer.parseInt(dayTpv.getSelectText()));
        }
        // Closes whether or not a listener was set.
        dismiss();
    }




    public interface OnDateSelectListener{
        void onDateSelected(int year, int month, int day);
    }

    public void setDateSelectListener(OnDateSelectListener listener){
        this.mListener = listener;
    }
}
