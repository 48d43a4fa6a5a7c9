/*
 * Exercises the home screen and the screens it opens under Robolectric, against a CloudServer
 * started before each test and stopped after it. signIn gives the camera LAN search its own port,
 * points the HTTP client at the server, logs in, and stores the token, user name and login time in
 * UserCache. The account then holds "Front door", "Shop NVR" and the group "Entrances". Tests
 * build MainActivity, let server replies land with waitForServer, lay lists out with row or
 * measure and layout, and read the rows back with names. Screens that are never built are
 * identified by lastRoute, from the started intent or from the Router log.
 */
package com.bravora.modulemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.jagles.StandInCamera;
import com.app.jagles.pojo.DeviceInfo;
import com.bradelor.moduleperson.activity.about.AboutActivity;
import com.bradelor.moduleperson.activity.setting.SettingActivity;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.modulemain.activity.MainActivity;
import com.bravora.modulemain.activity.display.SingleDisplayActivity;
import com.bravora.modulemain.activity.ipad.IpadSettingActivity;
import com.bravora.modulemain.activity.share.DeviceShareActivity;
import com.bravora.modulemain.base.BasePlayActivity;
import com.bravora.modulemain.base.BaseSettingActivity;
import com.bravora.modulemain.helper.APIDataHelper;
import com.bravora.modulemain.fragment.DeviceListFragment;
import com.dalvafen.ad.AdStandIn;
import com.dalvafen.cloudserver.CloudServer;
import com.dalvafen.device.activity.server.GroupChannelSelectActivity;
import com.dalvafen.device.activity.server.GroupNameInputActivity;
import com.dalvafen.device.activity.server.ipad.IpadGroupChannelSelectActivity;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.JAHttpManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.base.BaseInfo;
import com.dalvafen.http.pojo.user.LoginUserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.net.DatagramSocket;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Server for the current test only; signIn starts it and stop shuts it down.
     */
    private CloudServer mServer;

    @Before
    public void signIn() throws Exception {
        // the cameras' LAN search listens on a free port, not on one another run may hold
        try (DatagramSocket free = new DatagramSocket()) {
            // The socket is only borrowed for its port number: try-with-resources closes it right
            // after, which frees the port for the code under test to bind.
            System.setProperty("dalvafen.lan.search", "127.0.0.1:" + free.getLocalPort());
        }
        mServer = CloudServer.start();
        // Set before the login call so that the request goes to this run's server.
        System.setProperty(JAHttpManager.BASE_URL_PROPERTY, mServer.getBaseUrl());
        OpenAPIManager.getInstance().getUserController().login(CloudServer.ACCOUNT, CloudServer.PASSWORD,
                LoginUserInfo.class, new JAResultListener<Integer, LoginUserInfo>() {
                    @Override
                    public void onResultBack(Integer code, LoginUserInfo result, IOException e) {
                        // Later requests such as addToServer read the token from UserCache, and
                        // the person centre reads the name and the login time.
                        UserCache.getInstance().setAccessToken(result.getAccess_token());
                        UserCache.getInstance().setUserName(CloudServer.ACCOUNT);
                        UserCache.getInstance().setLastLoginTime(System.currentTimeMillis());
                    }
                });
        // Gives the login reply time to arrive and be handled, so the token is in UserCache before
        // any test body runs.
        waitForServer();
    }

    @After
    public void stop() {
        // Stopped after every test so that the next signIn starts a fresh server.
        mServer.stop();
    }

    private static void waitForServer() throws InterruptedException {
        // Fifteen rounds of 100 ms, about 1.5 seconds in all; each round runs whatever has been
        // posted to the main looper meanwhile, so replies handed to the main thread are processed.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children without a name view are skipped, and only attached children count, so the
            // list must have been laid out first.
            TextView name = list.getChildAt(i).findViewById(R.id.item_name_tv);
            if (name != null) names.append(name.getText()).append(';');
        }
        // Two device rows give "Front door;Shop NVR;".
        return names.toString();
    }

    /** The row at position once the whole list is laid out. */
    private static View row(RecyclerView list, int position) {
        // An exact layout 4000 pixels tall attaches more rows than the 800-pixel layouts
        // elsewhere; a position that is still not laid out has no view holder, and the call fails
        // here.
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks item of the device menu of the row at position; gives the dialog that it opened. */
    private static android.app.Dialog pickFromDeviceMenu(RecyclerView list, int position, int item) {
        // position here is a child index among the rows currently laid out.
        list.getChildAt(position).findViewById(R.id.item_more_fl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The menu is a popup window, not a dialog, so its content comes from the latest popup.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Whatever dialog the item opened, such as a confirm or a text input.
        return ShadowDialog.getLatestDialog();
    }

    /** Puts a device on the account as an add flow does, with its kind. */
    private static void addToServer(String eseeId, String nick, int channels, String kind) throws InterruptedException {
        // No listener is passed; the wait afterwards lets the request finish before the test goes
        // on.
        OpenAPIManager.getInstance().getDeviceController().addDevice(UserCache.getInstance().getAccessToken(), eseeId, nick,
                channels, kind, BaseInfo.class, null);
        waitForServer();
    }

    @Test
    public void homeListsTheAccountsDevicesInTheChosenLayout() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForServer();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals("Front door;Shop NVR;", names(list));
        // The first row has a thumbnail view and the second has none, so the two rows are built
        // differently.
        assertNotNull(list.getChildAt(0).findViewById(R.id.item_thumb_iv));
        assertEquals(null, list.getChildAt(1).findViewById(R.id.item_thumb_iv));

        activity.findViewById(R.id.common_title_home_fl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The title's home button opens a dialog, and its grid choice switches the layout manager.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_grid_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        // A new layout manager has no children until the list is laid out again.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The grid keeps the same devices in the same order.
        assertEquals("Front door;Shop NVR;", names(list));
    }

    @Test
    public void deviceMenuDeletesTheDeviceOnTheServer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForServer();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Row 1 is Shop NVR; the menu item opens a confirm dialog, and after confirming only Front
        // door is left.
        pickFromDeviceMenu(list, 1, R.id.smart_link_ll).findViewById(R.id.dialog_confirm_btn).performClick();
        waitForServer();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("Front door;", names(list));
    }

    @Test
    public void deviceMenuRenamesTheDeviceOnTheServer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForServer();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        android.app.Dialog dialog = pickFromDeviceMenu(list, 0, R.id.scan_ll);
        ((EditText) dialog.findViewById(R.id.dialog_content_edt)).setText("Back door");
        dialog.findViewById(R.id.dialog_confirm_btn).performClick();
        waitForServer();
        // Called only for its layout pass; the returned row is not needed.
        row(list, 0);
        assertEquals("Back door;Shop NVR;", names(list));
    }

    @Test
    public void unreachableDeviceOffersTheOfflineHelp() throws Exception {
        // Only 100000001 answers as a StandInCamera; Porch, 100000010, has no camera behind it, so
        // it is the one expected offline.
        StandInCamera.add(RuntimeEnvironment.getApplication(), "100000001", "admin", "", "V1").addChannel("IPC", "V1");
        addToServer("100000010", "Porch", 1, "COMMON");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForServer();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Front door's camera answers, so its offline overlay stays hidden.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.item_offline_fl).getVisibility());
        // Porch, added after the account's two devices, is at adapter position 2.
        View porch = row(list, 2);
        assertEquals(View.VISIBLE, porch.findViewById(R.id.item_offline_fl).getVisibility());
        porch.findViewById(R.id.item_offline_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Checked through lastRoute, which takes either a started intent or the Router log entry.
        assertEquals("com.bradelor.moduleperson.activity.help.OfflineHelpActivity", lastRoute(activity));
    }

    @Test
    public void gatewayShowsItsChannelsAndAChannelTapPlaysThatChannel() throws Exception {
        // Two channels, matching the channel count of 2 given to the server below.
        StandInCamera camera = StandInCamera.add(RuntimeEnvironment.getApplication(), "100000011", "admin", "", "V1")
                .addChannel("IPC", "V1").addChannel("IPC", "V1");
        addToServer("100000011", "Yard gateway", 2, "GATEWAY");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForServer();
        // Position 2 is the gateway row; its nested list holds one card per channel.
        RecyclerView channels = row(activity.<RecyclerView>findViewById(R.id.recycler_view), 2).findViewById(R.id.item_card_recycler_view);
        assertEquals(2, channels.getChildCount());
        // The card at index 1 is labelled with channel number 2, one more than its index.
        assertEquals(activity.getString(com.bravora.modulesrc.SrcStringManager.SRC_channel) + " 2",
                ((TextView) channels.getChildAt(1)).getText().toString());
        channels.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleDisplayActivity.class.getName(), started.getComponent().getClassName());
        // Building the started screen makes it connect and play; the wait lets the camera record
        // the command.
        Robolectric.buildActivity(SingleDisplayActivity.class, started).setup();
        waitForServer();
        // The only command names channel index 1, played in a single split.
        assertEquals(Arrays.asList("1 play split 1"), camera.getCommands());
    }

    @Test
    public void adRowShowsTheAdAndOpensItsLink() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForServer();
        // With no device added, position 2 holds the ad row.
        ImageView ad = row(activity.<RecyclerView>findViewById(R.id.recycler_view), 2).findViewById(R.id.item_ad_iv);
        // The cast and getBitmap fail unless the ad image was loaded into a bitmap.
        assertNotNull(((BitmapDrawable) ad.getDrawable()).getBitmap());
        ad.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The link is opened as a view intent with the ad's URI as its data.
        assertEquals(Uri.parse(AdStandIn.getLink()), started.getData());
    }

    /**
     * The xlarge qualifier makes the app take its pad layouts and routes.
     */
    @Test
    @Config(qualifiers = "xlarge")
    public void cardSettingsOnAPadOpenThePadSettingsWithItsCamera() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForServer();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Row 1 is Shop NVR; on a pad its fourth function button opens the pad settings screen.
        list.getChildAt(1).findViewById(R.id.item_function_4_fl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(IpadSettingActivity.class.getName(), started.getComponent().getClassName());
        // The settings screen receives the whole device, its camera list included, as a serialized
        // extra.
        DeviceInfo camera = (DeviceInfo) started.getSerializableExtra(BaseSettingActivity.BUNDLE_DEVICE_INFO);
        assertEquals("100000002", camera.getDeviceConnectKey());
        assertEquals(4, camera.getCameraList().size());
    }

    @Test
    public void groupTabOffersANewGroupAndRenamesAGroup() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = home.get();
        // Switches the home list to groups before the server replies are awaited.
        activity.findViewById(R.id.group_sw_tv).performClick();
        waitForServer();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Only Entrances has a name view; child 1 is a row without one, and tapping it opens
        // channel selection for a new group.
        assertEquals("Entrances;", names(list));
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GroupChannelSelectActivity.class.getName(), lastRoute(activity));

        // A long press on a group's background opens its name editor.
        list.getChildAt(0).findViewById(R.id.item_bg_ll).performLongClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        GroupNameInputActivity page = Robolectric.buildActivity(GroupNameInputActivity.class, edit).setup().get();
        ((EditText) page.findViewById(R.id.group_name_edt)).setText("Doors");
        page.findViewById(R.id.common_title_right_fl).performClick();
        waitForServer();
        // The editor finishes only after saving, which the wait above lets complete.
        assertTrue(page.isFinishing());
        // Pausing and resuming home, then waiting, brings the renamed group into its list.
        home.pause().resume();
        waitForServer();
        assertEquals("Doors;", names(list));
    }

    /**
     * On a pad the new-group row routes to the pad editor instead of the phone one.
     */
    @Test
    @Config(qualifiers = "xlarge")
    public void groupTabOnAPadOpensThePadGroupEditorForANewGroup() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.group_sw_tv).performClick();
        waitForServer();
        activity.<RecyclerView>findViewById(R.id.recycler_view).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(IpadGroupChannelSelectActivity.class.getName(), lastRoute(activity));
    }

    /** The screen a route key opened, or, while its module's table is not in the build, the key Router reports. */
    private static String lastRoute(MainActivity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        // When an activity was started, its class name is the answer; otherwise the route is read
        // from the log.
        if (started != null) return started.getComponent().getClassName();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Router");
        // The last Router entry is used; if there is none, get(-1) throws.
        String message = logs.get(logs.size() - 1).msg;
        // The route is the message's last space-separated word, so a message ending in "
        // pkg.Screen" yields "pkg.Screen".
        return message.substring(message.lastIndexOf(' ') + 1);
    }

    @Test
    public void plusMenuDropsTheOdmAddRowAndOpensTheScanScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A static flag that is read while the plus menu is built; the finally resets it so that
        // later tests in the same JVM do not inherit it.
        APIDataHelper.isItemODMAdd = true;
        try {
            activity.findViewById(R.id.common_title_right2_fl).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            APIDataHelper.isItemODMAdd = false;
        }
        // Read after the flag is reset, so the menu shows the rows chosen while it was being
        // built.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.GONE, menu.findViewById(R.id.add_device_ll).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.scan_ll).getVisibility());
        menu.findViewById(R.id.scan_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.dalvafen.device.activity.scan.CodeScanActivity", lastRoute(activity));
    }

    @Test
    public void storeTabLoadsTheStorePageAndTheTitleReloadsIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.store_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = activity.findViewById(R.id.main_fragment_store_webview);
        // The WebView shadow records the last URL it was given instead of loading it.
        assertEquals("http://localhost/store", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.common_title_store_fl).getVisibility());
        // The store title's refresh button reloads the page rather than loading a new URL; the
        // shadow counts one reload.
        activity.findViewById(R.id.common_title_refresh_fl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    @Test
    public void personCentreShowsTheSignedInUser() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_person_center_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Shows the name that signIn stored in UserCache.
        assertEquals(CloudServer.ACCOUNT, ((TextView) activity.findViewById(R.id.user_name_tv)).getText().toString());
        // Non-empty because signIn stored a login time.
        assertTrue(((TextView) activity.findViewById(R.id.user_last_date_tv)).getText().length() > 0);
    }

    @Test
    public void aboutShowsItsTitleFromThePersonCentresVersionRowAndFromTheSettings() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_person_center_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.item_version_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Taken now, because getNextStartedActivity hands out intents in start order and removes
        // each one, so the settings intent comes next.
        Intent fromVersion = shadowOf(activity).getNextStartedActivity();
        activity.findViewById(R.id.item_setting_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ((RecyclerView) settings.findViewById(R.id.setting_recyclerview)).getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The same About checks run on the intent from each path.
        for (Intent intent : new Intent[]{fromVersion, shadowOf(settings).getNextStartedActivity()}) {
            AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
            TextView title = about.findViewById(R.id.common_title_back_tv);
            assertEquals(activity.getString(R.string.person_setting_about), title.getText().toString());
            // isShown also requires every parent to be visible, not only the title view.
            assertTrue(title.isShown());
        }
    }

    @Test
    public void shareShowsTheServersCodeAsQrWithItsValidity() throws Exception {
        // Opens sharing for Front door, 100000001.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceShareActivity.class)
                .putExtra(DeviceListFragment.KEY_ESEE_ID, "100000001");
        ActivityController<DeviceShareActivity> controller = Robolectric.buildActivity(DeviceShareActivity.class, intent).setup();
        DeviceShareActivity activity = controller.get();
        activity.findViewById(R.id.share_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first shows the dialog; the wait then lets the server's share code arrive and
        // fill it in.
        waitForServer();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView qr = dialog.findViewById(R.id.dialog_qr_iv);
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
        String time = ((TextView) dialog.findViewById(R.id.dialog_time_tv)).getText().toString();
        // The time text must begin with the validity label; the text itself serves as the failure
        // message.
        assertTrue(time, time.startsWith(activity.getString(com.bravora.modulesrc.SrcStringManager.SRC_addDevice_share_vailidTime)));
        dialog.findViewById(R.id.dialog_share_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The share button starts a chooser, whose EXTRA_INTENT holds the send intent.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Destroying the screen must also dismiss its dialog.
        controller.destroy();
        assertFalse(dialog.isShowing());
    }
}
