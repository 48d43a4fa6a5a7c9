/*
 * Lists device categories, and a few of them carry a string that getName exposes.
 */
package com.dalvafen.device.dev;

import java.io.Serializable;

public enum DeviceType implements Serializable {
    WIRELESS,//无线设备
    BLUETOOTH,
    NVR("NVR"),
    GATEWAY("GATEWAY"),//网关
    TABLENVR("TABLET_NVR"),//平板网关
    WIRELINE,//有线网络设备
    ID,
    LAN,
    MULTIPLE,//二合一设备
    MULTIPLE_HUAYI,//Tutk+华翊组合设备
    MULTIPLE_INTEGRATION,//包含多种类型的设备
    CONTENT_TIP,
    SHARE_DEVICE;

    private String name;

    DeviceType() {
    }

    DeviceType(String name) {
        this.name = name;
    }

    /**
     * Returns null for every constant built with the no-argument constructor. For example,
     * TABLENVR gives "TABLET_NVR" and WIRELESS gives null.
     */
    public String getName() {
        return name;
    }
}
