/*
 * Binds the views of a SelectTypeAddDevice screen to its fields and routes clicks and touches on
 * three buttons to its handler methods, then undoes all of it in unbind. The constructor looks up
 * each view by id under a source view, stores it on the target, and gives the Wi-Fi, wired and
 * confirm buttons a debounced click listener plus a shared touch handler. The three button views
 * are also kept here, so unbind can still detach their listeners after clearing the target's
 * fields. unbind may run only once per binding.
 */
package com.dalvafen.device.activity.wired;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class SelectTypeAddDevice_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live; unbind sets it to null.
   */
  private SelectTypeAddDevice target;

  /**
   * Held apart from target's fields so its listeners can be removed after those fields are nulled.
   */
  private View wifiBtnView;

  private View wiredBtnView;

  private View sureBtnView;

  @UiThread
  public SelectTypeAddDevice_ViewBinding(SelectTypeAddDevice target) {
    // Uses the window's decor view as the lookup root, so every id bound below must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public SelectTypeAddDevice_ViewBinding(final SelectTypeAddDevice target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of the given class; the quoted text names the
    // field in that error.
    target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
    target.mGuideIv = Utils.findRequiredViewAsType(source, R.id.guide_iv, "field 'mGuideIv'", ImageView.class);
    target.mGuideWired = Utils.findRequiredViewAsType(source, R.id.guide_wired, "field 'mGuideWired'", ImageView.class);
    target.mPromptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'mPromptTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wifi_btn, "field 'mWifiBtn', method 'onWiFiClicked', and method 'onButtonTouch'");
    target.mWifiBtn = Utils.castView(view, R.id.wifi_btn, "field 'mWifiBtn'", TextView.class);
    wifiBtnView = view;
    // The debouncing listener suppresses repeated clicks in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onWiFiClicked(clicked);
      }
    });
    // If onButtonTouch returns true the touch is consumed, and Android then does not perform the
    // click, so onWiFiClicked would not run.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        return target.onButtonTouch(touched, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.wired_btn, "field 'mWiredBtn', method 'onWiredClicked', and method 'onButtonTouch'");
    target.mWiredBtn = Utils.castView(view, R.id.wired_btn, "field 'mWiredBtn'", TextView.class);
    wiredBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onWiredClicked(clicked);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        return target.onButtonTouch(touched, event);
      }
    });
    target.mPrompt2Tv = Utils.findRequiredViewAsType(source, R.id.prompt2_tv, "field 'mPrompt2Tv'", TextView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", LinearLayout.class);
    target.sureLayout = Utils.findRequiredViewAsType(source, R.id.sure_Layout, "field 'sureLayout'", LinearLayout.class);
    // The confirm button is cast to Button, while the Wi-Fi and wired buttons are TextViews.
    view = Utils.findRequiredView(source, R.id.sureBtn, "field 'mSureBtn', method 'onSureClicked', and method 'onButtonTouch'");
    target.mSureBtn = Utils.castView(view, R.id.sureBtn, "field 'mSureBtn'", Button.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSureClicked(clicked);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        return target.onButtonTouch(touched, event);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTypeAddDevice target = this.target;
    // A second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a repeated call fails at the check above.
    this.target = null;

    target.mCommonTitleTv = null;
    target.mGuideIv = null;
    target.mGuideWired = null;
    target.mPromptTv = null;
    target.mWifiBtn = null;
    target.mWiredBtn = null;
    target.mPrompt2Tv = null;
    target.infoLayout = null;
    target.sureLayout = null;
    target.mSureBtn = null;

    // Removing the listeners drops the anonymous classes' references to target, so the views no
    // longer keep the activity reachable.
    wifiBtnView.setOnClickListener(null);
    wifiBtnView.setOnTouchListener(null);
    wifiBtnView = null;
    wiredBtnView.setOnClickListener(null);
    wiredBtnView.setOnTouchListener(null);
    wiredBtnView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView.setOnTouchListener(null);
    sureBtnView = null;
  }
}
