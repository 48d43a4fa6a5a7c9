/*
 * Writes debug lines to logcat and, after openFileOutput, appends them to a file as well. Every
 * method that touches the shared writer is synchronized on the class, so opening, closing and
 * writing don't interleave.
 */
package com.dalvafen.device.utils;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 日志；测试模式下同时写入文件
 */
public class LogcatUtil {

    private static FileWriter sWriter;

    public static synchronized void openFileOutput(File file) {
        // Closes any earlier writer first. If opening fails, the writer stays null and lines go to
        // logcat only.
        closeFileOutput();
        try {
            sWriter = new FileWriter(file, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static synchronized void closeFileOutput() {
        if (sWriter != null) {
            try {
                sWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            sWriter = null;
        }
    }

    public static void d(String tag, String msg) {
        d(tag, msg, false);
    }

    /**
     * @param important 为 true 时即使未开启文件输出也以警告级别输出
     */
    public static synchronized void d(String tag, String msg, boolean important) {
        if (important) {
            Log.w(tag, msg);
        } else {
            Log.d(tag, msg);
        }
        if (sWriter != null) {
            try {
                sWriter.write(tag + ": " + msg + "\n");
                // Flushed after every line so the file is current without a close.
                sWriter.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
