/*
 * Connects a DeveloperViewHolder to its inflated row. The constructor looks up the thumbnail, name
 * and state views by id and writes them into the holder's fields. It then routes debounced clicks
 * on the background layout to the holder's onClickBg. unbind reverses this once, clearing those
 * fields and the click listener so the holder no longer reaches the views.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceRecyclerAdapter$DeveloperViewHolder_ViewBinding implements Unbinder {
    private DeviceRecyclerAdapter.DeveloperViewHolder target;

    private View itemBgLlView;

    @UiThread
    public DeviceRecyclerAdapter$DeveloperViewHolder_ViewBinding(final DeviceRecyclerAdapter.DeveloperViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException, naming the field from its description
        // string, when the id is missing from source or the view found has another type.
        target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", ImageView.class);
        target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
        target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
        View view;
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
        DeviceRecyclerAdapter.DeveloperViewHolder target = this.target;
        // A second unbind fails here, because the first call nulled target before clearing
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemThumbIv = null;
        target.itemNameTv = null;
        target.itemStateTv = null;

        itemBgLlView.setOnClickListener(null);
        itemBgLlView = null;
    }
}
