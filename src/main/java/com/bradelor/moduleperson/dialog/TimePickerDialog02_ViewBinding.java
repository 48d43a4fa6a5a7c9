/*
 * Binds the fields of a TimePickerDialog02 to views in its layout and routes the cancel and
 * confirm buttons to onCancelClicked and onConfirmClicked. Each lookup throws if its id is missing
 * or the view has the wrong type, so the layout must contain all eight views. unbind nulls every
 * field and detaches both listeners, and it may run only once.
 */
package com.bradelor.moduleperson.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;
import com.bravora.commonutils.weight.TextPickerView;

public class TimePickerDialog02_ViewBinding implements Unbinder {
  private TimePickerDialog02 target;

  /**
   * The cancel button, kept so unbind can detach its listener.
   */
  private View view2131493760;

  /**
   * The confirm button, kept for the same reason.
   */
  private View view2131494054;

  @UiThread
  public TimePickerDialog02_ViewBinding(TimePickerDialog02 target) {
    // Lookups start from the window's decor view, so setContentView must already have run;
    // onCreate binds only after setting the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimePickerDialog02_ViewBinding(final TimePickerDialog02 target, View source) {
    this.target = target;

    View view;
    target.mDialogLl = Utils.findRequiredViewAsType(source, R.id.dialog_ll, "field 'mDialogLl'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // mHourTpv and mMinTpv use the start_time_npv and end_time_npv ids of the shared layout.
    target.mHourTpv = Utils.findRequiredViewAsType(source, R.id.start_time_npv, "field 'mHourTpv'", TextPickerView.class);
    target.mHourTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'mHourTv'", TextView.class);
    target.mMinTv = Utils.findRequiredViewAsType(source, R.id.min_tv, "field 'mMinTv'", TextView.class);
    target.mMinTpv = Utils.findRequiredViewAsType(source, R.id.end_time_npv, "field 'mMinTpv'", TextPickerView.class);
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'mCancelBtn' and method 'onCancelClicked'");
    target.mCancelBtn = Utils.castView(view, R.id.left_btn, "field 'mCancelBtn'", Button.class);
    view2131493760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'mConfirmBtn' and method 'onConfirmClicked'");
    target.mConfirmBtn = Utils.castView(view, R.id.right_btn, "field 'mConfirmBtn'", Button.class);
    view2131494054 = view;
    // A debounced listener, so a burst of taps reaches onConfirmClicked once rather than once per
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimePickerDialog02 target = this.target;
    // A second unbind fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogLl = null;
    target.mTitleTv = null;
    target.mHourTpv = null;
    target.mHourTv = null;
    target.mMinTv = null;
    target.mMinTpv = null;
    target.mCancelBtn = null;
    target.mConfirmBtn = null;

    view2131493760.setOnClickListener(null);
    view2131493760 = null;
    view2131494054.setOnClickListener(null);
    view2131494054 = null;
  }
}
