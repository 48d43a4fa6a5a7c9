/*
 * Wires an ODM-style add row with three kinds of binding. Two text views are only stored, the
 * teach text view is stored and clickable, and two container layouts get click handlers without
 * being stored in the holder. Each handler is a debounced listener that calls the holder's method
 * with the clicked view. unbind runs once: it nulls the three stored fields and detaches the three
 * listeners, so the views stop referring to the holder.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceRecyclerAdapter$AddViewODMHolder_ViewBinding implements Unbinder {
  private DeviceRecyclerAdapter.AddViewODMHolder target;

  private View itemTeachTvClick;

  private View itemConnectedLlClick;

  private View itemLanScanLlClick;

  @UiThread
  public DeviceRecyclerAdapter$AddViewODMHolder_ViewBinding(
      final DeviceRecyclerAdapter.AddViewODMHolder target, View source) {
    this.target = target;

    View view;
    // The field name itemConnectedTv must match the holder's declared field exactly, spelling
    // included.
    target.itemConnectedTv = Utils.findRequiredViewAsType(source, R.id.item_connected_device_tv, "field 'itemConnectedTv'", TextView.class);
    // Required, so a row without item_lan_scan_tv fails here with IllegalStateException; every
    // layout inflated for this holder needs both text ids.
    target.itemLanTv = Utils.findRequiredViewAsType(source, R.id.item_lan_scan_tv, "field 'itemLanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_teach_tv, "field 'itemTeachTv' and method 'onClickTeach'");
    target.itemTeachTv = Utils.castView(view, R.id.item_teach_tv, "field 'itemTeachTv'", TextView.class);
    itemTeachTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTeach(p0);
      }
    });
    // This layout is looked up only to attach clickConnect. The holder keeps no field for it, so
    // unbind can detach the listener only through itemConnectedLlClick.
    view = Utils.findRequiredView(source, R.id.item_connected_device_ll, "method 'clickConnect'");
    itemConnectedLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConnect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_lan_scan_ll, "method 'clickLan'");
    itemLanScanLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLan(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRecyclerAdapter.AddViewODMHolder target = this.target;
    // A second unbind throws here, because the first one set this.target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemConnectedTv = null;
    target.itemLanTv = null;
    target.itemTeachTv = null;

    itemTeachTvClick.setOnClickListener(null);
    itemTeachTvClick = null;
    itemConnectedLlClick.setOnClickListener(null);
    itemConnectedLlClick = null;
    itemLanScanLlClick.setOnClickListener(null);
    itemLanScanLlClick = null;
  }
}
