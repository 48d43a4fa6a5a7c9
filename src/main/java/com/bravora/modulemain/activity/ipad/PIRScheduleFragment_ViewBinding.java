/*
 * Hooks the back button inside a PIRScheduleFragment's view to the fragment's onBackClicked, and
 * unbind removes that hook. No view is written into the fragment's fields.
 */
package com.bravora.modulemain.activity.ipad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class PIRScheduleFragment_ViewBinding implements Unbinder {
  private PIRScheduleFragment target;

  private View commonTitleBackFl;

  @UiThread
  public PIRScheduleFragment_ViewBinding(final PIRScheduleFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onBackClicked'");
    commonTitleBackFl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    commonTitleBackFl.setOnClickListener(null);
    commonTitleBackFl = null;
  }
}
