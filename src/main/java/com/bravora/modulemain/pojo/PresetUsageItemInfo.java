/*
 * One line of the preset usage help: its text and whether a dot leads it.
 */
package com.bravora.modulemain.pojo;

public class PresetUsageItemInfo {
    private boolean visible;
    private String itemText;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getItemText() {
        return itemText;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }
}
