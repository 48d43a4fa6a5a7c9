/*
 * Connects a DeviceSignalSettingDialog to its inflated layout. The constructor looks up every
 * required view by id, stores it in the dialog's fields and attaches debouncing click listeners to
 * the bottom button and the back area. unbind reverses this: it clears the fields and listeners
 * and may be called only once per binding.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceSignalSettingDialog_ViewBinding implements Unbinder {

    /**
     * Dialog being bound; set to null by unbind, and that null is how a second unbind call is
     * detected.
     */
    private DeviceSignalSettingDialog target;

    /**
     * Views that carry click listeners are kept here so unbind can detach them after the dialog's
     * fields have been cleared.
     */
    private View dialogBottomView;
    private View dialogBackView;

    @UiThread
    public DeviceSignalSettingDialog_ViewBinding(final DeviceSignalSettingDialog target, View source) {
        this.target = target;

        // Each findRequired call throws if the id is missing from the layout or the view has a
        // different type, so a layout change fails here at once instead of later as a null field.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'titleTv'", TextView.class);
        target.dialogTitleLine = Utils.findRequiredView(source, R.id.dialog_title_line, "field 'dialogTitleLine'");
        target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
        target.dialogFirstTv = Utils.findRequiredViewAsType(source, R.id.dialog_content_first_tv, "field 'dialogFirstTv'", TextView.class);
        target.dialogSecondTv = Utils.findRequiredViewAsType(source, R.id.dialog_content_second_tv, "field 'dialogSecondTv'", TextView.class);
        target.dialogMiddleTv = Utils.findRequiredViewAsType(source, R.id.dialog_middle_tv, "field 'dialogMiddleTv'", TextView.class);

        // This view is both stored in a field and wired to onClickBtn, so it is looked up once and
        // then cast for the field.
        View btnView = Utils.findRequiredView(source, R.id.dialog_bottom_tv, "field 'dialogBottomBtn' and method 'onClickBtn'");
        target.dialogBottomBtn = Utils.castView(btnView, R.id.dialog_bottom_tv, "field 'dialogBottomBtn'", TextView.class);
        dialogBottomView = btnView;
        // DebouncingOnClickListener drops clicks that follow the first one too closely, so a quick
        // double tap reaches the dialog only once.
        btnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtn(p0);
            }
        });

        target.dialogThirdTv = Utils.findRequiredViewAsType(source, R.id.dialog_content_third_tv, "field 'dialogThirdTv'", TextView.class);

        // The back area has no field in the dialog; it is looked up only to attach the onClickBack
        // listener.
        View backView = Utils.findRequiredView(source, R.id.dialog_voice_back_fl, "method 'onClickBack'");
        dialogBackView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceSignalSettingDialog target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.dialogTitleLine = null;
        target.dialogContentLl = null;
        target.dialogFirstTv = null;
        target.dialogSecondTv = null;
        target.dialogMiddleTv = null;
        target.dialogBottomBtn = null;
        target.dialogThirdTv = null;

        // Removing the listeners releases the anonymous listeners, which hold the dialog.
        dialogBottomView.setOnClickListener(null);
        dialogBottomView = null;
        dialogBackView.setOnClickListener(null);
        dialogBackView = null;
    }
}
