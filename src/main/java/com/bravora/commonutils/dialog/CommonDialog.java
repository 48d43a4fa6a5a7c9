/*
 * The base of the app's dialogs: a window with no title and a clear background, so that each
 * dialog's own layout draws its card. Subclasses set their layout and bind their views in onCreate.
 * POSITIVE_ID is the id of the confirm button that the dialog layouts share.
 */
package com.bravora.commonutils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

import com.bravora.commonutils.R;

public class CommonDialog extends Dialog {

    public static final int POSITIVE_ID = R.id.dialog_confirm_btn;

    protected Context mContext;

    public CommonDialog(@NonNull Context context) {
        this(context, R.style.common_dialog_default);
    }

    public CommonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }
}
