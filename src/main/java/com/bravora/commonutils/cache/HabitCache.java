/*
 * The user's habits and the features open to them, kept in the "habit_cache" preferences.
 */
package com.bravora.commonutils.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class HabitCache {
    public static final String PREFS_NAME = "habit_cache";
    public static final String KEY_ENABLE_CLOUD_STORE = "enable_cloud_store";

    private static SharedPreferences sPreferences;

    /** Called once by the application before any screen reads the cache. */
    public static void init(Context context) {
        sPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Whether cloud storage is offered to this user; off until it is turned on. */
    public static boolean enableCloudStore() {
        return sPreferences.getBoolean(KEY_ENABLE_CLOUD_STORE, false);
    }

    public static void setEnableCloudStore(boolean enable) {
        sPreferences.edit().putBoolean(KEY_ENABLE_CLOUD_STORE, enable).apply();
    }
}
