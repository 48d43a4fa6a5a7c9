/*
 * Binding code for UserLoginActivity: looks up the account and password fields and sends the
 * sign-in button's clicks to onClickLogin; unbind releases them and may run only once.
 */
package com.dalvafen.modulelogin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.modulelogin.R;

public class UserLoginActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, and a second unbind call checks it to throw instead of clearing
   * the views twice.
   */
  private UserLoginActivity target;

  /**
   * The button is kept so that unbind can take its click listener off again.
   */
  private View loginBtnView;

  @UiThread
  public UserLoginActivity_ViewBinding(UserLoginActivity target) {
    // The views are looked up under the window's decor view, so the activity must set its layout
    // before binding; UserLoginActivity binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLoginActivity_ViewBinding(final UserLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view is not an
    // EditText; the quoted text names the field in that error.
    target.mAccountEdt = Utils.findRequiredViewAsType(source, R.id.login_account_edt, "field 'mAccountEdt'", EditText.class);
    target.mPasswordEdt = Utils.findRequiredViewAsType(source, R.id.login_password_edt, "field 'mPasswordEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onClickLogin'");
    loginBtnView = view;
    // The debouncing listener drops further clicks until the main thread runs again, so a double
    // tap starts one sign-in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views of the layout it was bound
    // to.
    target.mAccountEdt = null;
    target.mPasswordEdt = null;

    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
