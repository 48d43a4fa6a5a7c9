/*
 * Carries one device's reply to a LAN multicast search: the ID, UID and version are fixed at
 * construction, a device key is attached later, and the nested DevInfo holds device details. Both
 * classes are Serializable, so any field type added to either must be serializable too.
 */
package com.dalvafen.device.pojo;

import java.io.Serializable;

/**
 * 设备对局域网组播搜索的回复
 */
public class MultiCastResponseInfo implements Serializable {

    private String deviceID;
    private String UID;
    private String version;
    /**
     * devKey is the only field the constructor does not set; it stays null until setDevKey is
     * called.
     */
    private String devKey;
    private DevInfo devinfo;

    public MultiCastResponseInfo(String deviceID, String UID, String version, DevInfo devinfo) {
        this.deviceID = deviceID;
        this.UID = UID;
        this.version = version;
        this.devinfo = devinfo;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getUID() {
        return UID;
    }

    public String getVersion() {
        return version;
    }

    public String getDevKey() {
        return devKey;
    }

    public void setDevKey(String devKey) {
        this.devKey = devKey;
    }

    public DevInfo getDevinfo() {
        return devinfo;
    }

    /**
     * Holds the device details from the reply and never changes after construction; channelCount
     * and wired are stored exactly as given, with no range check.
     */
    public static class DevInfo implements Serializable {
        private String deviceType;
        private String ulinkToken;
        private int channelCount;
        private int wired;

        public DevInfo(String deviceType, String ulinkToken, int channelCount, int wired) {
            this.deviceType = deviceType;
            this.ulinkToken = ulinkToken;
            this.channelCount = channelCount;
            this.wired = wired;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getUlinkToken() {
            return ulinkToken;
        }

        public int getChannelCount() {
            return channelCount;
        }

        public int getWired() {
            return wired;
        }
    }
}
