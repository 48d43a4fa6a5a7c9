/*
 * Binds VideoBackupExploreByDeviceActivity's list, title bar, bottom edit card, delete icon,
 * prompt and empty-state views from a layout, and releases them in unbind. The constructor
 * resolves every required id under the source view and assigns the cast result to the activity's
 * fields. Four views also get debounced listeners that forward to onClickEdit, onClickBack,
 * onExitEdit and onDelete. Those four views are also kept in this binder's fields, so unbind can
 * remove the listeners after nulling the activity's fields. unbind runs once; a second call
 * throws.
 */
package com.bravora.moduilebackup.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulebackup.R;

public class VideoBackupExploreByDeviceActivity_ViewBinding implements Unbinder {
  private VideoBackupExploreByDeviceActivity target;

  private View view2131493426;

  private View view2131493415;

  private View view2131493420;

  private View view2131493464;

  @UiThread
  public VideoBackupExploreByDeviceActivity_ViewBinding(VideoBackupExploreByDeviceActivity target) {
    // The decor view root means the layout must already be inflated into the window; otherwise
    // findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoBackupExploreByDeviceActivity_ViewBinding(
      final VideoBackupExploreByDeviceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class stops construction with an exception whose message
    // includes this description.
    target.mJARecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mJARecyclerView'", JARecyclerView.class);
    // The right title frame is both the rightFl field and the edit toggle. Clicks reach
    // onClickEdit with the tapped view.
    view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'rightFl' and method 'onClickEdit'");
    target.rightFl = Utils.castView(view, R.id.common_title_right_fl, "field 'rightFl'", FrameLayout.class);
    view2131493426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEdit(v);
      }
    });
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'rightTv'", TextView.class);
    // The back frame's handler takes no argument, so the clicked view is discarded.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "field 'backFl' and method 'onClickBack'");
    target.backFl = Utils.castView(view, R.id.common_title_back_fl, "field 'backFl'", FrameLayout.class);
    view2131493415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    // The left title frame calls onExitEdit when tapped.
    view = Utils.findRequiredView(source, R.id.common_title_left_fl, "field 'leftFl' and method 'onExitEdit'");
    target.leftFl = Utils.castView(view, R.id.common_title_left_fl, "field 'leftFl'", FrameLayout.class);
    view2131493420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExitEdit(v);
      }
    });
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.common_title_left_tv, "field 'leftTv'", TextView.class);
    // Unlike the explore screen, there is no add button here; the bottom card is bound as a field
    // only.
    target.bottomEditCv = Utils.findRequiredViewAsType(source, R.id.bottom_edit_cv, "field 'bottomEditCv'", CardView.class);
    // The delete icon is the last clickable view bound. Its listener forwards to onDelete.
    view = Utils.findRequiredView(source, R.id.delete_iv, "field 'deleteIv' and method 'onDelete'");
    target.deleteIv = Utils.castView(view, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    view2131493464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelete(v);
      }
    });
    // These two are fields only. Clearing them in unbind is enough, because they have no listener
    // attached.
    target.mPrompt = Utils.findRequiredViewAsType(source, R.id.prompt_ll, "field 'mPrompt'", LinearLayout.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VideoBackupExploreByDeviceActivity target = this.target;
    // If this.target is already null, unbind has run before and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields set in the constructor are nulled here so the activity no longer points at
    // the views.
    target.mJARecyclerView = null;
    target.rightFl = null;
    target.rightTv = null;
    target.backFl = null;
    target.leftFl = null;
    target.leftTv = null;
    target.bottomEditCv = null;
    target.deleteIv = null;
    target.mPrompt = null;
    target.mEmptyTv = null;

    // Each click listener is removed so the views drop their captured reference to the activity.
    // Then the binder's own view reference is cleared.
    view2131493426.setOnClickListener(null);
    view2131493426 = null;
    view2131493415.setOnClickListener(null);
    view2131493415 = null;
    view2131493420.setOnClickListener(null);
    view2131493420 = null;
    view2131493464.setOnClickListener(null);
    view2131493464 = null;
  }
}
