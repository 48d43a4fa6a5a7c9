/*
 * Binds RecordScheduleDialog's fields to views in its window and routes clicks to its handlers
 * through ButterKnife. The constructor finds every required view and casts the text views. It
 * stores each clickable view in a field and attaches a debouncing click listener that calls the
 * matching dialog method. The seven day indicator views and seven label views are collected into
 * lists in Sunday-to-Saturday order. unbind reverses all of it once: it nulls the dialog's fields,
 * detaches every click listener and drops the stored views.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class RecordScheduleDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private RecordScheduleDialog target;

  /**
   * Each of these view fields keeps a clickable view so unbind can remove its listener.
   */
  private View view2131493805;

  private View view2131494810;

  private View view2131492999;

  private View view2131493456;

  private View view2131494733;

  private View view2131494281;

  private View view2131494826;

  private View view2131495118;

  private View view2131494771;

  private View view2131493801;

  private View view2131494626;

  @UiThread
  public RecordScheduleDialog_ViewBinding(RecordScheduleDialog target) {
    // Searches the dialog's whole window from its decor view, so it must run after setContentView
    // has put the layout there, as RecordScheduleDialog.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordScheduleDialog_ViewBinding(final RecordScheduleDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field or method when
    // the id is missing from the layout. A layout without these ids therefore fails at bind time
    // rather than later.
    target.fromTitleTv = Utils.findRequiredViewAsType(source, R.id.from_title_tv, "field 'fromTitleTv'", TextView.class);
    target.toTitleTv = Utils.findRequiredViewAsType(source, R.id.to_title_tv, "field 'toTitleTv'", TextView.class);
    // from_tv is both a field and a click source, so it is looked up once, cast to TextView and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.from_tv, "field 'fromTv' and method 'onFromOrToClicked'");
    target.fromTv = Utils.castView(view, R.id.from_tv, "field 'fromTv'", TextView.class);
    view2131493805 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables them after
    // this one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onFromOrToClicked can tell from_tv from to_tv by its id.
        target.onFromOrToClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_tv, "field 'toTv' and method 'onFromOrToClicked'");
    target.toTv = Utils.castView(view, R.id.to_tv, "field 'toTv'", TextView.class);
    view2131494810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromOrToClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_iv, "method 'onCancelClicked'");
    view2131492999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_iv, "method 'onConfirmClicked'");
    view2131493456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked(p0);
      }
    });
    // Day rows call no-argument handlers, each fixed to one day index.
    view = Utils.findRequiredView(source, R.id.sun_ll, "method 'onSundayClicked'");
    view2131494733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSundayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mon_ll, "method 'onMondayClicked'");
    view2131494281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMondayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tue_ll, "method 'onTuesdayClicked'");
    view2131494826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTuesdayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.wed_ll, "method 'onWednesdayClicked'");
    view2131495118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWednesdayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.thu_ll, "method 'onThursdayClicked'");
    view2131494771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThursdayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fri_ll, "method 'onFridayClicked'");
    view2131493801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFridayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sat_ll, "method 'onSaturdayClicked'");
    view2131494626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaturdayClicked();
      }
    });
    // The order sets the indices: sun_v is 0 through sat_v at 6, matching handleWeekClicked and
    // updateView in the dialog.
    target.viewList = Utils.listOf(
        Utils.findRequiredView(source, R.id.sun_v, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.mon_v, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.tue_v, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.wed_v, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.thu_v, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.fri_v, "field 'viewList'"), 
        Utils.findRequiredView(source, R.id.sat_v, "field 'viewList'"));
    // Uses the same Sunday-first order as viewList, so initView's label at index 0 gets the Sunday
    // string.
    target.textViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.sun_tv, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.mon_tv, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tue_tv, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.wed_tv, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.thu_tv, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.fri_tv, "field 'textViewList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.sat_tv, "field 'textViewList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordScheduleDialog target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, handlers that read these fields would find null.
    target.fromTitleTv = null;
    target.toTitleTv = null;
    target.fromTv = null;
    target.toTv = null;
    target.viewList = null;
    target.textViewList = null;

    // Detaching the listeners removes each view's reference back to the dialog through the
    // anonymous listeners.
    view2131493805.setOnClickListener(null);
    view2131493805 = null;
    view2131494810.setOnClickListener(null);
    view2131494810 = null;
    view2131492999.setOnClickListener(null);
    view2131492999 = null;
    view2131493456.setOnClickListener(null);
    view2131493456 = null;
    view2131494733.setOnClickListener(null);
    view2131494733 = null;
    view2131494281.setOnClickListener(null);
    view2131494281 = null;
    view2131494826.setOnClickListener(null);
    view2131494826 = null;
    view2131495118.setOnClickListener(null);
    view2131495118 = null;
    view2131494771.setOnClickListener(null);
    view2131494771 = null;
    view2131493801.setOnClickListener(null);
    view2131493801 = null;
    view2131494626.setOnClickListener(null);
    view2131494626 = null;
  }
}
