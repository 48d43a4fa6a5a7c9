/*
 * The language that the app is shown in.
 */
package com.bravora.commonutils.utils;

import android.content.Context;

public class LanguageUtil {

    /** True when the app's texts are in Chinese. */
    public static boolean isZh(Context context) {
        return "zh".equals(context.getResources().getConfiguration().locale.getLanguage());
    }
}
