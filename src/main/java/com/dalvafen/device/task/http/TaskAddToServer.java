/*
 * Sends a device to the account's server. With mTag ADD_TO_SERVER it adds the device with its
 * channel count and type name; with any other tag it modifies the nickname. The token is the first
 * String in params. The listener reports info on success and otherwise reports an error type
 * together with the raw code.
 */
package com.dalvafen.device.task.http;

import android.content.Context;
import android.text.TextUtils;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.task.TaskStateHelper;
import com.dalvafen.device.task.base.BaseTask;
import com.dalvafen.http.api.DeviceController;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.base.BaseInfo;

import java.io.IOException;

/**
 * ADD_TO_SERVER 把设备加到账号下，MODIFY_ON_SERVER 修改其昵称；参数 {accessToken, setupInfo}
 */
public class TaskAddToServer extends BaseTask {

    public TaskAddToServer(Context context, DeviceSetupTag tag, int timeout) {
        super(context, tag, timeout);
    }

    @Override
    protected void doTask(final int runId, Object... params) {
        final DeviceSetupInfo info = find(DeviceSetupInfo.class, params);
        String token = find(String.class, params);
        // An empty nickname falls back to the ID, so a device with no nick and ID "123456789" is
        // sent as "123456789".
        String nick = TextUtils.isEmpty(info.getDeviceNick()) ? info.getEseeId() : info.getDeviceNick();
        JAResultListener<Integer, BaseInfo> listener = new JAResultListener<Integer, BaseInfo>() {
            @Override
            public void onResultBack(Integer code, BaseInfo result, IOException e) {
                // Success needs code 1 and either no body or a body whose error is 0. Code -2 maps
                // to NO_NETWORK and every other code maps to FAILED.
                if (code == 1 && (result == null || result.getError() == 0)) {
                    notifyChanged(runId, info, true);
                } else {
                    notifyError(runId, code == -2 ? TaskStateHelper.COMMON.NO_NETWORK
                            : TaskStateHelper.COMMON.FAILED, code);
                }
            }
        };
        DeviceController controller = OpenAPIManager.getInstance().getDeviceController();
        if (mTag == DeviceSetupTag.ADD_TO_SERVER) {
            controller.addDevice(token, info.getEseeId(), nick, info.getChannelCount(), info.getType().name(),
                    BaseInfo.class, listener);
        } else {
            controller.modifyDevice(token, info.getEseeId(), nick, BaseInfo.class, listener);
        }
    }
}
