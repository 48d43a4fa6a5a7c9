/*
 * Describes one choice on the add-device type screen: its label and icon resources, image and text
 * resource lists for the guide, reset and network pages, the page class to open, and sizes for the
 * flash and reset images. The constructor fills in the guide and reset data. The network and
 * wired-interface data, target class, buttons, sizes and item type are set afterwards. Three
 * derived checks read the guide list and the wired image ID to decide which pages and options
 * apply.
 */
package com.dalvafen.device.pojo;

import com.dalvafen.device.dev.DeviceType;

import java.io.Serializable;
import java.util.List;

/**
 * 添加设备类型（ODM配表中的一项）
 */
public class DeviceTypeInfo implements Serializable {

    private DeviceType type;
    private int textId;
    private int imgId;
    /**
     * The guide images and their texts are kept in two separate lists; nothing here checks that
     * their lengths match.
     */
    private List<Integer> guideIds;
    private List<Integer> guideTextIds;
    private int resetId;
    private List<Integer> resetTextIds;
    private int networkId;
    private List<Integer> networkTextIds;
    private int networkInterfaceId;
    private List<Integer> networkInterfaceTextIds;
    private Class<?> targetClass;
    private List<MultipleButton> multipleButtons;
    private String lightFlashImageSize;
    private String resetImageSize;
    private int itemType;

    /**
     * The lists are stored as given, not copied, so later changes made by the caller show up here.
     */
    public DeviceTypeInfo(DeviceType type, int textId, int imgId, List<Integer> guideIds,
                          List<Integer> guideTextIds, int resetId, List<Integer> resetTextIds) {
        this.type = type;
        this.textId = textId;
        this.imgId = imgId;
        this.guideIds = guideIds;
        this.guideTextIds = guideTextIds;
        this.resetId = resetId;
        this.resetTextIds = resetTextIds;
    }

    public DeviceType getType() {
        return type;
    }

    public int getTextId() {
        return textId;
    }

    public int getImgId() {
        return imgId;
    }

    public List<Integer> getGuideIds() {
        return guideIds;
    }

    public List<Integer> getGuideTextIds() {
        return guideTextIds;
    }

    public int getResetId() {
        return resetId;
    }

    public List<Integer> getResetTextIds() {
        return resetTextIds;
    }

    /**
     * 有引导图时先进入引导页
     */
    public boolean hasGuidePage() {
        // A null list and an empty list both mean there is no guide page.
        return guideIds != null && !guideIds.isEmpty();
    }

    /**
     * 多张引导图时循环播放，表示设备灯闪烁
     */
    public boolean isSupportLightFlash() {
        // One guide image gives a guide page but no flashing; two or more give both.
        return guideIds != null && guideIds.size() > 1;
    }

    /**
     * 配有网线接入的引导图时支持有线添加
     */
    public boolean isSupportAddViaWireline() {
        // 0, the default when setNetworkInterfaceId is never called, means there is no wired
        // option.
        return networkInterfaceId != 0;
    }

    public int getNetworkId() {
        return networkId;
    }

    public List<Integer> getNetworkTextIds() {
        return networkTextIds;
    }

    public int getNetworkInterfaceId() {
        return networkInterfaceId;
    }

    public List<Integer> getNetworkInterfaceTextIds() {
        return networkInterfaceTextIds;
    }

    public void setNetworkId(int networkId) {
        this.networkId = networkId;
    }

    public void setNetworkTextIds(List<Integer> networkTextIds) {
        this.networkTextIds = networkTextIds;
    }

    public void setNetworkInterfaceId(int networkInterfaceId) {
        this.networkInterfaceId = networkInterfaceId;
    }

    public void setNetworkInterfaceTextIds(List<Integer> networkInterfaceTextIds) {
        this.networkInterfaceTextIds = networkInterfaceTextIds;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public void setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    public void setMultipleButtons(List<MultipleButton> multipleButtons) {
        this.multipleButtons = multipleButtons;
    }

    public String getLightFlashImageSize() {
        return lightFlashImageSize;
    }

    public void setLightFlashImageSize(String lightFlashImageSize) {
        this.lightFlashImageSize = lightFlashImageSize;
    }

    public String getResetImageSize() {
        return resetImageSize;
    }

    public void setResetImageSize(String resetImageSize) {
        this.resetImageSize = resetImageSize;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * 二合一设备选择页的按钮
     */
    public static class MultipleButton implements Serializable {
        private int textId;
        private DeviceType type;

        public void setTextId(int textId) {
            this.textId = textId;
        }

        public void setType(DeviceType type) {
            this.type = type;
        }
    }
}
