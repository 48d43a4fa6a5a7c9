/*
 * Joins a Wi-Fi network and then polls until the phone reports being on it. For CONNECT_DEVICE_AP
 * the SSID comes from the scan results and no password is set; any other tag uses the user Wi-Fi
 * stored in info. The network is added and enabled through WifiManager. The loop then checks every
 * 500 ms until the SSID matches or the run is stopped; a stop reports nothing.
 */
package com.dalvafen.device.task.wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.bravora.commonutils.utils.NetworkUtil;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.task.base.BaseTask;
import com.dalvafen.device.utils.DeviceTool;

/**
 * 让手机连上一个Wi-Fi，参数 {setupInfo, ...}：CONNECT_DEVICE_AP 连设备热点（扫描结果中带该设备ID的热点，
 * 找不到时以错误码 0 回调），CONNECT_USER_WIFI 连回用户Wi-Fi；手机已连上该网络时结果为 setupInfo
 */
public class TaskConnectWifi extends BaseTask {

    public TaskConnectWifi(Context context, DeviceSetupTag tag, int timeout) {
        super(context, tag, timeout);
    }

    @Override
    protected void doTask(int runId, Object... params) throws InterruptedException {
        DeviceSetupInfo info = find(DeviceSetupInfo.class, params);
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        String ssid = null;
        String password = null;
        if (mTag == DeviceSetupTag.CONNECT_DEVICE_AP) {
            // The loop doesn't break, so if several scanned SSIDs carry the same ID, the last one
            // wins.
            for (ScanResult result : wifiManager.getScanResults()) {
                if (info.getEseeId().equals(DeviceTool.getEseeIdFromSSID(result.SSID))) {
                    ssid = result.SSID;
                }
            }
            if (ssid == null) {
                notifyError(runId, 0);
                return;
            }
        } else {
            ssid = info.getUserWifi().getSSID();
            password = info.getUserWifi().getPassword();
        }
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration expects a text SSID and passphrase wrapped in double quotes.
        config.SSID = "\"" + ssid + "\"";
        // An empty or null password, as on the device AP path, sets up an open network.
        if (TextUtils.isEmpty(password)) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
        }
        wifiManager.enableNetwork(wifiManager.addNetwork(config), true);
        while (!isStopped(runId)) {
            Object[] current = NetworkUtil.getCurrentConnectWifi(mContext);
            if (current != null && ssid.equals(current[0])) {
                notifyChanged(runId, info, true);
                return;
            }
            Thread.sleep(500);
        }
    }
}
