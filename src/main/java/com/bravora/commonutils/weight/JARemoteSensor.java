/*
 * The pan/tilt pad of the live view: a ring with a knob that follows the finger inside it and
 * springs back to the centre when the finger lifts.
 */
package com.bravora.commonutils.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bravora.commonutils.R;

public class JARemoteSensor extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The knob's offset from the view centre in pixels; both are zero while no finger is down.
     */
    private float mKnobX;
    private float mKnobY;

    public JARemoteSensor(Context context) {
        this(context, null);
    }

    public JARemoteSensor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring fills the shorter side; the knob is a third of its radius.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        mPaint.setColor(getResources().getColor(R.color.common_utils_black_20_transparent));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
        mPaint.setColor(getResources().getColor(R.color.src_c1));
        canvas.drawCircle(getWidth() / 2f + mKnobX, getHeight() / 2f + mKnobY, radius / 3, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Lifting or a cancelled gesture puts the knob back in the centre.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mKnobX = 0;
            mKnobY = 0;
        } else {
            float dx = event.getX() - getWidth() / 2f;
            float dy = event.getY() - getHeight() / 2f;
            // The knob centre stays within a third of the shorter side: at 300x300 the limit is
            // 100, so a touch 200 px right of centre gives scale 0.5 and a knob at (100, 0).
            float max = Math.min(getWidth(), getHeight()) / 3f;
            float distance = (float) Math.hypot(dx, dy);
            float scale = distance > max ? max / distance : 1;
            mKnobX = dx * scale;
            mKnobY = dy * scale;
        }
        invalidate();
        // Claims the whole gesture, so the moves and the lift always arrive here.
        return true;
    }
}
