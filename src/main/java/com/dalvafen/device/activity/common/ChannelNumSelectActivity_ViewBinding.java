/*
 * Sets the title text view and channel list of a ChannelNumSelectActivity from its layout,
 * searching the window's decor view when no root is given, and nulls both in unbind. A view that
 * is missing or of the wrong type makes the lookup throw. unbind clears target first, so calling
 * it a second time throws instead of unbinding again.
 */
package com.dalvafen.device.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import com.bravora.commonutils.weight.JARecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

/**
 * Binds the title and the channel list of the channel picker.
 */
public class ChannelNumSelectActivity_ViewBinding implements Unbinder {
  private ChannelNumSelectActivity target;

  @UiThread
  public ChannelNumSelectActivity_ViewBinding(ChannelNumSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelNumSelectActivity_ViewBinding(ChannelNumSelectActivity target, View source) {
    this.target = target;

    target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.channel_rv, "field 'mRecyclerView'", JARecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelNumSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleTv = null;
    target.mRecyclerView = null;
  }
}
