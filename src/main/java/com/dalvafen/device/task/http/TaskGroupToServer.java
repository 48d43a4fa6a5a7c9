/*
 * Creates or edits a device group on the account's server, using the token and the GroupSetupInfo
 * found in params. ADD_GP_TO_SERVER calls addGroup with the name and ID list. Any other tag calls
 * modifyGroup, which also needs the group ID.
 */
package com.dalvafen.device.task.http;

import android.content.Context;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.GroupSetupInfo;
import com.dalvafen.device.task.TaskStateHelper;
import com.dalvafen.device.task.base.BaseTask;
import com.dalvafen.http.api.DeviceController;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.base.BaseInfo;

import java.io.IOException;

/**
 * ADD_GP_TO_SERVER 在账号下新建分组，MODIFY_GP_ON_SERVER 修改分组的名称（为 null 时不改）和通道；
 * 参数 {accessToken, groupSetupInfo}
 */
public class TaskGroupToServer extends BaseTask {

    public TaskGroupToServer(Context context, DeviceSetupTag tag, int timeout) {
        super(context, tag, timeout);
    }

    @Override
    protected void doTask(final int runId, Object... params) {
        String token = find(String.class, params);
        final GroupSetupInfo info = find(GroupSetupInfo.class, params);
        JAResultListener<Integer, BaseInfo> listener = new JAResultListener<Integer, BaseInfo>() {
            @Override
            public void onResultBack(Integer code, BaseInfo result, IOException e) {
                // Unlike TaskAddToServer, success depends on code 1 alone and the response body is
                // not checked; info is reported, not the body.
                if (code == 1) {
                    notifyChanged(runId, info, true);
                } else {
                    // Code -2 becomes NO_NETWORK and any other failure becomes FAILED, each with
                    // the raw code attached for the caller.
                    notifyError(runId, code == -2 ? TaskStateHelper.COMMON.NO_NETWORK
                            : TaskStateHelper.COMMON.FAILED, code);
                }
            }
        };
        DeviceController controller = OpenAPIManager.getInstance().getDeviceController();
        if (mTag == DeviceSetupTag.ADD_GP_TO_SERVER) {
            controller.addGroup(token, info.getGroupName(), info.getIdList(), BaseInfo.class, listener);
        } else {
            controller.modifyGroup(token, info.getGroupId(), info.getGroupName(), info.getIdList(), BaseInfo.class, listener);
        }
    }
}
