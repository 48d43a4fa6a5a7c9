/*
 * Holds a failure decoded from a setup state code: the step that failed and the state it failed
 * with, split into search, connect and remote-config slots.
 */
package com.dalvafen.device.pojo.task;

import com.dalvafen.device.dev.DeviceSetupTag;

/**
 * 由配置状态码解析出的失败信息：失败的步骤及其状态
 */
public class TaskErrorInfo {

    private DeviceSetupTag errCode;
    private Enum<?> searchCode;
    private Enum<?> connectCode;
    private Enum<?> vconCode;

    /**
     * The state slots are typed Enum<?> so that any TaskStateHelper enum fits;
     * DeviceTaskManager.convertErrorInfo fills all three slots with the same decoded state.
     */
    public TaskErrorInfo(DeviceSetupTag errCode, Enum<?> searchCode, Enum<?> connectCode, Enum<?> vconCode) {
        this.errCode = errCode;
        this.searchCode = searchCode;
        this.connectCode = connectCode;
        this.vconCode = vconCode;
    }

    public DeviceSetupTag getErrCode() {
        return errCode;
    }

    public Enum<?> getSearchCode() {
        return searchCode;
    }

    public Enum<?> getConnectCode() {
        return connectCode;
    }

    public Enum<?> getVconCode() {
        return vconCode;
    }
}
