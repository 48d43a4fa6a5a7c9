/*
 * A dialog with a title, a single text field and two buttons. Clicks on either button, clicks on
 * the field and focus changes of the field all go to one OnDialogClickedListener. For the buttons,
 * its boolean result decides whether the dialog closes. onCreate inflates and binds the views, and
 * on a pad it also treats the keyboard's done action as a confirm click. dismiss empties the
 * field, so a reused dialog opens blank.
 */
package com.dalvafen.device.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.helper.ApplicationHelper;

public class InputAlertDialog extends CommonDialog {

    @BindView(R2.id.dialog_title_tv)
    TextView titleTv;
    @BindView(R2.id.dialog_content_edt)
    EditText contentEdt;
    @BindView(R2.id.dialog_cancel_btn)
    Button cancelBtn;
    @BindView(R2.id.dialog_confirm_btn)
    Button confirmBtn;

    public InputAlertDialog(@NonNull Context context) {
        super(context);
    }

    public InputAlertDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_dialog_input_layout);
        ButterKnife.bind(this);
        // Only pads get this hook. Elsewhere the done key keeps the default editor behaviour.
        if (ApplicationHelper.getInstance().isPad()) {
            contentEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        onDialogClicked(confirmBtn);
                    }
                    // Returning false reports the action as unconsumed, so the default IME
                    // handling still runs after the confirm logic.
                    return false;
                }
            });
        }
    }

    @Override
    public void dismiss() {
        // The null check covers dismiss being called before onCreate has bound the views. The
        // field is cleared only when it holds text.
        if (null != contentEdt && !TextUtils.isEmpty(contentEdt.getText().toString())) {
            contentEdt.setText("");
        }
        super.dismiss();
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    @Override
    public void setTitle(int resId) {
        titleTv.setText(resId);
    }

    public void setEditHint(String hint) {
        contentEdt.setHint(hint);
    }

    public void setEditHint(int resId) {
        contentEdt.setHint(resId);
    }

    /**
     * Read this inside the listener before returning true. Once dismiss runs, the field is empty.
     */
    public String getEditText() {
        return contentEdt.getText().toString();
    }

    public void setNegativeButtonVisibility(int visibility) {
        cancelBtn.setVisibility(visibility);
    }

    public void setPositiveButtonVisibility(int visibility) {
        confirmBtn.setVisibility(visibility);
    }

    public void setNegativeButton(int resid) {
        cancelBtn.setText(resid);
    }

    public void setNegativeButton(String text) {
        cancelBtn.setText(text);
    }

    public void setPositiveButton(int resid) {
        confirmBtn.setText(resid);
    }

    public void setPositiveButton(String text) {
        confirmBtn.setText(text);
    }

    public void setNegativeButton(int resid, int color) {
        cancelBtn.setText(resid);
        cancelBtn.setTextColor(color);
    }

    public void setNegativeButton(String text, int color) {
        cancelBtn.setText(text);
        cancelBtn.setTextColor(color);
    }

    public void setPositiveButton(int resid, int color) {
        confirmBtn.setText(resid);
        confirmBtn.setTextColor(color);
    }

    public void setPositiveButton(String text, int color) {
        confirmBtn.setText(text);
        confirmBtn.setTextColor(color);
    }

    /**
     * Values of zero or less are ignored. A value of 1 also switches to single-line mode, while 3
     * only caps the visible lines.
     */
    public void setEditMaxLine(int line) {
        if (line > 0) {
            contentEdt.setMaxLines(line);
            if (line == 1) {
                contentEdt.setSingleLine(true);
            }
        }
    }

    /**
     * The return value matters only for button clicks. For clicks on the field and focus changes,
     * it is discarded.
     */
    public interface OnDialogClickedListener {
        boolean onDialogClicked(View view);
    }

    private OnDialogClickedListener mOnClickListener;

    @OnClick({R2.id.dialog_cancel_btn, R2.id.dialog_confirm_btn})
    public void onDialogClicked(View view) {
        // With no listener, every button click closes the dialog. A listener that returns false
        // keeps it open, for example to reject input and let the user edit it.
        if (mOnClickListener == null || mOnClickListener.onDialogClicked(view)) {
            dismiss();
        }
    }

    @OnClick(R2.id.dialog_content_edt)
    public void onEditClicked(View view) {
        if (mOnClickListener != null) {
            mOnClickListener.onDialogClicked(view);
        }
    }

    /**
     * Fires on both gaining and losing focus, because the binding does not pass hasFocus on.
     */
    @OnFocusChange(R2.id.dialog_content_edt)
    public void onEditFocusChange(View view) {
        if (mOnClickListener != null) {
            mOnClickListener.onDialogClicked(view);
        }
    }

    public void setOnClickListener(OnDialogClickedListener listener) {
        mOnClickListener = listener;
    }

}
