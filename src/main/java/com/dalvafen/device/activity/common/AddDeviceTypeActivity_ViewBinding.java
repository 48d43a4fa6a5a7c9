/*
 * Fills five view fields of an AddDeviceTypeActivity from its layout and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. Each lookup finds the
 * view by ID and casts it, failing with an exception that names the field when the view is absent
 * or of another type. unbind may run only once: it nulls target first, so a second call throws.
 */
package com.dalvafen.device.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

/**
 * Binds the title, the two type lists, the tip line and the root of the add-device type screen.
 */
public class AddDeviceTypeActivity_ViewBinding implements Unbinder {
  private AddDeviceTypeActivity target;

  @UiThread
  public AddDeviceTypeActivity_ViewBinding(AddDeviceTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceTypeActivity_ViewBinding(AddDeviceTypeActivity target, View source) {
    this.target = target;

    // The title comes from common_header_title_tv, not from the common_title_tv that
    // BaseActivity.setBaseTitle looks up.
    target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_header_title_tv, "field 'mCommonTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_device_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mAddDeviceTipContentTv = Utils.findRequiredViewAsType(source, R.id.add_device_tip_content_tv, "field 'mAddDeviceTipContentTv'", TextView.class);
    target.mRootLl = Utils.findRequiredViewAsType(source, R.id.add_device_root_ll, "field 'mRootLl'", LinearLayout.class);
    target.mAddDeviceBottomRv = Utils.findRequiredViewAsType(source, R.id.add_device_bottom_rv, "field 'mAddDeviceBottomRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceTypeActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleTv = null;
    target.mRecyclerView = null;
    target.mAddDeviceTipContentTv = null;
    target.mRootLl = null;
    target.mAddDeviceBottomRv = null;
  }
}
