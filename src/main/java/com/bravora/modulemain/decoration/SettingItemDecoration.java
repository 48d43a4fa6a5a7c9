/*
 * Divider lines between the rows of a settings list; a row whose position the listener reports as
 * padded gets its line indented from the left.
 */
package com.bravora.modulemain.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravora.modulemain.R;

/**
 * Each row gets the same gap below it, and onDraw paints exactly that gap. Both use mHeight, so
 * the reserved space and the drawn line always match.
 */
public class SettingItemDecoration extends RecyclerView.ItemDecoration {

    private final OnPaddingListener mListener;
    private final Paint mPaint = new Paint();
    private final int mHeight;
    private final int mPadding;

    public SettingItemDecoration(Context context, OnPaddingListener listener) {
        mListener = listener;
        mPaint.setColor(context.getResources().getColor(R.color.src_line_c9));
        // Kept at one pixel or more, so a zero divider dimension still leaves a one-pixel gap and
        // line.
        mHeight = Math.max(1, context.getResources().getDimensionPixelSize(R.dimen.common_utils_divider_height));
        mPadding = context.getResources().getDimensionPixelSize(R.dimen.common_utils_padding_left);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reserves mHeight pixels under every row, with no offset on the other sides. Without
        // this, the line drawn at the child's bottom would lie under the next row.
        outRect.set(0, 0, 0, mHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // A child that is being removed or is not yet bound can report
            // RecyclerView.NO_POSITION (-1). It gets no line, since the listener expects a real
            // adapter position.
            if (position < 0) continue;
            // With no listener, no line is indented. With a listener returning true and an
            // mPadding of 48 px, the line runs from x=48 to the list's right edge.
            int left = mListener != null && mListener.enablePadding(position) ? mPadding : 0;
            c.drawRect(left, child.getBottom(), parent.getWidth(), child.getBottom() + mHeight, mPaint);
        }
    }

    /**
     * Asked for each visible row on every draw pass, with the row's adapter position. True shifts
     * that row's line right by mPadding.
     */
    public interface OnPaddingListener {
        boolean enablePadding(int position);
    }
}
