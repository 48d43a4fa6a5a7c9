/*
 * Binds ShareBottomDialog's recycler and two text views under the given root and routes taps on
 * the cancel_fl container to onClickCancel. unbind clears those fields and detaches that listener.
 * There is no window-based constructor, so callers must pass the inflated content view as the
 * root, as onCreateView does.
 */
package com.bradelor.moduleperson.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;
import com.bravora.commonutils.weight.JARecyclerView;

public class ShareBottomDialog_ViewBinding implements Unbinder {
  private ShareBottomDialog target;

  /**
   * The cancel container, held only so unbind can remove its click listener.
   */
  private View view2131492983;

  @UiThread
  public ShareBottomDialog_ViewBinding(final ShareBottomDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.share_recyclerview, "field 'mRecyclerview'", JARecyclerView.class);
    target.mCancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
    target.mShareToTv = Utils.findRequiredViewAsType(source, R.id.share_to_tv, "field 'mShareToTv'", TextView.class);
    // No field is bound to cancel_fl; only the method receives its clicks.
    view = Utils.findRequiredView(source, R.id.cancel_fl, "method 'onClickCancel'");
    view2131492983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareBottomDialog target = this.target;
    // Fails on a second unbind, so onDestroyView must call it exactly once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mCancelTv = null;
    target.mShareToTv = null;

    view2131492983.setOnClickListener(null);
    view2131492983 = null;
  }
}
