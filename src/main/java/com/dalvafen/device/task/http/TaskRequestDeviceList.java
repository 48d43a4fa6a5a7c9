/*
 * Fetches the account's device list, using the first String in params as the token, and reports
 * the parsed DeviceListInfo.
 */
package com.dalvafen.device.task.http;

import android.content.Context;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.task.TaskStateHelper;
import com.dalvafen.device.task.base.BaseTask;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.device.DeviceListInfo;

import java.io.IOException;

/**
 * 获取账号下的设备列表，参数 {accessToken, ...}，结果 DeviceListInfo
 */
public class TaskRequestDeviceList extends BaseTask {

    public TaskRequestDeviceList(Context context, DeviceSetupTag tag, int timeout) {
        super(context, tag, timeout);
    }

    @Override
    protected void doTask(final int runId, Object... params) {
        OpenAPIManager.getInstance().getDeviceController().getDeviceList(find(String.class, params),
                DeviceListInfo.class, new JAResultListener<Integer, DeviceListInfo>() {
                    @Override
                    public void onResultBack(Integer code, DeviceListInfo result, IOException e) {
                        // A code of 1 with a null body is treated as a failure and goes to the
                        // error branch, so a reported result is never null.
                        if (code == 1 && result != null) {
                            notifyChanged(runId, result, true);
                        } else {
                            // Code -2 maps to NO_NETWORK and all other codes map to FAILED, with
                            // the code passed along.
                            notifyError(runId, code == -2 ? TaskStateHelper.COMMON.NO_NETWORK
                                    : TaskStateHelper.COMMON.FAILED, code);
                        }
                    }
                });
    }
}
