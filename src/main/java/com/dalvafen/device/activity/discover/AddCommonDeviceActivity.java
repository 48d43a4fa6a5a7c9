/*
 * Lists nearby device hotspots found by a Wi-Fi scan. On a click it asks for the password of the
 * phone's current Wi-Fi and opens ConnectDeviceActivity with the setup info. Its lifecycle is the
 * template for the search screens built on it. init sets up views and the adapter during onCreate,
 * onPostCreate calls execTask once everything is built, and onDestroy calls stopTask and cancels
 * the animator. Subclasses override execTask, stopTask and startSetup. convertToLanDeviceInfo
 * turns three kinds of LAN replies into one LanDeviceInfo type, and the task callbacks here do
 * nothing.
 */
package com.dalvafen.device.activity.discover;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.commonutils.utils.NetworkUtil;
import com.bravora.modulesrc.SrcStringManager;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.activity.connect.ConnectDeviceActivity;
import com.dalvafen.device.adapter.DeviceScanRecyclerAdapter;
import com.dalvafen.device.dialog.InputAlertDialog;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.listener.OnTaskChangedListener;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.LanDeviceInfo;
import com.dalvafen.device.pojo.MultiCastResponseInfo;
import com.dalvafen.device.pojo.NVRResponseInfo;
import com.dalvafen.device.pojo.OldNVRResponseInfo;
import com.dalvafen.device.utils.DeviceTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索附近的设备热点（Wi-Fi），点击后通过热点配置设备；
 * 也是网关、局域网、综合搜索页面的基类：execTask 开始搜索，搜到的设备交给 mAdapter
 */
public class AddCommonDeviceActivity extends BaseActivity implements DeviceScanRecyclerAdapter.OnDeviceItemChangedListener, OnTaskChangedListener {

    /**
     * Used without null checks in init, so they must be assigned before BaseActivity.onCreate
     * calls init.
     */
    TextView mCommonTitleTv;
    TextView mAddDeviceTv;
    ImageView mLoadingIv;
    RecyclerView mRecyclerView;

    protected DeviceScanRecyclerAdapter mAdapter;
    protected ValueAnimator mLoadingAnimator;
    /**
     * Set once the post-layout initAnim has run.
     */
    protected boolean mAnimInited;
    protected String mAccessToken;

    private BroadcastReceiver mWifiReceiver;

    @Override
    protected int getLayoutId() {
        return R.layout.device_activity_add_common;
    }

    @Override
    protected void init() {
        mAccessToken = UserCache.getInstance().getAccessToken();
        bindBack();
        mCommonTitleTv.setText(SrcStringManager.SRC_addDevice);
        mAddDeviceTv.setText(SrcStringManager.SRC_scan_LAN);
        // The adapter calls back into this activity through onDeviceItemClicked and
        // onAdapterNotify.
        mAdapter = new DeviceScanRecyclerAdapter(this);
        mAdapter.setOnDeviceItemChangedListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        recordAddType();
        // 布局完成后才能得到动画所需的位置和大小
        mLoadingIv.post(new Runnable() {
            @Override
            public void run() {
                // The post may run after the user has already left, and in that case no animation
                // is set up.
                if (!isFinishing()) {
                    initAnim();
                }
            }
        });
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // 子类在 init 中创建自己的任务，全部初始化完成后再开始搜索
        execTask();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTask();
        if (mLoadingAnimator != null) {
            mLoadingAnimator.cancel();
        }
    }

    protected void recordAddType() {
        HashMap<String, Object> map = new HashMap<>();
        // Reports one AddDevice event per screen creation, since init calls this once.
        map.put("AddType", 1);
        ApplicationHelper.getLogEventListener().addData("AddDevice", map);
    }

