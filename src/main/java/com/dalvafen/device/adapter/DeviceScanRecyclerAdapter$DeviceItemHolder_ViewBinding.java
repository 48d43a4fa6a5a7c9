/*
 * Binds a DeviceItemHolder's row container, icon, two text views and trailing image from its item
 * view. The row container is also the click target, and its clicks reach the holder's
 * onItemClicked through a debounced listener. unbind nulls every bound field, detaches that
 * listener, and throws if the binding was already cleared.
 */
package com.dalvafen.device.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class DeviceScanRecyclerAdapter$DeviceItemHolder_ViewBinding implements Unbinder {
  private DeviceScanRecyclerAdapter.DeviceItemHolder target;

  private View itemRlView;

  @UiThread
  public DeviceScanRecyclerAdapter$DeviceItemHolder_ViewBinding(final DeviceScanRecyclerAdapter.DeviceItemHolder target, View source) {
    this.target = target;

    View view;
    // The item_rl view is looked up once and used twice, as the itemRl field and as the view that
    // receives clicks.
    view = Utils.findRequiredView(source, R.id.item_rl, "field 'itemRl' and method 'onItemClicked'");
    target.itemRl = Utils.castView(view, R.id.item_rl, "field 'itemRl'", RelativeLayout.class);
    itemRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.content2Tv = Utils.findRequiredViewAsType(source, R.id.content2_tv, "field 'content2Tv'", TextView.class);
    target.nextIv = Utils.findRequiredViewAsType(source, R.id.next_iv, "field 'nextIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceScanRecyclerAdapter.DeviceItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRl = null;
    target.iconIv = null;
    target.contentTv = null;
    target.content2Tv = null;
    target.nextIv = null;

    // The listener is removed before the saved view reference is dropped; afterwards taps on a
    // stale row no longer reach the detached holder.
    itemRlView.setOnClickListener(null);
    itemRlView = null;
  }
}
