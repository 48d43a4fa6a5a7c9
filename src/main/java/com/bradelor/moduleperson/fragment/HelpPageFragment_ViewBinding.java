/*
 * Ties HelpPageFragment's recycler field to the view with id help_recycle_view in the given root.
 * unbind drops it, so the fragment keeps no view once its view is torn down.
 */
package com.bradelor.moduleperson.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;
import com.bravora.commonutils.weight.JARecyclerView;

public class HelpPageFragment_ViewBinding implements Unbinder {
  private HelpPageFragment target;

  @UiThread
  public HelpPageFragment_ViewBinding(HelpPageFragment target, View source) {
    this.target = target;

    // Throws if help_recycle_view is absent or is not a JARecyclerView.
    target.mHelpRecycleView = Utils.findRequiredViewAsType(source, R.id.help_recycle_view, "field 'mHelpRecycleView'", JARecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpPageFragment target = this.target;
    // Unbinding twice throws, as the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHelpRecycleView = null;
  }
}
