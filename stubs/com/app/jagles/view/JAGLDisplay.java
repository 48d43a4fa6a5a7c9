/*
 * Stand-in for the camera SDK's live video view (com.app.jagles.view.JAGLDisplay): the
 * stand-in cameras send no video, so it is a plain view that layouts can inflate.
 */
package com.app.jagles.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class JAGLDisplay extends View {

    public JAGLDisplay(Context context) {
        super(context);
    }

    public JAGLDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
