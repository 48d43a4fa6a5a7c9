/*
 * Reserves space under each row except the last and paints a horizontal line of a set colour and
 * height into it. The constructor turns the resource ids into pixel sizes once. getItemOffsets
 * then adds marginTop + height + marginBottom below each row. onDraw paints the line marginTop
 * below the row's bottom, spanning the list's padding plus the left and right insets.
 */
package com.bradelor.moduleperson.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line under every row but the last, inset by a left and right padding, with an optional gap
 * above and below it. All values are given as resource ids.
 */
public class CommonItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mHeight;
    private final int mPaddingLeft;
    private final int mPaddingRight;
    private final int mMarginTop;
    private final int mMarginBottom;

    public CommonItemDecoration(Context context, @ColorRes int color, @DimenRes int height,
                                @DimenRes int paddingLeft, @DimenRes int paddingRight) {
        this(context, color, height, paddingLeft, paddingRight, 0, 0);
    }

    public CommonItemDecoration(Context context, @ColorRes int color, @DimenRes int height,
                                @DimenRes int paddingLeft, @DimenRes int paddingRight,
                                @DimenRes int marginTop, @DimenRes int marginBottom) {
        mPaint.setColor(context.getResources().getColor(color));
        mHeight = context.getResources().getDimensionPixelSize(height);
        // An id of 0 stands for no inset and gives 0 pixels without a resource lookup; height has
        // no such case and needs a real dimension id.
        mPaddingLeft = paddingLeft == 0 ? 0 : context.getResources().getDimensionPixelSize(paddingLeft);
        mPaddingRight = paddingRight == 0 ? 0 : context.getResources().getDimensionPixelSize(paddingRight);
        mMarginTop = marginTop == 0 ? 0 : context.getResources().getDimensionPixelSize(marginTop);
        mMarginBottom = marginBottom == 0 ? 0 : context.getResources().getDimensionPixelSize(marginBottom);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last row (position itemCount - 1) gets no space; with a 1 px line and 4 px margins,
        // every other row gets 9 px below it.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, mMarginTop + mHeight + mMarginBottom);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mPaddingLeft;
        // Example: on a 1080 px wide list with no padding and insets of 48 and 0, the line runs
        // from x 48 to 1080.
        int right = parent.getWidth() - parent.getPaddingRight() - mPaddingRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) >= state.getItemCount() - 1) {
                continue;
            }
            int top = child.getBottom() + mMarginTop;
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }
}
