/*
 * Looks up each row and its label in source by id and fills the popup's fields with them. unbind
 * nulls those fields and drops the popup, and it may run only once. Each lookup throws if its id
 * is missing or the view is not of the expected class, and the error names the field.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

/**
 * Binds MenuPopupWindow's rows and their texts; the row clicks are bound by MenuHolder's binding.
 */
public class MenuPopupWindow_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the check in unbind relies on this.
   */
  private MenuPopupWindow target;

  @UiThread
  public MenuPopupWindow_ViewBinding(MenuPopupWindow target, View source) {
    this.target = target;

    // The quoted text only labels the error that is thrown when the view cannot be found or cast.
    target.addDeviceLl = Utils.findRequiredViewAsType(source, R.id.add_device_ll, "field 'addDeviceLl'", LinearLayout.class);
    target.addDeviceTv = Utils.findRequiredViewAsType(source, R.id.add_device_tv, "field 'addDeviceTv'", TextView.class);
    target.scanLl = Utils.findRequiredViewAsType(source, R.id.scan_ll, "field 'scanLl'", LinearLayout.class);
    target.scanTv = Utils.findRequiredViewAsType(source, R.id.scan_tv, "field 'scanTv'", TextView.class);
    target.smartLinkLl = Utils.findRequiredViewAsType(source, R.id.smart_link_ll, "field 'smartLinkLl'", LinearLayout.class);
    target.smartLinkTv = Utils.findRequiredViewAsType(source, R.id.smart_link_tv, "field 'smartLinkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuPopupWindow target = this.target;
    // Calling unbind twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so a repeated call stops at the check above.
    this.target = null;

    target.addDeviceLl = null;
    target.addDeviceTv = null;
    target.scanLl = null;
    target.scanTv = null;
    target.smartLinkLl = null;
    target.smartLinkTv = null;
  }
}
