/*
 * Stand-in for the camera SDK's recorded video view (com.app.jagles.video.GLVideoDisplay): no
 * video reaches it here, so it is a plain view that layouts can inflate. Asked to play a cloud
 * recording, it keeps what it plays (getPlaying(), until pause) and writes it on its face.
 */
package com.app.jagles.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GLVideoDisplay extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mPlaying;

    public GLVideoDisplay(Context context) {
        this(context, null);
    }

    public GLVideoDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(32);
    }

    /** Plays the channel's cloud recording from startMillis to endMillis (times since the epoch). */
    public void play(String eseeId, int channel, long startMillis, long endMillis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        mPlaying = eseeId + " " + channel + " " + format.format(new Date(startMillis)) + " - " + format.format(new Date(endMillis));
        invalidate();
    }

    public void pause() {
        mPlaying = null;
        invalidate();
    }

    /** What it plays, "<device> <channel> <start> - <end>", or null while paused. */
    public String getPlaying() {
        return mPlaying;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPlaying != null) {
            canvas.drawText(mPlaying, 16, 48, mPaint);
        }
    }
}
