/*
 * The RecyclerView that the app's lists use.
 */
package com.bravora.commonutils.weight;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Adds nothing to RecyclerView; the two constructors let it be made in code or inflated from
 * layout XML.
 */
public class JARecyclerView extends RecyclerView {

    public JARecyclerView(Context context) {
        super(context);
    }

    public JARecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
