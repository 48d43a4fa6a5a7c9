/*
 * Texts of device settings values.
 */
package com.bravora.modulemain.utils;

import android.content.Context;

import com.bravora.modulemain.R;
import com.bravora.modulesrc.SrcStringManager;

public class SettingUtil {

    /** The text of a storage card status: "ok", "formatting", "no_tfcard"; anything else is an error. */
    public static String getTFStateValue(Context context, String status) {
        if ("ok".equals(status)) {
            return context.getString(R.string.main_setting_tf_ok);
        } else if ("formatting".equals(status)) {
            return context.getString(R.string.main_setting_tf_formatting);
        } else if ("no_tfcard".equals(status)) {
            return context.getString(SrcStringManager.SRC_tfCard_nothing);
        }
        return context.getString(SrcStringManager.SRC_tfCard_exception);
    }
}
