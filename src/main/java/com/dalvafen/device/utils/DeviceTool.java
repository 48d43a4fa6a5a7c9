/*
 * Static helpers for device data: one pulls a numeric ID out of a name, the other copies the UID
 * and version from a LAN reply into setup info.
 */
package com.dalvafen.device.utils;

import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.LanDeviceInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 设备信息相关的工具
 */
public class DeviceTool {

    private static final Pattern ID_PATTERN = Pattern.compile("(\\d{6,})");

    /**
     * 从热点名或设备ID中取出数字ID，如 "IPC123456789" 得 "123456789"；没有时为 null
     */
    public static String getEseeIdFromSSID(String ssid) {
        if (ssid == null) {
            return null;
        }
        Matcher matcher = ID_PATTERN.matcher(ssid);
        // find takes the first run of six or more digits, so "AP_12345" gives null and
        // "ab1234567cd89" gives "1234567".
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * 把组播回复中的信息写入配置信息
     */
    public static void handleMulticastData(LanDeviceInfo lanInfo, DeviceSetupInfo setupInfo) {
        setupInfo.setTutkIdWritten(lanInfo.getUID());
        setupInfo.setCorseeVersion(lanInfo.getVersion());
    }
}
