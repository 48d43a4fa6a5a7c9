/*
 * The signed-in user's data, kept in the "user_cache" preferences.
 */
package com.bravora.commonutils.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class UserCache {
    public static final String PREFS_NAME = "user_cache";
    public static final String KEY_FCM_PUSH_REGISTER_ID = "fcm_push_register_id";

    private static UserCache sInstance;

    private final SharedPreferences mPreferences;

    private UserCache(Context context) {
        mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Called once by the application before any screen reads the cache. */
    public static synchronized void init(Context context) {
        sInstance = new UserCache(context.getApplicationContext());
    }

    public static UserCache getInstance() {
        return sInstance;
    }

    public String getFCMPushRegisterID() {
        return mPreferences.getString(KEY_FCM_PUSH_REGISTER_ID, "");
    }
}
