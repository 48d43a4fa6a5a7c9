/*
 * Writes one setting to a device through RemoteHelper, chosen by mTag, and logs in with the stored
 * user and password. A reply counts only when it equals RemoteHelper.OPTION_SUCCESS exactly. For
 * the password tag, onReply then replaces the stored password with the new one.
 */
package com.dalvafen.device.task.dev;

import android.content.Context;

import com.app.jagles.helper.remote.RemoteHelper;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.DeviceSetupInfo;

import java.util.TimeZone;

/**
 * 通过远程设置写入设备：SET_TIMEZONE_FOR_DEVICE 写入手机的时区，SEND_WIFI_INFO_TO_DEVICE 写入用户Wi-Fi，
 * SHOW_PASSWORD_INPUT 把登录密码改为 passwordNeedToSet，
 * 参数 {..., setupInfo}；设备回复成功时结果为 setupInfo，认证失败时以错误码 0 回调
 */
public class TaskSetDeviceInfo extends BaseRemoteTask {

    public TaskSetDeviceInfo(Context context, DeviceSetupTag tag, int timeout) {
        super(context, tag, timeout);
    }

    @Override
    protected void request(String key, DeviceSetupInfo info) {
        if (mTag == DeviceSetupTag.SHOW_PASSWORD_INPUT) {
            RemoteHelper.setDevicePassword(key, 0, info.getPasswordNeedToSet(), info.getDeviceUser(), info.getDevicePassword());
        } else if (mTag == DeviceSetupTag.SET_TIMEZONE_FOR_DEVICE) {
            // Sends the phone's default zone ID, such as "Europe/Berlin", rather than an offset.
            RemoteHelper.setTimeZone(key, 0, TimeZone.getDefault().getID(), info.getDeviceUser(), info.getDevicePassword());
        } else {
            DeviceSetupInfo.UserWifi wifi = info.getUserWifi();
            RemoteHelper.setWifiInfo(key, 0, wifi.getSSID(), wifi.getPassword(), info.getDeviceUser(), info.getDevicePassword());
        }
    }

    @Override
    protected boolean isReply(String message) {
        return RemoteHelper.OPTION_SUCCESS.equals(message);
    }

    @Override
    protected void onReply(DeviceSetupInfo info, String message) {
        if (mTag == DeviceSetupTag.SHOW_PASSWORD_INPUT) {
            // Keeps info in step with the device, so later requests that read getDevicePassword
            // log in with the new password.
            info.setDevicePassword(info.getPasswordNeedToSet());
        }
    }
}
