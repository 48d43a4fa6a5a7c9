/*
 * Lists gateways found by a LAN multicast scan and starts the connect flow for the one the user
 * taps. One scan task, created in init, does the searching. execTask and stopTask start and stop
 * it, and onDestroy releases it. Each result reaches onTaskChanged, is converted and filtered
 * through isWanted, and is then added to the adapter. A click builds a DeviceSetupInfo from the
 * scan record, lets fillSetupInfo complete it, and opens ConnectDeviceActivity. Subclasses reuse
 * this flow by overriding isWanted, fillSetupInfo and needToScanNVR.
 */
package com.dalvafen.device.activity.discover;

import android.content.Intent;
import android.view.View;

import com.dalvafen.device.activity.connect.ConnectDeviceActivity;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.dev.DeviceType;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.LanDeviceInfo;
import com.dalvafen.device.task.base.BaseTask;
import com.dalvafen.device.task.wifi.TaskScanLanDevice;
import com.dalvafen.device.utils.DeviceTool;

/**
 * 在局域网中组播搜索网关，点击后配置网关；needToScanNVR 为 true 的子类同时搜索 NVR
 */
public class AddGatewayDeviceActivity extends AddCommonDeviceActivity {

    private BaseTask mLanScanTask;

    @Override
    protected void init() {
        // The task is built and given this activity as its callback before super.init() runs, so
        // it is ready for any execTask() or stopTask() made from there.
        mLanScanTask = new TaskScanLanDevice(this, DeviceSetupTag.SEARCH_DEVICE_2, 0);
        mLanScanTask.setCallback(this);
        super.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The task is released after the base class has torn down, so no scan keeps running past
        // the activity.
        mLanScanTask.release();
    }

    /**
     * Hook read on every execTask(); subclasses return true to include NVRs in the same scan.
     */
    protected boolean needToScanNVR() {
        return false;
    }

    @Override
    protected void execTask() {
        mLanScanTask.exec(0, null, true, needToScanNVR(), false);
    }

    @Override
    protected void stopTask() {
        mLanScanTask.requestStop();
    }

    @Override
    public void onTaskChanged(DeviceSetupTag tag, Object extra, boolean show) {
        if (tag == DeviceSetupTag.SEARCH_DEVICE_2) {
            // The conversion can yield null, and such results are dropped before filtering.
            LanDeviceInfo info = convertToLanDeviceInfo(extra);
            if (info != null && isWanted(info)) {
                mAdapter.addData(info);
            }
        }
    }

    /**
     * 搜到的设备中要列出的：网关
     */
    protected boolean isWanted(LanDeviceInfo info) {
        return DeviceType.GATEWAY.getName().equals(info.getModel());
    }

    @Override
    public void onDeviceItemClicked(View view, String eseeId, Object data) {
        // The clicked item's data is the LanDeviceInfo that onTaskChanged added to the adapter, so
        // the cast matches what was stored.
        LanDeviceInfo lanInfo = (LanDeviceInfo) data;
        DeviceSetupInfo info = new DeviceSetupInfo();
        info.setEseeId(eseeId);
        info.setChannelCount(lanInfo.getChannelCount());
        info.setDeviceId(lanInfo.getDeviceID());
        fillSetupInfo(lanInfo, info);
        Intent intent = new Intent(this, ConnectDeviceActivity.class);
        intent.putExtra("INTENT_SETUP_INFO", info);
        startActivity(intent);
    }

    /**
     * 点击的设备除ID、通道数外的配置信息
     */
    protected void fillSetupInfo(LanDeviceInfo lanInfo, DeviceSetupInfo info) {
        // The serial id is "JA" followed by the device ID, so device ID 123 gives JA123.
        info.setSerialId("JA" + lanInfo.getDeviceID());
        DeviceTool.handleMulticastData(lanInfo, info);
        // The type is set after handleMulticastData, so the info ends up as GATEWAY even if that
        // call set a type.
        info.setType(DeviceSetupType.GATEWAY);
    }
}
