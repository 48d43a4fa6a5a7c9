/*
 * Looks up the four title-bar views of a BaseMessageScreenInfoActivity under a source view, stores
 * them in its fields, and clears them on unbind. There is only the two-argument constructor, so
 * the caller supplies the view to search. Each id must exist with the stated type, or construction
 * fails.
 */
package com.bradelor.moduleperson.activity.alarm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;

/**
 * Binds the title-bar views that BaseMessageScreenInfoActivity shares with its subclasses.
 */
public class BaseMessageScreenInfoActivity_ViewBinding implements Unbinder {
  private BaseMessageScreenInfoActivity target;

  @UiThread
  public BaseMessageScreenInfoActivity_ViewBinding(BaseMessageScreenInfoActivity target, View source) {
    this.target = target;

    target.mTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.common_title_back_iv, "field 'mTitleBarBackIv'", ImageView.class);
    target.mTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_back_tv, "field 'mTitleBarTitleTv'", TextView.class);
    // The more frame and the more image come from two different ids, so the layout must hold both.
    target.mTitleBarMoreFl = Utils.findRequiredViewAsType(source, R.id.common_title_right2_fl, "field 'mTitleBarMoreFl'", FrameLayout.class);
    target.mTitleBarMoreIv = Utils.findRequiredViewAsType(source, R.id.common_title_right_iv, "field 'mTitleBarMoreIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMessageScreenInfoActivity target = this.target;
    // Once unbound, target is null, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarBackIv = null;
    target.mTitleBarTitleTv = null;
    target.mTitleBarMoreFl = null;
    target.mTitleBarMoreIv = null;
  }
}
