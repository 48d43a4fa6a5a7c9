/*
 * Connects a GroupDeviceHolder to its row layout. The device container is stored as a LinearLayout
 * field and also gets a debounced click listener that forwards to onItemClicked. The label, the
 * arrow image and the nested channel list are looked up by id. unbind clears those fields,
 * detaches the listener, and throws if it is called twice.
 */
package com.dalvafen.device.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;
import com.bravora.commonutils.weight.JARecyclerView;

public class GroupDeviceRecyclerAdapter$GroupDeviceHolder_ViewBinding implements Unbinder {
  private GroupDeviceRecyclerAdapter.GroupDeviceHolder target;
  
  /**
   * Keeps the container so unbind can remove its click listener.
   */
  private View view2131493050;
  
  @UiThread
  public GroupDeviceRecyclerAdapter$GroupDeviceHolder_ViewBinding(final GroupDeviceRecyclerAdapter.GroupDeviceHolder target, View source) {
    this.target = target;
    View view;
    // A single lookup serves both the field and the click handler, and castView fails if that view
    // is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.item_device_ll, "field 'itemDeviceLl' and method 'onItemClicked'");
    target.itemDeviceLl = Utils.castView(view, R.id.item_device_ll, "field 'itemDeviceLl'", LinearLayout.class);
    view2131493050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClicked(v);
      }
    });
    target.itemDeviceTv = Utils.findRequiredViewAsType(source, R.id.item_device_tv, "field 'itemDeviceTv'", TextView.class);
    target.itemNextIv = Utils.findRequiredViewAsType(source, R.id.item_next_iv, "field 'itemNextIv'", ImageView.class);
    // Must be bound before the holder constructor goes on, because that constructor sets up this
    // list right after binding.
    target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_recycler_view, "field 'itemRecyclerView'", JARecyclerView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    GroupDeviceRecyclerAdapter.GroupDeviceHolder target = this.target;
    // Blocks a repeat unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.itemDeviceLl = null;
    target.itemDeviceTv = null;
    target.itemNextIv = null;
    target.itemRecyclerView = null;
    view2131493050.setOnClickListener(null);
    view2131493050 = null;
  }
}
