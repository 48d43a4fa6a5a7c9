/*
 * Only the route table names this screen; nothing in the code tells what it shows, so it is an
 * empty screen that opens under its route.
 */
package com.bravora.modulemain.activity.setting;

import com.bravora.modulemain.base.BaseActivity;
import com.chenenyu.router.annotation.Route;

@Route("com.bravora.modulemain.activity.setting.DeviceModifyPasswordActivity")
public class DeviceModifyPasswordActivity extends BaseActivity {
}
