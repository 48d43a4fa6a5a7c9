/*
 * Shows a bottom-anchored dialog for setting a custom tone. It has a text field, a chronometer,
 * two labelled buttons and a record area. onCreateView keeps the activity as mContext, inflates
 * and binds the layout, and initView then sets the labels and attaches touch listeners. Every
 * touch on the two buttons and the record area goes to one OnTouchVoiceDialogListener, together
 * with the current text of the edit field, so the caller decides what DOWN, MOVE and UP mean.
 * Dismissal is passed on to an optional OnDismissListener, and show removes any earlier instance
 * of this fragment before showing.
 */
package com.bravora.modulemain.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulesrc.SrcStringManager;

public class DeviceVoiceSettingDialog extends DialogFragment {

    @BindView(R2.id.dialog_voice_edit)
    EditText dialogEdt;
    @BindView(R2.id.dialog_voice_title_tv)
    public TextView dialogTitleTv;
    @BindView(R2.id.dialog_voice_left_tv)
    TextView dialogLeftTv;
    @BindView(R2.id.dialog_voice_right_tv)
    TextView dialogRightTv;
    @BindView(R2.id.dialog_voice_record_fl)
    FrameLayout dialogVoiceRecordFl;
    @BindView(R2.id.dialog_chronometer_tv)
    public Chronometer dialogCountTimeTv;

    /**
     * Set in onCreateView and used by initView and the touch listeners to read strings and
     * colours, so neither may run before onCreateView.
     */
    private Context mContext;
    private OnTouchVoiceDialogListener mListener;
    private DialogInterface.OnDismissListener mOnDismissListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Changes the window's animation style before the content view is returned, so the dialog
        // slides in using the bottom style.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.common_dialog_fragment_bottom_default;
        mContext = getActivity();
        // Inflating with a null parent means the root layout's own layout parameters are not
        // applied; onStart sets the window size instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.main_dialog_voice_setting_layout, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        // Window attributes are set here, after super.onStart, so the bottom gravity, full width
        // and transparent background apply to the window actually shown.
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM; // 底部
        params.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度一致
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initView() {
        // Strings are resolved through the activity's resources, so they follow its current
        // locale.
        dialogTitleTv.setText(mContext.getResources().getString(SrcStringManager.SRC_deviceSetting_custom_tone_set));
        dialogLeftTv.setText(mContext.getResources().getString(SrcStringManager.SRC_deviceSetting_Alarm_voice_Custom_play));
        dialogRightTv.setText(mContext.getResources().getString(SrcStringManager.SRC_completion));

        // Colour feedback on DOWN, reset on UP and on CANCEL.
        dialogLeftTv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        dialogLeftTv.setTextColor(mContext.getResources().getColor(R.color.src_c1));
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        dialogLeftTv.setTextColor(mContext.getResources().getColor(R.color.src_text_c3));
                        break;
                    }
                    default:
                        break;
                }
                // Every action, including MOVE, is passed on with the text field's contents at
                // that moment, so the listener can use the typed name when the press ends.
                if (null != mListener) {
                    mListener.onTouchVoiceButton(view, event, dialogEdt.getText().toString());
                }
                // Returning true for every action, including DOWN, makes this view receive the
                // rest of the gesture; returning false on DOWN would mean no UP reaches the colour
                // reset or the listener.
                return true;
            }
        });

        dialogRightTv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        dialogRightTv.setTextColor(mContext.getResources().getColor(R.color.src_c1));
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        dialogRightTv.setTextColor(mContext.getResources().getColor(R.color.src_text_c3));
                        break;
                    }
                    default:
                        break;
                }
                if (null != mListener) {
                    mListener.onTouchVoiceButton(view, event, dialogEdt.getText().toString());
                }
                return true;
            }
        });

        // The record area gives no colour feedback; it forwards each event so the listener can
        // start on DOWN and stop on UP or CANCEL.
        dialogVoiceRecordFl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (null != mListener) {
                    mListener.onTouchVoiceButton(view, event, dialogEdt.getText().toString());
                }
                return true;
            }
        });
    }

    @OnClick(R2.id.dialog_voice_back_fl)
    void onClickBackFl(View v) {
        dismiss();
    }

    @OnClick(R2.id.dialog_voice_delete_content_fl)
    void onClickDeleteContent(View v) {
        // Clears only the text field; the listener is not told, and it sees the empty string on
        // the next forwarded touch.
        dialogEdt.setText("");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The framework dismissal runs first, then the optional external listener gets the same
        // DialogInterface.
        super.onDismiss(dialog);
        if (null != mOnDismissListener) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing this fragment first lets show be called again on an instance that was
            // already added; any exception from either step is printed and swallowed, so the
            // dialog may not appear and the caller is not told.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnTouchVoiceDialogListener {
        /**
         * v tells which of the three areas was touched, and string holds the text field's contents
         * at that event.
         */
        void onTouchVoiceButton(View v, MotionEvent event, String string);
    }

    public void setOnTouchVoiceDialogListener(OnTouchVoiceDialogListener listener) {
        mListener = listener;
    }
}
