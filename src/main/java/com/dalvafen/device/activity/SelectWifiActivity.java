/*
 * Lists nearby Wi-Fi networks and sends the one picked back to the caller. init sets up the list,
 * registers a receiver for scan results, then starts a scan. Each results broadcast replaces the
 * adapter's data with the networks whose SSID is not empty. A click stores the SSID in
 * mSelectedSsid, and onWifiSelected returns it under wifi_ssid with RESULT_OK and closes the
 * screen. Subclasses can override onWifiSelected. The receiver is unregistered in onDestroy.
 */
package com.dalvafen.device.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.adapter.WifiListRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：列出附近的 Wi-Fi，选中一个后把名称（wifi_ssid）返回给调用的页面
 */
@Route("com.dalvafen.device.activity.SelectWifiActivity")
public class SelectWifiActivity extends BaseActivity implements WifiListRecyclerAdapter.OnWifiItemClickListener {

    public static final String INTENT_WIFI_SSID = "wifi_ssid";

    protected String mSelectedSsid;
    private WifiListRecyclerAdapter mAdapter;
    private BroadcastReceiver mScanReceiver;

    @Override
    protected int getLayoutId() {
        return R.layout.device_activity_select_wifi;
    }

    @Override
    protected void init() {
        bindBack();
        ((TextView) findViewById(R.id.common_title_tv)).setText(SrcStringManager.SRC_adddeevice_WIFI_promp);
        mAdapter = new WifiListRecyclerAdapter(this);
        mAdapter.setOnWifiItemClickListener(this);
        JARecyclerView recyclerView = findViewById(R.id.wifi_list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        final WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        mScanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The list is typed as Object because the adapter and the click handler take
                // either ScanResult or String items.
                List<Object> list = new ArrayList<>();
                for (ScanResult result : wifiManager.getScanResults()) {
                    if (!TextUtils.isEmpty(result.SSID)) {
                        list.add(result);
                    }
                }
                mAdapter.setData(list);
            }
        };
        // The receiver is registered before startScan so that the first results broadcast is not
        // missed.
        registerReceiver(mScanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        wifiManager.startScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mScanReceiver is null only if init never ran. Unregistering a receiver that was never
        // registered would throw.
        if (mScanReceiver != null) {
            unregisterReceiver(mScanReceiver);
        }
    }

    @Override
    public void OnWifiItemClick(View view, Object item) {
        // Items of any type other than ScanResult or String throw ClassCastException here.
        mSelectedSsid = item instanceof ScanResult ? ((ScanResult) item).SSID : (String) item;
        onWifiSelected();
    }

    protected void onWifiSelected() {
        setResult(RESULT_OK, new Intent().putExtra(INTENT_WIFI_SSID, mSelectedSsid));
        finish();
    }
}
