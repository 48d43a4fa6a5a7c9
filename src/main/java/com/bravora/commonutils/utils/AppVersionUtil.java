/*
 * Facts about the installed app.
 */
package com.bravora.commonutils.utils;

import android.content.Context;

public class AppVersionUtil {

    /** The package the app runs under (its application id). */
    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }
}
