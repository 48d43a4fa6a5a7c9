/*
 * Shows the SmartLink failure screen with a retry button and keeps the SSID and password received
 * from SmartLinkActivity. Retry chooses the next screen by the current Wi-Fi. If none is connected
 * it opens AboutSmartLinkActivity, if the SSID is the same it restarts SmartLinkActivity with the
 * stored credentials, and for any other network it opens WifiInfoSettingActivity. This screen
 * always closes after retry.
 */
package com.dalvafen.device.activity.smartlink;

import android.os.Bundle;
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

@Route("com.dalvafen.device.activity.smartlink.SmartLinkConnectFailedActivity")
public class SmartLinkConnectFailedActivity extends BaseActivity {

    @BindView(R2.id.common_title_right_tv)
    TextView mTitleRightTv;
    @BindView(R2.id.common_title_right_fl)
    FrameLayout mTitleRightFl;
    private String mWifiSsid;
    private String mWifiPassword;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_acticity_smart_link_failed_layout);

        // Views are bound before initView sets up the title button.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @OnClick(R2.id.common_title_back_fl)
    void onClickBack() {
        finish();
    }

    @OnClick(R2.id.common_title_right_tv)
    void onRetry() {
        retry();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            mWifiSsid = (String) bundle.get("wifi_ssid");
            mWifiPassword = (String) bundle.get("wifi_password");
        }
    }

    private void initView() {
        setBaseTitle(getSourceString(SrcStringManager.SRC_smartlin_distribution_network_fail));
        // The right title slot is made visible so it can act as the retry button.
        mTitleRightFl.setVisibility(View.VISIBLE);
        mTitleRightTv.setText(SrcStringManager.SRC_retry);
    }

    private void retry() {
        Object[] currentWifi = NetworkUtil.getCurrentConnectWifi(SmartLinkConnectFailedActivity.this);
        if (currentWifi == null) {
            Router.build("com.dalvafen.device.activity.smartlink.AboutSmartLinkActivity").go(this);
        } else if (mWifiSsid.equals(currentWifi[0])) {
            // The extras carry the SSID, password and the four packet settings on to the retry.
            Bundle bundle = getIntent().getExtras();
            Router.build("com.dalvafen.device.activity.smartlink.SmartLinkActivity").with(bundle).go(SmartLinkConnectFailedActivity.this);
        } else {
            Router.build("com.dalvafen.device.activity.smartlink.WifiInfoSettingActivity").go(SmartLinkConnectFailedActivity.this);
        }
        finish();
    }
}
