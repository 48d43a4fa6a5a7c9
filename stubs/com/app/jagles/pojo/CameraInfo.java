/*
 * Stand-in for the camera SDK's channel bean (com.app.jagles.pojo.CameraInfo): one camera (channel)
 * of a device, with its name.
 */
package com.app.jagles.pojo;

import java.io.Serializable;

public class CameraInfo implements Serializable {
    private final String name;

    public CameraInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
