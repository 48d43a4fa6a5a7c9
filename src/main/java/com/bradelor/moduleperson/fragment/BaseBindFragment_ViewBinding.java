/*
 * Ties BaseBindFragment's verify field to the view with id verify_tv under the given root. unbind
 * clears that field again, so the fragment holds no view once its view is gone.
 */
package com.bradelor.moduleperson.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;

public class BaseBindFragment_ViewBinding implements Unbinder {
  private BaseBindFragment target;

  @UiThread
  public BaseBindFragment_ViewBinding(BaseBindFragment target, View source) {
    this.target = target;

    // Throws if verify_tv is missing or is not a TextView.
    target.mVerifyTv = Utils.findRequiredViewAsType(source, R.id.verify_tv, "field 'mVerifyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseBindFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVerifyTv = null;
  }
}
