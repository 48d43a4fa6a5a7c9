/*
 * Connects the person-center fragment's layout to the fragment: it fills the fragment's view
 * fields and sends taps on nine rows to the fragment's click methods. The constructor looks up
 * each view by id in `source`. Where a field is typed more narrowly, it casts the view to the
 * field's declared type. Each row that receives a click listener is also kept in a private field
 * of this binder so the listener can be removed later. Call `unbind` once, after construction. It
 * clears both the fragment's view fields and those listeners, and a second call throws.
 */
package com.bravora.modulemain.fragment;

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

import com.bravora.commonutils.weight.HorizontalProgressBar;
import com.bravora.commonutils.weight.MultiShapeView;
import com.bravora.modulemain.R;

/**
 * Holds the only references needed to undo the bindings; the fragment keeps this object as an
 * `Unbinder` and calls `unbind` when its views go away.
 */
public class PersonCenterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`; a null value marks the bindings as already cleared.
   */
  private PersonCenterFragment target;

  /**
   * This field and the eight below are set only by the constructor and each holds a row that got a
   * click listener, so `unbind` can reset that listener.
   */
  private View mCheckVersionView;

  private View mCancelDownloadView;

  private View mCloudStoreView;

  private View mPersonInfoView;

  private View mLocalSourceView;

  private View mSettingView;

  private View mAlertView;

  private View mShareManagerView;

  private View mUseHelpView;

  /**
   * Every id looked up here must exist in `source`; ButterKnife's required lookups throw an
   * `IllegalStateException` naming the quoted field or method when an id is missing or a cast
   * fails.
   */
  @UiThread
  public PersonCenterFragment_ViewBinding(final PersonCenterFragment target, View source) {
    this.target = target;

    // Reused as scratch for each clickable row, since the listener needs the same view that was
    // stored.
    View view;
    target.mUserThumbView = Utils.findRequiredViewAsType(source, R.id.user_thumb_sv, "field 'mUserThumbView'", MultiShapeView.class);
    target.mCurrentVersionTv = Utils.findRequiredViewAsType(source, R.id.current_version_tv, "field 'mCurrentVersionTv'", TextView.class);
    target.mCurrentVersionRightTv = Utils.findRequiredViewAsType(source, R.id.current_version_right_tv, "field 'mCurrentVersionRightTv'", TextView.class);
    target.mRedCircle = Utils.findRequiredViewAsType(source, R.id.update_red_circle_iv, "field 'mRedCircle'", ImageView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mLastDateTv = Utils.findRequiredViewAsType(source, R.id.user_last_date_tv, "field 'mLastDateTv'", TextView.class);
    target.mLastTimeTv = Utils.findRequiredViewAsType(source, R.id.user_last_time_tv, "field 'mLastTimeTv'", TextView.class);
    // For a row that is both a field and a click target, the view is found once, cast for the
    // fragment field, then kept here and given the listener, so all three refer to the same view.
    view = Utils.findRequiredView(source, R.id.item_version_ll, "field 'mCheckVersionLl' and method 'onClickVersion'");
    target.mCheckVersionLl = Utils.castView(view, R.id.item_version_ll, "field 'mCheckVersionLl'", LinearLayout.class);
    mCheckVersionView = view;
    // `DebouncingOnClickListener` shares one enabled flag across all its instances, so two quick
    // taps, even on different rows, run only one `doClick` until the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVersion(p0);
      }
    });
    target.mVersionArrowIv = Utils.findRequiredViewAsType(source, R.id.version_arrow_iv, "field 'mVersionArrowIv'", ImageView.class);
    target.mUpdatePb = Utils.findRequiredViewAsType(source, R.id.update_progressBar, "field 'mUpdatePb'", HorizontalProgressBar.class);
    target.mStartOrStopFl = Utils.findRequiredViewAsType(source, R.id.download_start_or_stop_fl, "field 'mStartOrStopFl'", FrameLayout.class);
    target.mStartOrStopIv = Utils.findRequiredViewAsType(source, R.id.download_start_or_stop_iv, "field 'mStartOrStopIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.download_cancel_fl, "field 'mCancelDownloadFl' and method 'onClickCancelDownload'");
    target.mCancelDownloadFl = Utils.castView(view, R.id.download_cancel_fl, "field 'mCancelDownloadFl'", FrameLayout.class);
    mCancelDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelDownload(p0);
      }
    });
    target.mLocalSourceTv = Utils.findRequiredViewAsType(source, R.id.item_local_source_tv, "field 'mLocalSourceTv'", TextView.class);
    target.mCloudStoreTv = Utils.findRequiredViewAsType(source, R.id.item_cloud_store_tv, "field 'mCloudStoreTv'", TextView.class);
    target.mAlertTv = Utils.findRequiredViewAsType(source, R.id.item_alert_tv, "field 'mAlertTv'", TextView.class);
    target.mSettingTv = Utils.findRequiredViewAsType(source, R.id.item_setting_tv, "field 'mSettingTv'", TextView.class);
    target.mDeviceShareManagerTv = Utils.findRequiredViewAsType(source, R.id.main_person_center_tv_item, "field 'mDeviceShareManagerTv'", TextView.class);
    target.mUserHelpTv = Utils.findRequiredViewAsType(source, R.id.item_use_help_tv, "field 'mUserHelpTv'", TextView.class);
    // Kept as a plain `View`, so no cast is done for this divider.
    target.mCloudStoreLineView = Utils.findRequiredView(source, R.id.item_cloud_store_line, "field 'mCloudStoreLineView'");
    view = Utils.findRequiredView(source, R.id.item_cloud_store_ll, "field 'mCloudStoreLl' and method 'onClickCloudStore'");
    target.mCloudStoreLl = Utils.castView(view, R.id.item_cloud_store_ll, "field 'mCloudStoreLl'", LinearLayout.class);
    mCloudStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloudStore(p0);
      }
    });
    // From here on, the rows have only a click method and no fragment field, so the binder's own
    // fields are the only references used to detach them.
    view = Utils.findRequiredView(source, R.id.main_person_info_ll, "method 'onClickPersonalInfo'");
    mPersonInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPersonalInfo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_local_source_ll, "method 'onClickLocalSource'");
    mLocalSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocalSource(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_setting_ll, "method 'onClickSetting'");
    mSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_alert_ll, "method 'onClickAlert'");
    mAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAlert(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_share_manager_ll, "method 'onClickShareManager'");
    mShareManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareManager(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_use_help_ll, "method 'onClickUseHelp'");
    mUseHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUseHelp(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonCenterFragment target = this.target;
    // Fails fast on a repeated call instead of dereferencing listener fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so the state check above catches any later call.
    this.target = null;

    // Nulling these fields stops the fragment from holding views from a layout that is being torn
    // down.
    target.mUserThumbView = null;
    target.mCurrentVersionTv = null;
    target.mCurrentVersionRightTv = null;
    target.mRedCircle = null;
    target.mUserNameTv = null;
    target.mLastDateTv = null;
    target.mLastTimeTv = null;
    target.mCheckVersionLl = null;
    target.mVersionArrowIv = null;
    target.mUpdatePb = null;
    target.mStartOrStopFl = null;
    target.mStartOrStopIv = null;
    target.mCancelDownloadFl = null;
    target.mLocalSourceTv = null;
    target.mCloudStoreTv = null;
    target.mAlertTv = null;
    target.mSettingTv = null;
    target.mDeviceShareManagerTv = null;
    target.mUserHelpTv = null;
    target.mCloudStoreLineView = null;
    target.mCloudStoreLl = null;

    // Each anonymous listener captured `target`, so removing it also drops the row's hold on the
    // fragment.
    mCheckVersionView.setOnClickListener(null);
    mCheckVersionView = null;
    mCancelDownloadView.setOnClickListener(null);
    mCancelDownloadView = null;
    mCloudStoreView.setOnClickListener(null);
    mCloudStoreView = null;
    mPersonInfoView.setOnClickListener(null);
    mPersonInfoView = null;
    mLocalSourceView.setOnClickListener(null);
    mLocalSourceView = null;
    mSettingView.setOnClickListener(null);
    mSettingView = null;
    mAlertView.setOnClickListener(null);
    mAlertView = null;
    mShareManagerView.setOnClickListener(null);
    mShareManagerView = null;
    mUseHelpView.setOnClickListener(null);
    mUseHelpView = null;
  }
}
