/*
 * Tests the add-device type picker and the first screens after it. The picker is opened through
 * the router, its configured tiles and bottom links are counted, and each one is clicked to check
 * the activity it starts. A second test binds one view holder to a named kind and then to one with
 * zero resource IDs, to check that nothing carries over. The remaining tests start the guide,
 * combo and reset screens with the intent built by pickedWifiDevice and follow their buttons; idle
 * runs main-looper tasks after each click.
 */
package com.dalvafen.device.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.discover.AddBluetoothDeviceActivity;
import com.dalvafen.device.activity.discover.AddCommonDeviceActivity;
import com.dalvafen.device.activity.discover.AddIntegrationDeviceActivity;
import com.dalvafen.device.activity.discover.AddLanDeviceActivity;
import com.dalvafen.device.activity.scan.CodeScanActivity;
import com.dalvafen.device.activity.wired.SearchWiredDeviceActivity;
import com.dalvafen.device.activity.wired.SelectTypeAddDevice;
import com.dalvafen.device.adapter.DeviceTypeRecyclerAdapter2;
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
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Router.build("com.dalvafen.device.activity.common.AddDeviceTypeActivity").go(app);
        // Built from the intent the router started, so the picker gets whatever the route puts
        // into it.
        Activity picker = Robolectric.buildActivity(AddDeviceTypeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();

        // odm_config.json: four rows (Wi-Fi device, QR scan, Wi-Fi or wired, integration) and five bottom
        // links (by ID, LAN search, Bluetooth, gateway, tablet NVR); the integration kind shows them all
        RecyclerView tiles = picker.findViewById(R.id.add_device_recycler_view);
        RecyclerView bottom = picker.findViewById(R.id.add_device_bottom_rv);
        // Tiles are counted on the adapter but bottom links on laid-out children, so all five
        // links must be on screen for the clicks by child index below.
        assertEquals(4, tiles.getAdapter().getItemCount());
        // Child 1 is the second row, the QR scan tile.
        assertEquals(picker.getString(R.string.addDevice_scan_once), text(tiles.getChildAt(1).findViewById(R.id.type_tv)));
        assertEquals(5, bottom.getChildCount());
        // Child indexes follow the configured link order: 2 is Bluetooth and 1 is LAN search.
        bottom.getChildAt(2).findViewById(R.id.type_tv).performClick();
        idle();
        // Reads and removes the picker's last started intent, so the next assertion sees only the
        // next click's start.
        assertEquals(AddBluetoothDeviceActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());

        bottom.getChildAt(1).findViewById(R.id.type_tv).performClick();
        idle();
        assertEquals(AddLanDeviceActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        // the Wi-Fi device first asks about its light, the combo device for Wi-Fi or wire
        Class<?>[] screens = {AddDeviceGuideActivity02.class, CodeScanActivity.class, SelectTypeAddDevice.class, AddIntegrationDeviceActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Scrolling first lays out row i; findViewHolderForAdapterPosition returns null for a
            // position that has no attached view.
            tiles.scrollToPosition(i);
            idle();
            tiles.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.type_ll).performClick();
            idle();
            assertEquals(screens[i].getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void reusedTileOfAKindWithoutNameOrPictureShowsNeither() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity picker = Robolectric.buildActivity(AddDeviceTypeActivity.class).setup().get();
        RecyclerView tiles = picker.findViewById(R.id.add_device_recycler_view);
        // Cast so the test can call addData and the adapter's create and bind methods directly,
        // outside normal layout.
        DeviceTypeRecyclerAdapter2 adapter = (DeviceTypeRecyclerAdapter2) tiles.getAdapter();
        // a configured kind whose name and picture match no resource, after a named one, in a list and in a grid
        for (int layout : new int[]{DeviceTypeRecyclerAdapter2.LAYOUT_TYPE_LINEAR, DeviceTypeRecyclerAdapter2.LAYOUT_TYPE_GRID}) {
            DeviceTypeInfo named = new DeviceTypeInfo(DeviceType.WIRELESS, R.string.addDevice, R.mipmap.icon_add_wifi_3, null, null, 0, null);
            // Zero string and picture IDs stand for a configured kind that matches no resource.
            DeviceTypeInfo bare = new DeviceTypeInfo(DeviceType.WIRELESS, 0, 0, null, null, 0, null);
            // Both items take the layout type of the current pass, so the holder created below
            // fits both binds.
            named.setItemType(layout);
            bare.setItemType(layout);
            adapter.addData(named);
            adapter.addData(bare);
            // One holder is bound twice, the named item first, so the bare item's bind must clear
            // the text and picture the first bind set.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(tiles, layout);
            // The last two positions are the pair just added; on the second pass they come after
            // the first pass's pair.
            adapter.onBindViewHolder(holder, adapter.getItemCount() - 2);
            adapter.onBindViewHolder(holder, adapter.getItemCount() - 1);
            // Empty text and no drawable show that the second bind left nothing over from the
            // first.
            assertEquals("", text(holder.itemView.findViewById(R.id.type_tv)));
            assertNull(((ImageView) holder.itemView.findViewById(R.id.type_iv)).getDrawable());
        }
    }

    @Test
    public void guideYesOpensTheWifiDeviceSearch() {
        // The guide gets the same type extra the picker would hand on.
        Activity guide = Robolectric.buildActivity(AddDeviceGuideActivity02.class, pickedWifiDevice(AddDeviceGuideActivity02.class)).setup().get();
        guide.findViewById(R.id.yes_btn).performClick();
        idle();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(AddCommonDeviceActivity.class.getName(), next.getComponent().getClassName());
        // The chosen kind reaches the next screen inside the intent and is still WIRELESS.
        assertEquals(DeviceType.WIRELESS, ((DeviceTypeInfo) next.getSerializableExtra(AddDeviceTypeActivity.INTENT_DEVICE_TYPE)).getType());
    }

    @Test
    public void comboDeviceGoesToTheWiredSearchOrTheWifiSearch() {
        Intent intent = pickedWifiDevice(SelectTypeAddDevice.class);
        ((DeviceTypeInfo) intent.getSerializableExtra(AddDeviceTypeActivity.INTENT_DEVICE_TYPE)).setNetworkInterfaceId(R.mipmap.picture_split_screen_1);
        Activity choice = Robolectric.buildActivity(SelectTypeAddDevice.class, intent).setup().get();
        // Each choice is selected and then confirmed with sureBtn; one screen instance serves both
        // paths.
        choice.findViewById(R.id.wired_btn).performClick();
        idle();
        choice.findViewById(R.id.sureBtn).performClick();
        idle();
        assertEquals(SearchWiredDeviceActivity.class.getName(), shadowOf(choice).getNextStartedActivity().getComponent().getClassName());
        // Switching to Wi-Fi after the wired start shows that the screen keeps taking new choices.
        choice.findViewById(R.id.wifi_btn).performClick();
        idle();
        choice.findViewById(R.id.sureBtn).performClick();
        idle();
        assertEquals(AddCommonDeviceActivity.class.getName(), shadowOf(choice).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guideNoLeadsToResetPageWhichHandsTheTypeOn() {
        Activity guide = Robolectric.buildActivity(AddDeviceGuideActivity02.class, pickedWifiDevice(AddDeviceGuideActivity02.class)).setup().get();
        guide.findViewById(R.id.no_btn).performClick();
        idle();

        Intent reset = shadowOf(guide).getNextStartedActivity();
        // The reset page is built from the guide's started intent, so the test also covers what
        // the guide hands on.
        Activity resetPage = Robolectric.buildActivity(AddDeviceResetActivity02.class, reset).setup().get();
        resetPage.findViewById(R.id.ok_btn).performClick();
        idle();
        Intent next = shadowOf(resetPage).getNextStartedActivity();
        assertEquals(AddCommonDeviceActivity.class.getName(), next.getComponent().getClassName());
        // The type extra survives the guide, the reset page and the start of the Wi-Fi search.
        assertNotNull(next.getSerializableExtra(AddDeviceTypeActivity.INTENT_DEVICE_TYPE));
    }

    /** The Wi-Fi device kind as the picker hands it on, with guide and reset pictures. */
    private static Intent pickedWifiDevice(Class<?> screen) {
        DeviceTypeInfo type = new DeviceTypeInfo(DeviceType.WIRELESS, R.string.addDevice, R.mipmap.icon_add_wifi_3,
                Collections.singletonList(R.mipmap.icon_add_wifi_1), null, R.mipmap.icon_add_wifi_2, null);
        // AddCommonDeviceActivity is where the guide's yes and the reset page's ok lead in the
        // tests above.
        type.setTargetClass(AddCommonDeviceActivity.class);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(AddDeviceTypeActivity.INTENT_DEVICE_TYPE, type);
    }

    private static String text(Object view) {
        // Takes Object so that findViewById results can be passed in without a cast at each call.
        return ((TextView) view).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
