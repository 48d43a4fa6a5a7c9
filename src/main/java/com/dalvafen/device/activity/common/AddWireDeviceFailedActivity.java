/*
 * Shows the result screen after a wired device fails to set up. It reads the DeviceSetupInfo
 * passed in the intent and shows its error code. From the failed step and its sub-code, found
 * through DeviceTaskManager.convertErrorInfo, it picks a prompt text and an error icon. When the
 * "test" preference flag is on, it uses another layout and shows the info's test string instead.
 * Back goes to the first activity, and retry returns RESULT_OK and closes the screen so the caller
 * can run setup again.
 */
package com.dalvafen.device.activity.common;

import android.content.Intent;
import android.view.View;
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
 * 有线设备配置失败
 */
public class AddWireDeviceFailedActivity extends DeviceTaskActivity {

    /**
     * The setup-failed icon is the default. The connect-failed icon replaces it only for the
     * connect, Bluetooth and device-config steps in getPromptView.
     */
    private final static int RES_SETUP_FAILED = R.mipmap.device_icon_add_failed_2;
    private final static int RES_CONNECT_FAILED = R.mipmap.device_icon_add_failed;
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

    @Override
    protected int getLayoutId() {
        // initView checks the same "test" flag again, so the chosen layout and the shown content
        // follow the same branch as long as the flag does not change in between.
        if (new SettingSharePreferencesManager(this, "test").isDeviceSetupTestEnabled()) {
            return R.layout.device_activity_add_device_failed_02;
        }
        return R.layout.device_activity_add_device_failed;
    }

    @Override
    protected void init() {
        // initData must run before initView, because initView reads mSetupInfo right away.
        super.init();
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        // The intent must carry extras with INTENT_SETUP_INFO. Intent.getExtras returns null when
        // there are none, and this line would then throw.
        mSetupInfo = (DeviceSetupInfo) intent.getExtras().getSerializable("INTENT_SETUP_INFO");
    }

    private void initView() {
        bindBack();
        mCommonTitleTv.setText(SrcStringManager.SRC_myDevice_deviceStatus_authFail);
        mCommonTitleRightTv.setText(SrcStringManager.SRC_retry);
        mCommonTitleRightFl.setVisibility(View.VISIBLE);
        mErrorTv.setText(SrcStringManager.SRC_error_code);
        // The code's string form follows the label, so a code of 12 shows as ": 12".
        mErrorCodeTv.setText(": " + mSetupInfo.getCode());
        if (new SettingSharePreferencesManager(this, "test").isDeviceSetupTestEnabled()) {
            mPromptTv.setVisibility(View.VISIBLE);
            mPromptTv.setText(mSetupInfo.getTestStr());
        } else {
            // The casts depend on getPromptView returning the prompt id at index 0 and the icon id
            // at index 1.
            Object[] prompt = getPromptView();
            int promptId = (int) prompt[0];
            int resId = (int) prompt[1];
            mErrorIv.setImageResource(resId);
            // A prompt id of 0 means no prompt was chosen, so the prompt view keeps the visibility
            // the layout gives it.
            if (promptId != 0) {
                mPromptTv.setVisibility(View.VISIBLE);
                mPromptTv.setText(promptId);
            }
        }
    }

