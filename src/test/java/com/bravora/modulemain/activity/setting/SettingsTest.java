/*
 * Drives the device settings screens through Robolectric against a StandInCamera registered under
 * a fresh key for each test. It checks what the screens save under "IPCam" in the camera's remote
 * JSON and what they show. Each test starts a screen with the shared DeviceInfo in its intent,
 * presses views, and drains the main looper after each step so that posted work has run before the
 * next check. Screens started for a result are built from the caller's recorded intent and their
 * result is handed back, while screens started plainly are only checked for their class. The card
 * repair and format tests also wait in real time, sleeping and idling in turns.
 */
package com.bravora.modulemain.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.jagles.StandInCamera;
import com.app.jagles.pojo.CameraInfo;
import com.app.jagles.pojo.DeviceInfo;
import com.bravora.modulemain.R;
import com.bravora.modulemain.activity.display.NVRDisplayActivity;
import com.bravora.modulemain.activity.ipad.GatewayAdvancedSettingActivity;
import com.bravora.modulemain.activity.ipad.IpadGateWayChannelSettingActivity;
import com.bravora.modulemain.activity.ipad.IpadGateWaySettingActivity;
import com.bravora.modulemain.activity.ipad.IpadSettingActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Each test's camera has its own key: the screens of earlier tests still hear their camera's answers. */
    private static int sKeys;
    /**
     * Camera made anew in setUp for each test; ipCam() reads what the screens saved into it.
     */
    private StandInCamera mCamera;
    /**
     * Device handed to every screen under the "device_info" extra, built with the same key, user
     * and password as mCamera.
     */
    private DeviceInfo mDevice;

    @Before
    public void setUp() {
        // sKeys is static, so the pre-increment gives the first test "K1", the second "K2", and so
        // on through the run.
        String key = "K" + (++sKeys);
        // The fourth argument is what the settings list later shows as the firmware version. Two
        // channels are added here, so the channel tests start with two and deleting one leaves
        // one.
        mCamera = StandInCamera.add(RuntimeEnvironment.getApplication(), key, "admin", "pw", "V1.0")
                .addChannel("M1", "C1").addChannel("M2", "C2").setTFCard("ok", 30436, 15218);
        // The DeviceInfo lists two CameraInfo entries, as many as the camera has channels.
        mDevice = new DeviceInfo(key, "admin", "pw", Arrays.asList(new CameraInfo("a"), new CameraInfo("b")));
    }

    /**
     * Runs every task already queued on the main looper; tests call it after each action so that
     * posted UI work has happened before they look.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Launches the screen through create, start and resume, with the intent pointed at that class
     * and carrying mDevice; callers may put more extras in first, as the channel tests do with
     * "device_channel".
     */
    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)
                .putExtra("device_info", mDevice)).setup().get();
        idle();
        return activity;
    }

    /**
     * Parses the camera's remote JSON again on each call and returns its "IPCam" object, so each
     * call sees the latest saved values.
     */
    private JsonObject ipCam() {
        return new JsonParser().parse(mCamera.getRemoteJson()).getAsJsonObject().getAsJsonObject("IPCam");
    }

    /**
     * Returns the row of a RecyclerView whose title view shows exactly the given text, or fails
     * the test with an AssertionError naming that title.
     */
    private static View row(Activity activity, int list, String title) {
        RecyclerView view = activity.findViewById(list);
        // A RecyclerView only creates child views when it is laid out, so it is measured and laid
        // out at 1000 by 4000 pixels; rows below that height are never created and cannot be
        // found.
        view.measure(0, 0);
        view.layout(0, 0, 1000, 4000);
        for (int i = 0; i < view.getChildCount(); i++) {
            // Every child must hold an item_title_tv view, or getText() is called on null.
            TextView titleTv = view.getChildAt(i).findViewById(R.id.item_title_tv);
            if (titleTv.getText().toString().equals(title)) return view.getChildAt(i);
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Gives the content text beside a title, for example "V1.0" beside "Firmware version".
     */
    private static String content(Activity activity, int list, String title) {
        return ((TextView) row(activity, list, title).findViewById(R.id.item_content_tv)).getText().toString();
    }

    /**
     * Drains the looper after the click so that its effects, such as a started screen or a shown
     * dialog, can be checked.
     */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    /** Passes what the screen started to a new screen, and its result back. */
    private void answer(Activity caller, Class<? extends Activity> screen, Runnable onScreen) {
        // Takes the latest intent that the caller started for a result and fails if there is none,
        // so the click that opens the screen must come first.
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, started).setup();
        idle();
        // Kept in the static sScreen so that the Runnable, written as an anonymous class, can
        // reach the new screen.
        sScreen = controller.get();
        onScreen.run();
        idle();
        // Hands the new screen's result code and data to the caller's onActivityResult under the
        // original intent, as if the screen had finished.
        shadowOf(caller).receiveResult(started, shadowOf(sScreen).getResultCode(), shadowOf(sScreen).getResultIntent());
        idle();
    }

    /**
     * Screen most recently built by answer(); it stays set until the next answer() call replaces
     * it.
     */
    private static Activity sScreen;

    /** The screen that the caller started, which must be of this class. */
    private static <T extends Activity> T open(Activity caller, Class<T> screen) {
        // Unlike answer(), this reads the next screen started without a result, so each open()
        // uses up one started intent, in the order the clicks started them.
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        idle();
        return activity;
    }

    /** A gateway's screen opens its advanced settings and its first channel's as these classes. */
    private static void openGatewayScreens(Activity gateway, Class<? extends Activity> advanced, Class<? extends Activity> channel) {
        // Each row click must be followed by its own open(), because open() takes the next started
        // intent and the two screens are started one after the other.
        click(row(gateway, R.id.recycler_view, gateway.getString(R.string.main_setting_advanced)));
        open(gateway, advanced);
        click(row(gateway, R.id.recycler_view, gateway.getString(com.bravora.modulesrc.SrcStringManager.SRC_channel)));
        open(gateway, channel);
    }

    @Test
    public void settingsListShowsTheCameraAndSavesTimeZoneAndWorkMode() {
        // With setUp's camera, the storage row shows "Normal" and the firmware row shows the
        // version the camera was given.
        SingleSettingActivity settings = start(SingleSettingActivity.class, new Intent());
        assertEquals("V1.0", content(settings, R.id.recycler_view, "Firmware version"));
        assertEquals("Normal", content(settings, R.id.recycler_view, settings.getString(com.bravora.modulesrc.SrcStringManager.SRC_devSettings_deviceStorage)));

        // The time zone row starts TimeZoneActivity for a result, and the chosen zone comes back
        // through answer().
        click(row(settings, R.id.recycler_view, "Time zone"));
        answer(settings, TimeZoneActivity.class, new Runnable() {
            @Override
            public void run() {
                click(row(sScreen, R.id.main_setting_timezone_recycler_view, "America/New_York Eastern Time").findViewById(R.id.item_bg_ll));
            }
        });
        String mode = settings.getString(com.bravora.modulesrc.SrcStringManager.SRC_devicesetting_operate_mode);
        click(row(settings, R.id.recycler_view, mode));
        answer(settings, WorkModeActivity.class, new Runnable() {
            @Override
            public void run() {
                // Chooses low battery mode and leaves with Back; the WorkMode of 1 asserted below
                // comes from this choice.
                click(sScreen.findViewById(R.id.main_setting_work_mode_low_battery_rl));
                sScreen.onBackPressed();
            }
        });
        // The title bar's right button saves both choices to the camera.
        click(settings.findViewById(R.id.common_title_right2_fl));

        // The zone's row was titled "America/New_York Eastern Time", but only the zone id is
        // expected, both in the camera and in the row's content.
        assertEquals("America/New_York", ipCam().get("TimeZone").getAsString());
        assertEquals(1, ipCam().get("WorkMode").getAsInt());
        assertEquals("America/New_York", content(settings, R.id.recycler_view, "Time zone"));
    }

    @Test
    public void padSettingsTakeTheTimeZoneFromItsPage() {
        // On the pad screen the time zone list opens inside setting_page_fl of the same activity,
        // so no screen is started and no result is handed back.
        IpadSettingActivity settings = start(IpadSettingActivity.class, new Intent());
        click(row(settings, R.id.recycler_view, "Time zone"));
        View page = settings.findViewById(R.id.setting_page_fl);
        RecyclerView zones = page.findViewById(R.id.recycler_view);
        // Clicks each created row whose title starts with "Europe/Berlin"; if that row was not
        // created, nothing is clicked and the assertion below fails.
        for (int i = 0; i < zones.getChildCount(); i++) {
            if (((TextView) zones.getChildAt(i).findViewById(R.id.item_title_tv)).getText().toString().startsWith("Europe/Berlin")) {
                click(zones.getChildAt(i).findViewById(R.id.item_bg_ll));
            }
        }
        click(settings.findViewById(R.id.common_title_right2_fl));
        assertEquals("Europe/Berlin", ipCam().get("TimeZone").getAsString());
    }

    @Test
    public void liveViewMenuOpensThePhoneSettingsAndItsGatewayScreens() {
        NVRDisplayActivity live = start(NVRDisplayActivity.class, new Intent());
        click(live.findViewById(R.id.common_title_right2_fl));
        // getLatestPopupWindow returns the last popup shown in the app, here the menu that the
        // title button just opened.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu_settings_ll));
        SingleSettingActivity settings = open(live, SingleSettingActivity.class);
        click(row(settings, R.id.recycler_view, settings.getString(R.string.main_setting_gateway)));
        // From the phone settings, the gateway screen must open GatewayAdvancedSetting and
        // GateWayChannelSettingActivity.
        openGatewayScreens(open(settings, GateWaySettingActivity.class), GatewayAdvancedSetting.class, GateWayChannelSettingActivity.class);
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void padSettingsOpenThePadGatewayScreens() {
        IpadSettingActivity settings = start(IpadSettingActivity.class, new Intent());
        click(row(settings, R.id.recycler_view, settings.getString(R.string.main_setting_gateway)));
        openGatewayScreens(open(settings, IpadGateWaySettingActivity.class), GatewayAdvancedSettingActivity.class, IpadGateWayChannelSettingActivity.class);
    }

    @Test
    public void signalTestNamesTheWifiTheCameraJoined() {
        // The camera joins the network before the screen starts; the signal sheet is expected to
        // name this network.
        mCamera.joinWifi("HomeNet", "secret");
        SingleSettingActivity settings = start(SingleSettingActivity.class, new Intent());
        click(row(settings, R.id.recycler_view, settings.getString(R.string.main_setting_signal)));
        // The sheet is a support DialogFragment tagged "signal", and its views are looked up in
        // its window's decor view.
        View sheet = ((android.support.v4.app.DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("signal")).getDialog().getWindow().getDecorView();
        click(sheet.findViewById(R.id.dialog_bottom_tv));
        assertEquals("Wi-Fi: HomeNet", ((TextView) sheet.findViewById(R.id.dialog_content_first_tv)).getText().toString());
    }

    @Test
    public void recordScheduleIsAddedAndDeleted() {
        RecordScheduleActivity screen = start(RecordScheduleActivity.class, new Intent());
        click(screen.findViewById(R.id.operate_tv));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Ticks Monday; the assertion below expects this choice at index 1 of the saved dayChecked
        // array.
        click(dialog.findViewById(R.id.mon_ll));
        click(dialog.findViewById(R.id.confirm_iv));
        assertTrue(ipCam().getAsJsonArray("RecordSchedule").get(0).getAsJsonObject().getAsJsonArray("dayChecked").get(1).getAsBoolean());
        RecyclerView list = screen.findViewById(R.id.schedule_list_rv);
        // One added schedule gives one row in the list.
        assertEquals(1, list.getChildCount());

        // The title's right button, then the row, then delete_tv remove the schedule, leaving the
        // camera's array and the list both empty.
        click(screen.findViewById(R.id.common_title_right_fl));
        click(list.getChildAt(0));
        click(screen.findViewById(R.id.delete_tv));
        assertEquals(0, ipCam().getAsJsonArray("RecordSchedule").size());
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void pirScheduleHoursAreSent() {
        PIRScheduleActivity screen = start(PIRScheduleActivity.class, new Intent());
        RecyclerView hours = screen.findViewById(R.id.hour_indicate_rv);
        // The strip's fourth child is hour 3, counting from 0.
        View hour3 = hours.getChildAt(3);
        long t = SystemClock.uptimeMillis();
        // A single ACTION_DOWN inside hour 3's cell marks it; the point is the child's position in
        // the strip plus one pixel, so it lies inside the cell.
        hours.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, hour3.getX() + 1, hour3.getY() + 1, 0));
        click(screen.findViewById(R.id.common_title_right_fl));
        // Hours are saved as bits: hour 3 alone sets bit 3 of the first value, which is 1 << 3 =
        // 8.
        assertEquals(1 << 3, ipCam().getAsJsonObject("PIRSchedule").getAsJsonArray("Hours").get(0).getAsInt());
    }

    @Test
    public void privacyMaskIsAddedAndRecoloured() {
        PrivacyMaskActivity screen = start(PrivacyMaskActivity.class, new Intent());
        click(screen.findViewById(R.id.add_privacy_mask_tv));
        RecyclerView masks = screen.findViewById(R.id.privacy_mask_rv);
        // Laid out at 400 by 400 so that the new mask's row is created.
        masks.measure(0, 0);
        masks.layout(0, 0, 400, 400);
        // The third colour view is saved as colorIndex 2, counting from 0.
        click(masks.getChildAt(0).findViewById(R.id.privacy_mask_color_three_iv));
        assertEquals(2, ipCam().getAsJsonArray("PrivacyMask").get(0).getAsJsonObject().get("colorIndex").getAsInt());
    }

    @Test
    public void alarmVoiceIsNamedAndSent() {
        RecordAlarmVoiceActivity screen = start(RecordAlarmVoiceActivity.class, new Intent());
        click(screen.findViewById(R.id.done_btn));
        // done_btn shows a framework fragment tagged "voice" that holds the name field.
        View sheet = screen.getFragmentManager().findFragmentByTag("voice").getView();
        ((EditText) sheet.findViewById(R.id.dialog_voice_edit)).setText("door");
        long t = SystemClock.uptimeMillis();
        // Only an ACTION_UP is sent to the confirm view, at (1, 1) inside it, and the name is
        // expected to be sent after that.
        sheet.findViewById(R.id.dialog_voice_right_tv).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals("door", ipCam().getAsJsonObject("AlarmVoice").get("Name").getAsString());
    }

    @Test
    public void gatewayChannelNameIsKeptOnBackAndSaved() {
        // Opens the settings of channel index 1, the second of setUp's two channels.
        IpadGateWayChannelSettingActivity screen = start(IpadGateWayChannelSettingActivity.class, new Intent().putExtra("device_channel", 1));
        String name = screen.getString(com.bravora.modulesrc.SrcStringManager.SRC_device_information);
        click(row(screen, R.id.recycler_view, name));
        answer(screen, GatewayChannelInfoActivity.class, new Runnable() {
            @Override
            public void run() {
                RecyclerView rows = sScreen.findViewById(R.id.recycler_view);
                ((EditText) rows.getChildAt(0).findViewById(R.id.item_edit_et)).setText(" ");
                sScreen.onBackPressed();
                assertFalse(sScreen.isFinishing());
                ((EditText) rows.getChildAt(0).findViewById(R.id.item_edit_et)).setText("Garage");
                sScreen.onBackPressed();
            }
        });
        // The save writes the returned name into entry 1 of ChannelInfo, and the row shows it too.
        click(screen.findViewById(R.id.common_title_right2_fl));
        assertEquals("Garage", ipCam().getAsJsonArray("ChannelInfo").get(1).getAsJsonObject().get("Name").getAsString());
        assertEquals("Garage", content(screen, R.id.recycler_view, name));
    }

    @Test
    public void deletingTheLastGatewayChannelClosesItsScreen() {
        IpadGateWayChannelSettingActivity screen = start(IpadGateWayChannelSettingActivity.class, new Intent().putExtra("device_channel", 1));
        // Delete asks for confirmation in a dialog; confirming leaves one of setUp's two channels
        // and finishes the screen.
        click(screen.findViewById(R.id.delete_channel_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn));
        assertEquals(1, ipCam().getAsJsonArray("ChannelInfo").size());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tfCardRepairPromptClosesOnConfirm() {
        // With an "abnormal" card, the screen shows a repair prompt as soon as it starts.
        mCamera.setTFCard("abnormal", 30436, 15218);
        // The controller is kept here so that the screen can be destroyed at the end.
        ActivityController<TFCardSettingActivity> controller = Robolectric.buildActivity(TFCardSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TFCardSettingActivity.class).putExtra("device_info", mDevice)).setup();
        idle();
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        click(prompt.findViewById(R.id.dialog_confirm_btn));
        assertFalse(prompt.isShowing());
        // Confirming the repair puts the card's status back to "ok" on the camera.
        assertEquals("ok", ipCam().getAsJsonObject("TfcardManager").get("Status").getAsString());
        controller.destroy();
    }

    @Test
    public void tfCardRepairIsNoFormatAndAFormatAfterItStillEnds() throws Exception {
        mCamera.setTFCard("abnormal", 30436, 15218);
        TFCardSettingActivity screen = start(TFCardSettingActivity.class, new Intent());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn));
        // The repair's poll reads the card back after about 6 s and ends about 6 s later.
        for (int i = 0; i < 150; i++) {
            // 150 rounds of 100 ms give about 15 s of real time, more than the roughly 12 s the
            // comment above gives for the repair; each round drains the looper so that the
            // repair's posted steps run.
            Thread.sleep(100);
            idle();
        }
        screen.onBackPressed();
        // After a repair alone, Back returns RESULT_CANCELED; after the format below it returns
        // RESULT_OK.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());

        click(row(screen, R.id.recycler_view, screen.getString(com.bravora.modulesrc.SrcStringManager.SRC_format)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn));
        // The latest dialog is now the loading dialog that the format shows.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Moves the looper's clock one millisecond past the camera's format time, so that work
        // delayed by that time is due.
        shadowOf(Looper.getMainLooper()).idleFor(StandInCamera.FORMAT_MILLIS + 1, TimeUnit.MILLISECONDS);
        // Then waits up to 200 rounds of 100 ms, 20 s in all, for the loading dialog to close,
        // stopping early once it has.
        for (int i = 0; i < 200 && loading.isShowing(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertFalse(loading.isShowing());
        screen.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void tfCardShowsStatusAndAConfirmedFormatEndsOk() throws Exception {
        TFCardSettingActivity screen = start(TFCardSettingActivity.class, new Intent());
        String status = screen.getString(com.bravora.modulesrc.SrcStringManager.SRC_tfCard_status);
        // With setUp's "ok" card, the status row shows "Normal".
        assertEquals("Normal", content(screen, R.id.recycler_view, status));
        click(row(screen, R.id.recycler_view, screen.getString(com.bravora.modulesrc.SrcStringManager.SRC_format)));
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn));
        shadowOf(Looper.getMainLooper()).idleFor(StandInCamera.FORMAT_MILLIS + 1, TimeUnit.MILLISECONDS);
        // Presses Back after each wait until the result is RESULT_OK, giving up after 200 rounds;
        // if it never comes, the assertion below fails.
        for (int i = 0; i < 200 && shadowOf(screen).getResultCode() != Activity.RESULT_OK; i++) {
            Thread.sleep(100);
            idle();
            screen.onBackPressed();
        }
        assertEquals("Normal", content(screen, R.id.recycler_view, status));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