    /**
     * 扫描附近的 Wi-Fi，列出名称中带设备ID的热点
     */
    protected void execTask() {
        final WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The receiver is built and registered only on the first call; later calls just start a
        // new scan.
        if (mWifiReceiver == null) {
            mWifiReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    List<ScanResult> devices = new ArrayList<>();
                    // Each broadcast rebuilds the list from the full current scan results, keeping
                    // only SSIDs that yield a device ID, and hands the whole list to setData.
                    for (ScanResult result : wifiManager.getScanResults()) {
                        if (DeviceTool.getEseeIdFromSSID(result.SSID) != null) {
                            devices.add(result);
                        }
                    }
                    mAdapter.setData(devices);
                }
            };
            registerReceiver(mWifiReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        }
        wifiManager.startScan();
    }

    protected void stopTask() {
        if (mWifiReceiver != null) {
            // Nulling the field lets a later execTask register a fresh receiver.
            unregisterReceiver(mWifiReceiver);
            mWifiReceiver = null;
        }
    }

    /**
     * 搜到第一个设备时播放的 mLoadingAnimator 在此创建
     */
    protected void initAnim() {
        mAnimInited = true;
    }

    @Override
    public void onAdapterNotify() {
        if (mLoadingAnimator != null) {
            // Cleared after starting, so each animator created plays at most once.
            mLoadingAnimator.start();
            mLoadingAnimator = null;
        }
    }

    /**
     * 点击设备热点：输入手机当前所连Wi-Fi的密码后，经热点配置设备并让它加入该Wi-Fi
     */
    @Override
    public void onDeviceItemClicked(View view, final String eseeId, final Object data) {
        final Object[] wifi = NetworkUtil.getCurrentConnectWifi(this);
        // Without a current Wi-Fi connection there is no network to give the device, so only a
        // toast is shown.
        if (wifi == null) {
            showToast(SrcStringManager.SRC_addDevice_phone_no_wifi);
            return;
        }
        final InputAlertDialog dialog = new InputAlertDialog(this);
        dialog.setOnClickListener(new InputAlertDialog.OnDialogClickedListener() {
            @Override
            public boolean onDialogClicked(View v) {
                if (v.getId() == CommonDialog.POSITIVE_ID) {
                    DeviceSetupInfo setupInfo = new DeviceSetupInfo();
                    setupInfo.setEseeId(eseeId);
                    setupInfo.setDeviceId(eseeId);
                    // The first element of the connection info is used as the SSID, and the
                    // password is whatever was typed, empty included.
                    setupInfo.setUserWifi(new DeviceSetupInfo.UserWifi((String) wifi[0], dialog.getEditText()));
                    // startSetup is where subclasses choose the connect screen and the setup type.
                    startSetup(setupInfo, data);
                }
                // Both buttons take the same return path; only the positive one starts setup.
                return true;
            }
        });
        dialog.show();
        dialog.setTitle(SrcStringManager.SRC_addDevice_WIFI_password_input);
        // The current SSID appears as the input hint, showing which network the password is for.
        dialog.setEditHint((String) wifi[0]);
        dialog.setNegativeButton(SrcStringManager.SRC_cancel, getResources().getColor(R.color.common_utils_black_20_transparent));
        dialog.setPositiveButton(SrcStringManager.SRC_confirm, getResources().getColor(R.color.src_c1));
        dialog.setEditMaxLine(1);
    }

    /**
     * 经设备热点配置；data 为点击的扫描结果
     */
    protected void startSetup(DeviceSetupInfo setupInfo, Object data) {
        setupInfo.setType(DeviceSetupType.COMMON);
        Intent intent = new Intent(this, ConnectDeviceActivity.class);
        intent.putExtra("INTENT_SETUP_INFO", setupInfo);
        startActivity(intent);
    }

    protected LanDeviceInfo convertToLanDeviceInfo(Object result) {
        LanDeviceInfo info = null;
        // Example: a multicast reply supplies the type, channel count and wired value from its
        // devinfo. The two NVR replies always get type NVR and 1 for the last value, and the old
        // one also has no UID or version.
        if (result instanceof MultiCastResponseInfo) {
            MultiCastResponseInfo multiCast = (MultiCastResponseInfo) result;
            MultiCastResponseInfo.DevInfo devInfo = multiCast.getDevinfo();
            info = new LanDeviceInfo(devInfo.getDeviceType(), multiCast.getDeviceID(), devInfo.getChannelCount(),
                    0, multiCast.getUID(), multiCast.getVersion(), devInfo.getWired());
        } else if (result instanceof NVRResponseInfo) {
            NVRResponseInfo nvr = (NVRResponseInfo) result;
            info = new LanDeviceInfo("NVR", nvr.getEseeId(), nvr.getChannelCount(), 0, nvr.getUID(), nvr.getVersion(), 1);
        } else if (result instanceof OldNVRResponseInfo) {
            OldNVRResponseInfo nvr = (OldNVRResponseInfo) result;
            info = new LanDeviceInfo("NVR", nvr.getEseeId(), nvr.getChannelCount(), 0, null, null, 1);
        }
        // Copies the device ID into EseeId, matching how onDeviceItemClicked fills both fields.
        if (info != null) {
            info.setEseeId(info.getDeviceID());
        }
        // Any other object, null included, leads to a null return.
        return info;
    }

    @Override
    public boolean onTaskTimeout(DeviceSetupTag tag, Object extra, long timeoutDuration) {
        // Returns false here, and the other two callbacks do nothing at this level.
        return false;
    }

    @Override
    public void onTaskChanged(DeviceSetupTag tag, Object extra, boolean show) {
    }

    @Override
    public void onTaskError(DeviceSetupTag tag, Object extra) {
    }
}
