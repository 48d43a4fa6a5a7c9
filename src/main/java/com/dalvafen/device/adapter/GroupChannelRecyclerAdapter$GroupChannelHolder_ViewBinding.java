/*
 * Wires a GroupChannelHolder to its row views. The constructor looks up the thumbnail, name,
 * check-mark and mask views by id, stores them in the holder's fields, and attaches a debounced
 * click listener to the row container that forwards to the holder's onItemClicked. unbind reverses
 * this by clearing the holder's fields and the listener, and it works only once per instance.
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
import com.bravora.commonutils.weight.JAImageView;

public class GroupChannelRecyclerAdapter$GroupChannelHolder_ViewBinding implements Unbinder {
  private GroupChannelRecyclerAdapter.GroupChannelHolder target;
  
  /**
   * Holds the clicked container so unbind can detach the listener from the same view it was
   * attached to.
   */
  private View view2131493052;
  
  @UiThread
  public GroupChannelRecyclerAdapter$GroupChannelHolder_ViewBinding(final GroupChannelRecyclerAdapter.GroupChannelHolder target, View source) {
    this.target = target;
    View view;
    target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", JAImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemChooseIv = Utils.findRequiredViewAsType(source, R.id.item_choose_iv, "field 'itemChooseIv'", ImageView.class);
    target.itemMaskV = Utils.findRequiredView(source, R.id.item_mask_v, "field 'itemMaskV'");
    // findRequiredView throws if the row layout lacks this id, so a missing container fails when
    // the row is bound rather than when it is clicked.
    view = Utils.findRequiredView(source, R.id.item_fl, "method 'onItemClicked'");
    view2131493052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClicked(v);
      }
    });
  }
  
  @Override
  @CallSuper
  public void unbind() {
    GroupChannelRecyclerAdapter.GroupChannelHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.itemThumbIv = null;
    target.itemNameTv = null;
    target.itemChooseIv = null;
    target.itemMaskV = null;
    // The listener is removed so the container no longer calls into a holder whose fields are now
    // null.
    view2131493052.setOnClickListener(null);
    view2131493052 = null;
  }
}
