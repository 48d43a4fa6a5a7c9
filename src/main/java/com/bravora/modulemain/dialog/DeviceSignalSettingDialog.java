/*
 * Shows a bottom-anchored dialog whose middle and bottom texts come from SrcStringManager string
 * resources, and passes button taps to one optional DialogBtnListener. onCreateView sets the
 * window animation, inflates the layout, binds the annotated views and then fills in the texts.
 * onStart runs later and stretches the window to full width at the bottom. Both the back area and
 * the bottom button call the same listener method, and only the back area also dismisses the
 * dialog.
 */
package com.bravora.modulemain.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulesrc.SrcStringManager;

public class DeviceSignalSettingDialog extends DialogFragment {

    @BindView(R2.id.dialog_title_tv)
    public TextView titleTv;
    @BindView(R2.id.dialog_title_line)
    public View dialogTitleLine;
    @BindView(R2.id.dialog_content_ll)
    public LinearLayout dialogContentLl;
    @BindView(R2.id.dialog_content_first_tv)
    public TextView dialogFirstTv;
    @BindView(R2.id.dialog_content_third_tv)
    public TextView dialogThirdTv;
    @BindView(R2.id.dialog_content_second_tv)
    public TextView dialogSecondTv;
    @BindView(R2.id.dialog_middle_tv)
    public TextView dialogMiddleTv;
    @BindView(R2.id.dialog_bottom_tv)
    public TextView dialogBottomBtn;

    /**
     * Single caller-supplied callback, set through setOnClickBtnListener; it may stay null, so
     * every use checks for null first.
     */
    private DialogBtnListener mListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Sets the animation on the dialog's window before the view is returned, so the dialog
        // opens with the bottom-sheet style.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.common_dialog_fragment_bottom_default;
        View view = inflater.inflate(R.layout.main_dialog_signal_setting_layout, null);
        // Binding has to come before initView, because initView writes to the bound TextViews,
        // which are null until bind fills them.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM; // 底部
        params.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度一致
        window.setAttributes(params);
        // The transparent window background lets the layout's own shape show through in place of
        // the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initView() {
        dialogMiddleTv.setText(getString(SrcStringManager.SRC_devicesetting_Device_signal_click));
        dialogBottomBtn.setText(getString(SrcStringManager.SRC_devicesetting_Device_signal_Start_test));
    }

    @OnClick(R2.id.dialog_voice_back_fl)
    void onClickBack(View v) {
        dismiss();
        if (null != mListener) {
            mListener.onClickBtn(v);
        }
    }

    @OnClick(R2.id.dialog_bottom_tv)
    void onClickBtn(View v) {
        if (null != mListener) {
            mListener.onClickBtn(v);
        }
    }

    public interface DialogBtnListener {
        void onClickBtn(View v);
    }

    public void setOnClickBtnListener(DialogBtnListener listener) {
        mListener = listener;
    }
}
