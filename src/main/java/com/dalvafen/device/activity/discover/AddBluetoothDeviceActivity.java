package com.dalvafen.device.activity.discover;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.dalvafen.device.activity.connect.ConnectBluetoothActivity;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.utils.DeviceTool;

/**
 * 文件描述：用手机蓝牙搜索附近名称中带设备ID的设备，点击后经蓝牙为设备配网
 */
public class AddBluetoothDeviceActivity extends AddCommonDeviceActivity {

    private BroadcastReceiver mBluetoothReceiver;

    @Override
    protected void execTask() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            return;
        }
        if (mBluetoothReceiver == null) {
            mBluetoothReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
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

    @Override
    public void onDeviceItemClicked(View view, String eseeId, Object data) {
        BluetoothDevice device = (BluetoothDevice) data;
        DeviceSetupInfo setupInfo = new DeviceSetupInfo();
        setupInfo.setEseeId(DeviceTool.getEseeIdFromSSID(device.getName()));
        setupInfo.setDeviceAddress(device.getAddress());
        setupInfo.setType(DeviceSetupType.BLUETOOTH);
        Intent intent = new Intent(this, ConnectBluetoothActivity.class);
        intent.putExtra("INTENT_SETUP_INFO", setupInfo);
        startActivity(intent);
    }
}
