/*
 * One channel of a device on the account: the server's camera id and the device channel.
 */
package com.dalvafen.http.pojo.device;

import java.io.Serializable;

public class CameraInfo implements Serializable {
    private long camera_id;
    private int channel;

    public long getCamera_id() {
        return camera_id;
    }

    public int getChannel() {
        return channel;
    }
}
