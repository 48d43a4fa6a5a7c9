/*
 * Connects a DeviceVoiceSettingDialog to its inflated layout. The constructor assigns the six view
 * fields from required views and attaches debouncing click listeners that call onClickBackFl and
 * onClickDeleteContent. The touch listeners are attached by the dialog itself in initView. unbind
 * clears the fields and the two click listeners, and it throws on a second call.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceVoiceSettingDialog_ViewBinding implements Unbinder {

    private DeviceVoiceSettingDialog target;

    private View dialogBackView;
    private View deleteContentView;

    @UiThread
    public DeviceVoiceSettingDialog_ViewBinding(final DeviceVoiceSettingDialog target, View source) {
        this.target = target;

        // Each required lookup throws at bind time if the id is missing or has an unexpected type,
        // so every one of these views must exist in the layout.
        target.dialogEdt = Utils.findRequiredViewAsType(source, R.id.dialog_voice_edit, "field 'dialogEdt'", EditText.class);
        target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_voice_title_tv, "field 'dialogTitleTv'", TextView.class);
        target.dialogLeftTv = Utils.findRequiredViewAsType(source, R.id.dialog_voice_left_tv, "field 'dialogLeftTv'", TextView.class);
        target.dialogRightTv = Utils.findRequiredViewAsType(source, R.id.dialog_voice_right_tv, "field 'dialogRightTv'", TextView.class);
        target.dialogVoiceRecordFl = Utils.findRequiredViewAsType(source, R.id.dialog_voice_record_fl, "field 'dialogVoiceRecordFl'", FrameLayout.class);
        target.dialogCountTimeTv = Utils.findRequiredViewAsType(source, R.id.dialog_chronometer_tv, "field 'dialogCountTimeTv'", Chronometer.class);

        // The back and delete areas have no fields; they are found only to attach click handlers,
        // and they are kept so unbind can detach the handlers.
        View backView = Utils.findRequiredView(source, R.id.dialog_voice_back_fl, "method 'onClickBackFl'");
        dialogBackView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBackFl(p0);
            }
        });

        // The debouncing listener drops a quick second tap, so a double tap clears the text only
        // once.
        View contentView = Utils.findRequiredView(source, R.id.dialog_voice_delete_content_fl, "method 'onClickDeleteContent'");
        deleteContentView = contentView;
        contentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDeleteContent(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceVoiceSettingDialog target = this.target;
        // this.target becomes null after the first unbind, so a repeated call throws instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogEdt = null;
        target.dialogTitleTv = null;
        target.dialogLeftTv = null;
        target.dialogRightTv = null;
        target.dialogVoiceRecordFl = null;
        target.dialogCountTimeTv = null;

        // Detaching the click listeners releases the anonymous listeners, which keep a reference
        // to the dialog.
        dialogBackView.setOnClickListener(null);
        dialogBackView = null;
        deleteContentView.setOnClickListener(null);
        deleteContentView = null;
    }
}
