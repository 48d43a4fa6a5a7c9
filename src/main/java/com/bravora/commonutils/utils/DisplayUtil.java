/*
 * Converts sizes between the screen's units.
 */
package com.bravora.commonutils.utils;

import android.content.Context;

/**
 * Adds no behaviour of its own; both methods read the current display metrics on every call, so
 * they follow configuration changes.
 */
public class DisplayUtil {

    /**
     * Scales by density and adds 0.5 so an int cast rounds: 10 dp at density 2 gives 20.5, cast to
     * 20.
     */
    public static float dip2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }

    /**
     * Divides by scaledDensity, which includes the user's font scale: 33 px at 3.0 gives 11 sp.
     */
    public static float px2sp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
