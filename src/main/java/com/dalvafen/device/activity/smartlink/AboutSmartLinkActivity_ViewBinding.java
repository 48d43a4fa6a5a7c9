/*
 * Connects AboutSmartLinkActivity to its views. The constructor finds each required view under a
 * root and stores it in the activity's fields. It wires debounced clicks so that the right title
 * area calls next, the connect-Wi-Fi text calls connect, and the back area calls onClickBack. The
 * three clickable views are held here so that unbind can detach their listeners and then drop
 * every reference. A second unbind call throws.
 */
package com.dalvafen.device.activity.smartlink;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class AboutSmartLinkActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private AboutSmartLinkActivity target;

    private View view2131230820;
    private View view2131230950;
    private View view2131230825;

    @UiThread
    public AboutSmartLinkActivity_ViewBinding(AboutSmartLinkActivity target) {
        // Searches from the window's decor view, so setContentView must already have run, or every
        // required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutSmartLinkActivity_ViewBinding(final AboutSmartLinkActivity target, View source) {
        this.target = target;

        target.mTitleRightTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'mTitleRightTv'", TextView.class);
        // One lookup feeds both the mTitleRightFl field and the next click handler. The
        // description names both for error reporting.
        View view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'mTitleRightFl' and method 'next'");
        target.mTitleRightFl = Utils.castView(view, R.id.common_title_right_fl, "field 'mTitleRightFl'", FrameLayout.class);
        view2131230820 = view;
        // The debounced listener filters rapid repeat taps, so next does not start several screens
        // at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
        target.mPromptOneTv = Utils.findRequiredViewAsType(source, R.id.prompt_one_tv, "field 'mPromptOneTv'", TextView.class);
        target.mPromptTwoTv = Utils.findRequiredViewAsType(source, R.id.prompt_two_tv, "field 'mPromptTwoTv'", TextView.class);
        target.mPromptThreeTv = Utils.findRequiredViewAsType(source, R.id.prompt_three_tv, "field 'mPromptThreeTv'", TextView.class);
        target.mPromptFourTv = Utils.findRequiredViewAsType(source, R.id.prompt_four_tv, "field 'mPromptFourTv'", TextView.class);
        // The connect-Wi-Fi text is both a field, whose text the activity sets, and a click target
        // that calls connect.
        view = Utils.findRequiredView(source, R.id.connect_wifi_tv, "field 'mConnectWifiTv' and method 'connect'");
        target.mConnectWifiTv = Utils.castView(view, R.id.connect_wifi_tv, "field 'mConnectWifiTv'", TextView.class);
        view2131230950 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.connect();
            }
        });
        target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.connect_status_tv, "field 'mStatusTv'", TextView.class);
        // The back area is bound only for its click and fills no activity field.
        view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
        view2131230825 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutSmartLinkActivity target = this.target;
        // Throws if unbind already ran, instead of silently clearing views a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleRightTv = null;
        target.mTitleRightFl = null;
        target.mPromptOneTv = null;
        target.mPromptTwoTv = null;
        target.mPromptThreeTv = null;
        target.mPromptFourTv = null;
        target.mConnectWifiTv = null;
        target.mStatusTv = null;

        // Each click listener is detached before its reference is dropped, so views that stay
        // alive stop reaching the activity.
        view2131230820.setOnClickListener(null);
        view2131230820 = null;
        view2131230950.setOnClickListener(null);
        view2131230950 = null;
        view2131230825.setOnClickListener(null);
        view2131230825 = null;
    }
}
