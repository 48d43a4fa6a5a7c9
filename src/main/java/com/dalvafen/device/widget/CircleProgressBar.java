/*
 * Draws a gray ring with a blue arc and a centered percentage, sized from the view's width and
 * height. mProgress holds the target value at once, while mShownProgress is what onDraw paints.
 * setProgress animates the shown value toward the target over 300 ms, and setProgressNoAnim jumps
 * straight to it.
 */
package com.dalvafen.device.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 环形进度条，中间显示百分比
 */
public class CircleProgressBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;
    private float mShownProgress;
    private ValueAnimator mAnimator;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        if (mAnimator != null) {
            // Cancels a running animation so two animators don't write mShownProgress at once; the
            // new one starts from wherever the old one stopped.
            mAnimator.cancel();
        }
        mProgress = progress;
        mAnimator = ValueAnimator.ofFloat(mShownProgress, progress);
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mShownProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    public void setProgressNoAnim(int progress) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mProgress = progress;
        mShownProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a sixteenth of the width, e.g. 10 px on a 160 px view, and the ring is
        // inset by one stroke on each side.
        float stroke = getWidth() / 16f;
        mRect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        mPaint.setColor(0xFF1E88E5);
        // The arc starts at the top and sweeps clockwise; for example, progress 25 gives 90
        // degrees.
        canvas.drawArc(mRect, -90, 360 * mShownProgress / 100, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(getHeight() / 5f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.DKGRAY);
        // Subtracting half of descent plus ascent (ascent is negative) centers the text vertically
        // on the middle.
        canvas.drawText((int) mShownProgress + "%", getWidth() / 2f,
                getHeight() / 2f - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }
}
