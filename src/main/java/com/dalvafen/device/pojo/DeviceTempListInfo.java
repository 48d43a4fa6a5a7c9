/*
 * Holds the account's device list fetched during setup, along with the fetch time and count. Only
 * the list has a getter, and it returns the stored reference rather than a copy.
 */
package com.dalvafen.device.pojo;

import com.dalvafen.http.pojo.device.DeviceInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 配置过程中获取到的账号设备列表
 */
public class DeviceTempListInfo implements Serializable {

    private long gotTime;
    private int count;
    private List<DeviceInfo> list;

    public void setGotTime(long gotTime) {
        this.gotTime = gotTime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DeviceInfo> getList() {
        return list;
    }

    public void setList(List<DeviceInfo> list) {
        this.list = list;
    }
}
