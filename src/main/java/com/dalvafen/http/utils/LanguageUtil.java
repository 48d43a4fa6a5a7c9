/*
 * The language the app runs in, as language and country ("en_US", "zh_CN"); help rows match it
 * by their language code.
 */
package com.dalvafen.http.utils;

import java.util.Locale;

public class LanguageUtil {

    public static String getCurrentLanguage() {
        return Locale.getDefault().toString();
    }
}
