/*
 * Stand-in for the camera SDK's SmartLink sender (com.app.jagles.smartlink.SmartLinkSender), which
 * sends Wi-Fi credentials over the air to cameras that are not on a network yet. It keeps its timings,
 * one-time mode and payload until stopped; a send reaches the stand-in cameras at once
 * (StandInCamera.hearSmartLink).
 */
package com.app.jagles.smartlink;

import com.app.jagles.StandInCamera;

public class SmartLinkSender {
    private int sendSleep;
    private int packSleep;
    private int packageCount;
    private int smallPackageCount;
    private boolean justOneTime;
    private byte[] payload;

    public void setSendSleep(int sendSleep) {
        this.sendSleep = sendSleep;
    }

    public void setPackSleep(int packSleep) {
        this.packSleep = packSleep;
    }

    public void setPackageCount(int packageCount) {
        this.packageCount = packageCount;
    }

    public void setSmallPackageCount(int smallPackageCount) {
        this.smallPackageCount = smallPackageCount;
    }

    public void setJustOneTime(boolean justOneTime) {
        this.justOneTime = justOneTime;
    }

    public void send(byte[] payload) {
        this.payload = payload.clone();
        StandInCamera.hearSmartLink(this.payload);
    }

    /** Nothing more goes out. */
    public void stop() {
        payload = null;
    }
}
