/*
 * One privacy mask of a camera picture: its centre and size (in percent of the picture), status
 * (1 off, 2 on) and colour (0..2), as the camera keeps it.
 */
package com.bravora.modulemain.pojo;

public class PrivacyMaskInfo {
    private float centerX = 50;
    private float centerY = 50;
    private float rectW = 20;
    private float rectH = 20;
    private int status = 2;
    private int colorIndex;

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setCenter(float centerX, float centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
    }

    public float getRectW() {
        return rectW;
    }

    public float getRectH() {
        return rectH;
    }

    public int getStatus() {
        return status;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }
}
