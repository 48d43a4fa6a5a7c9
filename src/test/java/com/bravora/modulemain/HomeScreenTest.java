package com.bravora.modulemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.jagles.pojo.DeviceInfo;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.modulemain.activity.MainActivity;
import com.bravora.modulemain.activity.setting.SingleSettingActivity;
import com.bravora.modulemain.activity.share.DeviceShareActivity;
import com.bravora.modulemain.base.BaseSettingActivity;
import com.bravora.modulemain.helper.APIDataHelper;
import com.bravora.modulemain.fragment.DeviceListFragment;
import com.dalvafen.cloudserver.CloudServer;
import com.dalvafen.device.activity.server.GroupChannelSelectActivity;
import com.dalvafen.device.activity.server.GroupNameInputActivity;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.JAHttpManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.user.LoginUserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private CloudServer mServer;

    @Before
    public void signIn() throws Exception {
        mServer = CloudServer.start();
        System.setProperty(JAHttpManager.BASE_URL_PROPERTY, mServer.getBaseUrl());
        OpenAPIManager.getInstance().getUserController().login(CloudServer.ACCOUNT, CloudServer.PASSWORD,
                LoginUserInfo.class, new JAResultListener<Integer, LoginUserInfo>() {
                    @Override
                    public void onResultBack(Integer code, LoginUserInfo result, IOException e) {
                        UserCache.getInstance().setAccessToken(result.getAccess_token());
                        UserCache.getInstance().setUserName(CloudServer.ACCOUNT);
                        UserCache.getInstance().setLastLoginTime(System.currentTimeMillis());
                    }
                });
        waitForServer();
    }

    @After
    public void stop() {
        mServer.stop();
    }

    private static void waitForServer() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.item_name_tv);
            if (name != null) names.append(name.getText()).append(';');
        }
        return names.toString();
    }

    @Test
    public void homeListsTheAccountsDevicesInTheChosenLayout() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForServer();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals("Front door;Shop NVR;", names(list));
        assertNotNull(list.getChildAt(0).findViewById(R.id.item_thumb_iv));
        assertEquals(null, list.getChildAt(1).findViewById(R.id.item_thumb_iv));

        activity.findViewById(R.id.common_title_home_fl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_grid_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("Front door;Shop NVR;", names(list));
    }

    @Test
    public void deviceMenuDeletesTheDeviceOnTheServer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForServer();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.getChildAt(1).findViewById(R.id.item_more_fl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(R.id.smart_link_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn).performClick();
        waitForServer();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("Front door;", names(list));
    }

    @Test
    public void cardSettingsOpenTheDevicesSettingsWithItsCamera() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForServer();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.getChildAt(1).findViewById(R.id.item_function_4_fl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleSettingActivity.class.getName(), started.getComponent().getClassName());
        DeviceInfo camera = (DeviceInfo) started.getSerializableExtra(BaseSettingActivity.BUNDLE_DEVICE_INFO);
        assertEquals("100000002", camera.getDeviceConnectKey());
        assertEquals(4, camera.getCameraList().size());
    }

    @Test
    public void groupTabOffersANewGroupAndRenamesAGroup() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = home.get();
        activity.findViewById(R.id.group_sw_tv).performClick();
        waitForServer();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals("Entrances;", names(list));
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GroupChannelSelectActivity.class.getName(), lastRoute(activity));

        list.getChildAt(0).findViewById(R.id.item_bg_ll).performLongClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        GroupNameInputActivity page = Robolectric.buildActivity(GroupNameInputActivity.class, edit).setup().get();
        ((EditText) page.findViewById(R.id.group_name_edt)).setText("Doors");
        page.findViewById(R.id.common_title_right_fl).performClick();
        waitForServer();
        assertTrue(page.isFinishing());
        home.pause().resume();
        waitForServer();
        assertEquals("Doors;", names(list));
    }

    /** The screen a route key opened, or, while its module's table is not in the build, the key Router reports. */
    private static String lastRoute(MainActivity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) return started.getComponent().getClassName();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Router");
        String message = logs.get(logs.size() - 1).msg;
        return message.substring(message.lastIndexOf(' ') + 1);
    }

    @Test
    public void plusMenuDropsTheOdmAddRowAndOpensTheScanScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        APIDataHelper.isItemODMAdd = true;
        try {
            activity.findViewById(R.id.common_title_right2_fl).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            APIDataHelper.isItemODMAdd = false;
        }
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
        assertEquals("http://localhost/store", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.common_title_store_fl).getVisibility());
        activity.findViewById(R.id.common_title_refresh_fl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    @Test
    public void personCentreShowsTheSignedInUser() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_person_center_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CloudServer.ACCOUNT, ((TextView) activity.findViewById(R.id.user_name_tv)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.user_last_date_tv)).getText().length() > 0);
    }

    @Test
    public void shareShowsTheServersCodeAsQrWithItsValidity() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceShareActivity.class)
                .putExtra(DeviceListFragment.KEY_ESEE_ID, "100000001");
        DeviceShareActivity activity = Robolectric.buildActivity(DeviceShareActivity.class, intent).setup().get();
        activity.findViewById(R.id.share_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitForServer();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView qr = dialog.findViewById(R.id.dialog_qr_iv);
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
        String time = ((TextView) dialog.findViewById(R.id.dialog_time_tv)).getText().toString();
        assertTrue(time, time.startsWith(activity.getString(com.bravora.modulesrc.SrcStringManager.SRC_addDevice_share_vailidTime)));
        dialog.findViewById(R.id.dialog_share_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
    }
}
