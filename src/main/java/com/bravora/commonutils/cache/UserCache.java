/*
 * The signed-in user's data, kept in the "user_cache" preferences: sign-in writes the access token,
 * the screens read it for their server calls; the home screen shows the user name and sign-in time.
 */
package com.bravora.commonutils.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class UserCache {
    public static final String PREFS_NAME = "user_cache";
    public static final String KEY_FCM_PUSH_REGISTER_ID = "fcm_push_register_id";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_BIND_MOBILE = "bind_mobile";
    private static final String KEY_BIND_MAIL = "bind_mail";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_LAST_LOGIN_TIME = "last_login_time";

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

    public String getBindMobile() {
        return mPreferences.getString(KEY_BIND_MOBILE, "");
    }

    /** Records the phone number that the account has just been bound to. */
    public void setBindMobile(String mobile) {
        mPreferences.edit().putString(KEY_BIND_MOBILE, mobile).apply();
    }

    public String getBindMail() {
        return mPreferences.getString(KEY_BIND_MAIL, "");
    }

    public void setBindMail(String mail) {
        mPreferences.edit().putString(KEY_BIND_MAIL, mail).apply();
    }

    public String getUserName() {
        return mPreferences.getString(KEY_USER_NAME, "");
    }

    public void setUserName(String userName) {
        mPreferences.edit().putString(KEY_USER_NAME, userName).apply();
    }

    /** The time of the last sign-in, in milliseconds. */
    public long getLastLoginTime() {
        return mPreferences.getLong(KEY_LAST_LOGIN_TIME, 0);
    }

    public void setLastLoginTime(long time) {
        mPreferences.edit().putLong(KEY_LAST_LOGIN_TIME, time).apply();
    }
}
