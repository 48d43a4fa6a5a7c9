/*
 * Binds a DisplayInfoRecyclerView.ItemViewHolder to its item view. item_bg_ll becomes the holder's
 * itemBgLl and forwards debounced clicks to onClickBg, and item_thumb_iv becomes itemThumbIv.
 * ButterKnife.bind in the holder's constructor runs this binding, so the holder can use itemBgLl
 * right after that call.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DisplayInfoRecyclerView$ItemViewHolder_ViewBinding implements Unbinder {
    private DisplayInfoRecyclerView.ItemViewHolder target;

    private View itemBgLlView;

    @UiThread
    public DisplayInfoRecyclerView$ItemViewHolder_ViewBinding(final DisplayInfoRecyclerView.ItemViewHolder target, View source) {
        this.target = target;

        View view;
        // The same view serves both the field and the click, so it is cast to LinearLayout for
        // itemBgLl and also saved so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.item_bg_ll, "field 'itemBgLl' and method 'onClickBg'");
        target.itemBgLl = Utils.castView(view, R.id.item_bg_ll, "field 'itemBgLl'", LinearLayout.class);
        itemBgLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBg(p0);
            }
        });
        target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DisplayInfoRecyclerView.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemBgLl = null;
        target.itemThumbIv = null;

        itemBgLlView.setOnClickListener(null);
        itemBgLlView = null;
    }
}
