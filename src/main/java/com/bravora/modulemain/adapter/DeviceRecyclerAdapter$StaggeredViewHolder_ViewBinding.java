/*
 * Binds a StaggeredViewHolder's name text and thumbnail image from the row view and forwards
 * debounced clicks on the background layout to the holder's onClickBg. unbind may be called once
 * and clears both fields and the listener.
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

public class DeviceRecyclerAdapter$StaggeredViewHolder_ViewBinding implements Unbinder {
    private DeviceRecyclerAdapter.StaggeredViewHolder target;

    private View itemBgLlView;

    @UiThread
    public DeviceRecyclerAdapter$StaggeredViewHolder_ViewBinding(final DeviceRecyclerAdapter.StaggeredViewHolder target, View source) {
        this.target = target;

        target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
        target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", ImageView.class);
        View view;
        // The background view is kept in itemBgLlView because the holder has no field for it, and
        // unbind needs it to remove the listener.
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
        DeviceRecyclerAdapter.StaggeredViewHolder target = this.target;
        // Because target is nulled first, any later unbind call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemNameTv = null;
        target.itemThumbIv = null;

        itemBgLlView.setOnClickListener(null);
        itemBgLlView = null;
    }
}
