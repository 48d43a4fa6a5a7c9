/*
 * Binds one time zone row's view holder: it finds the title and content text views inside the row
 * view and sends clicks on the row background to onClickBg. unbind clears both fields and the
 * listener, and may run only once.
 */
package com.bravora.modulemain.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class TimeZoneActivity$TimeZoneRecyclerAdapter$TimeZoneViewHolder_ViewBinding implements Unbinder {
  private TimeZoneActivity.TimeZoneRecyclerAdapter.TimeZoneViewHolder target;

  private View view7f0b023f;

  @UiThread
  public TimeZoneActivity$TimeZoneRecyclerAdapter$TimeZoneViewHolder_ViewBinding(
      final TimeZoneActivity.TimeZoneRecyclerAdapter.TimeZoneViewHolder target, View source) {
    this.target = target;

    View view;
    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    target.itemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_bg_ll, "method 'onClickBg'");
    view7f0b023f = view;
    // The anonymous listener captures target, so unbind must clear it to release the holder; the
    // debouncing base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBg(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeZoneActivity.TimeZoneRecyclerAdapter.TimeZoneViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitleTv = null;
    target.itemContentTv = null;

    view7f0b023f.setOnClickListener(null);
    view7f0b023f = null;
  }
}
