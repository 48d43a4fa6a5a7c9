/*
 * Keeps one LAN device's form items in the order they were added, plus a separate panorama switch
 * item; items are looked up by tag and added only when no equal item is already present.
 */
package com.dalvafen.device.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量添加表单中的一台局域网设备及其表单项
 */
public class LanDeviceSetupInfo extends DeviceSetupInfo {

    private List<DeviceAddItemInfo> data = new ArrayList<>();
    private DeviceAddItemInfo panoramaItem;

    public List<DeviceAddItemInfo> getData() {
        return data;
    }

    /**
     * Scans the items linearly and returns the first whose tag equals the given one, or null;
     * every stored item must have a non-null tag because equals is called on it.
     */
    public DeviceAddItemInfo getData(String tag) {
        for (DeviceAddItemInfo item : data) {
            if (item.getTag().equals(tag)) {
                return item;
            }
        }
        return null;
    }

    /**
     * 全景开关项，单通道设备才显示
     */
    public DeviceAddItemInfo getPanoramaItem() {
        return panoramaItem;
    }

    public void setPanoramaItem(DeviceAddItemInfo panoramaItem) {
        this.panoramaItem = panoramaItem;
    }

    public void addData(DeviceAddItemInfo item) {
        // The duplicate check relies on the item's equals, so an item equal to one already in the
        // list is silently dropped.
        if (!data.contains(item)) {
            data.add(item);
        }
    }

    public void removeData(DeviceAddItemInfo item) {
        data.remove(item);
    }
}
