/*
 * Collects the Wi-Fi password and four numeric send settings, then hands them with the current
 * SSID to the SmartLinkActivity route in a Bundle. The SSID is read from
 * NetworkUtil.getCurrentConnectWifi at start and again on every connectivity broadcast, through a
 * receiver registered in onCreate and unregistered in onDestroy; a tap on the SSID field picks
 * another network and its password from SelectWifiSetActivity. startLink checks in order: Wi-Fi
 * present, password non-empty, the two sleep values, then the package count and the small-package
 * count. The first failing check shows a toast and stops.
 */
package com.dalvafen.device.activity.smartlink;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.SelectWifiSetActivity;
import com.dalvafen.device.activity.base.BaseActivity;
import com.bravora.commonutils.utils.NetworkUtil;
import com.bravora.commonutils.weight.JAToast;
import com.bravora.modulesrc.SrcStringManager;

@Route("com.dalvafen.device.activity.smartlink.WifiInfoSettingActivity")
public class WifiInfoSettingActivity extends BaseActivity {

    @BindView(R2.id.start_link_btn)
    Button mStartLinkBtn;
    @BindView(R2.id.wifi_info_pw_et)
    EditText mWifiPwEt;
    @BindView(R2.id.wifi_info_ssid_et)
    EditText mWifiSsidEv;
    @BindView(R2.id.password_eye_iv)
    ImageView mPwEyeIv;
    @BindView(R2.id.password_tv)
    TextView mPasswordTv;

    @BindView(R2.id.send_sleep_et)
    EditText mSendSleep;
    @BindView(R2.id.package_sleep_et)
    EditText mPackageSleep;
    @BindView(R2.id.package_count_et)
    EditText mPackageCount;
    @BindView(R2.id.small_package_count_et)
    EditText mSmallPackageCount;

    /**
     * Bundle keys for the SSID and password put in startLink; the numeric settings use literal
     * keys there.
     */
    public static final String INTENT_WIFI_SSID = "wifi_ssid";
    public static final String INTENT_WIFI_PASSWORD = "wifi_password";

    /**
     * Last SSID seen by initSsid. It stays null if no Wi-Fi was ever found, and startLink sends
     * this value, not the text of the SSID field.
     */
    private String mWifiSsid;

