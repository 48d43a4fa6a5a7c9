/*
 * Scans the LAN for wired devices, excluding gateways and tablet NVRs, and sends a tapped device
 * to ConnectDeviceActivity as a LAN setup. Every execTask() restarts a 30-second timer. If the
 * list is still empty when it fires, the scan stops and the wired failure page opens for a result.
 * RESULT_OK from that page starts the search again, and with it a new timer.
 */
package com.dalvafen.device.activity.wired;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.activity.common.AddWireDeviceFailedActivity;
import com.dalvafen.device.activity.connect.ConnectDeviceActivity;
import com.dalvafen.device.activity.discover.AddGatewayDeviceActivity;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.dev.DeviceType;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.LanDeviceInfo;
import com.dalvafen.device.task.DeviceTaskManager;
import com.dalvafen.device.utils.DeviceTool;

/**
 * 文件描述：在局域网中组播搜索插了网线的设备，点击后直连配置并加到账号下；
 * 搜索时间内一台也没有搜到时打开失败页面，失败页面返回 RESULT_OK 时重新搜索
 */
@Route("com.dalvafen.device.activity.discover.SearchWiredDeviceActivity")
public class SearchWiredDeviceActivity extends AddGatewayDeviceActivity {

    private static final long SEARCH_DURATION = 30 * 1000L;
    private static final int REQUEST_FAILED_PAGE = 0x81;

    private final Handler mHandler = new Handler();
    /**
     * Fires after SEARCH_DURATION. It acts only when nothing has been listed, so a single result
     * cancels the failure path.
     */
    private final Runnable mSearchTimeout = new Runnable() {
        @Override
        public void run() {
            if (mAdapter.getItemCount() == 0) {
                stopTask();
                DeviceSetupInfo info = new DeviceSetupInfo();
                info.setType(DeviceSetupType.LAN);
                // A new DeviceTaskManager supplies the state code for a failed SEARCH_DEVICE_2
                // step, which the failure page receives inside the setup info.
                info.setCode(new DeviceTaskManager(SearchWiredDeviceActivity.this).getStateCode(DeviceSetupTag.SEARCH_DEVICE_2, false));
                Intent intent = new Intent(SearchWiredDeviceActivity.this, AddWireDeviceFailedActivity.class);
                intent.putExtra("INTENT_SETUP_INFO", info);
                startActivityForResult(intent, REQUEST_FAILED_PAGE);
            }
        }
    };

    @Override
    protected void execTask() {
        super.execTask();
        // Any pending timeout is removed before posting, so a restarted search keeps one timer and
        // gets the full 30 seconds again.
        mHandler.removeCallbacks(mSearchTimeout);
        mHandler.postDelayed(mSearchTimeout, SEARCH_DURATION);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cleared on destroy so it cannot open the failure page after the activity is
        // gone.
        mHandler.removeCallbacks(mSearchTimeout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FAILED_PAGE && resultCode == RESULT_OK) {
            execTask();
        }
    }

    /**
     * 插了网线的摄像机和 NVR，网关和平板NVR各有自己的添加页面
     */
    @Override
    protected boolean isWanted(LanDeviceInfo info) {
        // A device is wanted when its wired flag is non-zero and its model is neither the gateway
        // nor the tablet NVR name.
        return info.getWired() != 0 && !DeviceType.GATEWAY.getName().equals(info.getModel())
                && !DeviceType.TABLENVR.getName().equals(info.getModel());
    }

    @Override
    public void onDeviceItemClicked(View view, String eseeId, Object data) {
        // Same setup as the gateway click, but with no serial id and with type LAN.
        LanDeviceInfo lanInfo = (LanDeviceInfo) data;
        DeviceSetupInfo info = new DeviceSetupInfo();
        info.setEseeId(eseeId);
        info.setChannelCount(lanInfo.getChannelCount());
        info.setDeviceId(lanInfo.getDeviceID());
        DeviceTool.handleMulticastData(lanInfo, info);
        info.setType(DeviceSetupType.LAN);
        Intent intent = new Intent(this, ConnectDeviceActivity.class);
        intent.putExtra("INTENT_SETUP_INFO", info);
        startActivity(intent);
    }
}
