/*
 * Connects the layout's views to AddIntegrationDeviceActivity's fields and its three click
 * handlers, after the parent binding has done its own part. The one-argument constructor uses the
 * window's decor view as the root. Each clickable view gets a debouncing listener that forwards to
 * clickBottomItem, clickHelp or clickRetryScan. unbind reverses this: it clears the fields and
 * listeners and then unbinds the parent.
 */
package com.dalvafen.device.activity.discover;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class AddIntegrationDeviceActivity_ViewBinding extends AddCommonDeviceActivity_ViewBinding {
    /**
     * Set to null by unbind. A second unbind then throws, and that is how double unbinding is
     * detected.
     */
    private AddIntegrationDeviceActivity target;

    /**
     * The clickable views are kept so that unbind can detach their listeners.
     */
    private View view2131492910;
    private View view2131493142;
    private View view2131493085;

    @UiThread
    public AddIntegrationDeviceActivity_ViewBinding(AddIntegrationDeviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddIntegrationDeviceActivity_ViewBinding(final AddIntegrationDeviceActivity target, View source) {
        // The parent binding runs first, so the superclass fields are filled before this class's
        // fields.
        super(target, source);

        this.target = target;

        View view;
        target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
        // findRequiredView throws if the ID is missing. The description string names both the
        // field and the method, so the error says what needed the view.
        view = Utils.findRequiredView(source, R.id.bottom_layout_item, "field 'mBottomLayoutItem' and method 'clickBottomItem'");
        target.mBottomLayoutItem = Utils.castView(view, R.id.bottom_layout_item, "field 'mBottomLayoutItem'", TextView.class);
        view2131492910 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click has been
        // handled, so quick double taps do not start two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBottomItem(v);
            }
        });
        target.mMsgFlTip = Utils.findRequiredViewAsType(source, R.id.msg_fl_tip, "field 'mMsgFlTip'", LinearLayout.class);
        target.mMsgFlTipTv = Utils.findRequiredViewAsType(source, R.id.msg_fl_tip_tv, "field 'mMsgFlTipTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.msg_fl_help_tv, "field 'mMsgFlHelpTv' and method 'clickHelp'");
        target.mMsgFlHelpTv = Utils.castView(view, R.id.msg_fl_help_tv, "field 'mMsgFlHelpTv'", TextView.class);
        view2131493085 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickHelp(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.retry_scan_tv, "field 'mRetryScanTv' and method 'clickRetryScan'");
        target.mRetryScanTv = Utils.castView(view, R.id.retry_scan_tv, "field 'mRetryScanTv'", TextView.class);
        view2131493142 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRetryScan(v);
            }
        });
        target.mMsgFlFailed = Utils.findRequiredViewAsType(source, R.id.msg_fl_failed, "field 'mMsgFlFailed'", LinearLayout.class);
        target.mDividerLinear = Utils.findRequiredView(source, R.id.divider_linear, "field 'mDividerLinear'");
    }

    @Override
    public void unbind() {
        AddIntegrationDeviceActivity target = this.target;
        // Guards against unbinding twice, or unbinding after the target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBottomLayout = null;
        target.mBottomLayoutItem = null;
        target.mMsgFlTip = null;
        target.mMsgFlTipTv = null;
        target.mMsgFlHelpTv = null;
        target.mRetryScanTv = null;
        target.mMsgFlFailed = null;
        target.mDividerLinear = null;

        // Removing the listeners stops the views from holding references back to the activity.
        view2131492910.setOnClickListener(null);
        view2131492910 = null;
        view2131493085.setOnClickListener(null);
        view2131493085 = null;
        view2131493142.setOnClickListener(null);
        view2131493142 = null;

        super.unbind();
    }
}
