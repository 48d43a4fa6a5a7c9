/*
 * Ties PreviewModeFragment's title text and recycler fields to the views common_title_tv and
 * recycle_view under the given root. unbind clears both fields again.
 */
package com.bradelor.moduleperson.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;
import com.bravora.commonutils.weight.JARecyclerView;

public class PreviewModeFragment_ViewBinding implements Unbinder {
  private PreviewModeFragment target;

  @UiThread
  public PreviewModeFragment_ViewBinding(PreviewModeFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong type, so the layout must hold both
    // views.
    target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", JARecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewModeFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleTv = null;
    target.mRecycleView = null;
  }
}
