/*
 * Describes one device found by a LAN search. The model, IDs, channel count, type, version and
 * wired flag are fixed by the constructor. A selectable state for the list sits alongside them,
 * with enabled starting true and checked starting false.
 */
package com.dalvafen.device.pojo;

import java.io.Serializable;

/**
 * 局域网搜索到的设备
 */
public class LanDeviceInfo implements Serializable {

    private String model;
    private String deviceID;
    private String eseeId;
    private int channelCount;
    private int deviceType;
    private String UID;
    private String version;
    private int wired;
    /**
     * enabled and checked, together with eseeId, are the only fields that can change after
     * construction.
     */
    private boolean enabled = true;
    private boolean checked;

    /**
     * eseeId is not a constructor argument, so getEseeId returns null until setEseeId is called.
     */
    public LanDeviceInfo(String model, String deviceID, int channelCount, int deviceType, String UID, String version, int wired) {
        this.model = model;
        this.deviceID = deviceID;
        this.channelCount = channelCount;
        this.deviceType = deviceType;
        this.UID = UID;
        this.version = version;
        this.wired = wired;
    }

    public String getModel() {
        return model;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getEseeId() {
        return eseeId;
    }

    public void setEseeId(String eseeId) {
        this.eseeId = eseeId;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getUID() {
        return UID;
    }

    public String getVersion() {
        return version;
    }

    /**
     * 1 为有线设备
     */
    public int getWired() {
        return wired;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
