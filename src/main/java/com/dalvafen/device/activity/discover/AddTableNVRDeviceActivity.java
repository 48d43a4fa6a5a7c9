/*
 * Reuses the gateway scan screen but lists only devices whose model is the tablet NVR name. Tapped
 * devices are filled in as TABLENVR setups.
 */
package com.dalvafen.device.activity.discover;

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
    protected void fillSetupInfo(LanDeviceInfo lanInfo, DeviceSetupInfo info) {
        // Replaces the gateway fill without calling super, so handleMulticastData is skipped. The
        // serial id becomes "JAT" followed by the device ID, for example JAT42.
        info.setDeviceType(lanInfo.getDeviceType());
        info.setTutkIdWritten(lanInfo.getUID());
        info.setCorseeVersion(lanInfo.getVersion());
        info.setSerialId("JAT" + lanInfo.getDeviceID());
        info.setType(DeviceSetupType.TABLENVR);
    }
}
