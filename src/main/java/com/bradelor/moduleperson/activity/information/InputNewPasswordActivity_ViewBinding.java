/*
 * Binds InputNewPasswordActivity's views and four click handlers to its layout without a binding
 * superclass. Each eye icon is looked up once and used twice: it is cast into the activity's
 * ImageView field, and it gets a debouncing listener whose clicked View is cast back to ImageView
 * for the handler's parameter. The cancel and confirm views only get listeners. All four clickable
 * views are held in fields so unbind can clear their listeners after nulling the activity's
 * fields.
 */
package com.bradelor.moduleperson.activity.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;

public class InputNewPasswordActivity_ViewBinding implements Unbinder {
  private InputNewPasswordActivity target;

  private View view1375;

  private View view1333;

  private View view1484;

  private View view1323;

  @UiThread
  public InputNewPasswordActivity_ViewBinding(InputNewPasswordActivity target) {
    // Uses the window's decor view as the lookup root, so the content view has to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputNewPasswordActivity_ViewBinding(final InputNewPasswordActivity target,
      View source) {
    this.target = target;

    target.mNewPwdEt = Utils.findRequiredViewAsType(source, R.id.new_pwd_et, "field 'mNewPwdEt'", EditText.class);
    // The description names both the field and the method, so an error for a missing view points
    // to both uses.
    view1375 = Utils.findRequiredView(source, R.id.new_pwd_show_or_hide_iv, "field 'mNewPwdIv' and method 'onClickNewPwdHideOrShow'");
    target.mNewPwdIv = Utils.castView(view1375, R.id.new_pwd_show_or_hide_iv, "field 'mNewPwdIv'", ImageView.class);
    view1375.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam converts the generic clicked View to the ImageView the handler declares,
        // reporting the handler and argument position if it cannot.
        target.onClickNewPwdHideOrShow(Utils.castParam(p0, "doClick", 0, "onClickNewPwdHideOrShow", 0, ImageView.class));
      }
    });
    target.mAgainPwdEt = Utils.findRequiredViewAsType(source, R.id.again_pwd_et, "field 'mAgainPwdEt'", EditText.class);
    view1333 = Utils.findRequiredView(source, R.id.again_pwd_show_or_hide_iv, "field 'mAgainPwdIv' and method 'onClickAgainPwdHideOrShow'");
    target.mAgainPwdIv = Utils.castView(view1333, R.id.again_pwd_show_or_hide_iv, "field 'mAgainPwdIv'", ImageView.class);
    view1333.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAgainPwdHideOrShow(Utils.castParam(p0, "doClick", 0, "onClickAgainPwdHideOrShow", 0, ImageView.class));
      }
    });
    view1484 = Utils.findRequiredView(source, R.id.cancel_set_pwd, "method 'onClickCancel'");
    view1484.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel(p0);
      }
    });
    view1323 = Utils.findRequiredView(source, R.id.confirm_set_pwd, "method 'onClickConfirm'");
    view1323.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputNewPasswordActivity target = this.target;
    // A repeat call after the target is cleared throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNewPwdEt = null;
    target.mNewPwdIv = null;
    target.mAgainPwdEt = null;
    target.mAgainPwdIv = null;

    view1375.setOnClickListener(null);
    view1375 = null;
    view1333.setOnClickListener(null);
    view1333 = null;
    view1484.setOnClickListener(null);
    view1484 = null;
    view1323.setOnClickListener(null);
    view1323 = null;
  }
}
