/*
 * A RecyclerView whose rows are picked by touching and dragging across them: each row the finger
 * enters is reported once to the OnDragSelectListener.
 */
package com.bravora.modulemain.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DragRecyclerView extends RecyclerView {

    private OnDragSelectListener mListener;
    private int mLastPosition = NO_POSITION;

    public DragRecyclerView(Context context) {
        super(context);
    }

    public DragRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDragSelectListener(OnDragSelectListener listener) {
        mListener = listener;
    }

    /**
     * Returning true takes every touch away from the rows, so rows never get their own clicks. All
     * touch handling happens in onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A new touch clears the last position, so the first row touched is reported even if it
        // ended the previous drag.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            mLastPosition = NO_POSITION;
        }
        View child = findChildViewUnder(e.getX(), e.getY());
        // Gaps between rows give NO_POSITION and are skipped. Only the most recent row is
        // remembered, so moving over rows 2, 2, 3, 2 reports 2, 3, 2.
        int position = child == null ? NO_POSITION : getChildAdapterPosition(child);
        if (position != NO_POSITION && position != mLastPosition && mListener != null) {
            mLastPosition = position;
            mListener.onDragSelect(position);
        }
        return true;
    }

    public interface OnDragSelectListener {
        void onDragSelect(int position);
    }
}
