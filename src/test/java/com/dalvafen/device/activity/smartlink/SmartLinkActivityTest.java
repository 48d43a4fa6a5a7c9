/*
 * Covers the smart-link Wi-Fi provisioning screens, using StandInCamera objects that record the
 * SSID and password they hear. The activities are driven through Robolectric with the main looper
 * advanced by hand, because the search and the timeouts run on posted delays. intent() builds the
 * extras that SmartLinkActivity reads, and useFreshSearchAddress points the LAN search at a new
 * local port before cameras are added. The tests check that the heard credentials match the chosen
 * network and that only the checked camera is added. They also check that a reused row index picks
 * the current network, and that a retry after timeout carries the packet settings forward.
 */
package com.dalvafen.device.activity.smartlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.jagles.StandInCamera;
import com.dalvafen.device.CloudTestBase;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.SelectWifiSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.DatagramSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SmartLinkActivityTest extends CloudTestBase {

    /**
     * Int extra keys shared by intent() and the retry check. Each key gets i + 1, so send_sleep is
     * 1 and small_package_count is 4; distinct values catch any key swapped with another.
     */
    private static final String[] SETTINGS = {"send_sleep", "package_sleep", "package_count", "small_package_count"};

    @Test
    public void camerasThatHeardTheWifiAnswerWithTheTokenAndTheCheckedOneIsAdded() throws Exception {
        useFreshSearchAddress();
        // cameras set up before these are already on a network
        StandInCamera.hearSmartLink("#&#&other".getBytes());
        StandInCamera camera = StandInCamera.add(RuntimeEnvironment.getApplication(), "100000005", "admin", "", "V1")
                .addChannel("IPC", "V1");
        StandInCamera.add(RuntimeEnvironment.getApplication(), "100000006", "admin", "", "V1").addChannel("IPC", "V1");

        SmartLinkActivity activity = Robolectric.buildActivity(SmartLinkActivity.class, intent()).setup().get();
        // confirm shows once a camera answered; the search starts a second after the screen
        View confirm = activity.findViewById(R.id.common_title_right_fl);
        assertEquals(View.GONE, confirm.getVisibility());
        // Two seconds of looper time pass the one-second start delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView found = activity.findViewById(R.id.distribution_networking_time_tv);
        // Each poll advances the looper by 200 ms so delayed tasks keep running. Non-digits are
        // stripped from the label, so "2 found" becomes "2". An empty result is skipped, because
        // parseInt("") would throw.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            String count = found.getText().toString().replaceAll("\\D", "");
            return !count.isEmpty() && Integer.parseInt(count) >= 2;
        });
        // The heard credentials are the ones put into the intent by intent().
        assertEquals("HomeNet", camera.getWifiSsid());
        assertEquals("secret", camera.getWifiPassword());
        confirm.performClick();
        idle();

        // the confirmed list: the second camera is checked and added with its name
        SmartLinkDeviceActivity list = Robolectric.buildActivity(SmartLinkDeviceActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.device_list_rv);
        String listed = "";
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row's ID is joined with ";", so contains("100000005;") cannot match a longer ID
            // that merely begins with those digits.
            String eseeId = ((TextView) rows.getChildAt(i).findViewById(R.id.content_tv)).getText().toString();
            listed += eseeId + ";";
            // Only the row for 100000006 is clicked. The checks below show that the unchecked
            // 100000005 is not added.
            if (eseeId.equals("100000006")) {
                rows.getChildAt(i).findViewById(R.id.layout_ll).performClick();
                idle();
            }
        }
        assertTrue(listed, listed.contains("100000005;") && listed.contains("100000006;"));
        list.findViewById(R.id.common_title_right_fl).performClick();
        waitFor(list::isFinishing);
        assertEquals("100000006", deviceOnServer("100000006").getNickname());
        assertNull(deviceOnServer("100000005"));
    }

    @Test
    public void wifiPickedFromTheListIsTheOneTheCameraHears() throws Exception {
        useFreshSearchAddress();
        StandInCamera.hearSmartLink("#&#&other".getBytes());
        Context context = RuntimeEnvironment.getApplication();
        StandInCamera camera = StandInCamera.add(context, "100000004", "admin", "", "V1").addChannel("IPC", "V1");
        // The phone is on HomeNet while the scan lists only Office. The camera hearing Office
        // therefore shows that the picked network overrides the connected one.
        connectWifi("HomeNet");
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setScanResults(Collections.singletonList(network("Office")));

        WifiInfoSettingActivity settings = Robolectric.buildActivity(WifiInfoSettingActivity.class).setup().get();
        settings.findViewById(R.id.wifi_info_ssid_et).performClick();
        Intent pick = shadowOf(settings).getNextStartedActivity();
        SelectWifiSetActivity list = Robolectric.buildActivity(SelectWifiSetActivity.class, pick).setup().get();
        // The scan-results broadcast makes the open list read the shadow's results, so row 0 is
        // then Office.
        context.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle();
        ((RecyclerView) list.findViewById(R.id.wifi_list_rv)).getChildAt(0).findViewById(R.id.item_rl).performClick();
        idle();
        ((EditText) list.findViewById(R.id.wifi_password_edt)).setText("office-pw");
        list.findViewById(R.id.ok_btn).performClick();
        // The picker's result code and intent are delivered to the settings screen through its
        // shadow.
        shadowOf(settings).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        ((EditText) settings.findViewById(R.id.package_count_et)).setText("1");
        ((EditText) settings.findViewById(R.id.small_package_count_et)).setText("1");
        settings.findViewById(R.id.start_link_btn).performClick();
        idle();

        // The activity is kept as a controller so that it can be paused, stopped and destroyed
        // once the camera has heard a network.
        ActivityController<SmartLinkActivity> link = Robolectric.buildActivity(SmartLinkActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup();
        waitFor(() -> camera.getWifiSsid() != null);
        link.pause().stop().destroy();
        assertEquals("Office", camera.getWifiSsid());
        assertEquals("office-pw", camera.getWifiPassword());
    }

    @Test
    public void networkAtThePickedRowAfterANewScanCanBePicked() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowWifiManager wifi = shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE));
        wifi.setScanResults(Collections.singletonList(network("Office")));
        SelectWifiSetActivity list = Robolectric.buildActivity(SelectWifiSetActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.wifi_list_rv);
        context.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle();
        rows.getChildAt(0).findViewById(R.id.item_rl).performClick();
        idle();

        // the next scan lists another network first
        wifi.setScanResults(Arrays.asList(network("Garden"), network("Office")));
        context.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle();
        // Row 0 now holds Garden. The result must name the network shown at the clicked row, not
        // the one chosen before the rescan.
        rows.getChildAt(0).findViewById(R.id.item_rl).performClick();
        idle();
        list.findViewById(R.id.ok_btn).performClick();
        assertEquals("Garden", shadowOf(list).getResultIntent().getStringExtra(SelectWifiSetActivity.INTENT_WIFI_SSID));
    }

    @Test
    public void retryAfterTimeoutKeepsThePacketSettings() throws Exception {
        useFreshSearchAddress();
        SmartLinkActivity activity = Robolectric.buildActivity(SmartLinkActivity.class, intent()).setup().get();
        // Over 320 seconds of looper time no camera answers, and the failure page is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(320));
        Intent failed = shadowOf(activity).getNextStartedActivity();
        assertEquals(SmartLinkConnectFailedActivity.class.getName(), failed.getComponent().getClassName());

        connectWifi("HomeNet");
        SmartLinkConnectFailedActivity page = Robolectric.buildActivity(SmartLinkConnectFailedActivity.class, failed).setup().get();
        // Pressing retry on the failure page must start SmartLinkActivity again.
        page.findViewById(R.id.common_title_right_tv).performClick();
        idle();
        Intent retry = shadowOf(page).getNextStartedActivity();
        assertEquals(SmartLinkActivity.class.getName(), retry.getComponent().getClassName());
        for (int i = 0; i < SETTINGS.length; i++) {
            // The setting name is the assertion message. Each value must still equal i + 1, as
            // intent() put it.
            assertEquals(SETTINGS[i], i + 1, retry.getIntExtra(SETTINGS[i], 0));
        }
    }

    /**
     * Extras for SmartLinkActivity: SSID "HomeNet", password "secret", and the four settings from
     * SETTINGS.
     */
    private static Intent intent() {
        Bundle bundle = new Bundle();
        bundle.putString("wifi_ssid", "HomeNet");
        bundle.putString("wifi_password", "secret");
        for (int i = 0; i < SETTINGS.length; i++) {
            bundle.putInt(SETTINGS[i], i + 1);
        }
        return new Intent(RuntimeEnvironment.getApplication(), SmartLinkActivity.class).putExtras(bundle);
    }

    /** The LAN search goes to an address that only cameras added from now on answer. */
    private static void useFreshSearchAddress() throws Exception {
        // Binding a socket without a port gets a free port from the system. The socket is closed
        // at once, and its port number goes into the dalvafen.lan.search property.
        try (DatagramSocket free = new DatagramSocket()) {
            System.setProperty("dalvafen.lan.search", "127.0.0.1:" + free.getLocalPort());
        }
    }

    /**
     * Only SSID is set; every other field keeps the ScanResult default.
     */
    private static ScanResult network(String ssid) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        return result;
    }

    /**
     * Through the connectivity and Wi-Fi shadows, makes the active network a connected Wi-Fi
     * network and reports ssid as the connection's SSID.
     */
    private static void connectWifi(String ssid) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID(ssid);
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifiInfo);
    }
}
