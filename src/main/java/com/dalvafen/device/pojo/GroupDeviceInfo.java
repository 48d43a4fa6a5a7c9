/*
 * Pairs a device's name with its channel list and an expanded flag for a group page. Selection
 * state is never stored; it is derived by scanning the channels' checked flags on every call.
 */
package com.dalvafen.device.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组页面中的一个设备及其通道
 */
public class GroupDeviceInfo {

    private String name;
    private List<GroupChannelInfo> channelList;
    /**
     * Only stored and returned here; isEnabled does not read it.
     */
    private boolean expand;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GroupChannelInfo> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<GroupChannelInfo> channelList) {
        this.channelList = channelList;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * 有通道可选时可展开
     */
    public boolean isEnabled() {
        return channelList != null && !channelList.isEmpty();
    }

    public boolean isChecked() {
        // True as soon as one channel is checked; a null or empty channel list gives false.
        return getCheckedCount() > 0;
    }

    public int getCheckedCount() {
        int count = 0;
        if (channelList != null) {
            for (GroupChannelInfo info : channelList) {
                if (info.isChecked()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * @return 选中通道的 camera id，没有选中时为 null
     */
    public List<Long> getCheckedChannelIdList() {
        // The list is created only when the first checked channel is found, so callers must handle
        // null. The ids keep the order of channelList.
        List<Long> list = null;
        if (channelList != null) {
            for (GroupChannelInfo info : channelList) {
                if (info.isChecked()) {
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add(info.getCameraId());
                }
            }
        }
        return list;
    }
}
