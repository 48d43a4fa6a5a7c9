/*
 * One row of a settings list: type 1 is an editable text row (its text is read back with
 * getEditContent), type 2 a title with its value and an optional "next" arrow.
 */
package com.bravora.modulemain.pojo;

public class SettingItemInfo {
    private int type;
    private String title;
    private String content;
    private String editContent;
    /** A colour resource id for the value, 0 for the default colour. */
    private int contentColor;
    private boolean nextIcon = true;
    private boolean enablePadding;
    private int contentMaxLength;

    public SettingItemInfo(int type, String title, String content) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.editContent = content;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEditContent() {
        return editContent;
    }

    public void setEditContent(String editContent) {
        this.editContent = editContent;
    }

    public int getContentColor() {
        return contentColor;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public boolean isNextIcon() {
        return nextIcon;
    }

    public void setNextIcon(boolean nextIcon) {
        this.nextIcon = nextIcon;
    }

    public boolean isEnablePadding() {
        return enablePadding;
    }

    public void setEnablePadding(boolean enablePadding) {
        this.enablePadding = enablePadding;
    }

    public int getContentMaxLength() {
        return contentMaxLength;
    }

    public void setContentMaxLength(int contentMaxLength) {
        this.contentMaxLength = contentMaxLength;
    }
}
