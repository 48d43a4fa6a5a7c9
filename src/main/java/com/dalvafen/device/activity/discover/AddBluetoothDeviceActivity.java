/*
 * Swaps the parent's Wi-Fi scan for a Bluetooth discovery. execTask registers a receiver for found
 * devices once and starts discovery, and stopTask cancels discovery and unregisters the receiver.
 * startSetup sends the chosen device to ConnectBluetoothActivity. The list, item click and
 * password dialog come from the parent, which passes the clicked list item, a BluetoothDevice
 * here, as data.
 */
package com.dalvafen.device.activity.discover;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dalvafen.device.activity.connect.ConnectBluetoothActivity;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.utils.DeviceTool;

/**
 * 文件描述：用手机蓝牙搜索附近名称中带设备ID的设备，点击并输入Wi-Fi密码后经蓝牙为设备配网
 */
public class AddBluetoothDeviceActivity extends AddCommonDeviceActivity {

    private BroadcastReceiver mBluetoothReceiver;

    @Override
    protected void execTask() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            // Without a Bluetooth adapter on the phone no search is started.
            return;
        }
        if (mBluetoothReceiver == null) {
            mBluetoothReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Only devices whose name yields a device ID are added to the list, one at a
                    // time as they are found.
                    if (device != null && DeviceTool.getEseeIdFromSSID(device.getName()) != null) {
                        mAdapter.addData(device);
                    }
                }
            };
            registerReceiver(mBluetoothReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        }
        bluetoothAdapter.startDiscovery();
    }

    @Override
    protected void stopTask() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            bluetoothAdapter.cancelDiscovery();
        }
        if (mBluetoothReceiver != null) {
            unregisterReceiver(mBluetoothReceiver);
            mBluetoothReceiver = null;
        }
    }

    /**
     * 输入手机所连Wi-Fi的密码后（见父类），经蓝牙把它发给设备
     */
    @Override
    protected void startSetup(DeviceSetupInfo setupInfo, Object data) {
        // Records the device's Bluetooth address in the setup info that is passed on.
        setupInfo.setDeviceAddress(((BluetoothDevice) data).getAddress());
        setupInfo.setType(DeviceSetupType.BLUETOOTH);
        Intent intent = new Intent(this, ConnectBluetoothActivity.class);
        intent.putExtra("INTENT_SETUP_INFO", setupInfo);
        startActivity(intent);
    }
}
