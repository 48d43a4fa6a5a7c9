/*
 * Looks up the row's title text and switch button by resource ID and stores them in the holder's
 * fields; unbind nulls both again. The constructor must run on the row view before the holder
 * reads the fields. Butter Knife's lookup throws if either view is missing or is of another type.
 */
package com.dalvafen.device.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import com.bravora.commonutils.weight.SwitchButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

/**
 * Binds the title and the switch of a switch row; the holder listens to the switch itself.
 */
public class DeviceAddItemRecyclerAdapter$DeviceAddItemHolder3_ViewBinding implements Unbinder {
  private DeviceAddItemRecyclerAdapter.DeviceAddItemHolder3 target;

  @UiThread
  public DeviceAddItemRecyclerAdapter$DeviceAddItemHolder3_ViewBinding(DeviceAddItemRecyclerAdapter.DeviceAddItemHolder3 target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.switchSb = Utils.findRequiredViewAsType(source, R.id.switch_sb, "field 'switchSb'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAddItemRecyclerAdapter.DeviceAddItemHolder3 target = this.target;
    // A second unbind throws, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.switchSb = null;
  }
}
