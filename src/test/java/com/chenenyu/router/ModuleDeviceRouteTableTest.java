/*
 * Checks that each route ModuleDeviceRouteTable puts in its map starts the mapped activity, and
 * that the activity can be created from that intent. For each path, Router starts the screen from
 * the application. The started intent is then read back and its class compared, and the activity
 * is built, resumed and the looper drained.
 */
package com.chenenyu.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dalvafen.device.CloudTestBase;
import com.dalvafen.device.pojo.GroupSetupInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ModuleDeviceRouteTableTest extends CloudTestBase {

    @Test
    public void everyDeviceRouteOpensItsScreen() {
        Map<String, Class<?>> table = new HashMap<>();
        // handle fills the map from route path to activity class.
        new ModuleDeviceRouteTable().handle(table);
        Application app = RuntimeEnvironment.getApplication();
        GroupSetupInfo group = new GroupSetupInfo();
        group.setGroupName("Entrances");
        for (Map.Entry<String, Class<?>> route : table.entrySet()) {
            // the group screens need the group they name
            Router.build(route.getKey()).with("intent_group_setup_info", group).go(app);
            // Read right after each go(), so the unspecified iteration order of the HashMap does
            // not matter.
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(route.getKey(), route.getValue().getName(), intent.getComponent().getClassName());
            // The map holds Class<?>, so this cast to Class<Activity> is unchecked; a class that
            // is not an activity fails here when it is built.
            Activity activity = Robolectric.buildActivity((Class<Activity>) route.getValue(), intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(route.getKey(), activity.getWindow().getDecorView());
        }
    }
}
