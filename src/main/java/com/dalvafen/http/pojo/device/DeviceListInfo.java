/*
 * The account's device list.
 */
package com.dalvafen.http.pojo.device;

import java.util.ArrayList;
import java.util.List;

/**
 * The list starts out empty, so a newly built object gives an empty list from getList rather than
 * null.
 */
public class DeviceListInfo {
    private int count;
    private List<DeviceInfo> list = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public List<DeviceInfo> getList() {
        return list;
    }
}
