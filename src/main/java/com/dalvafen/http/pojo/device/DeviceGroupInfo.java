/*
 * A channel group on the account: its id, name and the cameras (channels) it holds.
 */
package com.dalvafen.http.pojo.device;

import java.io.Serializable;
import java.util.List;

public class DeviceGroupInfo implements Serializable {
    private long group_id;
    private String name;
    private List<CameraInfo> cameralist;

    public long getGroup_id() {
        return group_id;
    }

    public String getName() {
        return name;
    }

    public List<CameraInfo> getCameralist() {
        return cameralist;
    }
}
