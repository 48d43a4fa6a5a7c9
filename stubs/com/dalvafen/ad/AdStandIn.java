/*
 * Stand-in for the ad service whose ad the home device list shows: no ad service can be had here,
 * so it offers one placeholder ad, a plain image and the link that a tap on it opens.
 */
package com.dalvafen.ad;

import android.graphics.Bitmap;

public class AdStandIn {

    /** The ad's image: a plain blue banner. */
    public static Bitmap getImage() {
        Bitmap image = Bitmap.createBitmap(320, 80, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xFF3F7FBF);
        return image;
    }

    public static String getLink() {
        return "http://localhost/ad";
    }
}
