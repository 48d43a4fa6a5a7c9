/*
 * A two-button message dialog built on CommonDialog. onCreate inflates its layout and binds the
 * views, and the setters then fill in the title, the content and the buttons. Every button setter
 * routes clicks through updateButton, which closes the dialog before calling the caller's
 * listener. The setters dereference the bound views, so they work only once onCreate has run,
 * which a Dialog does when it is first shown or created.
 */
package com.dalvafen.device.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.bravora.commonutils.dialog.CommonDialog;

public class AlertDialog extends CommonDialog {

    @BindView(R2.id.dialog_title_tv)
    TextView titleTv;
    @BindView(R2.id.dialog_content_tv)
    TextView contentTv;
    @BindView(R2.id.dialog_cancel_btn)
    Button cancelBtn;
    @BindView(R2.id.dialog_confirm_btn)
    Button confirmBtn;
    public AlertDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_dialog_alert_layout);
        // Fills the annotated fields from the inflated layout. It must follow setContentView, or
        // the lookups find nothing.
        ButterKnife.bind(this);
    }

    @Override
    public void setTitle(int resId) {
        titleTv.setText(resId);
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    /**
     * Forces the content view visible whatever its earlier visibility, so a dialog given only a
     * title keeps the layout's default for it.
     */
    public void setContent(int resId) {
        contentTv.setText(resId);
        contentTv.setVisibility(View.VISIBLE);
    }

    public void setContent(String content) {
        contentTv.setText(content);
        contentTv.setVisibility(View.VISIBLE);
    }

    public void setContentColor(int color) {
        contentTv.setTextColor(color);
    }

    public void setNegativeButtonVisibility(int visibility) {
        cancelBtn.setVisibility(visibility);
    }

    /**
     * resid is a string resource. color is applied as the text colour, not as a resource id.
     */
    public void setNegativeButton(int resid, int color, final View.OnClickListener listener) {
        cancelBtn.setText(resid);
        updateButton(cancelBtn, color, listener);
    }

    public void setNegativeButton(String text, int color, final View.OnClickListener listener) {
        cancelBtn.setText(text);
        updateButton(cancelBtn, color, listener);
    }

    public void setPositiveButton(int resid, int color, final View.OnClickListener listener) {
        confirmBtn.setText(resid);
        updateButton(confirmBtn, color, listener);
    }

    public void setPositiveButton(String text, int color, final View.OnClickListener listener) {
        confirmBtn.setText(text);
        updateButton(confirmBtn, color, listener);
    }

    /**
     * Replaces any earlier click listener on this button. dismiss runs first, so the caller's
     * listener always runs against an already closed dialog. A null listener just closes it.
     */
    private void updateButton(Button button, int color, final View.OnClickListener listener) {
        button.setTextColor(color);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }
}
