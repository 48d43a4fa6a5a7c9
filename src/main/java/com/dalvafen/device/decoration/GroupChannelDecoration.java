/*
 * Computes each grid cell's offsets from the span count, edge padding and spacing; it draws
 * nothing.
 */
package com.dalvafen.device.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 通道网格的间距：左右两边留 edgePadding，格子之间留 spacing，各列等宽
 */
public class GroupChannelDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mEdgePadding;
    private final int mSpacing;

    public GroupChannelDecoration(int spanCount, int edgePadding, int spacing) {
        mSpanCount = spanCount;
        mEdgePadding = edgePadding;
        mSpacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % mSpanCount;
        // 每格分到的左右留白之和相同：(2 * edge + (span - 1) * spacing) / span
        int total = (2 * mEdgePadding + (mSpanCount - 1) * mSpacing) / mSpanCount;
        // Each column's left is the previous column's left plus spacing minus total, so the gap
        // between neighbours sums to spacing. Example: span 3, edge 30, spacing 15 gives total 30
        // and left/right pairs of 30/0, 15/15 and 0/30.
        outRect.left = mEdgePadding + column * (mSpacing - total);
        outRect.right = total - outRect.left;
        outRect.top = position < mSpanCount ? mSpacing : 0;
        outRect.bottom = mSpacing;
    }
}
