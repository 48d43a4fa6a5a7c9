/*
 * Draws a dimmed overlay around a rectangle with an outlined border, and reports taps that end
 * inside that rectangle. The owner supplies the rectangle through setFrame, which triggers a
 * redraw. Until then nothing is drawn and taps are ignored. release drops the listener and both
 * rectangles, so the next draw paints nothing.
 */
package com.dalvafen.device.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalvafen.device.R;

/**
 * 取景框：框外半透明遮罩，框线用主题色；点按框内时通知监听者
 */
public class ViewfinderView extends View {

    private final Paint mMaskPaint = new Paint();
    private final Paint mFramePaint = new Paint();
    private Rect mFrame;
    private Rect mPreviewFrame;
    private OnFrameTapListener mOnFrameTapListener;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaskPaint.setColor(getResources().getColor(R.color.common_utils_black_50_transparent));
        mFramePaint.setColor(getResources().getColor(R.color.src_c1));
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(4);
    }

    public void setFrame(Rect frame) {
        mFrame = frame;
        invalidate();
    }

    public void setPreviewFrame(Rect previewFrame) {
        mPreviewFrame = previewFrame;
    }

    public void setOnFrameTapListener(OnFrameTapListener listener) {
        mOnFrameTapListener = listener;
    }

    public void release() {
        mOnFrameTapListener = null;
        mFrame = null;
        mPreviewFrame = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = mFrame;
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // Four bands cover the area outside the frame without overlap: full-width strips above and
        // below, and side strips spanning only the frame's height.
        canvas.drawRect(0, 0, width, frame.top, mMaskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, mMaskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, mMaskPaint);
        canvas.drawRect(0, frame.bottom, width, height, mMaskPaint);
        // The 4-pixel stroke is centred on the frame's edges, so half of it lies over the mask.
        canvas.drawRect(frame, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the final lift counts, so a press that starts outside the frame but ends inside it
        // still fires.
        if (event.getAction() == MotionEvent.ACTION_UP && mFrame != null && mOnFrameTapListener != null
                && mFrame.contains((int) event.getX(), (int) event.getY())) {
            mOnFrameTapListener.onFrameTap(new Point((int) event.getX(), (int) event.getY()));
        }
        // Returning true for every event, including ACTION_DOWN, is what lets the view receive the
        // later ACTION_UP. It also consumes touches outside the frame.
        return true;
    }

    public interface OnFrameTapListener {
        void onFrameTap(Point touchPoint);
    }
}
