/*
 * Runs device setup over Bluetooth by overriding the step hooks of ConnectDeviceActivity. For the
 * Bluetooth connect, scan and Wi-Fi send steps it fills the task's arguments itself, and it passes
 * every other step to the parent. Timeouts on the two Bluetooth steps are not passed to the
 * parent.
 */
package com.dalvafen.device.activity.connect;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.task.TaskExecParam;

/**
 * 通过蓝牙连接设备
 */
public class ConnectBluetoothActivity extends ConnectDeviceActivity {

    @Override
    public boolean onTaskTimeout(DeviceSetupTag errorTag, Object errorData, long timeout) {
        boolean handle = false;
        // Timeouts on the Bluetooth connect and Wi-Fi send steps return false and never reach the
        // parent's timeout handling. Every other step uses the parent's result.
        switch (errorTag) {
            case CONNECT_BLUETOOTH:                                             //连接蓝牙
            case SEND_WIFI_INFO_TO_DEVICE_BY_BT: {                              //发送wifi信息
                break;
            }
            default: {
                handle = super.onTaskTimeout(errorTag, errorData, timeout);
                break;
            }
        }
        return handle;
    }

    @Override
    public void onTaskError(DeviceSetupTag errorTag, Object errorData) {
        super.onTaskError(errorTag, errorData);
    }

    @Override
    protected void getTaskParam(DeviceSetupTag errorTag, TaskExecParam taskExecParam) {
        switch (errorTag) {
            case CONNECT_BLUETOOTH: {                                           //连接蓝牙
                taskExecParam.objects = new Object[1];
                taskExecParam.objects[0] = mSetupInfo;
                break;
            }
            case SCAN_BT_DEVICE: {                                              //扫描蓝牙
                // The scan is needed only while no device address is known. Once an address is
                // set, the step is marked skip.
                if (mSetupInfo.getDeviceAddress() == null) {
                    taskExecParam.objects = new Object[1];
                    taskExecParam.objects[0] = mSetupInfo;
                } else {
                    taskExecParam.skip = true;
                }
                break;
            }
            case SEND_WIFI_INFO_TO_DEVICE_BY_BT: {                              //发送wifi信息
                // Order matters here: the access token goes at index 0 and the setup info at index
                // 1.
                taskExecParam.objects = new Object[2];
                taskExecParam.objects[0] = mAccessToken;
                taskExecParam.objects[1] = mSetupInfo;
                break;
            }
            default: {
                super.getTaskParam(errorTag, taskExecParam);
                break;
            }
        }
    }

}
