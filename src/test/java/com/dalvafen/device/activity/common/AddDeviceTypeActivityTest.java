package com.dalvafen.device.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.discover.AddBluetoothDeviceActivity;
import com.dalvafen.device.activity.discover.AddCommonDeviceActivity;
import com.dalvafen.device.activity.discover.AddLanDeviceActivity;
import com.dalvafen.device.dev.DeviceType;
import com.dalvafen.device.pojo.DeviceTypeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AddDeviceTypeActivityTest {

    @Test
    public void pickerShowsOdmKindsAndOpensTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        Router.build("com.dalvafen.device.activity.common.AddDeviceTypeActivity").go(app);
        Activity picker = Robolectric.buildActivity(AddDeviceTypeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();

        // odm_config.json: two tiles (Wi-Fi device, QR scan) and five bottom links (by ID, LAN search,
        // Bluetooth, gateway, tablet NVR)
        RecyclerView tiles = picker.findViewById(R.id.add_device_recycler_view);
        RecyclerView bottom = picker.findViewById(R.id.add_device_bottom_rv);
        assertEquals(2, tiles.getChildCount());
        assertEquals(picker.getString(R.string.addDevice_scan_once), text(tiles.getChildAt(1).findViewById(R.id.type_tv)));
        assertEquals(5, bottom.getChildCount());
        bottom.getChildAt(2).findViewById(R.id.type_tv).performClick();
        idle();
        assertEquals(AddBluetoothDeviceActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());

        bottom.getChildAt(1).findViewById(R.id.type_tv).performClick();
        idle();
        assertEquals(AddLanDeviceActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        tiles.getChildAt(0).findViewById(R.id.type_rl).performClick();
        idle();
        Intent wifi = shadowOf(picker).getNextStartedActivity();
        assertEquals(AddCommonDeviceActivity.class.getName(), wifi.getComponent().getClassName());
        assertEquals(DeviceType.WIRELESS, ((DeviceTypeInfo) wifi.getSerializableExtra(AddDeviceTypeActivity.INTENT_DEVICE_TYPE)).getType());
    }

    @Test
    public void guideNoLeadsToResetPageWhichHandsTheTypeOn() {
        DeviceTypeInfo type = new DeviceTypeInfo(DeviceType.WIRELESS, R.string.addDevice, R.mipmap.icon_add_wifi_3,
                Collections.singletonList(R.mipmap.icon_add_wifi_1), null, R.mipmap.icon_add_wifi_2, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddDeviceGuideActivity02.class);
        intent.putExtra(AddDeviceTypeActivity.INTENT_DEVICE_TYPE, type);
        Activity guide = Robolectric.buildActivity(AddDeviceGuideActivity02.class, intent).setup().get();
        guide.findViewById(R.id.no_btn).performClick();
        idle();

        Intent reset = shadowOf(guide).getNextStartedActivity();
        Activity resetPage = Robolectric.buildActivity(AddDeviceResetActivity02.class, reset).setup().get();
        resetPage.findViewById(R.id.ok_btn).performClick();
        idle();
        Intent next = shadowOf(resetPage).getNextStartedActivity();
        assertEquals(AddCommonDeviceActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getSerializableExtra(AddDeviceTypeActivity.INTENT_DEVICE_TYPE));
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
