/*
 * Wires a GatewayViewHolder to its row layout. The constructor fills the holder's view fields from
 * source by id and attaches debounced click listeners that forward to onClickMore, onClickCloud,
 * onClickOfflineHelp and onClickFunction1 to onClickFunction4 on the holder. Each clickable view
 * is also kept in a private field here so that unbind can detach its listener. unbind may run only
 * once after construction; it clears every holder field set here and every listener attached here.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

public class DeviceRecyclerAdapter$GatewayViewHolder_ViewBinding implements Unbinder {
    private DeviceRecyclerAdapter.GatewayViewHolder target;

    /**
     * Clickable views are held here only so unbind can remove their listeners; the holder's own
     * field for the same view is nulled separately.
     */
    private View itemMoreFlView;

    private View itemCloudFlView;

    private View itemOfflineBtnView;

    private View itemFunc1LlView;

    private View itemFunc2LlView;

    private View itemFunc3LlView;

    private View itemFunc4FlView;

    @UiThread
    public DeviceRecyclerAdapter$GatewayViewHolder_ViewBinding(final DeviceRecyclerAdapter.GatewayViewHolder target, View source) {
        this.target = target;

        // Required lookups throw IllegalStateException with the quoted description when the id is
        // absent or the view has another type, so a layout missing any of these views fails when
        // the holder is built rather than later.
        target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
        target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
        View view;
        // One lookup serves both the field and the click handler: findRequiredView fetches the
        // view, castView checks that it is a FrameLayout before it is stored, and the same
        // reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.item_more_fl, "field 'itemMoreFl' and method 'onClickMore'");
        target.itemMoreFl = Utils.castView(view, R.id.item_more_fl, "field 'itemMoreFl'", FrameLayout.class);
        itemMoreFlView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable has been posted back to the main thread, so a quick double tap calls
        // onClickMore only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMore(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_cloud_fl, "field 'itemCloudFl' and method 'onClickCloud'");
        target.itemCloudFl = Utils.castView(view, R.id.item_cloud_fl, "field 'itemCloudFl'", FrameLayout.class);
        itemCloudFlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCloud(p0);
            }
        });
        target.itemCloudTv = Utils.findRequiredViewAsType(source, R.id.item_cloud_tv, "field 'itemCloudTv'", TextView.class);
        target.itemNetworkTipIv = Utils.findRequiredViewAsType(source, R.id.item_network_tip_iv, "field 'itemNetworkTipIv'", ImageView.class);
        // Optional lookup: itemEseeidTv is null when the layout has no item_eseeid_tv, so holder
        // code must check it before use.
        target.itemEseeidTv = Utils.findOptionalViewAsType(source, R.id.item_eseeid_tv, "field 'itemEseeidTv'", TextView.class);
        target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_card_recycler_view, "field 'itemRecyclerView'", JARecyclerView.class);
        target.itemOfflineFl = Utils.findRequiredViewAsType(source, R.id.item_offline_fl, "field 'itemOfflineFl'", FrameLayout.class);
        target.itemOfflineTv = Utils.findRequiredViewAsType(source, R.id.item_offline_tv, "field 'itemOfflineTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_offline_btn, "field 'itemOfflineBtn' and method 'onClickOfflineHelp'");
        target.itemOfflineBtn = Utils.castView(view, R.id.item_offline_btn, "field 'itemOfflineBtn'", Button.class);
        itemOfflineBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOfflineHelp(p0);
            }
        });
        // The four function areas are required and clickable, while their text labels are looked
        // up optionally and may stay null.
        view = Utils.findRequiredView(source, R.id.item_function_1_ll, "method 'onClickFunction1'");
        target.itemFunc1Ll = Utils.castView(view, R.id.item_function_1_ll, "field 'itemFunc1Ll'", LinearLayout.class);
        itemFunc1LlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFunction1(p0);
            }
        });
        target.itemFunc1Tv = Utils.findOptionalViewAsType(source, R.id.item_function_1_tv, "field 'itemFunc1Tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_function_2_ll, "method 'onClickFunction2'");
        target.itemFunc2Ll = Utils.castView(view, R.id.item_function_2_ll, "field 'itemFunc2Ll'", LinearLayout.class);
        itemFunc2LlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFunction2(p0);
            }
        });
        target.itemFunc2Tv = Utils.findOptionalViewAsType(source, R.id.item_function_2_tv, "field 'itemFunc2Tv'", TextView.class);
        // The indicator label is optional like the function labels, so it is null in layouts that
        // lack item_function_2_indicate_tv.
        target.itemFunc2IndicateTv = Utils.findOptionalViewAsType(source, R.id.item_function_2_indicate_tv, "field 'itemFunc2IndicateTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_function_3_ll, "method 'onClickFunction3'");
        target.itemFunc3Ll = Utils.castView(view, R.id.item_function_3_ll, "field 'itemFunc3Ll'", LinearLayout.class);
        itemFunc3LlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFunction3(p0);
            }
        });
        target.itemFunc3Tv = Utils.findOptionalViewAsType(source, R.id.item_function_3_tv, "field 'itemFunc3Tv'", TextView.class);
        // The fourth function area is a FrameLayout rather than a LinearLayout like the first
        // three, so castView enforces that type here.
        view = Utils.findRequiredView(source, R.id.item_function_4_fl, "method 'onClickFunction4'");
        target.itemFunc4Fl = Utils.castView(view, R.id.item_function_4_fl, "field 'itemFunc4Fl'", FrameLayout.class);
        itemFunc4FlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFunction4(p0);
            }
        });
        target.itemFunc4Tv = Utils.findOptionalViewAsType(source, R.id.item_function_4_tv, "field 'itemFunc4Tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceRecyclerAdapter.GatewayViewHolder target = this.target;
        // A second call throws here, because target is nulled right after this check and before
        // any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The holder's fields are nulled so it keeps no views after unbinding; optional fields
        // that were never found are already null, and nulling them again does no harm.
        target.itemNameTv = null;
        target.itemStateTv = null;
        target.itemMoreFl = null;
        target.itemCloudFl = null;
        target.itemCloudTv = null;
        target.itemNetworkTipIv = null;
        target.itemEseeidTv = null;
        target.itemRecyclerView = null;
        target.itemOfflineFl = null;
        target.itemOfflineTv = null;
        target.itemOfflineBtn = null;
        target.itemFunc1Ll = null;
        target.itemFunc1Tv = null;
        target.itemFunc2Ll = null;
        target.itemFunc2Tv = null;
        target.itemFunc2IndicateTv = null;
        target.itemFunc3Ll = null;
        target.itemFunc3Tv = null;
        target.itemFunc4Fl = null;
        target.itemFunc4Tv = null;

        // The saved references are used because the holder's fields were cleared above; removing
        // the listeners also releases the anonymous listeners, which capture target.
        itemMoreFlView.setOnClickListener(null);
        itemMoreFlView = null;
        itemCloudFlView.setOnClickListener(null);
        itemCloudFlView = null;
        itemOfflineBtnView.setOnClickListener(null);
        itemOfflineBtnView = null;
        itemFunc1LlView.setOnClickListener(null);
        itemFunc1LlView = null;
        itemFunc2LlView.setOnClickListener(null);
        itemFunc2LlView = null;
        itemFunc3LlView.setOnClickListener(null);
        itemFunc3LlView = null;
        itemFunc4FlView.setOnClickListener(null);
        itemFunc4FlView = null;
    }
}
