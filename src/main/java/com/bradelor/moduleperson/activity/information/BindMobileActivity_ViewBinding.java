/*
 * Binds BindMobileActivity's fields and click handlers to its layout views by resource id, after
 * the BaseBindActivity_ViewBinding superclass has done its own binding. Each required lookup fails
 * at construction if its view is missing. Both clicks, verify and confirm, go through debouncing
 * listeners that call the activity's public handlers. The two clickable views are kept in fields
 * so unbind can detach their listeners; unbind nulls the activity's view fields, drops those views
 * and finishes in the superclass.
 */
package com.bradelor.moduleperson.activity.information;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;

public class BindMobileActivity_ViewBinding extends BaseBindActivity_ViewBinding {
  private BindMobileActivity target;

  private View view1476;

  private View view1370;

  @UiThread
  public BindMobileActivity_ViewBinding(BindMobileActivity target) {
    // Defaulting the root to the window's decor view means setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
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
    BindMobileActivity target = this.target;
    // Clearing target first turns any repeat unbind into an IllegalStateException.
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
