/*
 * The phone's twin of the pad's IpadGateWaySettingActivity: the same screen under its own route,
 * opening the phone's advanced and channel settings.
 */
package com.bravora.modulemain.activity.setting;

import com.bravora.modulemain.activity.ipad.IpadGateWaySettingActivity;
import com.chenenyu.router.annotation.Route;

@Route("com.bravora.modulemain.activity.setting.GateWaySettingActivity")
public class GateWaySettingActivity extends IpadGateWaySettingActivity {

    @Override
    protected Class<?> getScreen(boolean advanced) {
        return advanced ? GatewayAdvancedSetting.class : GateWayChannelSettingActivity.class;
    }
}
