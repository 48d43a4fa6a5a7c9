/*
 * Checks the wired search's retry path. The LAN search property points at a fresh local port, and
 * after 31 seconds of looper time the empty search opens AddWireDeviceFailedActivity, whose retry
 * button returns RESULT_OK. Only then is a camera added, and that result is fed back to the search
 * screen. The camera found on the second search must open ConnectDeviceActivity with a LAN setup
 * type.
 */
package com.dalvafen.device.activity.wired;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.app.jagles.StandInCamera;
import com.dalvafen.device.CloudTestBase;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.common.AddWireDeviceFailedActivity;
import com.dalvafen.device.activity.connect.ConnectDeviceActivity;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.pojo.DeviceSetupInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.DatagramSocket;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SearchWiredDeviceActivityTest extends CloudTestBase {

    @Test
    public void emptySearchOpensFailurePageAndRetryFindsTheCameraPluggedInSince() throws Exception {
        // The free port comes from a socket that is closed as soon as its number is read.
        try (DatagramSocket free = new DatagramSocket()) {
            System.setProperty("dalvafen.lan.search", "127.0.0.1:" + free.getLocalPort());
        }
        SearchWiredDeviceActivity activity = Robolectric.buildActivity(SearchWiredDeviceActivity.class).setup().get();
        // 31 seconds of looper time let the empty search run until the failure page is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        Intent failed = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddWireDeviceFailedActivity.class.getName(), failed.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(AddWireDeviceFailedActivity.class, failed).setup().get();
        page.findViewById(R.id.common_title_right_fl).performClick();
        idle();
        // The retry button only sets RESULT_OK on the failure page. The test delivers that result
        // to the search screen itself.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        StandInCamera.add(RuntimeEnvironment.getApplication(), "100000006", "admin", "", "V1").addChannel("IPC", "V1");
        // Feeding RESULT_OK back with the failure intent is what sends the search screen into its
        // second search.
        shadowOf(activity).receiveResult(failed, Activity.RESULT_OK, null);
        RecyclerView list = activity.findViewById(R.id.scan_rv);
        // The second search fills the list asynchronously, so the test waits for a row before
        // clicking the first one.
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.item_rl).performClick();
        idle();
        Intent connect = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConnectDeviceActivity.class.getName(), connect.getComponent().getClassName());
        // The started intent carries a DeviceSetupInfo under "INTENT_SETUP_INFO", and its type
        // must be LAN.
        assertEquals(DeviceSetupType.LAN, ((DeviceSetupInfo) connect.getSerializableExtra("INTENT_SETUP_INFO")).getType());
    }
}
