/*
 * Short prompts shown as a toast.
 */
package com.bravora.commonutils.dialog;

import android.content.Context;
import android.widget.Toast;

public class AlertToast {

    public static Toast makeText(Context context, String text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
