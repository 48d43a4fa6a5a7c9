/*
 * Finds a LAN device row's nested list view by its resource ID and stores it in the holder's
 * itemRv field; unbind clears that field. The lookup throws if the layout lacks the ID or holds a
 * view of another type there.
 */
package com.dalvafen.device.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.bravora.commonutils.weight.JARecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

/**
 * Binds the inner form list of one LAN device row.
 */
public class LanDevicesRecyclerAdapter$LanHolder_ViewBinding implements Unbinder {
  private LanDevicesRecyclerAdapter.LanHolder target;

  @UiThread
  public LanDevicesRecyclerAdapter$LanHolder_ViewBinding(LanDevicesRecyclerAdapter.LanHolder target, View source) {
    this.target = target;

    target.itemRv = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'itemRv'", JARecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanDevicesRecyclerAdapter.LanHolder target = this.target;
    // Only one unbind is allowed, since the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRv = null;
  }
}
