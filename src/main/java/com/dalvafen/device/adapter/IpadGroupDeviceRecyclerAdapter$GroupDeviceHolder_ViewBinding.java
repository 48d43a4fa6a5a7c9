/*
 * Binds an IpadGroupDeviceRecyclerAdapter.GroupDeviceHolder to its row. The device container
 * becomes both a typed field and a debounced click target that forwards to onItemClicked, and the
 * label and arrow image are looked up as required views. No nested list is bound for this row.
 * unbind clears the three fields and the listener, and it throws if called again.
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

public class IpadGroupDeviceRecyclerAdapter$GroupDeviceHolder_ViewBinding implements Unbinder {
  private IpadGroupDeviceRecyclerAdapter.GroupDeviceHolder target;

  /**
   * Retained so unbind can remove the listener it set.
   */
  private View view2131493050;

  @UiThread
  public IpadGroupDeviceRecyclerAdapter$GroupDeviceHolder_ViewBinding(final IpadGroupDeviceRecyclerAdapter.GroupDeviceHolder target, View source) {
    this.target = target;
    View view;
    // The same view is used for the field and the click, and castView fails if it is not a
    // LinearLayout.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    IpadGroupDeviceRecyclerAdapter.GroupDeviceHolder target = this.target;
    // A repeat unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.itemDeviceLl = null;
    target.itemDeviceTv = null;
    target.itemNextIv = null;
    view2131493050.setOnClickListener(null);
    view2131493050 = null;
  }
}
