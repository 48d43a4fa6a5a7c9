/*
 * Turns the inherited Wi-Fi picker into a form that also takes a password. init runs the parent's
 * setup first, then fills the hint and button texts, shows the password row and wires the confirm
 * button. Confirming with no network selected only shows a toast. Otherwise the activity finishes
 * with RESULT_OK, returning the SSID under the parent's key and the typed password under
 * INTENT_WIFI_PASSWORD.
 */
package com.dalvafen.device.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravora.commonutils.weight.JAToast;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;

/**
 * 文件描述：选择设备要连接的 Wi-Fi 并输入其密码，确定后返回 wifi_ssid 和 wifi_password
 */
@Route("com.dalvafen.device.activity.SelectWifiSetActivity")
public class SelectWifiSetActivity extends SelectWifiActivity {

    public static final String INTENT_WIFI_PASSWORD = "wifi_password";

    private EditText mPasswordEdt;

    @Override
    protected void init() {
        super.init();
        mPasswordEdt = findViewById(R.id.wifi_password_edt);
        mPasswordEdt.setHint(SrcStringManager.SRC_addDevice_WIFI_password_input);
        TextView okBtn = findViewById(R.id.ok_btn);
        okBtn.setText(SrcStringManager.SRC_confirm);
        findViewById(R.id.wifi_set_ll).setVisibility(View.VISIBLE);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mSelectedSsid)) {
                    JAToast.show(SelectWifiSetActivity.this, SrcStringManager.SRC_adddeevice_WIFI_promp);
                    return;
                }
                // The password is returned exactly as typed, so an empty field yields an empty
                // string rather than a missing extra.
                setResult(RESULT_OK, new Intent().putExtra(INTENT_WIFI_SSID, mSelectedSsid)
                        .putExtra(INTENT_WIFI_PASSWORD, mPasswordEdt.getText().toString()));
                finish();
            }
        });
    }

    /**
     * 选中的网络留在列表中高亮，等输入密码后确定
     */
    @Override
    protected void onWifiSelected() {
    }
}
