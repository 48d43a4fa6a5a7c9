/*
 * The person-centre page of the home screen: the signed-in user with the last sign-in time, the
 * app version, and the rows that open the person module's screens.
 */
package com.bravora.modulemain.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bravora.commonutils.cache.HabitCache;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.weight.HorizontalProgressBar;
import com.bravora.commonutils.weight.MultiShapeView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.base.BaseFragment;
import com.chenenyu.router.Router;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PersonCenterFragment extends BaseFragment {

    /**
     * ButterKnife fills these fields in onCreateView and unbind() clears them in onDestroyView, so
     * they can be used only between those two calls. R2 ids are used because ButterKnife's
     * annotations need constant ids in a library module.
     */
    @BindView(R2.id.user_thumb_sv)
    MultiShapeView mUserThumbView;
    @BindView(R2.id.current_version_tv)
    TextView mCurrentVersionTv;
    @BindView(R2.id.current_version_right_tv)
    TextView mCurrentVersionRightTv;
    @BindView(R2.id.update_red_circle_iv)
    ImageView mRedCircle;
    @BindView(R2.id.user_name_tv)
    TextView mUserNameTv;
    @BindView(R2.id.user_last_date_tv)
    TextView mLastDateTv;
    @BindView(R2.id.user_last_time_tv)
    TextView mLastTimeTv;
    @BindView(R2.id.item_version_ll)
    LinearLayout mCheckVersionLl;
    @BindView(R2.id.version_arrow_iv)
    ImageView mVersionArrowIv;
    /**
     * These are the download progress bar and its start/stop and cancel buttons.
     * onClickCancelDownload hides all three together.
     */
    @BindView(R2.id.update_progressBar)
    HorizontalProgressBar mUpdatePb;
    @BindView(R2.id.download_start_or_stop_fl)
    FrameLayout mStartOrStopFl;
    @BindView(R2.id.download_start_or_stop_iv)
    ImageView mStartOrStopIv;
    @BindView(R2.id.download_cancel_fl)
    FrameLayout mCancelDownloadFl;
    @BindView(R2.id.item_local_source_tv)
    TextView mLocalSourceTv;
    @BindView(R2.id.item_cloud_store_tv)
    TextView mCloudStoreTv;
    @BindView(R2.id.item_alert_tv)
    TextView mAlertTv;
    @BindView(R2.id.item_setting_tv)
    TextView mSettingTv;
    @BindView(R2.id.main_person_center_tv_item)
    TextView mDeviceShareManagerTv;
    @BindView(R2.id.item_use_help_tv)
    TextView mUserHelpTv;
    @BindView(R2.id.item_cloud_store_line)
    View mCloudStoreLineView;
    @BindView(R2.id.item_cloud_store_ll)
    LinearLayout mCloudStoreLl;

    /**
     * This is the handle returned by ButterKnife.bind. Calling unbind() on it nulls every bound
     * field.
     */
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself. mRootView is a BaseFragment field.
        mRootView = inflater.inflate(R.layout.main_fragment_person_center, container, false);
        // Binding must happen before any field below is used, or they are still null.
        mUnbinder = ButterKnife.bind(this, mRootView);
        // One visibility value is shared by the cloud-store row and its divider, so both show or
        // vanish together. GONE also frees their space.
        int cloudStore = HabitCache.enableCloudStore() ? View.VISIBLE : View.GONE;
        mCloudStoreLl.setVisibility(cloudStore);
        mCloudStoreLineView.setVisibility(cloudStore);
        // With a label text L and a version name 2.1.0, the row reads "L 2.1.0". If the lookup
        // fails, the name is empty and the text ends in a space.
        mCurrentVersionTv.setText(getString(R.string.main_person_version) + " " + getVersionName());
        // The right-hand side always gets the fixed "latest" text. No version check is made here.
        mCurrentVersionRightTv.setText(R.string.main_person_latest);
        return mRootView;
    }

    /**
     * The name and last sign-in time are reloaded on every resume, so changes made on other
     * screens show when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserCache cache = UserCache.getInstance();
        mUserNameTv.setText(cache.getUserName());
        long loginTime = cache.getLastLoginTime();
        // A time of 0 or less means none is recorded. In that case both views keep the text they
        // already had.
        if (loginTime > 0) {
            Date date = new Date(loginTime);
            // The date and the 24-hour hours:minutes go into separate views. Both use the device's
            // default locale and time zone.
            mLastDateTv.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date));
            mLastTimeTv.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date));
        }
    }

    @Override
    public void onDestroyView() {
        // unbind() runs before super, so the bound fields stop holding views of the destroyed
        // layout.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    /**
     * This reads versionName of the app's own package. It returns an empty string if the package
     * cannot be found.
     */
    private String getVersionName() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Route strings must match a key registered in a route table exactly, including case;
     * otherwise nothing is opened. The About screen also receives its title through the page_title
     * extra.
     */
    @OnClick(R2.id.item_version_ll)
    void onClickVersion(View view) {
        Router.build("com.bradelor.moduleperson.activity.about.AboutActivity")
                .with("page_title", getString(R.string.person_setting_about)).go(mContext);
    }

    /**
     * Only the three download controls are hidden. Nothing in this method stops a download.
     */
    @OnClick(R2.id.download_cancel_fl)
    void onClickCancelDownload(View view) {
        mUpdatePb.setVisibility(View.GONE);
        mStartOrStopFl.setVisibility(View.GONE);
        mCancelDownloadFl.setVisibility(View.GONE);
    }

    @OnClick(R2.id.item_cloud_store_ll)
    void onClickCloudStore(View view) {
        Router.build("com.bradelor.moduleperson.activity.cloud.CloudStoreActivity02").go(mContext);
    }

    /**
     * Like the other rows below, this opens a person-module screen by its route string, with no
     * extras.
     */
    @OnClick(R2.id.main_person_info_ll)
    void onClickPersonalInfo(View view) {
        Router.build("com.bradelor.moduleperson.activity.information.personInformationActivity").go(mContext);
    }

    @OnClick(R2.id.item_local_source_ll)
    void onClickLocalSource(View view) {
        Router.build("com.bradelor.moduleperson.activity.resource.nativeResourcesActivity").go(mContext);
    }

    @OnClick(R2.id.item_setting_ll)
    void onClickSetting(View view) {
        Router.build("com.bradelor.moduleperson.activity.setting.SettingActivity").go(mContext);
    }

    @OnClick(R2.id.item_alert_ll)
    void onClickAlert(View view) {
        Router.build("com.bradelor.moduleperson.activity.alarm.MessageAlertActivity").go(mContext);
    }

    @OnClick(R2.id.item_share_manager_ll)
    void onClickShareManager(View view) {
        Router.build("com.bradelor.moduleperson.activity.share.DeviceShareManageActivity").go(mContext);
    }

    @OnClick(R2.id.item_use_help_ll)
    void onClickUseHelp(View view) {
        Router.build("com.bradelor.moduleperson.activity.help.UsingHelpActivity02").go(mContext);
    }
}
