/*
 * Asks the user for a new device password in a dialog on the main thread, checks it, and then runs
 * the TaskSetDeviceInfo write with it. Rejected input is reported through notifyChanged with
 * false, and the click handler returns false. Accepted input is stored as passwordNeedToSet and
 * handed to the inherited doTask. Because request in TaskSetDeviceInfo sends setDevicePassword
 * only for SHOW_PASSWORD_INPUT, this task relies on being created with that tag.
 */
package com.dalvafen.device.task.dev;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.modulesrc.SrcStringManager;
import com.dalvafen.device.R;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dialog.InputAlertDialog;
import com.dalvafen.device.pojo.DeviceSetupInfo;

/**
 * 请用户为设备设置新密码，参数 {setupInfo}：不合格时以 show=false 回调原因（0 长度不符，2 含不支持的字符），
 * 合格后写入设备，结果为 setupInfo
 */
public class TaskShowPasswordInput extends TaskSetDeviceInfo {

    private static final int MIN_LENGTH = 6;
    private static final int MAX_LENGTH = 32;

    /**
     * The dialog is built from this context.
     */
    private final Context mPageContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private InputAlertDialog mDialog;

    /**
     * @param context 显示输入框的页面
     */
    public TaskShowPasswordInput(Context context, DeviceSetupTag tag, int timeout) {
        super(context, tag, timeout);
        mPageContext = context;
    }

    @Override
    protected void doTask(final int runId, Object... params) {
        final DeviceSetupInfo info = find(DeviceSetupInfo.class, params);
        // Posting to the main looper builds the dialog on the UI thread, whichever thread doTask
        // runs on.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                showDialog(runId, info);
            }
        });
    }

    private void showDialog(final int runId, final DeviceSetupInfo info) {
        // A stop can arrive between the post and this run, so nothing is shown after a stop.
        if (isStopped(runId)) {
            return;
        }
        mDialog = new InputAlertDialog(mPageContext);
        mDialog.setCancelable(false);
        mDialog.setOnClickListener(new InputAlertDialog.OnDialogClickedListener() {
            @Override
            public boolean onDialogClicked(View view) {
                if (view.getId() != CommonDialog.POSITIVE_ID) {
                    return false;
                }
                String password = mDialog.getEditText();
                // Length counts UTF-16 chars and must be 6 to 32 inclusive; for example, "abc12"
                // has 5 and is reported with code 0.
                if (password.length() < MIN_LENGTH || password.length() > MAX_LENGTH) {
                    notifyChanged(runId, 0, false);
                    return false;
                }
                // Only printable ASCII without spaces is allowed, so "my pass1" fails here with
                // code 2.
                if (!password.matches("[\\x21-\\x7e]+")) {
                    notifyChanged(runId, 2, false);
                    return false;
                }
                info.setPasswordNeedToSet(password);
                // Goes to the inherited doTask and skips this class's override, which would show
                // the dialog again.
                TaskShowPasswordInput.super.doTask(runId, info);
                return true;
            }
        });
        mDialog.show();
        mDialog.setTitle(SrcStringManager.SRC_enter_your_password);
        mDialog.setEditHint(SrcStringManager.SRC_password_tips_length);
        mDialog.setNegativeButtonVisibility(View.GONE);
        mDialog.setPositiveButton(SrcStringManager.SRC_confirm, mPageContext.getResources().getColor(R.color.src_c1));
        mDialog.setEditMaxLine(1);
    }

    @Override
    public void requestStop() {
        super.requestStop();
        mMainHandler.removeCallbacksAndMessages(null);
        // Dismisses only a dialog still on screen; if the stop came before showDialog ran, there
        // is no dialog, and the pending post was already removed above.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
