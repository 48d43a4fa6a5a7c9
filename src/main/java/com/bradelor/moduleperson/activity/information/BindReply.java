package com.bradelor.moduleperson.activity.information;

import android.widget.Toast;

import com.bradelor.moduleperson.base.BaseActivity;
import com.bravora.modulesrc.SrcStringManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.base.BaseInfo;

import java.io.IOException;

/**
 * A binding screen's server reply, handled on the UI thread: the loading dialog goes, then a
 * success is handed on, and a failure toasts once: its own text for a refused number (3215, 3230)
 * or a wrong code (3217), else the given text with the server's code.
 */
public abstract class BindReply<T extends BaseInfo> implements JAResultListener<Integer, T> {
    private final BaseActivity mActivity;
    private final int mFailText;

    public BindReply(BaseActivity activity, int failText) {
        mActivity = activity;
        mFailText = failText;
    }

    protected abstract void onSuccess(T info);

    /**
     * @return true when the screen that asked is gone and nothing is to be shown
     */
    protected boolean isGone() {
        return mActivity.isDestroyed();
    }

    @Override
    public void onResultBack(final Integer resultCode, final T info, IOException exception) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mActivity.dismissLoading();
                if (isGone()) {
                    return;
                }
                int error = info == null ? 0 : info.getError();
                String text;
                if (resultCode == 1 && error == 0) {
                    onSuccess(info);
                    return;
                } else if (error == 3215 || error == 3230) {
                    text = mActivity.getString(SrcStringManager.SRC_password_bindingFailed_phone);
                } else if (error == 3217) {
                    text = mActivity.getString(SrcStringManager.SRC_verify_code_error);
                } else {
                    text = mActivity.getString(mFailText) + (error > 0 ? "(" + error + ")" : "");
                }
                Toast.makeText(mActivity, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
