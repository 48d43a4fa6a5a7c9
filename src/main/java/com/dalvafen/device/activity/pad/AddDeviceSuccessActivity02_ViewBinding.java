/*
 * Binds the views of AddDeviceSuccessActivity02 to its fields, wires the confirm button, and
 * undoes both on unbind. Lookups start from the given root view. Every view is required except
 * test_tv. The ok button's view is kept so that its listener can be removed later.
 */
package com.dalvafen.device.activity.pad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;
import com.dalvafen.device.widget.FlowLayout;

public class AddDeviceSuccessActivity02_ViewBinding implements Unbinder {
  private AddDeviceSuccessActivity02 target;

  private View okBtnView;

  @UiThread
  public AddDeviceSuccessActivity02_ViewBinding(AddDeviceSuccessActivity02 target) {
    // Searches the activity's whole window through its decor view, so it must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceSuccessActivity02_ViewBinding(final AddDeviceSuccessActivity02 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing or of the wrong type, so a layout lacking any of these ids fails at bind time.
    target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
    target.mCommonTitleRightTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'mCommonTitleRightTv'", TextView.class);
    target.mCommonTitleRightFl = Utils.findRequiredViewAsType(source, R.id.common_title_right_fl, "field 'mCommonTitleRightFl'", FrameLayout.class);
    target.mNickTv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'mNickTv'", TextView.class);
    target.mNickEdt = Utils.findRequiredViewAsType(source, R.id.nick_edt, "field 'mNickEdt'", EditText.class);
    target.mCommonNickFl = Utils.findRequiredViewAsType(source, R.id.common_nick_fl, "field 'mCommonNickFl'", FlowLayout.class);
    target.mExamNickTv = Utils.findRequiredViewAsType(source, R.id.exam_nick_tv, "field 'mExamNickTv'", TextView.class);
    // test_tv alone is optional: a missing view leaves mTestTv null instead of throwing, matching
    // its @Nullable field.
    target.mTestTv = Utils.findOptionalViewAsType(source, R.id.test_tv, "field 'mTestTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mSetNameTv = Utils.findRequiredViewAsType(source, R.id.set_name_tv, "field 'mSetNameTv'", TextView.class);
    target.mQuickNameTv = Utils.findRequiredViewAsType(source, R.id.quick_name_tv, "field 'mQuickNameTv'", TextView.class);
    // The button view is looked up once, cast for the field, and stored in okBtnView so that
    // unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'mOkBtn' and method 'onCompleteClicked'");
    target.mOkBtn = Utils.castView(view, R.id.ok_btn, "field 'mOkBtn'", Button.class);
    okBtnView = view;
    // DebouncingOnClickListener ignores a click arriving right after an accepted one, so a quick
    // double tap calls onCompleteClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceSuccessActivity02 target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, and the local copy is then used to null every bound field so the
    // activity no longer holds the views.
    this.target = null;

    target.mCommonTitleTv = null;
    target.mCommonTitleRightTv = null;
    target.mCommonTitleRightFl = null;
    target.mNickTv = null;
    target.mNickEdt = null;
    target.mCommonNickFl = null;
    target.mExamNickTv = null;
    target.mTestTv = null;
    target.mTitleTv = null;
    target.mSetNameTv = null;
    target.mQuickNameTv = null;
    target.mOkBtn = null;

    // Removing the listener releases the anonymous callback that captured target.
    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
