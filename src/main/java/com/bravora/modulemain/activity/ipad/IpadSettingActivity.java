/*
 * The settings list of one camera (pad): as the phone's SingleSettingActivity, but time zone, PIR
 * schedule and privacy mask open as pages beside the list; the time zone page answers through
 * SettingCallInfo.
 */
package com.bravora.modulemain.activity.ipad;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.adapter.SettingItemRecyclerAdapter;
import com.bravora.modulemain.base.BaseSettingActivity;
import com.bravora.modulemain.pojo.SettingItemInfo;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;


/**
 * Pages open in setting_page_fl beside the list rather than as new screens; three titles get a
 * page and every other row goes to openDeviceItem.
 */
@Route("com.bravora.modulemain.activity.ipad.IpadSettingActivity")
public class IpadSettingActivity extends BaseSettingActivity implements SettingItemRecyclerAdapter.OnItemClickListener, SettingCallInfo {

    @BindView(R2.id.common_title_right2_fl)
    FrameLayout mSaveFl;
    @BindView(R2.id.common_title_right_iv)
    ImageView mSaveIv;
    @BindView(R2.id.alert_ll)
    LinearLayout mAlertLl;
    @BindView(R2.id.recycler_view)
    JARecyclerView mJARecyclerView;
    @BindView(R2.id.reset_device_tv)
    TextView mResetTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this makes onItemClick receive the row clicks.
        initSettingList(R.layout.main_activity_setting_ipad, getSourceString(SrcStringManager.SRC_device_setting), true, this);
    }

    @Override
    protected void onSettingRead() {
        // The rows are rebuilt in full from buildDeviceItems each time, which updateTimeZone
        // relies on to refresh the list.
        showItems(buildDeviceItems());
    }

    @Override
    protected void onConnectState(boolean failed) {
        mAlertLl.setVisibility(failed ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(View view, SettingItemInfo data, int position) {
        String title = data.getTitle();
        // Rows are matched by their shown title, so a row whose text differs from these three
        // strings falls through to openDeviceItem.
        if (title.equals(getSourceString(R.string.main_setting_time_zone))) {
            TimeZoneFragment fragment = new TimeZoneFragment();
            // commitNow adds the page at once, before the callback is set and initBase runs; the
            // chosen zone later comes back through updateTimeZone.
            showPage(fragment);
            fragment.setSettingCallInfo(this);
            fragment.initBase();
        } else if (title.equals(getSourceString(R.string.main_setting_pir_schedule))) {
            showPage(new PIRScheduleFragment());
        } else if (title.equals(getSourceString(R.string.main_setting_privacy_mask))) {
            showPage(new PrivacyMaskFragment());
        } else {
            openDeviceItem(data);
        }
    }

    private void showPage(Fragment fragment) {
        // replace keeps at most one page in the frame; opening another drops the one shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.setting_page_fl, fragment).commitNow();
    }

    /** Closes the page beside the list. */
    public void closePage() {
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.setting_page_fl);
        // Nothing is removed when no page is open, so a second close does nothing.
        if (page != null) {
            getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        }
    }

    @Override
    public void updateTimeZone(int code, TimeZoneFragment.TimeZoneInfo info) {
        // The zone is only queued in mChanges and waits there until the save button calls
        // saveChanges.
        mChanges.addProperty("TimeZone", info.getId());
        // The page is closed first and the list then rebuilt.
        closePage();
        onSettingRead();
    }

    @OnClick(R2.id.common_title_right2_fl)
    void onClickSave(View view) {
        saveChanges();
    }

    @OnClick(R2.id.reset_device_tv)
    void resetDevice() {
        confirmReset();
    }

    @OnClick(R2.id.common_title_back_fl)
    void onClickBack(View view) {
        finish();
    }
}
