/*
 * The phone's twin of the pad's IpadGateWayChannelSettingActivity: the same screen under its own route.
 */
package com.bravora.modulemain.activity.setting;

import com.bravora.modulemain.activity.ipad.IpadGateWayChannelSettingActivity;
import com.chenenyu.router.annotation.Route;

@Route("com.bravora.modulemain.activity.setting.GateWayChannelSettingActivity")
public class GateWayChannelSettingActivity extends IpadGateWayChannelSettingActivity {
}
