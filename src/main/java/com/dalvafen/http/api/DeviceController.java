/*
 * The operations on the account's devices, its channel groups and device shares. Devices answer
 * as DeviceListInfo / DeviceInfo, groups as DeviceGroupInfo (a list of them for getGroupList),
 * share codes as ShareQRCodeInfo, the shared devices as DeviceListInfo; the alarm messages the devices sent on one day, and the push switch.
 */
package com.dalvafen.http.api;

import com.dalvafen.http.http.JAHttpManager;
import com.dalvafen.http.http.response.JAResultListener;

import java.lang.reflect.Type;
import java.util.List;

public class DeviceController {

    public <T> long getDeviceList(String accessToken, Type type, JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("device/list", type, listener, "access_token", accessToken);
    }

    /** deviceType is the device's kind that the server keeps, such as "GATEWAY". */
    public <T> long addDevice(String accessToken, String eseeid, String nickname, int channelCount, String deviceType,
                              Type type, JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("device/add", type, listener, "access_token", accessToken,
                "eseeid", eseeid, "nickname", nickname, "channel_count", channelCount, "device_type", deviceType);
    }

    public <T> long modifyDevice(String accessToken, String eseeid, String nickname, Type type,
                                 JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("device/modify", type, listener, "access_token", accessToken,
                "eseeid", eseeid, "nickname", nickname);
    }

    public <T> long deleteDevice(String accessToken, String eseeid, Type type, JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("device/delete", type, listener, "access_token", accessToken,
                "eseeid", eseeid);
    }

    public <T> long getGroupList(String accessToken, Type type, JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("group/list", type, listener, "access_token", accessToken);
    }

    public <T> long addGroup(String accessToken, String name, List<Long> cameraIds, Type type,
                             JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("group/add", type, listener, "access_token", accessToken,
                "name", name, "camera_ids", cameraIds);
    }

    public <T> long modifyGroup(String accessToken, long groupId, String name, List<Long> cameraIds, Type type,
                                JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("group/modify", type, listener, "access_token", accessToken,
                "group_id", groupId, "name", name, "camera_ids", cameraIds);
    }

    public <T> long deleteGroup(String accessToken, long groupId, Type type, JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("group/delete", type, listener, "access_token", accessToken,
                "group_id", groupId);
    }

    /** A share code for the device, valid for expireSeconds (0: forever); answers its url. */
    public <T> long getShareQRCode(String accessToken, String eseeid, long expireSeconds, Type type,
                                   JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("share/qrcode", type, listener, "access_token", accessToken,
                "eseeid", eseeid, "expire", expireSeconds);
    }

    /** The devices the account shares, as a DeviceListInfo whose share ids name the shares. */
    public <T> long getShareList(String accessToken, Type type, JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("share/list", type, listener, "access_token", accessToken);
    }

    public <T> long deleteShare(String accessToken, String shareId, Type type, JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("share/delete", type, listener, "access_token", accessToken,
                "share_id", shareId);
    }

    /** The alarm messages of the day date (yyyy-MM-dd, local time), newest first, and the push switch. */
    public <T> long getAlarmList(String accessToken, String date, Type type, JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("alarm/list", type, listener, "access_token", accessToken,
                "date", date);
    }

    public <T> long setAlarmPush(String accessToken, boolean enable, Type type, JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("alarm/push", type, listener, "access_token", accessToken,
                "enable", enable);
    }

    /** Adds the device that the share url (from a share QR code) names to the account; answers it. */
    public <T> long addShareDevice(String accessToken, String url, Type type, JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("share/add", type, listener, "access_token", accessToken,
                "url", url);
    }
}
