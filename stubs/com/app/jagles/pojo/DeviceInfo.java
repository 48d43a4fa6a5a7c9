/*
 * Stand-in for the camera SDK's device bean (com.app.jagles.pojo.DeviceInfo): how the app reaches a
 * camera (its connect key, user and password) and the cameras behind it, one a channel.
 */
package com.app.jagles.pojo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceInfo implements Serializable {
    private final String deviceConnectKey;
    private final String deviceUser;
    private final String devicePwd;
    private final List<CameraInfo> cameraList;

    public DeviceInfo(String connectKey, String user, String pwd, List<CameraInfo> cameraList) {
        this.deviceConnectKey = connectKey;
        this.deviceUser = user;
        this.devicePwd = pwd;
        this.cameraList = new ArrayList<>(cameraList);
    }

    public String getDeviceConnectKey() {
        return deviceConnectKey;
    }

    public String getDeviceUser() {
        return deviceUser;
    }

    public String getDevicePwd() {
        return devicePwd;
    }

    public List<CameraInfo> getCameraList() {
        return cameraList;
    }
}
