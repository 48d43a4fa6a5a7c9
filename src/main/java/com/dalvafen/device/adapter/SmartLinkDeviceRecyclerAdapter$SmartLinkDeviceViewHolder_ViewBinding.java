/*
 * Binds a SmartLinkDeviceViewHolder to its row layout. It finds the text and check-icon views and
 * stores them in the holder's fields. Clicks on the row container go to the holder's onClick
 * through a debouncing listener, and unbind reverses all of this once.
 */
package com.dalvafen.device.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class SmartLinkDeviceRecyclerAdapter$SmartLinkDeviceViewHolder_ViewBinding implements Unbinder {
  private SmartLinkDeviceRecyclerAdapter.SmartLinkDeviceViewHolder target;

  /**
   * Kept so unbind can detach the click listener, since the holder has no field for this container
   * view.
   */
  private View layoutLlView;

  @UiThread
  public SmartLinkDeviceRecyclerAdapter$SmartLinkDeviceViewHolder_ViewBinding(final SmartLinkDeviceRecyclerAdapter.SmartLinkDeviceViewHolder target, View source) {
    this.target = target;

    View view;
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.checkStatusIv = Utils.findRequiredViewAsType(source, R.id.check_status_iv, "field 'checkStatusIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_ll, "method 'onClick'");
    layoutLlView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap toggles the check only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartLinkDeviceRecyclerAdapter.SmartLinkDeviceViewHolder target = this.target;
    // Only the first unbind succeeds, because target is nulled here; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.checkStatusIv = null;

    layoutLlView.setOnClickListener(null);
    layoutLlView = null;
  }
}
