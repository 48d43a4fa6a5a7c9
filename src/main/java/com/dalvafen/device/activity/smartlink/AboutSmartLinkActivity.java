/*
 * Shows the SmartLink setup instructions and keeps a status line in step with the phone's network.
 * refreshTitle runs once during setup and again on every connectivity broadcast. With Wi-Fi
 * connected, it shows the Wi-Fi prompt plus the network entry and reveals the next button;
 * otherwise it shows a mobile-data or no-network message. Next continues to
 * WifiInfoSettingActivity only while Wi-Fi is connected, and otherwise opens the system Wi-Fi
 * settings. The receiver is registered in initView and removed in onDestroy, so those two calls
 * must stay paired.
 */
package com.dalvafen.device.activity.smartlink;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.BaseActivity;
import com.bravora.commonutils.utils.NetworkUtil;
import com.bravora.modulesrc.SrcStringManager;

@Route("com.dalvafen.device.activity.smartlink.AboutSmartLinkActivity")
public class AboutSmartLinkActivity extends BaseActivity {
    @BindView(R2.id.common_title_right_tv)
    TextView mTitleRightTv;
    @BindView(R2.id.common_title_right_fl)
    FrameLayout mTitleRightFl;
    @BindView(R2.id.prompt_one_tv)
    TextView mPromptOneTv;
    @BindView(R2.id.prompt_two_tv)
    TextView mPromptTwoTv;
    @BindView(R2.id.prompt_three_tv)
    TextView mPromptThreeTv;
    @BindView(R2.id.prompt_four_tv)
    TextView mPromptFourTv;
    @BindView(R2.id.connect_wifi_tv)
    TextView mConnectWifiTv;
    @BindView(R2.id.connect_status_tv)
    TextView mStatusTv;

    /**
     * Ignores the intent's contents and re-queries the network state on each connectivity
     * broadcast, for as long as it stays registered.
     */
    final BroadcastReceiver mNetworkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshTitle();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_smartlink_about_layout);
        // Binding must come after setContentView and before initView, because initView writes
        // straight into the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Must match the registration made in initView. Android throws IllegalArgumentException
        // when a receiver that was never registered is unregistered.
        unregisterReceiver(mNetworkReceiver);
        super.onDestroy();
    }

    @OnClick(R2.id.common_title_back_fl)
    void onClickBack() {
        finish();
    }

    private void initView() {
        mPromptOneTv.setText(SrcStringManager.SRC_adddeevice_smartlink_prompt);
        mPromptTwoTv.setText(SrcStringManager.SRC_addDevice_openThePhone_setting);
        mPromptThreeTv.setText(SrcStringManager.SRC_adddeevice_smartlink_prompt_wifi);
        mPromptFourTv.setText(SrcStringManager.SRC_addDevice_waittingAndBack_APP);
        mTitleRightTv.setText(SrcStringManager.SRC_next);
        mConnectWifiTv.setText(SrcStringManager.SRC_addDevice_setting_wifiToPhone);

        setBaseTitle(getSourceString(SrcStringManager.SRC_adddevice_smartlink));

        // Fills the status and button visibility right away instead of waiting for the first
        // broadcast.
        refreshTitle();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkReceiver, filter);

    }

    private void refreshTitle() {
        // A non-null result means Wi-Fi is connected. Element 0, its name, follows the Wi-Fi prompt
        // text after a colon.
        Object[] currentWifi = NetworkUtil.getCurrentConnectWifi(this);
        if (currentWifi != null) {
            mTitleRightFl.setVisibility(View.VISIBLE);
            mStatusTv.setText(getSourceString(SrcStringManager.SRC_adddeevice_WIFI_promp) + ": " + currentWifi[0]);
        } else {
            // The next button is hidden whenever Wi-Fi is absent, though next() still checks again
            // itself.
            mTitleRightFl.setVisibility(View.GONE);
            // Some network but no Wi-Fi: the message always inserts the literal "4G" between the
            // two mobile prompt strings.
            if (NetworkUtil.isNetworkConnected(this)) {
                mStatusTv.setText(getSourceString(SrcStringManager.SRC_adddeevice_network_prompt_mobile) + "4G" + getSourceString(SrcStringManager.SRC_adddeevice_network_prompt));
            } else {
                mStatusTv.setText(SrcStringManager.SRC_myDevice_networkAlert);
            }
        }
    }


    @OnClick(R2.id.common_title_right_fl)
    public void next() {
        // Checks Wi-Fi again at tap time instead of relying on the button's visibility, because
        // the network may change between the last broadcast and the tap.
        Object[] currentWifi = NetworkUtil.getCurrentConnectWifi(this);
        if (currentWifi != null) {
            configWifi();
        } else {
            openWifi();
        }
    }

    @OnClick(R2.id.connect_wifi_tv)
    public void connect() {
        openWifi();
    }

    /**
     * 配置Wifi
     */
    private void configWifi() {
        Router.build("com.dalvafen.device.activity.smartlink.WifiInfoSettingActivity").go(AboutSmartLinkActivity.this);
    }

    /**
     * 打开系统Wifi设置
     */
    private void openWifi() {
        // Leaves the app for the system Wi-Fi screen. The receiver stays registered while the
        // activity exists, so the status updates when the network changes.
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
}
