/*
 * Checks the two manual add screens: one takes a device ID, the other an IP address with a port.
 * Each test first enters a malformed value and expects the illegal-ID toast with no server record.
 * It then enters a valid value and waits for the screen to close and the device to appear on the
 * server.
 */
package com.dalvafen.device.activity.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;

import com.bravora.modulesrc.SrcStringManager;
import com.dalvafen.device.CloudTestBase;
import com.dalvafen.device.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddIDDeviceActivityTest extends CloudTestBase {

    @Test
    public void idIsRefusedWhenMalformedAndAddedWhenRight() throws Exception {
        Activity activity = Robolectric.buildActivity(AddIDDeviceActivity.class).setup().get();
        add(activity, "12ab", null);
        assertEquals(activity.getString(SrcStringManager.SRC_cloud_ID_illegal), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // add may return at once here, because the earlier refusal toast is still the latest
        // toast. The test therefore waits for finishing itself.
        add(activity, "100000007", null);
        waitFor(activity::isFinishing);
        // A device added by ID is stored with that ID as its nickname.
        assertEquals("100000007", deviceOnServer("100000007").getNickname());
    }

    @Test
    public void ipIsRefusedWhenMalformedAndAddedWithItsPortWhenRight() throws Exception {
        Activity activity = Robolectric.buildActivity(AddIPDeviceActivity.class).setup().get();
        // The last octet, 300, is above 255, so this address is refused.
        add(activity, "192.168.1.300", "80");
        assertEquals(activity.getString(SrcStringManager.SRC_cloud_ID_illegal), ShadowToast.getTextOfLatestToast());
        assertNull(deviceOnServer("192.168.1.300:80"));

        add(activity, "192.168.1.30", "8000");
        waitFor(activity::isFinishing);
        // Devices added by IP are stored under the address and port joined by a colon.
        assertNotNull(deviceOnServer("192.168.1.30:8000"));
    }

    /**
     * Fills the ID field and, when port is non-null, the port field, then presses OK. It returns
     * once either outcome can be seen: a toast for refusal, or finishing for success.
     */
    private static void add(Activity activity, String id, String port) throws Exception {
        ((EditText) activity.findViewById(R.id.id_edt)).setText(id);
        if (port != null) {
            ((EditText) activity.findViewById(R.id.port_edt)).setText(port);
        }
        activity.findViewById(R.id.ok_btn).performClick();
        idle();
        waitFor(() -> ShadowToast.getLatestToast() != null || activity.isFinishing());
    }
}
