/*
 * Reads a device's remote settings with the user and password in setupInfo and keeps the version
 * from the reply. request sends the query, and isReply accepts any message that contains
 * "Version". onReply parses that message with Gson and stores the version in a new VConInfo on
 * info.
 */
package com.dalvafen.device.task.dev;

import android.content.Context;

import com.app.jagles.helper.remote.RemoteHelper;
import com.app.jagles.pojo.RemoteInfo;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.VConInfo;
import com.google.gson.Gson;

/**
 * 获取设备的远程配置，参数 {setupInfo}；结果为填入 VConInfo 的 setupInfo，认证失败时以错误回调
 */
public class TaskGetDeviceSetupInfo extends BaseRemoteTask {

    public TaskGetDeviceSetupInfo(Context context, DeviceSetupTag tag, int timeout) {
        super(context, tag, timeout);
    }

    @Override
    protected void request(String key, DeviceSetupInfo info) {
        RemoteHelper.getTFCardInfo(key, 0, "", info.getDeviceUser(), info.getDevicePassword());
    }

    @Override
    protected boolean isReply(String message) {
        return message != null && message.contains("Version");
    }

    @Override
    protected void onReply(DeviceSetupInfo info, String message) {
        RemoteInfo remoteInfo = new Gson().fromJson(message, RemoteInfo.class);
        // Takes the version of the first channel; an empty channel list gives a VConInfo with a
        // null version.
        String version = remoteInfo.getIPCam().getChannelInfo().isEmpty() ? null
                : remoteInfo.getIPCam().getChannelInfo().get(0).getVersion();
        info.setVconInfo(new VConInfo(version));
    }
}
