/*
 * Where the app keeps the files that it writes for the user.
 */
package com.bravora.commonutils.utils;

import android.os.Environment;

import java.io.File;

public class FileUtil {

    /** The path of a file of the given name in the download folder, which is made if missing. */
    public static String getDownloadDir(String fileName) {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        return new File(dir, fileName).getAbsolutePath();
    }
}
