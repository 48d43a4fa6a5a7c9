/*
 * Shows the failure screen at the end of device setup and lets the user retry or go back to the
 * start. The layout and the prompt both depend on the device-setup test preference: in test mode
 * the setup's test string is shown, otherwise the error code is mapped to a prompt text and an
 * icon. The setup info must arrive in the intent before initView runs, because every text fill
 * reads it. Retry returns RESULT_OK to the activity that started this screen; the hardware back
 * key is ignored.
 */
package com.dalvafen.device.activity.pad;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.DeviceTaskActivity;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.task.TaskErrorInfo;
import com.dalvafen.device.task.DeviceTaskManager;
import com.dalvafen.device.task.TaskStateHelper;
import com.bravora.commonutils.helper.SettingSharePreferencesManager;
import com.bravora.modulesrc.SrcStringManager;

/**
 * 配置失败 - PAD布局 - 版本二
 */

public class AddDeviceFailedActivity02 extends DeviceTaskActivity {

    /**
     * The default icon, kept when no error case below matches; the connect-failed icon replaces it
     * for connection, configuration and Bluetooth failures.
     */
    private static final int RES_SETUP_FAILED = R.mipmap.device_icon_add_failed_2;
    private static final int RES_CONNECT_FAILED = R.mipmap.device_icon_add_failed;

    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;
    @BindView(R2.id.common_title_right_tv)
    TextView mCommonTitleRightTv;
    @BindView(R2.id.common_title_right_fl)
    FrameLayout mCommonTitleRightFl;
    @BindView(R2.id.error_iv)
    ImageView mErrorIv;
    @BindView(R2.id.prompt_tv)
    TextView mPromptTv;
    @BindView(R2.id.error_tv)
    TextView mErrorTv;
    @BindView(R2.id.error_code_tv)
    TextView mErrorCodeTv;
    @BindView(R2.id.title_tv)
    TextView mTitleTv;
    @BindView(R2.id.return_btn)
    Button mReturnBtn;
    @BindView(R2.id.retry_btn)
    Button mRetryBtn;

    @Override
    protected int getLayoutId() {
        // The same "test" preference is read again in initView, so the layout and the prompt
        // content always follow the same switch.
        if (new SettingSharePreferencesManager(this, "test").isDeviceSetupTestEnabled()) {
            return R.layout.device_activity_add_device_failed_02;
        } else {
            return R.layout.device_activity_add_device_failed;
        }
    }

    @Override
    protected void init() {
        super.init();

        initData();
        initView();
    }

    private void initData() {
        // Fills the inherited mSetupInfo; getExtras() returns null when the intent has no extras,
        // so this screen must be started with "INTENT_SETUP_INFO".
        mSetupInfo = (DeviceSetupInfo) getIntent().getExtras().getSerializable("INTENT_SETUP_INFO");
    }

    private void initView() {
        bindBack();

        mCommonTitleTv.setText(SrcStringManager.SRC_myDevice_deviceStatus_authFail);
                // 重试
        mCommonTitleRightTv.setText(SrcStringManager.SRC_retry);
            mCommonTitleRightFl.setVisibility(View.VISIBLE);
        mErrorTv.setText(SrcStringManager.SRC_error_code);
        // The code follows a colon, for example code 12 shows ": 12" after the error-code label.
        mErrorCodeTv.setText(": " + mSetupInfo.getCode());
        mTitleTv.setText(SrcStringManager.SRC_addDevice_fail);
                // 重试
        mRetryBtn.setText(SrcStringManager.SRC_retry);
                // 返回
        mReturnBtn.setText(SrcStringManager.SRC_interface_return);
        if (new SettingSharePreferencesManager(this, "test").isDeviceSetupTestEnabled()) {
            mPromptTv.setVisibility(View.VISIBLE);
            mPromptTv.setText(mSetupInfo.getTestStr());
        } else {
            // A prompt id of 0 means no text matched, so the prompt view keeps its layout
            // visibility; the icon is always set.
            Object[] prompt = getPromptView();
            int promptId = (int) prompt[0];
            int iconId = (int) prompt[1];
            mErrorIv.setImageResource(iconId);
            if (promptId != 0) {
                mPromptTv.setVisibility(View.VISIBLE);
                mPromptTv.setText(promptId);
            }
        }
    }

