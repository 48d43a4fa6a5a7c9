/*
 * The channels' saved snapshots, one image file per device and channel in the app's "thumb"
 * folder, named by the device's id (its tutkid, or its eseeid when that is empty) and the channel.
 */
package com.dalvafen.http.manager;

import android.content.Context;

import com.dalvafen.http.pojo.device.ThumbInfo;

import java.io.File;

public class ThumbManager {
    private static ThumbManager sInstance;

    private final File mDir;

    private ThumbManager(File dir) {
        mDir = dir;
    }

    /** Called once by the application. */
    public static synchronized void init(Context context) {
        sInstance = new ThumbManager(new File(context.getFilesDir(), "thumb"));
    }

    public static ThumbManager getInstance() {
        return sInstance;
    }

    /** The snapshot of the device's channel, or null when none was saved. */
    public ThumbInfo getThumb(String deviceId, int channel) {
        File file = new File(mDir, deviceId + "_" + channel + ".jpg");
        return file.exists() ? new ThumbInfo(file.getPath()) : null;
    }
}