    /**
     * Request code of the Wi-Fi list that a tap on the SSID field opens.
     */
    private static final int REQUEST_SELECT_WIFI = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_setting_wifi_info_layout);
        ButterKnife.bind(this);
        initView();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with unregisterReceiver in onDestroy; each connectivity change refreshes the
        // SSID.
        registerReceiver(mNetworkReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mNetworkReceiver);
        super.onDestroy();
    }

    @OnClick(R2.id.common_title_back_fl)
    void onClickBack() {
        finish();
    }

    private void initView() {
        setBaseTitle(getSourceString(SrcStringManager.SRC_adddevice_smartlink));

        initSsid();
        // Enabled from the start, before any password is typed.
        mStartLinkBtn.setEnabled(true);
        mStartLinkBtn.setBackgroundResource(R.drawable.device_shape_start_link_enable);
        mStartLinkBtn.setText(SrcStringManager.SRC_addDevice_smartlink_Distribution_network);
        mPasswordTv.setText(SrcStringManager.SRC_password);
        mWifiPwEt.setHint(SrcStringManager.SRC_addDevice_WIFI_password_input);
        mWifiPwEt.addTextChangedListener(mPasswordWatcher);
        mWifiSsidEv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(WifiInfoSettingActivity.this, SelectWifiSetActivity.class), REQUEST_SELECT_WIFI);
            }
        });
    }

    /**
     * The network picked from the list, with its password, replaces the current one and is the one
     * startLink sends.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_WIFI && resultCode == RESULT_OK && data != null) {
            mWifiSsid = data.getStringExtra(INTENT_WIFI_SSID);
            mWifiSsidEv.setText(mWifiSsid);
            mWifiPwEt.setText(data.getStringExtra(INTENT_WIFI_PASSWORD));
        }
    }

    @OnClick(R2.id.start_link_btn)
    public void startLink() {
        // Checked again at click time, since Wi-Fi may have dropped after the SSID was read.
        Object[] wifiInfos = NetworkUtil.getCurrentConnectWifi(WifiInfoSettingActivity.this);
        if (wifiInfos == null) {
            JAToast.show(this, SrcStringManager.SRC_adddeevice_smartlink_prompt);
            return;
        }

        String password = mWifiPwEt.getText().toString();
        if (TextUtils.isEmpty(password)) {
            JAToast.show(this, SrcStringManager.SRC_addDevice_WIFI_password_input);
            return;
        }
        // Parsing goes through Float, so "2.7" becomes 2 because the cast drops the fraction. Text
        // that does not parse, including an empty field, falls back to 1.
        int sendSleep;
        if (mSendSleep.getEditableText().toString() == null) {
            sendSleep = 0;
        } else {
            try {
                sendSleep = (int) Float.parseFloat(mSendSleep.getEditableText().toString());
            } catch (Exception e) {
                e.printStackTrace();
                sendSleep = 1;
            }
        }

        // Same parsing for the package sleep, but bad or empty input falls back to 10.
        int packageSleep;
        if (mPackageSleep.getEditableText().toString() == null) {
            packageSleep = 0;
        } else {
            try {
                packageSleep = (int) Float.parseFloat(mPackageSleep.getEditableText().toString());
            } catch (Exception e) {
                e.printStackTrace();
                packageSleep = 10;
            }
        }

        // Unlike the sleep fields, both counts must be non-empty and end up above 0. For example,
        // "0.5" truncates to 0 and is rejected, while "abc" falls back to 1 and passes.
        if (TextUtils.isEmpty(mPackageCount.getEditableText().toString())) {
            JAToast.show(this, "包次数不能为空");
            return;
        }
        int packCount;
        try {
            packCount = (int) Float.parseFloat(mPackageCount.getEditableText().toString());
        } catch (Exception e) {
            e.printStackTrace();
            packCount = 1;
        }
        if (packCount <= 0) {
            JAToast.show(this, "包次数应大于0");
            return;
        }
        if (TextUtils.isEmpty(mSmallPackageCount.getEditableText().toString())) {
            JAToast.show(this, "小包重复次数不能为空");
            return;
        }

        int smallPackageCount;
        try {
            smallPackageCount = (int) Float.parseFloat(mSmallPackageCount.getEditableText().toString());
        } catch (Exception e) {
            e.printStackTrace();
            smallPackageCount = 1;
        }
        if (smallPackageCount <= 0) {
            JAToast.show(this, "小包重复次数应大于0");
            return;
        }

        // All values travel in the route's Bundle; this activity is not finished here.
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_WIFI_SSID, mWifiSsid);
        bundle.putString(INTENT_WIFI_PASSWORD, password);
        bundle.putInt("send_sleep", sendSleep);
        bundle.putInt("package_sleep", packageSleep);
        bundle.putInt("package_count", packCount);
        bundle.putInt("small_package_count", smallPackageCount);
        Router.build("com.dalvafen.device.activity.smartlink.SmartLinkActivity").with(bundle).go(this);
    }

    @OnClick(R2.id.password_eye_iv)
    public void onClickPwEye() {
        // Compares against the shared PasswordTransformationMethod instance to tell whether the
        // text is hidden. Each branch switches the mode, swaps the eye icon and puts the cursor
        // after the last character.
        if (mWifiPwEt.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
            mWifiPwEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mWifiPwEt.setSelection(mWifiPwEt.getText().toString().length());
            mPwEyeIv.setImageResource(R.mipmap.icon_login_show);
        } else {
            mWifiPwEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mWifiPwEt.setSelection(mWifiPwEt.getText().toString().length());
            mPwEyeIv.setImageResource(R.mipmap.icon_login_hide);

        }
    }

    /**
     * Attached in initView; it always changes the button's enabled state and background together.
     */
    final TextWatcher mPasswordWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence seq, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence seq, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable text) {
            if (text != null && text.toString().length() >= 0) {
                mStartLinkBtn.setEnabled(true);
                mStartLinkBtn.setBackgroundResource(R.drawable.device_shape_start_link_enable);
            } else {
                mStartLinkBtn.setEnabled(false);
                mStartLinkBtn.setBackgroundResource(R.drawable.device_shape_start_link_unable);
            }
        }
    };

    /**
     * wifiInfos[0] is taken as the SSID. When no Wi-Fi is found, the field and mWifiSsid keep
     * their previous values.
     */
    private void initSsid() {
        Object[] wifiInfos = NetworkUtil.getCurrentConnectWifi(WifiInfoSettingActivity.this);
        if (wifiInfos != null) {
            mWifiSsid = (String) wifiInfos[0];
            mWifiSsidEv.setText(mWifiSsid);
        }
    }

    /**
     * Any CONNECTIVITY_ACTION broadcast re-reads the SSID, whichever network changed.
     */
    final BroadcastReceiver mNetworkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            initSsid();
        }
    };
}