    /**
     * 返回 {提示文字资源id, 错误图标资源id}，提示为0表示不显示
     */
    private Object[] getPromptView() {
        // These defaults stay when the error info or its tag is null, or when the tag is not one
        // of the cases below: no prompt and the setup-failed icon.
        int promptId = 0;
        int resId = RES_SETUP_FAILED;
        TaskErrorInfo errorInfo = DeviceTaskManager.convertErrorInfo(mSetupInfo.getCode());
        if (errorInfo != null && errorInfo.getErrCode() != null) {
            DeviceSetupTag tag = errorInfo.getErrCode();
            // For example, a CONNECT_DEVICE_2 tag with connect code AUTH_FAILED gives the
            // connect-failed icon and the password-error prompt.
            switch (tag) {
                case SEARCH_DEVICE_ON_SERVER: {               //搜索设备
                    if (errorInfo.getSearchCode() == TaskStateHelper.COMMON.NO_NETWORK) {
                        promptId = SrcStringManager.SRC_addDevice_unavailable_netword;
                    } else {
                        promptId = SrcStringManager.SRC_addDevice_unsearchable;
                    }
                    break;
                }
                case CONNECT_DEVICE_AP:                         //连接设备AP
                // Both AP steps show the same hotspot prompt and keep the default setup-failed
                // icon.
                case SEARCH_DEVICE_1: {                         //AP模式搜索设备
                    promptId = SrcStringManager.SRC_addDevice_hotspot_conectionFail;
                    break;
                }
                case CONNECT_DEVICE_1:                          //连接设备
                case CONNECT_DEVICE_2: {                        //连接设备
                    resId = RES_CONNECT_FAILED;
                    if (errorInfo.getConnectCode() == TaskStateHelper.COMMON.NO_NETWORK) {
                        promptId = SrcStringManager.SRC_addDevice_unavailable_netword;
                    } else if (errorInfo.getConnectCode() == TaskStateHelper.CONNECT.AUTH_FAILED) {
                        promptId = SrcStringManager.SRC_addDevice_connectionFail_passwordError;
                    } else {
                        promptId = SrcStringManager.SRC_addDevice_connectionFail_timeOut;
                    }
                    break;
                }
                case CONNECT_BLUETOOTH:
                case SEND_WIFI_INFO_TO_DEVICE_BY_BT: {         //连接蓝牙
                    resId = RES_CONNECT_FAILED;
                    // A Bluetooth interrupt and a failed send both show the same disconnected
                    // prompt. Any other Bluetooth code falls back to the generic connection-failed
                    // prompt.
                    if (errorInfo.getVconCode() == TaskStateHelper.BLUETOOTH.INTERRUPT
                            || errorInfo.getVconCode() == TaskStateHelper.BLUETOOTH.SEND_FAILED) {
                        promptId = SrcStringManager.SRC_addDevice_send_bluetooth_fail_disconneted;
                    } else if (errorInfo.getVconCode() == TaskStateHelper.BLUETOOTH.NO_RESPONSE) {
                        promptId = SrcStringManager.SRC_addDevice_send_bluetooth_fail_noResponse;
                    } else if (errorInfo.getVconCode() == TaskStateHelper.BLUETOOTH.RECEIVE_ERROR) {
                        promptId = SrcStringManager.SRC_addDevice_bluetooth_data_failed;
                    } else {
                        promptId = SrcStringManager.SRC_addDevice_bluetooth_connnectionFail;
                    }
                    break;
                }
                case GET_DEVICE_SETUP_INFO:
                case SET_TIMEZONE_FOR_DEVICE: {                 //获取设备配置信息、设置时区
                    resId = RES_CONNECT_FAILED;
                    // Only VCON AUTH_FAILED is reported as a password error. Every other code on
                    // these steps is treated as a timeout.
                    if (errorInfo.getVconCode() == TaskStateHelper.VCON.AUTH_FAILED) {
                        promptId = SrcStringManager.SRC_addDevice_settingFail_passwordError;
                    } else {
                        promptId = SrcStringManager.SRC_addDevice_settingFail_timeOut;
                    }
                    break;
                }
            }
        }
        return new Object[]{promptId, resId};
    }

    @Override
    public void onBackPressed() {
        // The system back key and the title back button both leave setup by going back to the
        // first activity.
        backToFirstActivity(true);
    }

    @Override
    protected boolean onBackClicked() {
        backToFirstActivity(true);
        return true;
    }


    @OnClick(R2.id.common_title_right_fl)
    public void onRetryClicked() {
        // RESULT_OK without data only tells the caller to retry. The caller still holds the setup
        // info.
        setResult(RESULT_OK);
        finish();
    }


}
