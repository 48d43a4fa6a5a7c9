/*
 * Creates or edits a group on the server by choosing, step by step, which steps of the inherited
 * run to skip, and passes the token and group info to every step. A step that reports a visible
 * change moves the run on. Any error closes the loading dialog and shows a message.
 */
package com.dalvafen.device.activity.base;

import com.bravora.commonutils.weight.JAToast;
import com.bravora.modulesrc.SrcStringManager;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.GroupSetupInfo;
import com.dalvafen.device.task.TaskExecParam;

/**
 * 把分组（名称和通道）新建或修改到云端账号的页面：doFirstTask 执行 GROUP 步骤列表，
 * 新建时跳过修改步骤、编辑时跳过新建步骤，全部完成时 onTaskFinish；mSetupInfo 是分组的设置信息
 */
public class AddGroup2ServerActivity extends Add2ServerActivity {

    /**
     * Declares its own field of the same name, separate from the DeviceSetupInfo field that the
     * inherited classes read.
     */
    protected GroupSetupInfo mSetupInfo;
    protected boolean mEditMode;

    @Override
    protected void getTaskParam(DeviceSetupTag tag, TaskExecParam param) {
        switch (tag) {
            case CHECK_GP_FORMAT:
                // 编辑时名称为 null 表示不改名
                param.skip = mEditMode && mSetupInfo.getGroupName() == null;
                break;
            case ADD_GP_TO_SERVER:
                param.skip = mEditMode;
                break;
            case MODIFY_GP_ON_SERVER:
                // Example: editing with a null name and unchanged IDs skips all three steps, while
                // creating skips only this one.
                param.skip = !mEditMode || (mSetupInfo.getGroupName() == null && !mSetupInfo.isIdListChanged());
                break;
        }
        param.objects = new Object[]{mAccessToken, mSetupInfo};
    }

    @Override
    public void onTaskChanged(DeviceSetupTag tag, Object extra, boolean show) {
        if (show) {
            doNextTask();
        }
    }

    @Override
    public void onTaskError(DeviceSetupTag tag, Object extra) {
        dismissLoading();
        JAToast.show(this, getSourceString(tag == DeviceSetupTag.CHECK_GP_FORMAT
                ? SrcStringManager.SRC_device_group_unempty : SrcStringManager.SRC_addDevice_fail));
    }
}
