/*
 * Mirrors a nested IPCam, DeviceInfo, FWVersion structure. The constructor builds the whole chain,
 * so for an instance made through it, getIPCam().getDeviceInfo().getFWVersion() never hits a null
 * link.
 */
package com.dalvafen.device.pojo;

import java.io.Serializable;

/**
 * 设备远程配置（GET_DEVICE_SETUP_INFO的结果）
 */
public class VConInfo implements Serializable {

    /**
     * The field names keep their capitalised form, and the constructor is the only code in this
     * class that fills them.
     */
    private IPCamClass IPCam;

    public VConInfo(String fwVersion) {
        IPCam = new IPCamClass();
        IPCam.DeviceInfo = new DeviceInfoClass();
        IPCam.DeviceInfo.FWVersion = fwVersion;
    }

    public IPCamClass getIPCam() {
        return IPCam;
    }

    public static class IPCamClass implements Serializable {
        private DeviceInfoClass DeviceInfo;

        public DeviceInfoClass getDeviceInfo() {
            return DeviceInfo;
        }
    }

    public static class DeviceInfoClass implements Serializable {
        private String FWVersion;

        public String getFWVersion() {
            return FWVersion;
        }
    }
}
