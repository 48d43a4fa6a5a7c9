package com.bradelor.moduleperson.utils;

import android.content.Context;

/**
 * Turns a string resource's name, as the ODM configuration gives it, into its text.
 */
public class ResFormatUtil {

    /**
     * @return the text of the string resource named resName, or resName itself when there is none
     */
    public static String getResString(Context context, String resName) {
        if (resName == null) {
            return "";
        }
        int id = context.getResources().getIdentifier(resName, "string", context.getPackageName());
        return id == 0 ? resName : context.getString(id);
    }
}
