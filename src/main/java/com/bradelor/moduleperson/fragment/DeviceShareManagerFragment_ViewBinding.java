/*
 * Connects DeviceShareManagerFragment to its layout by filling ten view fields from the source
 * view. The title bar's right and left containers are stored as fields and also get click handlers
 * that call onClickEdit and OnClickCancel. Both clickable views are kept here as well, so unbind
 * can remove their listeners. unbind nulls the fragment's fields and this object's references. A
 * second call throws because target is cleared first.
 */
package com.bradelor.moduleperson.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;
import com.bravora.commonutils.weight.JARecyclerView;

public class DeviceShareManagerFragment_ViewBinding implements Unbinder {
  private DeviceShareManagerFragment target;

  private View view2131493422;

  private View view2131493416;

  @UiThread
  public DeviceShareManagerFragment_ViewBinding(final DeviceShareManagerFragment target,
      View source) {
    this.target = target;

    View view;
    target.mShareRecyclerView = Utils.findRequiredViewAsType(source, R.id.share_device_recyclerview, "field 'mShareRecyclerView'", JARecyclerView.class);
    target.mPromptLl = Utils.findRequiredViewAsType(source, R.id.prompt_ll, "field 'mPromptLl'", LinearLayout.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
    // This view serves as both a field and a click source, so it is fetched untyped once and
    // castView then checks that it is a FrameLayout before assigning it. The quoted text names
    // both uses in any error.
    view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'mEditFl' and method 'onClickEdit'");
    target.mEditFl = Utils.castView(view, R.id.common_title_right_fl, "field 'mEditFl'", FrameLayout.class);
    view2131493422 = view;
    // Debounced so that rapid repeat taps on the edit container dispatch a single onClickEdit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit(p0);
      }
    });
    target.mEditTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'mEditTv'", TextView.class);
    // Same pattern as the edit container: one lookup feeds both the mCancelFl field and the
    // OnClickCancel handler.
    view = Utils.findRequiredView(source, R.id.common_title_left_fl, "field 'mCancelFl' and method 'OnClickCancel'");
    target.mCancelFl = Utils.castView(view, R.id.common_title_left_fl, "field 'mCancelFl'", FrameLayout.class);
    view2131493416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickCancel(p0);
      }
    });
    target.mCancelTv = Utils.findRequiredViewAsType(source, R.id.common_title_left_tv, "field 'mCancelTv'", TextView.class);
    target.mTitleBarBackFl = Utils.findRequiredViewAsType(source, R.id.common_title_back_fl, "field 'mTitleBarBackFl'", FrameLayout.class);
    target.mCommonTitleBackIv = Utils.findRequiredViewAsType(source, R.id.common_title_back_iv, "field 'mCommonTitleBackIv'", ImageView.class);
    target.mShareDevicesListC = Utils.findRequiredViewAsType(source, R.id.share_devices_list_container, "field 'mShareDevicesListC'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceShareManagerFragment target = this.target;
    // target is read into a local and then cleared, so a second unbind sees null and throws
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareRecyclerView = null;
    target.mPromptLl = null;
    target.mEmptyTv = null;
    target.mEditFl = null;
    target.mEditTv = null;
    target.mCancelFl = null;
    target.mCancelTv = null;
    target.mTitleBarBackFl = null;
    target.mCommonTitleBackIv = null;
    target.mShareDevicesListC = null;

    // Each anonymous listener captures the fragment, so it is detached here to stop the title bar
    // views from holding the fragment after unbind.
    view2131493422.setOnClickListener(null);
    view2131493422 = null;
    view2131493416.setOnClickListener(null);
    view2131493416 = null;
  }
}
