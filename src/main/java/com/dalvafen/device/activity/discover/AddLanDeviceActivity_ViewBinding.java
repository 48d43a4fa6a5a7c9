/*
 * Binds AddLanDeviceActivity's title-bar confirm text and its frame on top of the parent's
 * bindings. Debounced taps on the confirm text call onNextClicked. unbind clears both fields,
 * detaches the listener, then lets the parent clear its own views.
 */
package com.dalvafen.device.activity.discover;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class AddLanDeviceActivity_ViewBinding extends AddCommonDeviceActivity_ViewBinding {
    private AddLanDeviceActivity target;

    private View view7f0902c5;

    @UiThread
    public AddLanDeviceActivity_ViewBinding(AddLanDeviceActivity target) {
        // Uses the window's decor view as the root for looking up views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddLanDeviceActivity_ViewBinding(final AddLanDeviceActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.common_title_right_tv, "field 'mCommonTitleRightTv' and method 'onNextClicked'");
        target.mCommonTitleRightTv = Utils.castView(view, R.id.common_title_right_tv, "field 'mCommonTitleRightTv'", TextView.class);
        // The clicked view is kept so unbind can remove its listener.
        view7f0902c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClicked();
            }
        });
        target.mCommonTitleRightFl = Utils.findRequiredViewAsType(source, R.id.common_title_right_fl, "field 'mCommonTitleRightFl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        AddLanDeviceActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonTitleRightTv = null;
        target.mCommonTitleRightFl = null;

        view7f0902c5.setOnClickListener(null);
        view7f0902c5 = null;

        super.unbind();
    }
}
