/*
 * Connects a preset row's view holder to the views of its inflated layout and sends taps on three
 * of them to the holder's handlers. The constructor looks up each required view by id and casts it
 * to the field's type. For the delete, call and add text views, it also keeps the view in a field
 * and attaches a debouncing click listener that calls onClickDel, onClickCall or onClickSetting.
 * unbind is meant to run once after construction: it nulls the holder's view fields and detaches
 * those three listeners.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class PresetAdapter$PresetItemHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the holder's fields; it becomes null after unbind, which is how
   * a second unbind is detected.
   */
  private PresetAdapter.PresetItemHolder target;

  /**
   * The delete text view, kept only so that unbind can remove its click listener.
   */
  private View view2131493653;

  /**
   * The add text view, kept so that unbind can remove its click listener.
   */
  private View view2131493654;

  /**
   * The call text view, kept so that unbind can remove its click listener.
   */
  private View view2131493651;

  @UiThread
  public PresetAdapter$PresetItemHolder_ViewBinding(final PresetAdapter.PresetItemHolder target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the layout has no view with
    // this id.
    target.mPresetTv = Utils.findRequiredViewAsType(source, R.id.display_item_preset_tv, "field 'mPresetTv'", TextView.class);
    // The lookup and the cast are separate steps because the same view is needed both for the
    // field and for attaching the listener below.
    view = Utils.findRequiredView(source, R.id.display_item_del_preset_tv, "field 'mDelPresetTv' and method 'onClickDel'");
    target.mDelPresetTv = Utils.castView(view, R.id.display_item_del_preset_tv, "field 'mDelPresetTv'", TextView.class);
    view2131493653 = view;
    // The debouncing listener drops repeated rapid taps, so a double tap on delete reaches
    // onClickDel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDel();
      }
    });
    target.mDelPresetFl = Utils.findRequiredViewAsType(source, R.id.display_item_del_preset_fl, "field 'mDelPresetFl'", FrameLayout.class);
    target.mCallPresetFl = Utils.findRequiredViewAsType(source, R.id.display_item_call_preset_fl, "field 'mCallPresetFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.display_item_call_preset_tv, "field 'mCallPresetTv' and method 'onClickCall'");
    target.mCallPresetTv = Utils.castView(view, R.id.display_item_call_preset_tv, "field 'mCallPresetTv'", TextView.class);
    view2131493651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCall();
      }
    });
    target.mPresetIv = Utils.findRequiredViewAsType(source, R.id.display_item_preset_iv, "field 'mPresetIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.display_item_preset_add_tv, "field 'mAddPresetTv' and method 'onClickSetting'");
    target.mAddPresetTv = Utils.castView(view, R.id.display_item_preset_add_tv, "field 'mAddPresetTv'", TextView.class);
    view2131493654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetting();
      }
    });
    target.mPresetLl = Utils.findRequiredViewAsType(source, R.id.display_item_preset_ll, "field 'mPresetLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresetAdapter.PresetItemHolder target = this.target;
    // Rejects a second unbind rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPresetTv = null;
    target.mDelPresetTv = null;
    target.mDelPresetFl = null;
    target.mCallPresetFl = null;
    target.mCallPresetTv = null;
    target.mPresetIv = null;
    target.mAddPresetTv = null;
    target.mPresetLl = null;

    // Removing the listeners drops the anonymous listeners' references to the holder along with
    // the views.
    view2131493653.setOnClickListener(null);
    view2131493653 = null;
    view2131493651.setOnClickListener(null);
    view2131493651 = null;
    view2131493654.setOnClickListener(null);
    view2131493654 = null;
  }
}
