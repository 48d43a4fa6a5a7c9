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
    public boolean onTaskTimeout(DeviceSetupTag taskTag, Object extra, long timeoutDuration) {
        boolean handled = false;
        // Timeouts on the Bluetooth connect and Wi-Fi send steps return false and never reach the
        // parent's timeout handling. Every other step uses the parent's result.
        switch (taskTag) {
            case CONNECT_BLUETOOTH:                                             //连接蓝牙
            case SEND_WIFI_INFO_TO_DEVICE_BY_BT: {                              //发送wifi信息
                break;
            }
            default: {
                handled = super.onTaskTimeout(taskTag, extra, timeoutDuration);
                break;
            }
        }
        return handled;
    }

    @Override
    public void onTaskError(DeviceSetupTag taskTag, Object extra) {
        super.onTaskError(taskTag, extra);
    }

    @Override
    protected void getTaskParam(DeviceSetupTag taskTag, TaskExecParam param) {
        switch (taskTag) {
            case CONNECT_BLUETOOTH: {                                           //连接蓝牙
                param.objects = new Object[1];
                param.objects[0] = mSetupInfo;
                break;
            }
            case SCAN_BT_DEVICE: {                                              //扫描蓝牙
                // The scan is needed only while no device address is known. Once an address is
                // set, the step is marked skip.
                if (mSetupInfo.getDeviceAddress() == null) {
                    param.objects = new Object[1];
                    param.objects[0] = mSetupInfo;
                } else {
                    param.skip = true;
                }
                break;
            }
            case SEND_WIFI_INFO_TO_DEVICE_BY_BT: {                              //发送wifi信息
                // Order matters here: the access token goes at index 0 and the setup info at index
                // 1.
                param.objects = new Object[2];
                param.objects[0] = mAccessToken;
                param.objects[1] = mSetupInfo;
                break;
            }
            default: {
                super.getTaskParam(taskTag, param);
                break;
            }
        }
    }

}