    /**
     * Returns a two-element array: the prompt string id (0 if none) and the icon resource. It
     * falls back to 0 and RES_SETUP_FAILED when the error info or its error code is null, or no
     * case matches.
     */
    private Object[] getPromptView() {
        int titlePrompt = 0;
        int promptIcon = RES_SETUP_FAILED;

        TaskErrorInfo errorInfo = DeviceTaskManager.convertErrorInfo(mSetupInfo.getCode());
        if (errorInfo != null && errorInfo.getErrCode() != null) {
            switch (errorInfo.getErrCode()) {
                case CONNECT_DEVICE_AP:
                case SEARCH_DEVICE_1:
                    // 连接热点失败
                    titlePrompt = SrcStringManager.SRC_addDevice_hotspot_conectionFail;
                    break;
                case CONNECT_DEVICE_1:
                case CONNECT_DEVICE_2:
                    // 连接设备失败
                    promptIcon = RES_CONNECT_FAILED;
                    // For example, CONNECT_DEVICE_2 with connect code NO_NETWORK shows the
                    // unavailable-network text with the connect-failed icon; any other code that
                    // is not an auth failure is treated as a timeout.
                    if (errorInfo.getConnectCode() == TaskStateHelper.COMMON.NO_NETWORK) {
                        // 无网络
                        titlePrompt = SrcStringManager.SRC_addDevice_unavailable_netword;
                    } else if (errorInfo.getConnectCode() == TaskStateHelper.CONNECT.AUTH_FAILED) {
                        // 认证失败，密码错误
                        titlePrompt = SrcStringManager.SRC_addDevice_connectionFail_passwordError;
                    } else {
                        // 其它为超时
                        titlePrompt = SrcStringManager.SRC_addDevice_connectionFail_timeOut;
                    }
                    break;
                case GET_DEVICE_SETUP_INFO:
                case SET_TIMEZONE_FOR_DEVICE:
                    // 配置失败
                    promptIcon = RES_CONNECT_FAILED;
                    // Configuration failures are told apart by the vcon code rather than the
                    // connect code.
                    if (errorInfo.getVconCode() == TaskStateHelper.VCON.AUTH_FAILED) {
                        // 认证失败，密码错误
                        titlePrompt = SrcStringManager.SRC_addDevice_settingFail_passwordError;
                    } else {
                        // 其它为超时
                        titlePrompt = SrcStringManager.SRC_addDevice_settingFail_timeOut;
                    }
                    break;
                case CONNECT_BLUETOOTH:
                case SEND_WIFI_INFO_TO_DEVICE_BY_BT:
                    // 蓝牙连接失败
                    promptIcon = RES_CONNECT_FAILED;
                    // Bluetooth results are also read from the vcon code; an interrupted link and
                    // a failed send share the disconnected message.
                    if (errorInfo.getVconCode() == TaskStateHelper.BLUETOOTH.INTERRUPT
                            || errorInfo.getVconCode() == TaskStateHelper.BLUETOOTH.SEND_FAILED) {
                        titlePrompt = SrcStringManager.SRC_addDevice_send_bluetooth_fail_disconneted;
                    } else if (errorInfo.getVconCode() == TaskStateHelper.BLUETOOTH.NO_RESPONSE) {
                        titlePrompt = SrcStringManager.SRC_addDevice_send_bluetooth_fail_noResponse;
                    } else if (errorInfo.getVconCode() == TaskStateHelper.BLUETOOTH.RECEIVE_ERROR) {
                        titlePrompt = SrcStringManager.SRC_addDevice_bluetooth_data_failed;
                    } else {
                        titlePrompt = SrcStringManager.SRC_addDevice_bluetooth_connnectionFail;
                    }
                    break;
                // Search failures keep the default setup-failed icon; only the text changes.
                case SEARCH_DEVICE_ON_SERVER:
                    // 搜索失败
                    if (errorInfo.getSearchCode() == TaskStateHelper.COMMON.NO_NETWORK) {
                        // 无网络
                        titlePrompt = SrcStringManager.SRC_addDevice_unavailable_netword;
                    } else {
                        // 未搜索到设备（或超时）
                        titlePrompt = SrcStringManager.SRC_addDevice_unsearchable;
                    }
                    break;
                default:
                    break;
            }
        }
        Object[] results = new Object[2];
        results[0] = titlePrompt;
        results[1] = promptIcon;
        return results;
    }

    @Override
    public void onBackPressed() {
        // 禁止返回
    }

    /**
     * Leaving this screen is possible only through this title back action or the return button,
     * and both go back to the first activity.
     */
    @Override
    protected boolean onBackClicked() {
        backToFirstActivity(true);
        return true;
    }

    @OnClick({R2.id.retry_btn})
    public void onRetryClicked() {
        // Reports success to the caller and closes, so the caller, not this screen, decides how to
        // retry.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @OnClick({R2.id.return_btn})
    public void onReturnClicked() {
        backToFirstActivity(true);
    }
}
