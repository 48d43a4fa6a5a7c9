/*
 * The videos backed up from one device (extra "device_info"), to look through and delete.
 */
package com.bravora.moduilebackup.activity;

import android.os.Bundle;
import android.view.View;

import com.app.jagles.pojo.DeviceInfo;
import com.bravora.modulebackup.R;

public class VideoBackupExploreByDeviceActivity extends BaseVideoExploreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.bottom_add_ll).setVisibility(View.GONE);
        DeviceInfo device = (DeviceInfo) getIntent().getSerializableExtra(VideoBackupConfigActivity.BUNDLE_DEVICE_INFO);
        initHelper(device.getDeviceConnectKey() + "_", backFl);
        mHelper.load();
    }
}
