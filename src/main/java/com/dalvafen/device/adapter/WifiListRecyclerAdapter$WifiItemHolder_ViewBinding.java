/*
 * Binds a WifiItemHolder to its row layout. The row container is stored in itemRl and given a
 * debounced click listener that calls onItemClicked. The SSID and frequency text views are also
 * stored in the holder.
 */
package com.dalvafen.device.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class WifiListRecyclerAdapter$WifiItemHolder_ViewBinding implements Unbinder {
  private WifiListRecyclerAdapter.WifiItemHolder target;

  /**
   * Kept so unbind can remove the click listener even after the holder's itemRl field is cleared.
   */
  private View itemRlView;

  @UiThread
  public WifiListRecyclerAdapter$WifiItemHolder_ViewBinding(final WifiListRecyclerAdapter.WifiItemHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then requires the view to
    // be a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.item_rl, "field 'itemRl' and method 'onItemClicked'");
    target.itemRl = Utils.castView(view, R.id.item_rl, "field 'itemRl'", RelativeLayout.class);
    itemRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClicked(v);
      }
    });
    target.SSIDTv = Utils.findRequiredViewAsType(source, R.id.ssid_tv, "field 'SSIDTv'", TextView.class);
    target.frequencyTv = Utils.findRequiredViewAsType(source, R.id.frequency_tv, "field 'frequencyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiListRecyclerAdapter.WifiItemHolder target = this.target;
    // Only the first unbind succeeds; it clears the holder's fields and the listener so the views
    // no longer call back into the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRl = null;
    target.SSIDTv = null;
    target.frequencyTv = null;

    itemRlView.setOnClickListener(null);
    itemRlView = null;
  }
}
