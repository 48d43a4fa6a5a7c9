/*
 * Tracks connection attempts made during setup: each onConnect call increments the attempt counter
 * and overwrites the flag with that attempt's result, so only the latest result is kept.
 */
package com.dalvafen.device.pojo;

import java.io.Serializable;

/**
 * 记录配置过程中对设备的预连接
 */
public class PreConnectHelper implements Serializable {

    private boolean preConnected;
    private int connectCount;

    public boolean isPreConnected() {
        return preConnected;
    }

    /**
     * 记录一次连接尝试及其结果
     */
    public void onConnect(boolean connected) {
        connectCount++;
        preConnected = connected;
    }

    public int getConnectCount() {
        return connectCount;
    }

    @Override
    public String toString() {
        // The output ends with a newline, for example "preConnected = true, connectCount = 2\n".
        return "preConnected = " + preConnected + ", connectCount = " + connectCount + "\n";
    }
}
