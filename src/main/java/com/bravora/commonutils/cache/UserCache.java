/*
 * The signed-in user's data, kept in the "user_cache" preferences: sign-in writes the access token,
 * the screens read it for their server calls.
 */
package com.bravora.commonutils.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class UserCache {
    public static final String PREFS_NAME = "user_cache";
    public static final String KEY_FCM_PUSH_REGISTER_ID = "fcm_push_register_id";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_BIND_MOBILE = "bind_mobile";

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

    public String getAccessToken() {
        return mPreferences.getString(KEY_ACCESS_TOKEN, "");
    }

    public void setAccessToken(String accessToken) {
        mPreferences.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
    }

    /** Records the phone number that the account has just been bound to. */
    public void setBindMobile(String mobile) {
        mPreferences.edit().putString(KEY_BIND_MOBILE, mobile).apply();
    }
}
