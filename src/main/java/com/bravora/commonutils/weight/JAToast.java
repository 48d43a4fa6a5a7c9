/*
 * Shows a short toast with a text or a string resource.
 */
package com.bravora.commonutils.weight;

import android.content.Context;
import android.widget.Toast;

public class JAToast {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
