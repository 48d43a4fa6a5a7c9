/*
 * Looks up every view field of AddDeviceFailedActivity02 in a root view and checks each one's
 * type, so a layout without one of these ids fails at bind time. The return and retry buttons get
 * debounced click listeners that call onReturnClicked and onRetryClicked. Both clickable views are
 * also kept in fields, because unbind needs them to detach the listeners after clearing the
 * activity's references. The title-bar right text is bound only as a field and gets no click
 * handler here. unbind may run only once per binding.
 */
package com.dalvafen.device.activity.pad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class AddDeviceFailedActivity02_ViewBinding implements Unbinder {
    private AddDeviceFailedActivity02 target;

    private View view7f0902b5;
    private View view7f0902b3;

    @UiThread
    public AddDeviceFailedActivity02_ViewBinding(AddDeviceFailedActivity02 target) {
        // The window's decor view is the lookup root, so binding must happen after the content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddDeviceFailedActivity02_ViewBinding(final AddDeviceFailedActivity02 target, View source) {
        this.target = target;

        View view;
        // Each lookup names the field in its message, so a missing id or wrong view type is
        // reported against that field.
        view = Utils.findRequiredView(source, R.id.common_title_tv, "field 'mCommonTitleTv'");
        target.mCommonTitleTv = Utils.castView(view, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_title_right_tv, "field 'mCommonTitleRightTv'");
        target.mCommonTitleRightTv = Utils.castView(view, R.id.common_title_right_tv, "field 'mCommonTitleRightTv'", TextView.class);
        target.mCommonTitleRightFl = Utils.findRequiredViewAsType(source, R.id.common_title_right_fl, "field 'mCommonTitleRightFl'", FrameLayout.class);
        target.mErrorIv = Utils.findRequiredViewAsType(source, R.id.error_iv, "field 'mErrorIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.prompt_tv, "field 'mPromptTv'");
        target.mPromptTv = Utils.castView(view, R.id.prompt_tv, "field 'mPromptTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.error_tv, "field 'mErrorTv'");
        target.mErrorTv = Utils.castView(view, R.id.error_tv, "field 'mErrorTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.error_code_tv, "field 'mErrorCodeTv'");
        target.mErrorCodeTv = Utils.castView(view, R.id.error_code_tv, "field 'mErrorCodeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_tv, "field 'mTitleTv'");
        target.mTitleTv = Utils.castView(view, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.return_btn, "field 'mReturnBtn' and method 'onReturnClicked'");
        target.mReturnBtn = Utils.castView(view, R.id.return_btn, "field 'mReturnBtn'", Button.class);
        // Kept so unbind can detach this listener; the same holds for the retry button below.
        view7f0902b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReturnClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.retry_btn, "field 'mRetryBtn' and method 'onRetryClicked'");
        target.mRetryBtn = Utils.castView(view, R.id.retry_btn, "field 'mRetryBtn'", Button.class);
        view7f0902b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRetryClicked();
            }
        });
    }

    /**
     * Subclasses that override unbind must call this version so these fields and listeners are
     * still cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        AddDeviceFailedActivity02 target = this.target;
        // target is nulled right after this check, so a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's view references so the destroyed view tree is not held through
        // them.
        target.mCommonTitleTv = null;
        target.mCommonTitleRightTv = null;
        target.mCommonTitleRightFl = null;
        target.mErrorIv = null;
        target.mPromptTv = null;
        target.mErrorTv = null;
        target.mErrorCodeTv = null;
        target.mTitleTv = null;
        target.mReturnBtn = null;
        target.mRetryBtn = null;

        // Listeners are removed from the kept views, since the activity's button fields are
        // already null at this point.
        view7f0902b5.setOnClickListener(null);
        view7f0902b5 = null;
        view7f0902b3.setOnClickListener(null);
        view7f0902b3 = null;
    }
}
