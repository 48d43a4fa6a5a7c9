/*
 * One screenshot or recording in the local album: its file, and whether it is a picture.
 */
package com.bradelor.moduleperson.pojo;

import java.io.File;
import java.io.Serializable;

public class LocalResourceInfo implements Serializable {
    private final String filePath;
    private final boolean image;

    public LocalResourceInfo(File file) {
        filePath = file.getAbsolutePath();
        String name = file.getName().toLowerCase();
        image = name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
    }

    public boolean isImage() {
        return image;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return new File(filePath).getName();
    }
}
