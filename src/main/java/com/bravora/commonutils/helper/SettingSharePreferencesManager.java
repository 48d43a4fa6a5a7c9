/*
 * Reads and writes the app's switches and its preview mode in a named preferences file: "setting"
 * holds the user's settings, "test" the developer's test switches.
 */
package com.bravora.commonutils.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingSharePreferencesManager {
    public static final String KEY_DEVICE_SETUP_TEST = "device_setup_test";
    public static final String KEY_ALARM_FOR_MOBILE_NETWORK = "alarm_for_mobile_network";
    public static final String KEY_PREVIEW_MODE = "preview_mode";

    private final SharedPreferences mPreferences;

    public SettingSharePreferencesManager(Context context, String name) {
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Whether adding a device runs in test mode (kept in "test"); off unless turned on. */
    public boolean isDeviceSetupTestEnabled() {
        return mPreferences.getBoolean(KEY_DEVICE_SETUP_TEST, false);
    }

    /** Whether to warn before playing over mobile data (kept in "setting"); on by default. */
    public boolean isAlarmForMobileNetwork() {
        return mPreferences.getBoolean(KEY_ALARM_FOR_MOBILE_NETWORK, true);
    }

    public void setAlarmForMobileNetwork(boolean alarm) {
        mPreferences.edit().putBoolean(KEY_ALARM_FOR_MOBILE_NETWORK, alarm).apply();
    }

    /** The name of the preview mode picked (kept in "setting"), or defaultMode when none was. */
    public String getPreviewMode(String defaultMode) {
        return mPreferences.getString(KEY_PREVIEW_MODE, defaultMode);
    }

    public void setPreviewMode(String mode) {
        mPreferences.edit().putString(KEY_PREVIEW_MODE, mode).apply();
    }
}
