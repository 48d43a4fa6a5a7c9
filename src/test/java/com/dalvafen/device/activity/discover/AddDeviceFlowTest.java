/*
 * Drives the device-adding screens end to end in Robolectric, against the signed-in CloudServer
 * from CloudTestBase and StandInCamera devices. It covers LAN search and batch add, channel
 * picking, failure and retry, forced and user-entered device passwords, hotspot Wi-Fi setup, the
 * gateway, tablet NVR and integration searches, and Bluetooth setup. setUp points the LAN search
 * at a free local UDP port and registers cameras 100000001 and 100000003. Every screen starts
 * through start, which records its controller so tearDown can destroy it and then reset the static
 * password setup type. Outcomes are read from shadow started intents, shown dialogs and the
 * server's device list.
 */
package com.dalvafen.device.activity.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.jagles.StandInCamera;
import com.bravora.modulesrc.SrcStringManager;
import com.dalvafen.device.CloudTestBase;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.common.AddDeviceFailedActivity;
import com.dalvafen.device.activity.common.ChannelNumSelectActivity;
import com.dalvafen.device.activity.connect.ConnectBluetoothActivity;
import com.dalvafen.device.activity.connect.ConnectDeviceActivity;
import com.dalvafen.device.activity.server.AddDeviceSuccessActivity;
import com.dalvafen.device.activity.server.AddLanDevicesActivity;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.dev.PasswordSetupType;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.http.pojo.device.DeviceInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.DatagramSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class AddDeviceFlowTest extends CloudTestBase {

    /**
     * Each controller built by start, kept so tearDown can take every screen through pause, stop
     * and destroy.
     */
    private final List<ActivityController<?>> mStarted = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The OS assigns a port to this socket, which try-with-resources closes again, so the
        // property names a port that was free a moment ago.
        try (DatagramSocket free = new DatagramSocket()) {
            // Set before any search screen starts, so the search uses this loopback address.
            System.setProperty("dalvafen.lan.search", "127.0.0.1:" + free.getLocalPort());
        }
        // 100000001 is the ID the account already holds; 100000003 is one it does not, so searches
        // see one known camera and one new one.
        StandInCamera.add(RuntimeEnvironment.getApplication(), "100000001", "admin", "", "V1").addChannel("IPC", "V1");
        StandInCamera.add(RuntimeEnvironment.getApplication(), "100000003", "admin", "", "V1").addChannel("IPC", "V1");
    }

    @After
    public void tearDown() {
        // destroyed screens stop their searches, timers and steps
        for (ActivityController<?> controller : mStarted) {
            controller.pause().stop().destroy();
        }
        // runs what the screens posted, such as the re-enabling of debounced clicks
        idle();
        // passwordSetupType is static and some tests set it, so it goes back to NONE for the next
        // test.
        DeviceSetupInfo.passwordSetupType = PasswordSetupType.NONE;
    }

    @Test
    public void searchListsStandInCamerasAndOnlyNewOnesCanBeChecked() throws Exception {
        AddLanDeviceActivity activity = start(AddLanDeviceActivity.class, null);
        final RecyclerView list = activity.findViewById(R.id.scan_rv);
        // Waits for both cameras and for every item to be laid out as a child, so each row can be
        // clicked by child index.
        waitFor(() -> list.getAdapter().getItemCount() >= 2 && list.getChildCount() == list.getAdapter().getItemCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row is clicked; only a row for a camera the account lacks becomes checked.
            list.getChildAt(i).findViewById(R.id.item_rl).performClick();
            idle();
        }
        // The title's right text confirms the selection and starts the batch screen.
        activity.findViewById(R.id.common_title_right_tv).performClick();
        idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddLanDevicesActivity.class.getName(), next.getComponent().getClassName());
        // Unchecked cast of the serialized extra to the list the batch screen receives.
        List<DeviceSetupInfo> devices = (List<DeviceSetupInfo>) next.getSerializableExtra("intent_devices_info");
        List<String> checked = new ArrayList<>();
        for (DeviceSetupInfo device : devices) {
            checked.add(device.getEseeId());
        }
        // the account already has 100000001: its row stays unchecked
        assertTrue(checked.contains("100000003"));
        assertFalse(checked.contains("100000001"));
    }

    @Test
    public void batchAddReachesSuccessPageWhoseNameReachesServer() throws Exception {
        AddLanDevicesActivity activity = startBatch("100000003");
        Intent success = waitForStarted(activity);
        assertEquals(AddDeviceSuccessActivity.class.getName(), success.getComponent().getClassName());
        // Before any rename the server's nickname is the device ID itself.
        assertEquals("100000003", nickOnServer("100000003"));

        Activity page = start(AddDeviceSuccessActivity.class, success);
        ((EditText) page.findViewById(R.id.nick_edt)).setText("Garage");
        page.findViewById(R.id.ok_btn).performClick();
        idle();
        // The page finishes once its save is done, so waiting on isFinishing orders the server
        // check after it.
        waitFor(page::isFinishing);
        assertEquals("Garage", nickOnServer("100000003"));
    }

    @Test
    public void channelPickedForBatchDeviceReplacesItsChannelAndDropsPanorama() throws Exception {
        DeviceSetupInfo info = new DeviceSetupInfo();
        info.setEseeId("100000003");
        ArrayList<DeviceSetupInfo> devices = new ArrayList<>();
        devices.add(info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddLanDevicesActivity.class);
        intent.putExtra("intent_devices_info", devices);
        AddLanDevicesActivity activity = start(AddLanDevicesActivity.class, intent);
        idle();
        RecyclerView form = (RecyclerView) ((RecyclerView) activity.findViewById(R.id.device_rv)).getChildAt(0).findViewById(R.id.item_rv);
        // Five form rows before the pick; row 3 is the channel row.
        assertEquals(5, form.getChildCount());
        form.getChildAt(3).findViewById(R.id.item_rl).performClick();
        idle();

        Intent pick = shadowOf(activity).getNextStartedActivity();
        // The picker opens with the current channel count, "1".
        assertEquals("1", pick.getStringExtra(ChannelNumSelectActivity.INTENT_CHANNEL));
        Activity picker = start(ChannelNumSelectActivity.class, pick);
        ((RecyclerView) picker.findViewById(R.id.channel_rv)).getChildAt(1).findViewById(R.id.item_rl).performClick();
        idle();
        // Robolectric does not pass results between separately built activities, so the picker's
        // result is handed to the batch screen by hand.
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();

        form = (RecyclerView) ((RecyclerView) activity.findViewById(R.id.device_rv)).getChildAt(0).findViewById(R.id.item_rv);
        // One row fewer after the pick: the panorama row is gone and the channel row stays at
        // index 3.
        assertEquals(4, form.getChildCount());
        assertEquals("4", ((TextView) form.getChildAt(3).findViewById(R.id.content_tv)).getText().toString());
    }

    @Test
    public void failedStepOpensFailurePageAndRetryRepeatsIt() throws Exception {
        // 100000009 has no StandInCamera yet, so its connect step cannot succeed.
        AddLanDevicesActivity activity = startBatch("100000009");
        // Moves the main looper's clock 11 s on, so the step's timeout fires and the failure page
        // is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Intent failed = waitForStarted(activity);
        assertEquals(AddDeviceFailedActivity.class.getName(), failed.getComponent().getClassName());

        Activity page = start(AddDeviceFailedActivity.class, failed);
        assertEquals(page.getString(SrcStringManager.SRC_addDevice_connectionFail_timeOut),
                ((TextView) page.findViewById(R.id.prompt_tv)).getText().toString());
        page.findViewById(R.id.retry_btn).performClick();
        idle();
        // Retry finishes the failure page with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        // the camera is reachable now: the retried connect succeeds and the chain goes on
        StandInCamera.add(RuntimeEnvironment.getApplication(), "100000009", "admin", "", "V1").addChannel("IPC", "V1");
        // Hands the retry result back to the batch screen, which runs the failed step again.
        shadowOf(activity).receiveResult(failed, Activity.RESULT_OK, null);
        Intent success = waitForStarted(activity);
        assertEquals(AddDeviceSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("100000009", nickOnServer("100000009"));
    }

    @Test
    public void forcedPasswordTapConfiguresDeviceOnConnectPage() throws Exception {
        // With FORCE, tapping a found device goes straight to the connect page instead of checking
        // it for a batch.
        DeviceSetupInfo.passwordSetupType = PasswordSetupType.FORCE;
        AddLanDeviceActivity activity = start(AddLanDeviceActivity.class, null);
        final RecyclerView list = activity.findViewById(R.id.scan_rv);
        waitFor(() -> list.getAdapter().getItemCount() >= 2 && list.getChildCount() == list.getAdapter().getItemCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows are matched by the ID they show, because search order is not fixed.
            if ("100000003".equals(((TextView) row.findViewById(R.id.content_tv)).getText().toString())) {
                row.findViewById(R.id.item_rl).performClick();
                idle();
            }
        }
        Intent connect = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConnectDeviceActivity.class.getName(), connect.getComponent().getClassName());

        Activity page = start(ConnectDeviceActivity.class, connect);
        assertEquals(AddDeviceSuccessActivity.class.getName(), runSetup(page).getComponent().getClassName());
        assertEquals("100000003", nickOnServer("100000003"));
    }

    @Test
    public void hotspotDeviceGetsUserPasswordJoinsUserWifiAndIsAdded() throws Exception {
        // USER_INPUT makes the connect page ask the user for the device password.
        DeviceSetupInfo.passwordSetupType = PasswordSetupType.USER_INPUT;
        Application app = RuntimeEnvironment.getApplication();
        StandInCamera camera = StandInCamera.add(app, "100000007", "admin", "", "V1").addChannel("IPC", "V1");
        WifiManager wifiManager = onHomeWifi(app);
        // The hotspot's name is IPC followed by the device ID.
        ScanResult hotspot = new ScanResult();
        hotspot.SSID = "IPC100000007";
        shadowOf(wifiManager).setScanResults(Collections.singletonList(hotspot));

        AddCommonDeviceActivity activity = start(AddCommonDeviceActivity.class, null);
        // The scan-results broadcast makes the screen read the shadow scan list and show the
        // hotspot.
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle();
        // "secret" is the home Wi-Fi password; the test checks that the camera ends up holding it.
        Dialog dialog = tapFirstWithWifiPassword(activity, "secret");
        Intent connect = shadowOf(activity).getNextStartedActivity();

        // the phone joins the hotspot when asked, and its own Wi-Fi again once the camera has it
        setPhoneWifi(wifiManager, "IPC100000007");
        Activity page = start(ConnectDeviceActivity.class, connect);
        // One-element array so the lambda can hand the started intent back.
        final Intent[] next = new Intent[1];
        waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            // Only a dialog newer than the Wi-Fi password one is answered.
            if (latest != dialog && latest.isShowing()) {
                // the device password the user chooses: too short first, then accepted
                EditText password = latest.findViewById(R.id.dialog_content_edt);
                // An empty field means a new prompt and gets "abc"; a prompt still holding "abc"
                // (length 3) gets "abc12345".
                password.setText(password.getText().length() == 0 ? "abc" : "abc12345");
                latest.findViewById(R.id.dialog_confirm_btn).performClick();
            }
            // Once the camera holds an SSID it has taken the Wi-Fi settings, so the phone is moved
            // back to its home network.
            if (camera.getWifiSsid() != null) {
                setPhoneWifi(wifiManager, "HomeWifi");
            }
            // Advances the looper clock 500 ms per poll so the page's timed steps can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return (next[0] = shadowOf(page).getNextStartedActivity()) != null;
        });
        assertEquals(AddDeviceSuccessActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("secret", camera.getWifiPassword());
        assertEquals("100000007", nickOnServer("100000007"));
        // The password chosen in the dialog now opens the camera.
        assertNotNull(StandInCamera.connect("100000007", "admin", "abc12345"));
    }

    @Test
    public void gatewaySearchListsOnlyGatewaysAndTapAddsIt() throws Exception {
        StandInCamera.add(RuntimeEnvironment.getApplication(), "100000005", "admin", "", "V1")
                .addChannel("IPC", "V1").setDeviceType("GATEWAY");
        // addFoundDevice returns the class the tap started.
        assertEquals(ConnectDeviceActivity.class.getName(), addFoundDevice(AddGatewayDeviceActivity.class, "100000005"));
        // the server keeps the kind, by which the home list shows a gateway's card
        assertEquals(DeviceSetupType.GATEWAY.name(), deviceOnServer("100000005").getDevice_type());
    }

    @Test
    public void tableNvrSearchListsOnlyTabletNvrsAndTapAddsIt() throws Exception {
        StandInCamera.add(RuntimeEnvironment.getApplication(), "100000005", "admin", "", "V1")
                .addChannel("IPC", "V1").setDeviceType("GATEWAY");
        StandInCamera.add(RuntimeEnvironment.getApplication(), "100000008", "admin", "", "V1")
                .addChannel("IPC", "V1").addChannel("IPC", "V1").setDeviceType("TABLET_NVR");
        assertEquals(ConnectDeviceActivity.class.getName(), addFoundDevice(AddTableNVRDeviceActivity.class, "100000008"));
    }

    @Test
    public void integrationSearchListsGatewaysAndTapAddsThem() throws Exception {
        StandInCamera.add(RuntimeEnvironment.getApplication(), "100000005", "admin", "", "V1")
                .addChannel("IPC", "V1").setDeviceType("GATEWAY");
        AddIntegrationDeviceActivity activity = start(AddIntegrationDeviceActivity.class, null);
        final RecyclerView list = activity.findViewById(R.id.scan_rv);
        waitFor(() -> {
            // Each poll advances the clock 100 ms so the search's timed work runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getChildCount() > 0;
        });
        // The short wait and idle let late search answers arrive, so the check below sees every
        // row.
        Thread.sleep(300);
        idle();
        // plain cameras are not listed here
        View gateway = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            String eseeId = ((TextView) list.getChildAt(i).findViewById(R.id.content_tv)).getText().toString();
            // 100000003 is a plain camera, so it must not appear in this list.
            assertFalse(eseeId.equals("100000003"));
            if (eseeId.equals("100000005")) {
                gateway = list.getChildAt(i);
            }
        }
        gateway.findViewById(R.id.item_rl).performClick();
        idle();
        Intent connect = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConnectDeviceActivity.class.getName(), connect.getComponent().getClassName());
        // The setup info carries the GATEWAY kind, which the server keeps as device_type.
        assertEquals(DeviceSetupType.GATEWAY, ((DeviceSetupInfo) connect.getSerializableExtra("INTENT_SETUP_INFO")).getType());
        Activity page = start(ConnectDeviceActivity.class, connect);
        assertEquals(AddDeviceSuccessActivity.class.getName(), runSetup(page).getComponent().getClassName());
        assertEquals("100000005", nickOnServer("100000005"));
    }

    @Test
    public void gatewayThatRefusesTheDefaultLoginAsksForItsPasswordAndIsAdded() throws Exception {
        // This gateway's password is "secret", so logging in with the empty one fails.
        StandInCamera.add(RuntimeEnvironment.getApplication(), "100000005", "admin", "secret", "V1")
                .addChannel("IPC", "V1").setDeviceType("GATEWAY");
        AddGatewayDeviceActivity activity = start(AddGatewayDeviceActivity.class, null);
        final RecyclerView list = activity.findViewById(R.id.scan_rv);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.item_rl).performClick();
        idle();
        Activity page = start(ConnectDeviceActivity.class, shadowOf(activity).getNextStartedActivity());

        // the camera refuses the empty password: the page asks for the device's one
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // While it waits, no page may start, so setup cannot pass with the empty password.
            assertEquals(null, shadowOf(page).peekNextStartedActivity());
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing();
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_content_edt)).setText("secret");
        dialog.findViewById(R.id.dialog_confirm_btn).performClick();
        // After "secret" is confirmed, the setup runs on and reaches the success page.
        assertEquals(AddDeviceSuccessActivity.class.getName(), runSetup(page).getComponent().getClassName());
        assertEquals("100000005", nickOnServer("100000005"));
    }

    /** Waits for the screen's search to list just eseeId, taps it and runs the setup it opens. */
    private String addFoundDevice(Class<? extends AddGatewayDeviceActivity> screen, String eseeId) throws Exception {
        // screen is AddGatewayDeviceActivity or a subclass of it, so both the gateway and NVR
        // searches share this path.
        AddGatewayDeviceActivity activity = start(screen, null);
        final RecyclerView list = activity.findViewById(R.id.scan_rv);
        waitFor(() -> list.getChildCount() > 0);
        // Waits for late answers before asserting that only one device is listed.
        Thread.sleep(300);
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(eseeId, ((TextView) list.getChildAt(0).findViewById(R.id.content_tv)).getText().toString());
        list.getChildAt(0).findViewById(R.id.item_rl).performClick();
        idle();
        Intent connect = shadowOf(activity).getNextStartedActivity();
        Activity page = start(ConnectDeviceActivity.class, connect);
        assertEquals(AddDeviceSuccessActivity.class.getName(), runSetup(page).getComponent().getClassName());
        assertEquals(eseeId, nickOnServer(eseeId));
        // Returns the class the tap started, for the caller's own assertion.
        return connect.getComponent().getClassName();
    }

    @Test
    public void bluetoothDeviceGetsUserWifiOverItsSocketAndIsAdded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInCamera camera = StandInCamera.add(app, "100000006", "admin", "", "V1").addChannel("IPC", "V1");
        onHomeWifi(app);
        // The shadow adapter gives a device for this address, and the name set next is what the
        // screen lists.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("IPC100000006");

        AddBluetoothDeviceActivity activity = start(AddBluetoothDeviceActivity.class, null);
        // The ACTION_FOUND broadcast makes the screen list the device.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        idle();
        tapFirstWithWifiPassword(activity, "secret");
        Intent connect = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConnectBluetoothActivity.class.getName(), connect.getComponent().getClassName());

        // the camera answers the line that the app writes on the platform's socket
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.randomUUID());
        // The peer reads one line the app writes, asks StandInCamera for the camera's answer and
        // writes it back with a newline.
        Thread peer = new Thread(() -> {
            try {
                // readLine blocks until the app writes a full line, so the thread waits for the
                // page.
                String line = new BufferedReader(new InputStreamReader(shadowOf(socket).getOutputStreamSink())).readLine();
                shadowOf(socket).getInputStreamFeeder().write((StandInCamera.hearBluetooth("100000006", line) + "\n").getBytes());
                shadowOf(socket).getInputStreamFeeder().flush();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Started before the page, so it is already waiting when the page writes.
        peer.start();
        Activity page = start(ConnectBluetoothActivity.class, connect);
        assertEquals(AddDeviceSuccessActivity.class.getName(), runSetup(page).getComponent().getClassName());
        // The camera got the phone's SSID and the password typed in the dialog.
        assertEquals("HomeWifi", camera.getWifiSsid());
        assertEquals("secret", camera.getWifiPassword());
        assertEquals("100000006", nickOnServer("100000006"));
    }

    @Test
    public void bluetoothDeviceFoundAfterAListedOneLostItsNameIsListedToo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothDevice first = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(first).setName("IPC100000006");
        BluetoothDevice second = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
        shadowOf(second).setName("IPC100000007");

        AddBluetoothDeviceActivity activity = start(AddBluetoothDeviceActivity.class, null);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, first));
        idle();
        // the platform no longer gives the listed device's name, as when Bluetooth goes off and on
        shadowOf(first).setName(null);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, second));
        idle();
        // Both devices are listed even though the first one's name is now null.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.scan_rv)).getAdapter().getItemCount());
    }

    private static WifiManager onHomeWifi(Application app) {
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the active network a connected Wi-Fi network, so the screens treat the phone as on
        // Wi-Fi.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        setPhoneWifi(wifiManager, "HomeWifi");
        return wifiManager;
    }

    /** Taps the first found device and gives the password of the phone's Wi-Fi in the dialog that asks. */
    private static Dialog tapFirstWithWifiPassword(Activity activity, String password) {
        RecyclerView list = activity.findViewById(R.id.scan_rv);
        // Clicks child 0, so the list must already have a laid-out row.
        list.getChildAt(0).findViewById(R.id.item_rl).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_content_edt)).setText(password);
        dialog.findViewById(R.id.dialog_confirm_btn).performClick();
        idle();
        // The dialog is returned so a caller can tell later dialogs apart from it.
        return dialog;
    }

    /** Lets the setup page run its steps and gives the page it opens. */
    private static Intent runSetup(Activity page) throws Exception {
        final Intent[] next = new Intent[1];
        waitFor(() -> {
            // Each poll advances the clock 500 ms, so the page's timed steps move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return (next[0] = shadowOf(page).getNextStartedActivity()) != null;
        });
        return next[0];
    }

    private static void setPhoneWifi(WifiManager wifiManager, String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The SSID is set on the shadow WifiInfo, which becomes the phone's current connection.
        shadowOf(info).setSSID(ssid);
        shadowOf(wifiManager).setConnectionInfo(info);
    }

    private AddLanDevicesActivity startBatch(String eseeId) throws Exception {
        DeviceSetupInfo info = new DeviceSetupInfo();
        info.setEseeId(eseeId);
        ArrayList<DeviceSetupInfo> devices = new ArrayList<>();
        devices.add(info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddLanDevicesActivity.class);
        intent.putExtra("intent_devices_info", devices);
        AddLanDevicesActivity activity = start(AddLanDevicesActivity.class, intent);
        idle();
        // ok starts the batch steps for the single device.
        activity.findViewById(R.id.ok_btn).performClick();
        idle();
        return activity;
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup brings the screen to resumed; its controller is recorded for tearDown.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        mStarted.add(controller);
        return controller.get();
    }

    private static Intent waitForStarted(Activity activity) throws Exception {
        final Intent[] next = new Intent[1];
        // Assignment inside the condition keeps the intent that ended the wait.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private String nickOnServer(String eseeId) throws Exception {
        DeviceInfo device = deviceOnServer(eseeId);
        // Null when the device is not on the server, so assertions on the nickname fail there.
        return device == null ? null : device.getNickname();
    }
}
