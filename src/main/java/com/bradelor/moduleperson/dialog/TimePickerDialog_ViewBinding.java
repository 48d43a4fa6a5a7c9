/*
 * Binds TimePickerDialog's card, title, "to" label, buttons and the start and end pickers, and
 * routes the cancel and confirm buttons to onCancelClicked and onConfirmClicked. unbind nulls the
 * fields, detaches both listeners, and may run only once.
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

public class TimePickerDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; null once unbind has run, which is how a second unbind is detected.
   */
  private TimePickerDialog target;

  /**
   * The cancel button's view, kept so unbind can remove its click listener.
   */
  private View view2131493760;

  /**
   * The confirm button's view, kept for the same reason.
   */
  private View view2131494054;

  @UiThread
  public TimePickerDialog_ViewBinding(TimePickerDialog target) {
    // Without an explicit root, views are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimePickerDialog_ViewBinding(final TimePickerDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the source or has the wrong type,
    // naming the field in the message.
    target.mDialogLl = Utils.findRequiredViewAsType(source, R.id.dialog_ll, "field 'mDialogLl'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mScheduleToTv = Utils.findRequiredViewAsType(source, R.id.hour_tv, "field 'mScheduleToTv'", TextView.class);
    // The button is looked up once as a plain view, cast for the field, and reused as the click
    // target.
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'mCancelBtn' and method 'onCancelClicked'");
    target.mCancelBtn = Utils.castView(view, R.id.left_btn, "field 'mCancelBtn'", Button.class);
    view2131493760 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap calls onCancelClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'mConfirmBtn' and method 'onConfirmClicked'");
    target.mConfirmBtn = Utils.castView(view, R.id.right_btn, "field 'mConfirmBtn'", Button.class);
    view2131494054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
    target.mStartNpv = Utils.findRequiredViewAsType(source, R.id.start_time_npv, "field 'mStartNpv'", TextPickerView.class);
    target.mEndNpv = Utils.findRequiredViewAsType(source, R.id.end_time_npv, "field 'mEndNpv'", TextPickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimePickerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogLl = null;
    target.mTitleTv = null;
    target.mScheduleToTv = null;
    target.mCancelBtn = null;
    target.mConfirmBtn = null;
    target.mStartNpv = null;
    target.mEndNpv = null;

    // Listeners are detached so the button views no longer call into the dialog after unbinding.
    view2131493760.setOnClickListener(null);
    view2131493760 = null;
    view2131494054.setOnClickListener(null);
    view2131494054 = null;
  }
}
