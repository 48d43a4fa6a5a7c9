/*
 * Holds a group's name, ID and chosen camera ids, plus a flag telling whether those ids differ
 * from the group's current ones.
 */
package com.dalvafen.device.pojo;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;

/**
 * 分组的设置信息：名称（编辑时为 null 表示不改名）、分组ID（新建时为0）和所选通道的 camera id
 */
public class GroupSetupInfo implements Serializable {

    private String groupName;
    private long groupId;
    private List<Long> idList;
    private boolean idListChanged = true;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public List<Long> getIdList() {
        return idList;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
        // Any new list counts as changed until genCameraIdDiff is called afterwards, so call it
        // after setIdList.
        idListChanged = true;
    }

    /**
     * 与分组原有的 camera id 比较，记下是否有增减
     */
    public void genCameraIdDiff(List<Long> originIdList) {
        // Compares the lists as sets, so order and duplicates are ignored: [1,2,2] against [2,1]
        // counts as unchanged. idList must be non-null here.
        idListChanged = originIdList == null || !new HashSet<>(originIdList).equals(new HashSet<>(idList));
    }

    public boolean isIdListChanged() {
        return idListChanged;
    }

    public boolean isContainCameraId(long cameraId) {
        return idList != null && idList.contains(cameraId);
    }
}
