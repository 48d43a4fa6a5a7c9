/*
 * The settings list of one camera (phone): the camera's values as read through RemoteHelper, each
 * row opening its setting; time zone and work mode come back here and are sent by the save button.
 * Pulling down reads the camera again; the alert bar shows while the camera can't be reached.
 */
package com.bravora.modulemain.activity.setting;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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


@Route("com.bravora.modulemain.activity.setting.SingleSettingActivity")
public class SingleSettingActivity extends BaseSettingActivity implements SettingItemRecyclerAdapter.OnItemClickListener {

    @BindView(R2.id.common_title_right2_fl)
    FrameLayout mSaveFl;
    @BindView(R2.id.common_title_right_iv)
    ImageView mSaveIv;
    @BindView(R2.id.alert_ll)
    LinearLayout mAlertLl;
    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.recycler_view)
    JARecyclerView mJARecyclerView;
    @BindView(R2.id.reset_device_tv)
    TextView mResetTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initSettingList gets the layout, the title and this activity as the row listener; this
        // class sets no layout of its own.
        initSettingList(R.layout.main_activity_setting_single, getSourceString(SrcStringManager.SRC_device_setting), true, this);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down asks for the settings again; the spinner stops when either
                // onSettingRead or onConnectState comes back.
                requestSetting();
            }
        });
    }

    @Override
    protected void onSettingRead() {
        mSwipeRefreshLayout.setRefreshing(false);
        // Each read rebuilds the whole row list from the values just read.
        showItems(buildDeviceItems());
    }

    @Override
    protected void onConnectState(boolean failed) {
        mSwipeRefreshLayout.setRefreshing(false);
        // The alert bar follows each connect result, so it hides again once a connection succeeds.
        mAlertLl.setVisibility(failed ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(View view, SettingItemInfo data, int position) {
        // openDeviceItem decides what to open from the row's data, not from its position.
        openDeviceItem(data);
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
