/*
 * The one Gson instance that the app reads and writes its JSON with.
 */
package com.bravora.commonutils.utils;

import com.google.gson.Gson;

public class JAGson {

    private static final Gson sGson = new Gson();

    public static Gson getInstance() {
        return sGson;
    }
}
