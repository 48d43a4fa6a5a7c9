package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

/**
 * Binds the ad holder's image view and routes its clicks to onClickAd; unbind reverses every
 * assignment made here.
 */
public class DeviceRecyclerAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private DeviceRecyclerAdapter.AdViewHolder target;

  private View itemAdIvClick;

  @UiThread
  public DeviceRecyclerAdapter$AdViewHolder_ViewBinding(final DeviceRecyclerAdapter.AdViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks item_ad_iv, so a layout edit that
    // drops it breaks binding rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.item_ad_iv, "field 'itemAdIv' and method 'onClickAd'");
    target.itemAdIv = Utils.castView(view, R.id.item_ad_iv, "field 'itemAdIv'", ImageView.class);
    // The view is kept separately from target so unbind can still detach the listener after the
    // target's field is cleared.
    itemAdIvClick = view;
    // DebouncingOnClickListener drops clicks arriving before the previous one has been dispatched,
    // so rapid taps call onClickAd once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAd(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRecyclerAdapter.AdViewHolder target = this.target;
    // A second unbind throws, because target is cleared below; callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAdIv = null;

    itemAdIvClick.setOnClickListener(null);
    itemAdIvClick = null;
  }
}
