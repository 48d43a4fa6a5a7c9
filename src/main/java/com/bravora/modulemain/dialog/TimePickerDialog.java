/*
 * Lets the user pick an hour and a minute and passes them to a listener that decides whether the
 * dialog closes. onCreate inflates the layout, binds the views, and sets the button texts and
 * colours, the title, and the 0–23 and 0–59 ranges. It also queues a resize of the selection box
 * to the height of one picker row. setHour and setMinute preselect values; since they touch bound
 * views, onCreate must have run before they are called.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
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

public class TimePickerDialog extends CommonDialog {

    @BindView(R2.id.dialog_title_tv)
    TextView mTitleTv;
    @BindView(R2.id.dialog_cancel_btn)
    Button mCancelBtn;
    @BindView(R2.id.dialog_confirm_btn)
    Button mConfirmBtn;
    @BindView(R2.id.dialog_selected_item_v)
    View mSelectedItemV;
    @BindView(R2.id.dialog_hour_tpv)
    TextPickerView mHourTpv;
    @BindView(R2.id.dialog_min_tpv)
    TextPickerView mMinTpv;

    private OnTimeSelectedListener mOnTimeSelectedListener;

    public TimePickerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_time_picker);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        mCancelBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_cancel));
        mCancelBtn.setTextColor(mContext.getResources().getColor(com.dalvafen.device.R.color.common_utils_black_20_transparent));

        mConfirmBtn.setText(mContext.getResources().getString(SrcStringManager.SRC_confirm));
        mConfirmBtn.setTextColor(mContext.getResources().getColor(com.dalvafen.device.R.color.src_c1));

        mTitleTv.setText(mContext.getResources().getString(SrcStringManager.SRC_devicesetting_time_select));

        mHourTpv.setValueItems(0, 23);
        mMinTpv.setValueItems(0, 59);
        //保证选中框与文字居中
        mSelectedItemV.post(new Runnable() {
            @Override
            public void run() {
                // The posted code runs later on the UI thread, after the pending layout, so this
                // row height comes from the laid-out minute picker; the hour picker's row height
                // is not read.
                int itemHeight = mMinTpv.getItemHeight();
                ViewGroup.LayoutParams layoutParams = mSelectedItemV.getLayoutParams();
                layoutParams.height = itemHeight;
                mSelectedItemV.setLayoutParams(layoutParams);
            }
        });
    }

    public void setHour(int hour) {
        mHourTpv.setValue(hour);
    }

    public void setMinute(int minute) {
        mMinTpv.setValue(minute);
    }

    @OnClick(R2.id.dialog_cancel_btn)
    public void onViewClicked() {
        dismiss();
    }

    @OnClick(R2.id.dialog_confirm_btn)
    public void onConfirmClicked() {
        // With no listener set, confirm does nothing and the dialog stays open; only cancel closes
        // it then.
        if (mOnTimeSelectedListener != null) {
            // parseInt throws NumberFormatException if a selected text is not a decimal integer.
            int hour = Integer.parseInt(mHourTpv.getSelectText());
            int min = Integer.parseInt(mMinTpv.getSelectText());
            // Seconds are always passed as 0. If the listener returns true the dialog closes; if
            // it returns false the dialog stays open with the pickers as they are.
            if (mOnTimeSelectedListener.onTimeSelected(hour, min, 0)){
                dismiss();
            }
        }
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.mOnTimeSelectedListener = listener;
    }

    public interface OnTimeSelectedListener {
        boolean onTimeSelected(int hour, int min, int sec);
    }
}
