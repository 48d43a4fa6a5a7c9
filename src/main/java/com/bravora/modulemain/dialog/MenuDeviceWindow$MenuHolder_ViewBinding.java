/*
 * Wires the device menu's three clickable rows to MenuDeviceWindow.MenuHolder. The constructor
 * finds each row under the inflated menu view, keeps it in a field, and sets a listener that calls
 * the matching holder method. unbind later removes those listeners. Binding must happen before any
 * tap can reach the holder, and unbind may run only once.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class MenuDeviceWindow$MenuHolder_ViewBinding implements Unbinder {
  private MenuDeviceWindow.MenuHolder target;

  private View view2131492902;

  private View view2131494635;

  private View view2131494698;

  @UiThread
  public MenuDeviceWindow$MenuHolder_ViewBinding(final MenuDeviceWindow.MenuHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the view has no add_device_ll, so every layout bound this way
    // must contain all three rows.
    view = Utils.findRequiredView(source, R.id.add_device_ll, "method 'onMenuClicked'");
    view2131492902 = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until a runnable it posts to
    // the main thread re-enables them, so a quick double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_ll, "method 'onScanClicked'");
    view2131494635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.smart_link_ll, "method 'onSmartLinkClick'");
    view2131494698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSmartLinkClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuDeviceWindow.MenuHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners releases the anonymous classes, each of which holds the holder.
    view2131492902.setOnClickListener(null);
    view2131492902 = null;
    view2131494635.setOnClickListener(null);
    view2131494635 = null;
    view2131494698.setOnClickListener(null);
    view2131494698 = null;
  }
}
