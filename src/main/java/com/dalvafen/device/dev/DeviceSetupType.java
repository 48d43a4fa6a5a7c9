/*
 * Lists the kinds of setup flow a device can be taken through.
 */
package com.dalvafen.device.dev;

public enum DeviceSetupType {
    COMMON, // 普通型
    MONOPOLY, // 独占型
    BLUETOOTH,//(蓝牙)
    GATEWAY,// 网关设备
    TABLENVR,//平板网关
    SERVER,
    ID,
    IP,
    LAN,
    GROUP,
    GEN_NICK,
    SHAKE,
    SYNC_TEMP;
}
