/*
 * Binds one time-zone row by putting the title and content text views into the view holder's
 * fields. It sends taps on the row background to onClickBg along with the tapped view. The view
 * holder's constructor creates it through ButterKnife.bind, which finds this class from the nested
 * type's binary name; the binary name is why the class name contains dollar signs.
 */
package com.bravora.modulemain.activity.ipad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class TimeZoneFragment$TimeZoneRecyclerAdapter$TimeZoneViewHolder_ViewBinding implements Unbinder {
  private TimeZoneFragment.TimeZoneRecyclerAdapter.TimeZoneViewHolder target;

  private View itemBgLl;

  @UiThread
  public TimeZoneFragment$TimeZoneRecyclerAdapter$TimeZoneViewHolder_ViewBinding(final TimeZoneFragment.TimeZoneRecyclerAdapter.TimeZoneViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    target.itemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
    // The background view is kept here only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.item_bg_ll, "method 'onClickBg'");
    itemBgLl = view;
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
    TimeZoneFragment.TimeZoneRecyclerAdapter.TimeZoneViewHolder target = this.target;
    // Unbinding the same row twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitleTv = null;
    target.itemContentTv = null;

    itemBgLl.setOnClickListener(null);
    itemBgLl = null;
  }
}
