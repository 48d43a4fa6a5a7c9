/*
 * Connects CloudDeviceListActivity's fields to its views. The constructor looks up five views in a
 * source view and stores them in the activity's fields, and unbind nulls them again. The
 * one-argument constructor uses the activity window's decor view as the source, so the content
 * view must already be set when it is called.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;

/**
 * Binds CloudDeviceListActivity's device list, its container, the empty prompt and the
 * pull-to-refresh container.
 */
public class CloudDeviceListActivity_ViewBinding implements Unbinder {
  private CloudDeviceListActivity target;

  @UiThread
  public CloudDeviceListActivity_ViewBinding(CloudDeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudDeviceListActivity_ViewBinding(CloudDeviceListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.mCloudList = Utils.findRequiredViewAsType(source, R.id.cloud_device_elv, "field 'mCloudList'", ExpandableListView.class);
    target.mListLl = Utils.findRequiredViewAsType(source, R.id.cloud_device_list_ll, "field 'mListLl'", LinearLayout.class);
    target.mPromLl = Utils.findRequiredViewAsType(source, R.id.prompt_layout, "field 'mPromLl'", LinearLayout.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_hint_tv, "field 'mEmptyTv'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudDeviceListActivity target = this.target;
    // A second unbind throws, because the first one cleared target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloudList = null;
    target.mListLl = null;
    target.mPromLl = null;
    target.mEmptyTv = null;
    target.swipeRefreshLayout = null;
  }
}
