package com.dalvafen.device.activity.discover;

import android.content.Intent;
import android.view.View;

import com.dalvafen.device.activity.connect.ConnectDeviceActivity;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.dev.DeviceType;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.LanDeviceInfo;

/**
 * 文件描述：在局域网中组播搜索平板NVR，点击后连接并配置它，再加到账号下
 */
public class AddTableNVRDeviceActivity extends AddGatewayDeviceActivity {

    @Override
    protected boolean isWanted(LanDeviceInfo info) {
        return DeviceType.TABLENVR.getName().equals(info.getModel());
    }

    @Override
    public void onDeviceItemClicked(View view, String eseeId, Object data) {
        LanDeviceInfo lanInfo = (LanDeviceInfo) data;
        DeviceSetupInfo info = new DeviceSetupInfo();
        info.setEseeId(eseeId);
        info.setChannelCount(lanInfo.getChannelCount());
        info.setDeviceType(lanInfo.getDeviceType());
        info.setDeviceId(lanInfo.getDeviceID());
        info.setTutkIdWritten(lanInfo.getUID());
        info.setCorseeVersion(lanInfo.getVersion());
        info.setSerialId("JAT" + lanInfo.getDeviceID());
        info.setType(DeviceSetupType.TABLENVR);
        Intent intent = new Intent(this, ConnectDeviceActivity.class);
        intent.putExtra("INTENT_SETUP_INFO", info);
        startActivity(intent);
    }
}
