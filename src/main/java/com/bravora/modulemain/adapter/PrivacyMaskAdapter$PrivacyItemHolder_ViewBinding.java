/*
 * Connects a privacy mask row's holder to the views of its inflated layout and sends taps on four
 * of them to the holder. The constructor looks up each required view by id and casts it to the
 * field's type. The edit text view gets a debouncing listener that calls onEdit. Each of the three
 * color image views gets its own listener that calls onChangeColor with the tapped view, and the
 * holder compares that view to its fields to tell which color was picked. unbind is meant to run
 * once: it nulls all the holder's view fields and detaches the four listeners, and a second call
 * throws IllegalStateException.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class PrivacyMaskAdapter$PrivacyItemHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which lets a repeated unbind be detected.
   */
  private PrivacyMaskAdapter.PrivacyItemHolder target;

  /**
   * The edit text view, kept so that unbind can remove its listener.
   */
  private View view2131494516;

  /**
   * The second color image view, kept so that unbind can remove its listener.
   */
  private View view2131494515;

  /**
   * The third color image view, kept so that unbind can remove its listener.
   */
  private View view2131494513;

  /**
   * The first color image view, kept so that unbind can remove its listener.
   */
  private View view2131494512;

  @UiThread
  public PrivacyMaskAdapter$PrivacyItemHolder_ViewBinding(final PrivacyMaskAdapter.PrivacyItemHolder target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised if the layout has no view with
    // this id.
    target.maskTitleTv = Utils.findRequiredViewAsType(source, R.id.privacy_mask_title_tv, "field 'maskTitleTv'", TextView.class);
    // Looked up and cast in separate steps because the same view is also needed for the listener.
    view = Utils.findRequiredView(source, R.id.privacy_mask_edit_tv, "field 'maskEditTv' and method 'onEdit'");
    target.maskEditTv = Utils.castView(view, R.id.privacy_mask_edit_tv, "field 'maskEditTv'", TextView.class);
    view2131494516 = view;
    // The debouncing listener drops repeated rapid taps on the edit link.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit();
      }
    });
    target.maskLocationTitleTv = Utils.findRequiredViewAsType(source, R.id.privacy_mask_location_title_tv, "field 'maskLocationTitleTv'", TextView.class);
    target.maskLocationTv = Utils.findRequiredViewAsType(source, R.id.privacy_mask_location_tv, "field 'maskLocationTv'", TextView.class);
    target.maskHeightTitleTv = Utils.findRequiredViewAsType(source, R.id.privacy_mask_height_title_tv, "field 'maskHeightTitleTv'", TextView.class);
    target.maskHeightTv = Utils.findRequiredViewAsType(source, R.id.privacy_mask_height_tv, "field 'maskHeightTv'", TextView.class);
    target.maskWidthTitleTv = Utils.findRequiredViewAsType(source, R.id.privacy_mask_width_title_tv, "field 'maskWidthTitleTv'", TextView.class);
    target.maskWidthTv = Utils.findRequiredViewAsType(source, R.id.privacy_mask_width_tv, "field 'maskWidthTv'", TextView.class);
    target.maskColorTitleTv = Utils.findRequiredViewAsType(source, R.id.privacy_mask_color_title_tv, "field 'maskColorTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.privacy_mask_color_one_iv, "field 'maskColorOneIv' and method 'onChangeColor'");
    target.maskColorOneIv = Utils.castView(view, R.id.privacy_mask_color_one_iv, "field 'maskColorOneIv'", ImageView.class);
    view2131494512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so that one handler can serve all three color buttons.
        target.onChangeColor(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_mask_color_two_iv, "field 'maskColorTwoIv' and method 'onChangeColor'");
    target.maskColorTwoIv = Utils.castView(view, R.id.privacy_mask_color_two_iv, "field 'maskColorTwoIv'", ImageView.class);
    view2131494515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeColor(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_mask_color_three_iv, "field 'maskColorThreeIv' and method 'onChangeColor'");
    target.maskColorThreeIv = Utils.castView(view, R.id.privacy_mask_color_three_iv, "field 'maskColorThreeIv'", ImageView.class);
    view2131494513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeColor(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyMaskAdapter.PrivacyItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maskTitleTv = null;
    target.maskEditTv = null;
    target.maskLocationTitleTv = null;
    target.maskLocationTv = null;
    target.maskHeightTitleTv = null;
    target.maskHeightTv = null;
    target.maskWidthTitleTv = null;
    target.maskWidthTv = null;
    target.maskColorTitleTv = null;
    target.maskColorOneIv = null;
    target.maskColorTwoIv = null;
    target.maskColorThreeIv = null;

    // Detaching the listeners drops their references to the holder.
    view2131494516.setOnClickListener(null);
    view2131494516 = null;
    view2131494512.setOnClickListener(null);
    view2131494512 = null;
    view2131494515.setOnClickListener(null);
    view2131494515 = null;
    view2131494513.setOnClickListener(null);
    view2131494513 = null;
  }
}
