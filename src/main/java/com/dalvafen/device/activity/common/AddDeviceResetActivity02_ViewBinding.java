/*
 * Connects AddDeviceResetActivity02 to its layout. It fills the activity's view fields from a root
 * view, collects the three prompt views into a list in order, and sends clicks and touches on the
 * OK button to the activity. unbind clears the fields and listeners and may run only once.
 */
package com.dalvafen.device.activity.common;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class AddDeviceResetActivity02_ViewBinding implements Unbinder {
  private AddDeviceResetActivity02 target;

  private View okView;

  @UiThread
  public AddDeviceResetActivity02_ViewBinding(AddDeviceResetActivity02 target) {
    // The decor view is used as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public AddDeviceResetActivity02_ViewBinding(final AddDeviceResetActivity02 target, View source) {
    this.target = target;

    target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
    target.mResetIv = Utils.findRequiredViewAsType(source, R.id.reset_iv, "field 'mResetIv'", ImageView.class);
    View view;
    // The OK view is looked up once, stored in the button field and in okView, and then given both
    // listeners.
    target.mResetBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.ok_btn, "field 'mResetBtn', method 'onOKClicked', and method 'onOKTouch'"), R.id.ok_btn, "field 'mResetBtn'", Button.class);
    this.okView = view;
    // Debouncing drops rapid repeat taps, so onOKClicked cannot start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOKClicked(p0);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onOKTouch(p0, p1);
      }
    });
    target.mPrompt4Tv = Utils.findRequiredViewAsType(source, R.id.prompt4_tv, "field 'mPrompt4Tv'", TextView.class);
    // The list order follows the id order, so step text i goes to prompt(i+1)_tv. A missing view
    // throws before the list is built.
    target.mPromptTvs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.prompt1_tv, "field 'mPromptTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.prompt2_tv, "field 'mPromptTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.prompt3_tv, "field 'mPromptTvs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceResetActivity02 target = this.target;
    // A second call to unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleTv = null;
    target.mResetIv = null;
    target.mResetBtn = null;
    target.mPrompt4Tv = null;
    target.mPromptTvs = null;

    // Clearing both listeners stops the button from calling into the released activity.
    this.okView.setOnClickListener(null);
    this.okView.setOnTouchListener(null);
    this.okView = null;
  }
}
