/*
 * Unit-tests how DeviceScanRecyclerAdapter binds rows, using a bare Activity and no server. Three
 * kinds of item are added: LanDeviceInfo, BluetoothDevice and Wi-Fi ScanResult. Each position is
 * bound to a fresh holder to read what that row shows. The first test fixes the row order and the
 * displayed IDs, which drop the "IPC" prefix of the names; the second checks the icon in check
 * mode.
 */
package com.dalvafen.device.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.net.wifi.ScanResult;
import android.view.View;
import android.widget.FrameLayout;

import com.dalvafen.device.pojo.LanDeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DeviceScanRecyclerAdapterTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final DeviceScanRecyclerAdapter adapter = new DeviceScanRecyclerAdapter(activity);

    /**
     * Creates a holder of view type 0 under a throwaway FrameLayout parent and binds the given
     * position, so each call reads one row on its own.
     */
    private DeviceScanRecyclerAdapter.DeviceItemHolder bind(int position) {
        DeviceScanRecyclerAdapter.DeviceItemHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static ScanResult wifi(String ssid) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.level = -50;
        return result;
    }

    @Test
    public void mixedListShowsLanThenBluetoothThenWifiRows() {
        adapter.addData(new LanDeviceInfo(null, "IPC700000001", 1, 0, null, null, 0));
        adapter.addData(new LanDeviceInfo(null, "IPC700000002", 1, 0, null, null, 0));
        BluetoothDevice bt = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(bt).setName("IPC700000003");
        adapter.addData(bt);
        // setData with the Wi-Fi list does not drop the LAN and Bluetooth items added before it;
        // the five expected rows depend on that.
        adapter.setData(Arrays.asList(wifi("IPC700000004"), wifi("IPC700000005")));

        String[] shown = new String[adapter.getItemCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = bind(i).contentTv.getText().toString();
        }
        // The names lose their prefix, so "IPC700000003" shows as "700000003". The rows come in
        // the order LAN, Bluetooth, then Wi-Fi.
        assertEquals(Arrays.asList("700000001", "700000002", "700000003", "700000004", "700000005"), Arrays.asList(shown));
    }

    @Test
    public void checkModeShowsTheCheckIconOfAWirelessDevice() {
        adapter.setCheckEnabled(true);
        // The LAN item is marked checked before it is added. With check mode on, its row must show
        // the icon view.
        LanDeviceInfo info = new LanDeviceInfo(null, "IPC700000001", 1, 0, null, null, 0);
        info.setChecked(true);
        adapter.addData(info);

        assertEquals(View.VISIBLE, bind(0).iconIv.getVisibility());
    }
}
