/*
 * Wires a GatewayAdvancedSettingActivity to its layout. The constructor looks up the recycler view
 * and the title back button under a root view, stores the list in the activity's mRecyclerView
 * field and routes back-button taps to onClickBack. unbind later reverses both steps.
 */
package com.bravora.modulemain.activity.ipad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

public class GatewayAdvancedSettingActivity_ViewBinding implements Unbinder {
  private GatewayAdvancedSettingActivity target;

  private View commonTitleBackFl;

  @UiThread
  public GatewayAdvancedSettingActivity_ViewBinding(GatewayAdvancedSettingActivity target) {
    // With only the activity given, the window's decor view is the root searched for the ids, so
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GatewayAdvancedSettingActivity_ViewBinding(final GatewayAdvancedSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", JARecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    commonTitleBackFl = view;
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
    GatewayAdvancedSettingActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    commonTitleBackFl.setOnClickListener(null);
    commonTitleBackFl = null;
  }
}
