/*
 * Holds one camera channel shown on a group page, with its thumbnail path and checked flag.
 */
package com.dalvafen.device.pojo;

/**
 * 分组页面中的一个通道；选中时 writeIndex 记下全局的选中次序
 */
public class GroupChannelInfo {

    /**
     * Shared by every instance. writeIndex pre-increments it, so after resetGlobalIndex the first
     * call stores 1 and the next stores 2. An index of 0 means writeIndex has not been called on
     * that instance.
     */
    private static int sGlobalIndex;

    private long cameraId;
    private int channel;
    private String thumbPath;
    private boolean checked;
    private int index;

    public static void resetGlobalIndex() {
        sGlobalIndex = 0;
    }

    public void writeIndex() {
        index = ++sGlobalIndex;
    }

    public int getIndex() {
        return index;
    }

    public long getCameraId() {
        return cameraId;
    }

    public void setCameraId(long cameraId) {
        this.cameraId = cameraId;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
