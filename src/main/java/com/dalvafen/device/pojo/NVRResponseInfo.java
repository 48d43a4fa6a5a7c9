/*
 * Holds an NVR's reply to a LAN search as an immutable, serializable record: its ID, channel
 * count, UID and version, all set once in the constructor and read through getters.
 */
package com.dalvafen.device.pojo;

import java.io.Serializable;

/**
 * NVR对局域网搜索的回复
 */
public class NVRResponseInfo implements Serializable {

    private String eseeId;
    private int channelCount;
    private String UID;
    private String version;

    public NVRResponseInfo(String eseeId, int channelCount, String UID, String version) {
        this.eseeId = eseeId;
        this.channelCount = channelCount;
        this.UID = UID;
        this.version = version;
    }

    public String getEseeId() {
        return eseeId;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public String getUID() {
        return UID;
    }

    public String getVersion() {
        return version;
    }
}
