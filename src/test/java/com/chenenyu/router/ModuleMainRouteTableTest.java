/*
 * Checks that each route ModuleMainRouteTable registers starts the activity class it maps to, and
 * that the activity survives creation. The route map is filled by handle and a StandInCamera with
 * one channel and a TF card is registered. For each route the router is sent with a DeviceInfo, an
 * ID and the camera's remote info. The started intent is then read from the shadow application,
 * its component compared with the mapped class, and that activity built from the same intent.
 */
package com.chenenyu.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.app.jagles.StandInCamera;
import com.app.jagles.pojo.CameraInfo;
import com.app.jagles.pojo.DeviceInfo;
import com.dalvafen.device.CloudTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ModuleMainRouteTableTest extends CloudTestBase {

    @Test
    public void everyMainRouteOpensItsScreen() {
        Map<String, Class<?>> table = new HashMap<>();
        new ModuleMainRouteTable().handle(table);
        Application app = RuntimeEnvironment.getApplication();
        // Uses the same ID as the DeviceInfo and esee_id extras below, so the ID, the DeviceInfo
        // and the remote info all name one camera.
        StandInCamera cam = StandInCamera.add(app, "100000001", "admin", "", "V1.0").addChannel("IPC", "V1.0").setTFCard("ok", 100, 50);
        // the live views and settings open for the camera (and channel) their callers name
        DeviceInfo camera = new DeviceInfo("100000001", "admin", "", Collections.singletonList(new CameraInfo("Front door")));
        for (Map.Entry<String, Class<?>> route : table.entrySet()) {
            Router.build(route.getKey()).with("device_info", camera).with("esee_id", "100000001")
                    .with("remote_info", cam.getRemoteInfo()).go(app);
            // getNextStartedActivity removes the intent from the shadow queue, so each pass reads
            // only the one its own go call started.
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(route.getKey(), route.getValue().getName(), intent.getComponent().getClassName());
            // setup takes the activity through create, start and resume with the routed extras; a
            // screen that throws on them fails the test here.
            Robolectric.buildActivity(route.getValue().asSubclass(Activity.class), intent).setup();
            // Runs what the screen posted to the main looper before the next route starts.
            idle();
        }
    }
}
