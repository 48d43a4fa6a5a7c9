/*
 * Checks a nickname against the account device list already held in info, without a network call,
 * and finds the lowest free numbered variant when the name clashes. A free name goes to
 * notifyChanged. A clash goes to notifyError with a null first argument and the suggested name.
 */
package com.dalvafen.device.task.http;

import android.content.Context;
import android.text.TextUtils;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.DeviceTempListInfo;
import com.dalvafen.device.task.base.BaseTask;
import com.dalvafen.http.pojo.device.DeviceInfo;

import java.util.List;

/**
 * 检查昵称是否已被账号下其它设备使用，参数 {setupInfo}（需已有设备列表）。
 * 未设昵称时以设备ID为昵称。昵称可用时结果为该昵称；重名时以错误回调带出加了序号的新昵称。
 */
public class TaskCheckNickExist extends BaseTask {

    public TaskCheckNickExist(Context context, DeviceSetupTag tag, int timeout) {
        super(context, tag, timeout);
    }

    @Override
    protected void doTask(int runId, Object... params) {
        DeviceSetupInfo info = find(DeviceSetupInfo.class, params);
        String nick = TextUtils.isEmpty(info.getDeviceNick()) ? info.getEseeId() : info.getDeviceNick();
        DeviceTempListInfo listInfo = info.getDeviceList();
        List<DeviceInfo> list = listInfo == null ? null : listInfo.getList();
        if (!isUsed(list, nick, info.getEseeId())) {
            notifyChanged(runId, nick, true);
            return;
        }
        int index = 1;
        // Example: with "Door" and "Door(1)" used by other devices, index climbs to 2 and
        // "Door(2)" is suggested.
        while (isUsed(list, nick + "(" + index + ")", info.getEseeId())) {
            index++;
        }
        notifyError(runId, null, nick + "(" + index + ")");
    }

    private static boolean isUsed(List<DeviceInfo> list, String nick, String eseeId) {
        if (list != null) {
            for (DeviceInfo device : list) {
                // A name held by the device with the same ID doesn't count, so keeping a device's
                // current nick passes. A null list means no name is used.
                if (nick.equals(device.getNickname()) && !TextUtils.equals(eseeId, device.getEseeid())) {
                    return true;
                }
            }
        }
        return false;
    }
}
