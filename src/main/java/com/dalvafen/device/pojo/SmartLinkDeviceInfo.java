/*
 * Represents one row of a selectable device list: the device ID is fixed at construction, and the
 * checked flag can be changed at any time through setCheck.
 */
package com.dalvafen.device.pojo;

/**
 * SmartLink 设备列表中的一行：设备ID和是否勾选
 */
public class SmartLinkDeviceInfo {

    private final String eseeid;
    private boolean check;

    public SmartLinkDeviceInfo(String eseeid, boolean check) {
        this.eseeid = eseeid;
        this.check = check;
    }

    public String getEseeid() {
        return eseeid;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
