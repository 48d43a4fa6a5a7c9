/*
 * Binds VideoRecordSearchActivity's list, title bar, status text, download icon, prompt, empty
 * view and bottom card from a layout, and clears them in unbind. The constructor looks up each
 * required view by id under the source view and stores the cast result in the activity. It
 * attaches debounced click listeners to four views, which forward to onClickBack, cancel, download
 * and selectAll. Those four views are also held in this binder's fields so their listeners can be
 * removed later. unbind must follow construction and can succeed only once.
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

public class VideoRecordSearchActivity_ViewBinding implements Unbinder {
  private VideoRecordSearchActivity target;

  /**
   * One field per clickable view. They are used only by unbind to detach listeners.
   */
  private View view2131493415;

  private View view2131493420;

  private View view2131493728;

  private View view2131493428;

  @UiThread
  public VideoRecordSearchActivity_ViewBinding(VideoRecordSearchActivity target) {
    // The root here is the window's decor view, which must already contain the layout; otherwise
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoRecordSearchActivity_ViewBinding(final VideoRecordSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws during construction, and the quoted description ends
    // up in the exception message.
    target.mJARecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mJARecyclerView'", JARecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "field 'backFl' and method 'onClickBack'");
    target.backFl = Utils.castView(view, R.id.common_title_back_fl, "field 'backFl'", FrameLayout.class);
    view2131493415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    // On this screen the left title frame is wired to cancel, and receives the tapped view.
    view = Utils.findRequiredView(source, R.id.common_title_left_fl, "field 'leftFl' and method 'cancel'");
    target.leftFl = Utils.castView(view, R.id.common_title_left_fl, "field 'leftFl'", FrameLayout.class);
    view2131493420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel(v);
      }
    });
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.common_title_left_tv, "field 'leftTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    // The download icon is both a field and a click target that calls download.
    view = Utils.findRequiredView(source, R.id.item_download_iv, "field 'downloadIv' and method 'download'");
    target.downloadIv = Utils.castView(view, R.id.item_download_iv, "field 'downloadIv'", ImageView.class);
    view2131493728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.download(v);
      }
    });
    // Here the right title frame is only a field with no listener. The clickable control is the
    // right text view below.
    target.rightFl = Utils.findRequiredViewAsType(source, R.id.common_title_right_fl, "field 'rightFl'", FrameLayout.class);
    // Tapping the right title text calls selectAll with that view.
    view = Utils.findRequiredView(source, R.id.common_title_right_tv, "field 'rightTv' and method 'selectAll'");
    target.rightTv = Utils.castView(view, R.id.common_title_right_tv, "field 'rightTv'", TextView.class);
    view2131493428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAll(v);
      }
    });
    target.mPrompt = Utils.findRequiredViewAsType(source, R.id.prompt_ll, "field 'mPrompt'", LinearLayout.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
    // The bottom card is bound as a field only, so unbind just nulls it.
    target.mBottomCard = Utils.findRequiredViewAsType(source, R.id.bottom_cv, "field 'mBottomCard'", CardView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VideoRecordSearchActivity target = this.target;
    // A second unbind finds a null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eleven activity fields set in the constructor, including rightFl, which has no
    // listener.
    target.mJARecyclerView = null;
    target.backFl = null;
    target.leftFl = null;
    target.leftTv = null;
    target.statusTv = null;
    target.downloadIv = null;
    target.rightFl = null;
    target.rightTv = null;
    target.mPrompt = null;
    target.mEmptyTv = null;
    target.mBottomCard = null;

    // Listeners are removed from the four clickable views in the order they were bound. The
    // binder's view references are cleared one by one as the listeners go.
    view2131493415.setOnClickListener(null);
    view2131493415 = null;
    view2131493420.setOnClickListener(null);
    view2131493420 = null;
    view2131493728.setOnClickListener(null);
    view2131493728 = null;
    view2131493428.setOnClickListener(null);
    view2131493428 = null;
  }
}
