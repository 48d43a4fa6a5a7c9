/*
 * Looks up the dot image and the text of one preset usage row inside its item view and stores them
 * in the holder's fields. unbind clears those fields again and may run only once for each binding.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

/**
 * Binds the dot and text of one preset usage line.
 */
public class PresetUsageAdapter$PresetUsageItemHolder_ViewBinding implements Unbinder {
  private PresetUsageAdapter.PresetUsageItemHolder target;

  @UiThread
  public PresetUsageAdapter$PresetUsageItemHolder_ViewBinding(PresetUsageAdapter.PresetUsageItemHolder target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws if the row layout lacks this id or the view is not of
    // the asked type, so the layout must carry both ids.
    target.mUsageIv = Utils.findRequiredViewAsType(source, R.id.preset_usage_iv, "field 'mUsageIv'", ImageView.class);
    target.mUsageTv = Utils.findRequiredViewAsType(source, R.id.preset_usage_tv, "field 'mUsageTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresetUsageAdapter.PresetUsageItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUsageIv = null;
    target.mUsageTv = null;
  }
}
