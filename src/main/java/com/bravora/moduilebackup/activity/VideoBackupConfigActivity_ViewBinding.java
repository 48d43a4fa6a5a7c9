/*
 * Connects the view fields and click handlers of VideoBackupConfigActivity to views in a layout,
 * and undoes that connection on request. The constructor looks up each required view by id under a
 * source view and stores it in the activity's fields. It also attaches debounced click listeners
 * that forward to onSearch and onClickBack, and keeps the two clickable views in its own fields so
 * unbind can detach them. Call unbind after construction and only once: it clears the stored
 * target and throws if called again.
 */
package com.bravora.moduilebackup.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulebackup.R;

public class VideoBackupConfigActivity_ViewBinding implements Unbinder {
  private VideoBackupConfigActivity target;

  private View view2131493426;

  private View view2131493415;

  @UiThread
  public VideoBackupConfigActivity_ViewBinding(VideoBackupConfigActivity target) {
    // With one argument the search root is the window's decor view, so the activity's layout must
    // already be set; otherwise each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoBackupConfigActivity_ViewBinding(final VideoBackupConfigActivity target,
      View source) {
    this.target = target;

    View view;
    target.mJARecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mJARecyclerView'", JARecyclerView.class);
    target.mCommonTitleRightTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'mCommonTitleRightTv'", TextView.class);
    // The description string goes into the exception message if the id is missing. This one view
    // is both stored in a field and given a click listener.
    view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'mCommonTitleRightFl' and method 'onSearch'");
    target.mCommonTitleRightFl = Utils.castView(view, R.id.common_title_right_fl, "field 'mCommonTitleRightFl'", FrameLayout.class);
    view2131493426 = view;
    // Each anonymous listener captures the final target, so it holds a reference to the activity
    // until it is removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearch(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    view2131493415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so the field clearing below
    // still has the activity to work on.
    VideoBackupConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJARecyclerView = null;
    target.mCommonTitleRightTv = null;
    target.mCommonTitleRightFl = null;

    // Removing the listeners drops the views' references to the activity. The views themselves
    // stay in the layout.
    view2131493426.setOnClickListener(null);
    view2131493426 = null;
    view2131493415.setOnClickListener(null);
    view2131493415 = null;
  }
}
