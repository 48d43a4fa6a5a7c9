/*
 * The playback time line: hour marks with their times along a bar, a line in the middle at the
 * shown time, which the user moves by dragging the bar sideways (one screen width is six hours).
 */
package com.bravora.commonutils.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bravora.commonutils.R;

import java.util.Locale;

public class DateTimeBarView extends View {

    /**
     * The time span across the full width: on a 1080 px view one hour is 180 px.
     */
    private static final int SECONDS_SHOWN = 6 * 3600;
    private static final int SECONDS_OF_DAY = 24 * 3600;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The time of day under the centre line, in seconds from midnight, kept within
     * 0..SECONDS_OF_DAY and starting at noon.
     */
    private float mSeconds = 12 * 3600;
    private float mLastX;

    public DateTimeBarView(Context context) {
        this(context, null);
    }

    public DateTimeBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float perSecond = getWidth() / (float) SECONDS_SHOWN;
        float center = getWidth() / 2f;
        mPaint.setColor(getResources().getColor(R.color.src_text_c3));
        for (int hour = 0; hour <= 24; hour++) {
            // Each mark sits off centre by its time distance from mSeconds: at noon on 1080 px,
            // 13:00 is at 540 + 3600 * 0.1667 = 720; marks beyond the edges are drawn off the
            // canvas.
            float x = center + (hour * 3600 - mSeconds) * perSecond;
            canvas.drawLine(x, 0, x, getHeight() / 3f, mPaint);
            canvas.drawText(String.format(Locale.US, "%02d:00", hour), x, getHeight() * 2 / 3f, mPaint);
        }
        mPaint.setColor(getResources().getColor(R.color.src_c5));
        canvas.drawLine(center, 0, center, getHeight(), mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && getWidth() > 0) {
            // Dragging right shows earlier times: 90 px to the right on a 1080 px view subtracts
            // 1800 seconds.
            mSeconds -= (event.getX() - mLastX) * SECONDS_SHOWN / getWidth();
            mSeconds = Math.max(0, Math.min(SECONDS_OF_DAY, mSeconds));
            invalidate();
        }
        // Set on every event, ACTION_DOWN included, so the first move is measured from where the
        // finger landed.
        mLastX = event.getX();
        // Returning true keeps the moves of a gesture that started here coming to this view.
        return true;
    }
}
