/*
 * One tile of the preset grid: the "add new preset" tile (item type 1) or a preset of the camera,
 * with its position (-1 while unset), name and the picture taken when it was set.
 */
package com.bravora.modulemain.pojo;

public class PresetItemInfo {
    public static final int TYPE_PRESET = 0;
    public static final int TYPE_ADD = 1;

    private int itemType;
    private int presetPosition = -1;
    private String presetName;
    private String imagePath;

    public PresetItemInfo(int itemType, int presetPosition, String presetName, String imagePath) {
        this.itemType = itemType;
        this.presetPosition = presetPosition;
        this.presetName = presetName;
        this.imagePath = imagePath;
    }

    public int getItemType() {
        return itemType;
    }

    public int getPresetPosition() {
        return presetPosition;
    }

    public String getPresetName() {
        return presetName;
    }

    public String getImagePath() {
        return imagePath;
    }
}
