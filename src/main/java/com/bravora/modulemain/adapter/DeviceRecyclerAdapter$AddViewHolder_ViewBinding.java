/*
 * Attaches an add-style row holder to its inflated row. It looks up two required views, stores
 * them in the holder, and gives each a debounced click listener that forwards to the holder's
 * handler. The constructor runs once per holder on the UI thread. unbind, allowed once, clears the
 * holder's fields and detaches both listeners.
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

public class DeviceRecyclerAdapter$AddViewHolder_ViewBinding implements Unbinder {
  private DeviceRecyclerAdapter.AddViewHolder target;

  private View itemTeachTvClick;

  private View itemAddIvClick;

  @UiThread
  public DeviceRecyclerAdapter$AddViewHolder_ViewBinding(final DeviceRecyclerAdapter.AddViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, if the row lacks
    // item_teach_tv; castView then throws if the view found is not a TextView.
    view = Utils.findRequiredView(source, R.id.item_teach_tv, "field 'itemTeachTv' and method 'onClickTeach'");
    target.itemTeachTv = Utils.castView(view, R.id.item_teach_tv, "field 'itemTeachTv'", TextView.class);
    // Kept so unbind can detach the listener. The anonymous listener holds the holder through the
    // captured target, so the view would otherwise keep the holder reachable.
    itemTeachTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTeach(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_add_iv, "field 'itemAddIv' and method 'onClickAdd'");
    target.itemAddIv = Utils.castView(view, R.id.item_add_iv, "field 'itemAddIv'", ImageView.class);
    itemAddIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRecyclerAdapter.AddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind fails at the check above instead of calling
    // setOnClickListener on the null click fields.
    this.target = null;

    target.itemTeachTv = null;
    target.itemAddIv = null;

    itemTeachTvClick.setOnClickListener(null);
    itemTeachTvClick = null;
    itemAddIvClick.setOnClickListener(null);
    itemAddIvClick = null;
  }
}
