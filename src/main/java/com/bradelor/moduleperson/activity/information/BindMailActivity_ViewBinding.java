/*
 * Connects a BindMailActivity to its inflated layout and later disconnects it. The constructor
 * first lets the BaseBindActivity_ViewBinding superclass bind its share. It then fills the
 * activity's four text fields by id and hooks the verify and confirm views to the activity's click
 * handlers through debouncing listeners. unbind reverses all of this in one pass and then hands
 * off to the superclass, so each binding instance can be unbound only once.
 */
package com.bradelor.moduleperson.activity.information;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;

public class BindMailActivity_ViewBinding extends BaseBindActivity_ViewBinding {
  private BindMailActivity target;

  private View view1476;

  private View view1370;

  @UiThread
  public BindMailActivity_ViewBinding(BindMailActivity target) {
    // With only the activity given, lookups run against the window's decor view, so the layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMailActivity_ViewBinding(final BindMailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mPromptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'mPromptTv'", TextView.class);
    target.mAccountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'mAccountTv'", TextView.class);
    target.mAccountEdt = Utils.findRequiredViewAsType(source, R.id.account_edt, "field 'mAccountEdt'", EditText.class);
    target.mVerifyEdt = Utils.findRequiredViewAsType(source, R.id.verify_edt, "field 'mVerifyEdt'", EditText.class);
    view1476 = Utils.findRequiredView(source, R.id.verify_tv, "method 'onVerifyClicked'");
    view1476.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifyClicked(p0);
      }
    });
    view1370 = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onConfirmClicked'");
    view1370.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindMailActivity target = this.target;
    // A cleared target marks a second unbind, which is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPromptTv = null;
    target.mAccountTv = null;
    target.mAccountEdt = null;
    target.mVerifyEdt = null;

    view1476.setOnClickListener(null);
    view1476 = null;
    view1370.setOnClickListener(null);
    view1370 = null;

    super.unbind();
  }
}
