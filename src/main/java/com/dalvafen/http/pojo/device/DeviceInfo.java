/*
 * A device on the account: its id, nickname, second-vendor id, share id (above 0 when the device
 * is shared with the account, or in the share list the id of the account's share), its kind (the
 * add flow's setup type, such as "GATEWAY"; none for a device added otherwise) and its channels.
 */
package com.dalvafen.http.pojo.device;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceInfo implements Serializable {
    private String eseeid = "";
    private String nickname;
    private String tutkid;
    private String share_id;
    private String device_type;
    private List<CameraInfo> cameralist = new ArrayList<>();

    public String getEseeid() {
        return eseeid;
    }

    public void setEseeid(String eseeid) {
        this.eseeid = eseeid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTutkid() {
        return tutkid;
    }

    public String getShare_id() {
        return share_id;
    }

    public String getDevice_type() {
        return device_type;
    }

    public List<CameraInfo> getCameralist() {
        return cameralist;
    }
}
