/*
 * Attaches an item row's title and check views to its ItemViewHolder, routes taps on the row
 * background to onClickBg, and undoes both in unbind. Each lookup throws with a message naming the
 * field or method if the id is missing from the item layout.
 */
package com.bravora.moduilebackup.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulebackup.R;

public class SelectChannelFragment$ItemRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SelectChannelFragment.ItemRecyclerAdapter.ItemViewHolder target;

  private View itemBgLlView;

  @UiThread
  public SelectChannelFragment$ItemRecyclerAdapter$ItemViewHolder_ViewBinding(final SelectChannelFragment.ItemRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    target.itemCheckIv = Utils.findRequiredViewAsType(source, R.id.item_check_iv, "field 'itemCheckIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_bg_ll, "method 'onClickBg'");
    // Kept so unbind can remove the listener after the holder reference has been dropped.
    itemBgLlView = view;
    // The debouncing wrapper drops repeat clicks that arrive in quick succession, so one tap
    // causes one selection change.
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
    SelectChannelFragment.ItemRecyclerAdapter.ItemViewHolder target = this.target;
    // A second unbind throws instead of running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitleTv = null;
    target.itemCheckIv = null;

    itemBgLlView.setOnClickListener(null);
    itemBgLlView = null;
  }
}
