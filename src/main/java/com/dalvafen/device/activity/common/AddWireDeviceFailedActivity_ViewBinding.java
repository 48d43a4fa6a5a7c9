/*
 * Links the wired-failure screen's fields to views found by id in the given root view. It also
 * wires the title's right-hand container to onRetryClicked through a debouncing click listener.
 * unbind undoes all of this, and it may be called once only.
 */
package com.dalvafen.device.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class AddWireDeviceFailedActivity_ViewBinding implements Unbinder {
    private AddWireDeviceFailedActivity target;

    /**
     * Holds the clicked view so unbind can remove its listener after the target is cleared.
     */
    private View view5f1;

    @UiThread
    public AddWireDeviceFailedActivity_ViewBinding(AddWireDeviceFailedActivity target) {
        // With no explicit root, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddWireDeviceFailedActivity_ViewBinding(final AddWireDeviceFailedActivity target, View source) {
        this.target = target;

        View view;
        target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
        target.mCommonTitleRightTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'mCommonTitleRightTv'", TextView.class);
        // The title's right-hand container is both a bound field and the retry button, so it is
        // fetched as a plain View first and then cast.
        view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'mCommonTitleRightFl' and method 'onRetryClicked'");
        target.mCommonTitleRightFl = Utils.castView(view, R.id.common_title_right_fl, "field 'mCommonTitleRightFl'", FrameLayout.class);
        view5f1 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps calls
        // onRetryClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRetryClicked();
            }
        });
        target.mErrorIv = Utils.findRequiredViewAsType(source, R.id.error_iv, "field 'mErrorIv'", ImageView.class);
        target.mPromptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'mPromptTv'", TextView.class);
        target.mErrorTv = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'mErrorTv'", TextView.class);
        target.mErrorCodeTv = Utils.findRequiredViewAsType(source, R.id.error_code_tv, "field 'mErrorCodeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddWireDeviceFailedActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing anything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonTitleTv = null;
        target.mCommonTitleRightTv = null;
        target.mCommonTitleRightFl = null;
        target.mErrorIv = null;
        target.mPromptTv = null;
        target.mErrorTv = null;
        target.mErrorCodeTv = null;

        // Removing the listener stops a tap after unbind from reaching the released activity.
        view5f1.setOnClickListener(null);
        view5f1 = null;
    }
}
