/*
 * A channel's saved snapshot: the path of its image file.
 */
package com.dalvafen.http.pojo.device;

public class ThumbInfo {
    private final String path;

    public ThumbInfo(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
