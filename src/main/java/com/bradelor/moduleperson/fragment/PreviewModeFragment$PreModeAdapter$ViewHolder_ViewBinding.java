/*
 * Connects one row of the preview-mode list to its `ViewHolder`. It stores the row's title text
 * and check image in the holder, and routes debounced taps on the row background to `onClickBg`.
 * `unbind` clears both fields and the listener once; calling it again throws.
 */
package com.bradelor.moduleperson.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;

public class PreviewModeFragment$PreModeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PreviewModeFragment.PreModeAdapter.ViewHolder target;

  private View mItemBgLlView;

  @UiThread
  public PreviewModeFragment$PreModeAdapter$ViewHolder_ViewBinding(
      final PreviewModeFragment.PreModeAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    target.itemCheckIv = Utils.findRequiredViewAsType(source, R.id.item_check_iv, "field 'itemCheckIv'", ImageView.class);
    // The background layout is bound only for its click handler, so it gets no field on the
    // holder. It is kept in `mItemBgLlView` for `unbind`.
    view = Utils.findRequiredView(source, R.id.item_bg_ll, "method 'onClickBg'");
    mItemBgLlView = view;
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
    PreviewModeFragment.PreModeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so that repeated calls hit the `IllegalStateException` above.
    this.target = null;

    target.itemTitleTv = null;
    target.itemCheckIv = null;

    mItemBgLlView.setOnClickListener(null);
    mItemBgLlView = null;
  }
}
