/*
 * Connects AddDeviceGuideActivity02 to its layout. It finds each required view under a root view,
 * stores it in the activity's field, and sends clicks and touches on both buttons to the
 * activity's methods. unbind undoes all of this and may be called only once.
 */
package com.dalvafen.device.activity.common;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class AddDeviceGuideActivity02_ViewBinding implements Unbinder {
  private AddDeviceGuideActivity02 target;

  private View noView;
  private View yesView;

  @UiThread
  public AddDeviceGuideActivity02_ViewBinding(AddDeviceGuideActivity02 target) {
    // Uses the window's decor view as the root, so this constructor must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public AddDeviceGuideActivity02_ViewBinding(final AddDeviceGuideActivity02 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // description string names the field in that error.
    target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
    target.mGuideIv = Utils.findRequiredViewAsType(source, R.id.guide_iv, "field 'mGuideIv'", ImageView.class);
    target.mPromptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'mPromptTv'", TextView.class);
    View view;
    // A single lookup supplies the field and both listeners. The view is also kept in noView so
    // that unbind can detach its listeners.
    target.mNoBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.no_btn, "field 'mNoBtn', method 'onNoClicked', and method 'onButtonTouch'"), R.id.no_btn, "field 'mNoBtn'", TextView.class);
    this.noView = view;
    // DebouncingOnClickListener drops clicks that come in rapid succession, which prevents a
    // double tap from opening the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoClicked(p0);
      }
    });
    // The activity's return value is passed straight through. onButtonTouch returns false, so the
    // click listener still runs.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onButtonTouch(p0, p1);
      }
    });
    target.mYesBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.yes_btn, "field 'mYesBtn', method 'onYesClicked', and method 'onButtonTouch'"), R.id.yes_btn, "field 'mYesBtn'", TextView.class);
    this.yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYesClicked(p0);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onButtonTouch(p0, p1);
      }
    });
    target.mPrompt2Tv = Utils.findRequiredViewAsType(source, R.id.prompt2_tv, "field 'mPrompt2Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceGuideActivity02 target = this.target;
    // The target is cleared before the fields, so a second call to unbind throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleTv = null;
    target.mGuideIv = null;
    target.mPromptTv = null;
    target.mNoBtn = null;
    target.mYesBtn = null;
    target.mPrompt2Tv = null;

    // Removing the listeners ensures the views no longer call back into the released activity.
    this.noView.setOnClickListener(null);
    this.noView.setOnTouchListener(null);
    this.noView = null;
    this.yesView.setOnClickListener(null);
    this.yesView.setOnTouchListener(null);
    this.yesView = null;
  }
}
