/*
 * Holds an older NVR's reply to a LAN search as an immutable, serializable record with only the ID
 * and channel count, and no UID or version.
 */
package com.dalvafen.device.pojo;

import java.io.Serializable;

/**
 * 旧版本NVR对局域网搜索的回复，只带ID和通道数
 */
public class OldNVRResponseInfo implements Serializable {

    private String eseeId;
    private int channelCount;

    public OldNVRResponseInfo(String eseeId, int channelCount) {
        this.eseeId = eseeId;
        this.channelCount = channelCount;
    }

    public String getEseeId() {
        return eseeId;
    }

    public int getChannelCount() {
        return channelCount;
    }
}
