/*
 * Binds the full device card row to CardViewHolder. It looks up the row's views by id, stores each
 * in a holder field, and gives eight of them debounced click listeners that forward to the
 * holder's handlers. Most lookups are required and throw IllegalStateException naming the field or
 * method when the id is missing or the view has the wrong class; six text views are optional and
 * may stay null. The constructor runs once per holder on the UI thread, before any handler can
 * fire. unbind undoes it once, nulling all 22 fields and detaching all eight listeners.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JAImageView;
import com.bravora.modulemain.R;

public class DeviceRecyclerAdapter$CardViewHolder_ViewBinding implements Unbinder {
  private DeviceRecyclerAdapter.CardViewHolder target;

  /**
   * Each *Click field keeps the view that received a listener, so unbind can remove it. These
   * references outlive the holder's matching fields, which unbind nulls first.
   */
  private View itemCardViewClick;

  private View itemMoreFlClick;

  private View itemCloudFlClick;

  private View itemOfflineBtnClick;

  private View itemFunc1LlClick;

  private View itemFunc2LlClick;

  private View itemFunc3LlClick;

  private View itemFunc4FlClick;

  @UiThread
  public DeviceRecyclerAdapter$CardViewHolder_ViewBinding(
      final DeviceRecyclerAdapter.CardViewHolder target, View source) {
    this.target = target;

    View view;
    // JAImageView comes from the common utils module. findRequiredViewAsType checks the found view
    // against that class, so the layout must declare this widget rather than a plain ImageView.
    target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", JAImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    // Stored as a CardView and clicked through onClickBg. Clickable children such as itemMoreFl
    // below receive their own taps instead.
    view = Utils.findRequiredView(source, R.id.item_card_view, "field 'itemCardView' and method 'onClickBg'");
    target.itemCardView = Utils.castView(view, R.id.item_card_view, "field 'itemCardView'", CardView.class);
    itemCardViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBg(p0);
      }
    });
    // Stored without a listener, so any click behaviour for the play icon must come from holder
    // code.
    target.itemPlayIv = Utils.findRequiredViewAsType(source, R.id.item_play_iv, "field 'itemPlayIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_more_fl, "field 'itemMoreFl' and method 'onClickMore'");
    target.itemMoreFl = Utils.castView(view, R.id.item_more_fl, "field 'itemMoreFl'", FrameLayout.class);
    itemMoreFlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_cloud_fl, "field 'itemCloudFl' and method 'onClickCloud'");
    target.itemCloudFl = Utils.castView(view, R.id.item_cloud_fl, "field 'itemCloudFl'", FrameLayout.class);
    itemCloudFlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloud(p0);
      }
    });
    target.itemCloudTv = Utils.findRequiredViewAsType(source, R.id.item_cloud_tv, "field 'itemCloudTv'", TextView.class);
    target.itemNetworkTipIv = Utils.findRequiredViewAsType(source, R.id.item_network_tip_iv, "field 'itemNetworkTipIv'", ImageView.class);
    // findOptionalViewAsType leaves itemEseeidTv null when the layout has no item_eseeid_tv;
    // holder code must null-check it.
    target.itemEseeidTv = Utils.findOptionalViewAsType(source, R.id.item_eseeid_tv, "field 'itemEseeidTv'", TextView.class);
    target.itemOfflineFl = Utils.findRequiredViewAsType(source, R.id.item_offline_fl, "field 'itemOfflineFl'", FrameLayout.class);
    target.itemOfflineTv = Utils.findRequiredViewAsType(source, R.id.item_offline_tv, "field 'itemOfflineTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_offline_btn, "field 'itemOfflineBtn' and method 'onClickOfflineHelp'");
    target.itemOfflineBtn = Utils.castView(view, R.id.item_offline_btn, "field 'itemOfflineBtn'", Button.class);
    itemOfflineBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOfflineHelp(p0);
      }
    });
    // Field and method share one lookup: the view found for onClickFunction1 is then cast to
    // LinearLayout and stored as itemFunc1Ll.
    view = Utils.findRequiredView(source, R.id.item_function_1_ll, "method 'onClickFunction1'");
    target.itemFunc1Ll = Utils.castView(view, R.id.item_function_1_ll, "field 'itemFunc1Ll'", LinearLayout.class);
    itemFunc1LlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFunction1(p0);
      }
    });
    // Optional: a layout without a label for function 1 leaves itemFunc1Tv null, while
    // item_function_1_ll itself stays required.
    target.itemFunc1Tv = Utils.findOptionalViewAsType(source, R.id.item_function_1_tv, "field 'itemFunc1Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_function_2_ll, "method 'onClickFunction2'");
    target.itemFunc2Ll = Utils.castView(view, R.id.item_function_2_ll, "field 'itemFunc2Ll'", LinearLayout.class);
    itemFunc2LlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFunction2(p0);
      }
    });
    target.itemFunc2Tv = Utils.findOptionalViewAsType(source, R.id.item_function_2_tv, "field 'itemFunc2Tv'", TextView.class);
    // The indicator text for function 2 is optional independently of itemFunc2Tv, so either may be
    // null on its own.
    target.itemFunc2IndicateTv = Utils.findOptionalViewAsType(source, R.id.item_function_2_indicate_tv, "field 'itemFunc2IndicateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_function_3_ll, "method 'onClickFunction3'");
    target.itemFunc3Ll = Utils.castView(view, R.id.item_function_3_ll, "field 'itemFunc3Ll'", LinearLayout.class);
    itemFunc3LlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFunction3(p0);
      }
    });
    target.itemFunc3Tv = Utils.findOptionalViewAsType(source, R.id.item_function_3_tv, "field 'itemFunc3Tv'", TextView.class);
    // Unlike the first three function slots, slot 4 is a FrameLayout; castView throws if the
    // layout uses another class here.
    view = Utils.findRequiredView(source, R.id.item_function_4_fl, "method 'onClickFunction4'");
    target.itemFunc4Fl = Utils.castView(view, R.id.item_function_4_fl, "field 'itemFunc4Fl'", FrameLayout.class);
    itemFunc4FlClick = view;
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
    // Reads the target into a local before clearing the field, so the nulling below still reaches
    // the holder after this binding forgets it.
    DeviceRecyclerAdapter.CardViewHolder target = this.target;
    // Guards repeated calls. The first unbind leaves target null, so a second call throws here
    // instead of calling setOnClickListener on the already-null click fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemThumbIv = null;
    target.itemNameTv = null;
    target.itemStateTv = null;
    target.itemCardView = null;
    target.itemPlayIv = null;
    target.itemMoreFl = null;
    target.itemCloudFl = null;
    target.itemCloudTv = null;
    target.itemNetworkTipIv = null;
    target.itemEseeidTv = null;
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

    // Listeners are removed through this binding's own references, because the holder's fields
    // were nulled just above. Dropping them also ends each listener's hold on the holder.
    itemCardViewClick.setOnClickListener(null);
    itemCardViewClick = null;
    itemMoreFlClick.setOnClickListener(null);
    itemMoreFlClick = null;
    itemCloudFlClick.setOnClickListener(null);
    itemCloudFlClick = null;
    itemOfflineBtnClick.setOnClickListener(null);
    itemOfflineBtnClick = null;
    itemFunc1LlClick.setOnClickListener(null);
    itemFunc1LlClick = null;
    itemFunc2LlClick.setOnClickListener(null);
    itemFunc2LlClick = null;
    itemFunc3LlClick.setOnClickListener(null);
    itemFunc3LlClick = null;
    itemFunc4FlClick.setOnClickListener(null);
    itemFunc4FlClick = null;
  }
}
