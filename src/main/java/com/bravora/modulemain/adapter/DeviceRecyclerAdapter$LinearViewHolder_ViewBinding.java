/*
 * Binds a LinearViewHolder to its row view. The constructor stores the card, name, state and
 * thumbnail views into the holder by id and sends debounced clicks on the background layout to
 * onClickBg. unbind may be called once and clears those four fields and removes the click
 * listener.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceRecyclerAdapter$LinearViewHolder_ViewBinding implements Unbinder {
    private DeviceRecyclerAdapter.LinearViewHolder target;

    private View itemBgLlView;

    @UiThread
    public DeviceRecyclerAdapter$LinearViewHolder_ViewBinding(final DeviceRecyclerAdapter.LinearViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with IllegalStateException naming the field when the row lacks the id
        // or the view has a different type, such as an item_card_view that is not a CardView.
        target.itemCardView = Utils.findRequiredViewAsType(source, R.id.item_card_view, "field 'itemCardView'", CardView.class);
        target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
        target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
        target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", ImageView.class);
        View view;
        // item_bg_ll is bound only for its click, so the holder gets no field for it, and the view
        // is kept here so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.item_bg_ll, "method 'onClickBg'");
        itemBgLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBg(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceRecyclerAdapter.LinearViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemCardView = null;
        target.itemNameTv = null;
        target.itemStateTv = null;
        target.itemThumbIv = null;

        itemBgLlView.setOnClickListener(null);
        itemBgLlView = null;
    }
}
