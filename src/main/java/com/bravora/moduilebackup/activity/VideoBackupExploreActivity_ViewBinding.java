/*
 * Binds the VideoBackupExploreActivity's title bar, list, bottom edit bar, prompt and empty-state
 * views from a layout, and releases them in unbind. The constructor finds each required view by id
 * under the source view, casts it to the declared widget type, and assigns it to the activity.
 * Five of those views also get debounced click listeners that forward to onClickEdit, onExitEdit,
 * onClickBack, addVideo and onDelete. Each clickable view is also kept in one of this binder's
 * view fields, which is the state unbind needs to detach the listeners. The order is construct,
 * then unbind exactly once; a second unbind throws IllegalStateException.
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

public class VideoBackupExploreActivity_ViewBinding implements Unbinder {
  private VideoBackupExploreActivity target;

  /**
   * Holds the same view as rightFl, kept here so unbind can clear its listener even after the
   * activity's field is nulled.
   */
  private View view2131493426;

  private View view2131493420;

  private View view2131493415;

  private View view2131492964;

  private View view2131493464;

  @UiThread
  public VideoBackupExploreActivity_ViewBinding(VideoBackupExploreActivity target) {
    // Uses the decor view as the root, so any id found anywhere in the window's hierarchy
    // satisfies the lookup. setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoBackupExploreActivity_ViewBinding(final VideoBackupExploreActivity target,
      View source) {
    // Stored first so unbind can tell a live binding from a cleared one.
    this.target = target;

    View view;
    // If the id is absent, findRequiredViewAsType throws with this description. If the view has
    // another type, the cast inside it fails.
    target.mJARecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mJARecyclerView'", JARecyclerView.class);
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is a FrameLayout before assigning it.
    view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'rightFl' and method 'onClickEdit'");
    target.rightFl = Utils.castView(view, R.id.common_title_right_fl, "field 'rightFl'", FrameLayout.class);
    view2131493426 = view;
    // The click listener passes the clicked view v on to onClickEdit. Being debounced, it drops
    // rapid repeated taps rather than running the handler for each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEdit(v);
      }
    });
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'rightTv'", TextView.class);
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
    // The back frame is both a field and a click target. Its handler, onClickBack, takes no view
    // argument, so v is not passed on.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "field 'backFl' and method 'onClickBack'");
    target.backFl = Utils.castView(view, R.id.common_title_back_fl, "field 'backFl'", FrameLayout.class);
    view2131493415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    target.bottomEditCv = Utils.findRequiredViewAsType(source, R.id.bottom_edit_cv, "field 'bottomEditCv'", CardView.class);
    // Tapping the add text view calls addVideo with that view.
    view = Utils.findRequiredView(source, R.id.bottom_add_tv, "field 'bottomAddTv' and method 'addVideo'");
    target.bottomAddTv = Utils.castView(view, R.id.bottom_add_tv, "field 'bottomAddTv'", TextView.class);
    view2131492964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addVideo(v);
      }
    });
    target.bottomAddLl = Utils.findRequiredViewAsType(source, R.id.bottom_add_ll, "field 'bottomAddLl'", LinearLayout.class);
    // Tapping the delete icon calls onDelete. Like the others, the listener stays attached until
    // unbind removes it.
    view = Utils.findRequiredView(source, R.id.delete_iv, "field 'deleteIv' and method 'onDelete'");
    target.deleteIv = Utils.castView(view, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    view2131493464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelete(v);
      }
    });
    // The prompt layout and empty text are plain fields with no listener, so unbind only nulls
    // them.
    target.mPrompt = Utils.findRequiredViewAsType(source, R.id.prompt_ll, "field 'mPrompt'", LinearLayout.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VideoBackupExploreActivity target = this.target;
    // Guards against a double unbind, which would otherwise null fields on an already cleared
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be freed even while the activity object lives on.
    target.mJARecyclerView = null;
    target.rightFl = null;
    target.rightTv = null;
    target.leftFl = null;
    target.leftTv = null;
    target.backFl = null;
    target.bottomEditCv = null;
    target.bottomAddTv = null;
    target.bottomAddLl = null;
    target.deleteIv = null;
    target.mPrompt = null;
    target.mEmptyTv = null;

    // The five clickable views are cleared in the order they were bound. Each listener is removed
    // before its field is dropped, because the field is the only handle this object has on the
    // view.
    view2131493426.setOnClickListener(null);
    view2131493426 = null;
    view2131493420.setOnClickListener(null);
    view2131493420 = null;
    view2131493415.setOnClickListener(null);
    view2131493415 = null;
    view2131492964.setOnClickListener(null);
    view2131492964 = null;
    view2131493464.setOnClickListener(null);
    view2131493464 = null;
  }
}
