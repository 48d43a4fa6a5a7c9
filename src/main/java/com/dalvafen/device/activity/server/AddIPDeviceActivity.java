/*
 * Adds a device by IP address and optional port. It reuses the ID flow with the IP layout and
 * setup type, and the "ip:port" string serves as the device's ID.
 */
package com.dalvafen.device.activity.server;

import android.text.TextUtils;
import android.widget.EditText;

import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.dev.DeviceSetupType;

/**
 * 文件描述：输入设备的IP地址和端口把设备加到账号下，地址（ip:端口）即设备在账号下的ID
 */
@Route("com.dalvafen.device.activity.server.AddIPDeviceActivity")
public class AddIPDeviceActivity extends AddIDDeviceActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.device_activity_add_ip;
    }

    @Override
    protected DeviceSetupType getSetupType() {
        return DeviceSetupType.IP;
    }

    @Override
    protected String getInputId() {
        String port = ((EditText) findViewById(R.id.port_edt)).getText().toString().trim();
        // The port is appended only if filled in. Host "cam" with port "80" gives "cam:80", and an
        // empty port leaves just "cam".
        return super.getInputId() + (TextUtils.isEmpty(port) ? "" : ":" + port);
    }
}
