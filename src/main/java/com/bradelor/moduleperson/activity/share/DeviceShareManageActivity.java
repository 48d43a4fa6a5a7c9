/*
 * Runs BaseActivity's setup, then passes a new DeviceShareManagerFragment to showFragment; the
 * activity keeps no state or logic of its own, so the list's behaviour comes from that fragment
 * and the base class.
 */
package com.bradelor.moduleperson.activity.share;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bradelor.moduleperson.base.BaseActivity;
import com.bradelor.moduleperson.fragment.DeviceShareManagerFragment;
import com.chenenyu.router.annotation.Route;

/**
 * Phone screen of the shared-device list, hosting its pad page.
 */
@Route("com.bradelor.moduleperson.activity.share.DeviceShareManageActivity")
public class DeviceShareManageActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(new DeviceShareManagerFragment());
    }
}
