/*
 * Binds TFCardSettingActivity to its layout: the constructor finds the swipe refresh layout,
 * recycler view and right title frame by id and stores them in the activity's fields, then sends
 * clicks on the back title frame to onClickBack. unbind undoes both and may run only once.
 */
package com.bravora.modulemain.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class TFCardSettingActivity_ViewBinding implements Unbinder {
  private TFCardSettingActivity target;

  private View view7f0b02b2;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  @UiThread
  public TFCardSettingActivity_ViewBinding(TFCardSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TFCardSettingActivity_ViewBinding(final TFCardSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // mRightFl receives the right-hand title frame; the back frame is looked up only to attach the
    // click listener.
    target.mRightFl = Utils.findRequiredViewAsType(source, R.id.common_title_right_fl, "field 'mRightFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    view7f0b02b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TFCardSettingActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here; clearing the listener
    // below releases the activity it captured.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mRightFl = null;

    view7f0b02b2.setOnClickListener(null);
    view7f0b02b2 = null;
  }
}
