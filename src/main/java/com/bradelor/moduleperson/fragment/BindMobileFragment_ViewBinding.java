/*
 * Binds a BindMobileFragment's views to its fields and routes taps on two views to its click
 * handlers, then undoes this on unbind. The constructor lets the base binding run first, then
 * looks up the views by id; unbind clears this subclass's fields and listeners before handing over
 * to the base unbind.
 */
package com.bradelor.moduleperson.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;

public class BindMobileFragment_ViewBinding extends BaseBindFragment_ViewBinding {
  private BindMobileFragment target;

  /**
   * Kept only so unbind can detach the click listener later.
   */
  private View verifyTv;

  private View commonTitleRightIv;

  @UiThread
  public BindMobileFragment_ViewBinding(final BindMobileFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so binding fails at
    // once instead of leaving a null field.
    target.mPromptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'mPromptTv'", TextView.class);
    target.mAccountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'mAccountTv'", TextView.class);
    target.mAccountEdt = Utils.findRequiredViewAsType(source, R.id.account_edt, "field 'mAccountEdt'", EditText.class);
    target.mVerifyEdt = Utils.findRequiredViewAsType(source, R.id.verify_edt, "field 'mVerifyEdt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.verify_tv, "method 'onVerifyClicked'");
    verifyTv = view;
    // The debouncing listener drops repeat taps that come in quick succession, so the handler is
    // not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onVerifyClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_title_right_iv, "method 'onConfirmClicked'");
    commonTitleRightIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConfirmClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BindMobileFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPromptTv = null;
    target.mAccountTv = null;
    target.mAccountEdt = null;
    target.mVerifyEdt = null;

    verifyTv.setOnClickListener(null);
    verifyTv = null;
    commonTitleRightIv.setOnClickListener(null);
    commonTitleRightIv = null;

    // The base unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
