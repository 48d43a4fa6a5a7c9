/*
 * Holds the state of one row of the add-device form: its row kind, title and hint resources, the
 * text content, focus and input flags, a switch state and a pair of images. Rows are identified by
 * tag alone. equals and hashCode ignore every other field, so two rows with the same tag count as
 * one in sets and in list lookups.
 */
package com.dalvafen.device.pojo;

import java.io.Serializable;

/**
 * 添加设备表单中的一行，tag区分用途（如"item_dev_name"）
 */
public class DeviceAddItemInfo implements Serializable {

    /**
     * 序号即列表的viewType
     */
    public enum Type {
        /**
         * Reordering constants or inserting a new one shifts the ordinals of the later constants,
         * and with them the view type numbers.
         */
        GROUP_TV_EDT,       // 标题+输入框
        GROUP_TV_EDT_IV,    // 标题+输入框+图标
        GROUP_TV_SB,        // 标题+开关
        GROUP_TV_TV_IV      // 标题+文字+图标
    }

    private Type type;
    private String tag;
    private int titleId;
    /**
     * Starts empty rather than null, so content can be read before any input.
     */
    private String content = "";
    private boolean contentEnabled = true;
    /**
     * The hint resource and the hint string are stored separately; neither getter falls back to
     * the other.
     */
    private int contentHintId;
    private String contentHint;
    private boolean requestFocus;
    private boolean forceFocusable;
    private boolean actionDone;
    private boolean contentHided;
    private int imageId;
    private int imageId2;
    /**
     * With the default true, getImageId returns imageId; setFirstImage(false) makes it return
     * imageId2.
     */
    private boolean firstImage = true;
    private boolean checked;
    private int contentMaxLength;

    public DeviceAddItemInfo(Type type, String tag, int titleId) {
        this.type = type;
        this.tag = tag;
        this.titleId = titleId;
    }

    public Type getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public boolean equals(Object o) {
        // tag must be non-null here and in hashCode, because both dereference it. A null argument
        // or one of another type yields false.
        return o instanceof DeviceAddItemInfo && tag.equals(((DeviceAddItemInfo) o).tag);
    }

    @Override
    public int hashCode() {
        return tag.hashCode();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isContentEnabled() {
        return contentEnabled;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getContentHintId() {
        return contentHintId;
    }

    public void setContentHintId(int contentHintId) {
        this.contentHintId = contentHintId;
    }

    public String getContentHint() {
        return contentHint;
    }

    public void setContentHint(String contentHint) {
        this.contentHint = contentHint;
    }

    public boolean isRequestFocus() {
        return requestFocus;
    }

    public void setRequestFocus(boolean requestFocus) {
        this.requestFocus = requestFocus;
    }

    public boolean isForceFocusable() {
        return forceFocusable;
    }

    public void setForceFocusable(boolean forceFocusable) {
        this.forceFocusable = forceFocusable;
    }

    public boolean isActionDone() {
        return actionDone;
    }

    public boolean isContentHided() {
        return contentHided;
    }

    public void setContentHided(boolean contentHided) {
        this.contentHided = contentHided;
    }

    /**
     * 当前显示的图片：第一张或第二张
     */
    public int getImageId() {
        return firstImage ? imageId : imageId2;
    }

    public int getImageId2() {
        return imageId2;
    }

    /**
     * Sets both images at once; which of the two is shown is decided by firstImage, not here.
     */
    public void setImageIds(int imageId, int imageId2) {
        this.imageId = imageId;
        this.imageId2 = imageId2;
    }

    public boolean isFirstImage() {
        return firstImage;
    }

    public void setFirstImage(boolean firstImage) {
        this.firstImage = firstImage;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getContentMaxLength() {
        return contentMaxLength;
    }

    public void setContentMaxLength(int contentMaxLength) {
        this.contentMaxLength = contentMaxLength;
    }
}
