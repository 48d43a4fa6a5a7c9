/*
 * Stand-in for the camera SDK's recorded video view (com.app.jagles.video.GLVideoDisplay): the
 * stand-in cameras send no video, so it is a plain view that layouts can inflate.
 */
package com.app.jagles.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GLVideoDisplay extends View {

    public GLVideoDisplay(Context context) {
        super(context);
    }

    public GLVideoDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
