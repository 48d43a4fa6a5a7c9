/*
 * Attaches the channel page's title, cancel, confirm and heading texts and its list to
 * SelectChannelFragment, and clears them in unbind. Each lookup throws with a message naming the
 * field if the id is missing from the layout.
 */
package com.bravora.moduilebackup.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulebackup.R;

public class SelectChannelFragment_ViewBinding implements Unbinder {
  private SelectChannelFragment target;

  @UiThread
  public SelectChannelFragment_ViewBinding(SelectChannelFragment target, View source) {
    this.target = target;

    target.mCommonTitleBackFl = Utils.findRequiredViewAsType(source, R.id.common_title_back_fl, "field 'mCommonTitleBackFl'", FrameLayout.class);
    target.mCommonTitleBackTv = Utils.findRequiredViewAsType(source, R.id.common_title_back_tv, "field 'mCommonTitleBackTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.mSelectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'mSelectTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", JARecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SelectChannelFragment target = this.target;
    // A second unbind throws instead of running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleBackFl = null;
    target.mCommonTitleBackTv = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.mSelectTv = null;
    target.mRecyclerView = null;
  }
}
