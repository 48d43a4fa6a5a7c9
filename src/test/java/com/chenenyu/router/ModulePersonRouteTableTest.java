/*
 * Checks the person module's routes the same way, and the main screen's buttons that lead into
 * that module. The first test fills the route map from ModulePersonRouteTable and packs every
 * extra that the single-item screens read into one Bundle. It starts MainActivity as the caller,
 * then for each route sends the router with that bundle, compares the started component with the
 * mapped class and builds the activity, naming the route if it throws. The second test clicks
 * three main-screen buttons in turn and checks the class each one starts.
 */
package com.chenenyu.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.bradelor.moduleperson.activity.alarm.DateSelectedActivity;
import com.bradelor.moduleperson.activity.alarm.MessageDisplayActivity;
import com.bradelor.moduleperson.activity.alarm.MessageScreenInfoActivity;
import com.bradelor.moduleperson.activity.cloud.CloudDetailActivity;
import com.bradelor.moduleperson.activity.resource.NativeGalleryActivity;
import com.bradelor.moduleperson.activity.resource.NativePlayActivity;
import com.bradelor.moduleperson.pojo.AlarmMessageInfo;
import com.bradelor.moduleperson.pojo.CloudServiceInfo;
import com.bradelor.moduleperson.pojo.LocalResourceInfo;
import com.google.gson.Gson;

import com.bradelor.moduleperson.SignedInTest;
import com.dalvafen.eseecloud30.MainActivity;
import com.dalvafen.eseecloud30.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ModulePersonRouteTableTest extends SignedInTest {

    @Test
    public void everyPersonRouteOpensItsScreen() throws Exception {
        Map<String, Class<?>> table = new HashMap<>();
        new ModulePersonRouteTable().handle(table);
        // What the callers of the screens that show one item hand on.
        AlarmMessageInfo message = new Gson().fromJson("{eseeid: '100000001', dev_name: 'Front door'}", AlarmMessageInfo.class);
        // createTempFile gives an existing .mp4 path, used both for the gallery entry and for the
        // player's file path.
        File video = File.createTempFile("album", ".mp4");
        // One bundle serves every route; each key is meant for the screen that declares it.
        Bundle extras = new Bundle();
        extras.putSerializable(MessageDisplayActivity.INTENT_MESSAGE, message);
        extras.putSerializable(MessageScreenInfoActivity.INTENT_MESSAGES, new ArrayList<>(Collections.singletonList(message)));
        extras.putSerializable(NativeGalleryActivity.INTENT_RESOURCES, new ArrayList<>(Collections.singletonList(new LocalResourceInfo(video))));
        extras.putString(NativePlayActivity.INTENT_FILE_PATH, video.getPath());
        extras.putSerializable("service_info", new ArrayList<CloudServiceInfo>());
        // Gson fills bind_status with an empty object of the field's type, so the service's bind
        // status is not null.
        extras.putSerializable(CloudDetailActivity.INTENT_SERVICE, new Gson().fromJson("{bind_status: {}}", CloudServiceInfo.class));
        extras.putSerializable(DateSelectedActivity.BUNDLE_KEY_SELECTED_DATE, new Date());
        // Starting from a resumed MainActivity makes each route an activity-to-activity start,
        // which is read back from that activity's shadow.
        Activity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Map.Entry<String, Class<?>> route : table.entrySet()) {
            Router.build(route.getKey()).with(extras).go(start);
            Intent intent = shadowOf(start).getNextStartedActivity();
            assertEquals(route.getKey(), route.getValue().getName(), intent.getComponent().getClassName());
            try {
                Robolectric.buildActivity(route.getValue().asSubclass(Activity.class), intent).setup();
            } catch (RuntimeException e) {
                // Rethrown as an AssertionError whose message is the route path, so a failure
                // names the screen that broke.
                throw new AssertionError(route.getKey(), e);
            }
            // Drains the tasks the new screen posted before moving on to the next route.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theStartsPersonAlbumAndAlertButtonsOpenTheirScreens() {
        Activity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index-paired with screens: buttons[i] must start screens[i], so the two arrays have to
        // change together.
        int[] buttons = {R.id.person, R.id.album, R.id.alert};
        String[] screens = {"information.PersonalInformationActivity", "resource.NativeResourcesActivity02", "alarm.MessageAlertActivity"};
        for (int i = 0; i < buttons.length; i++) {
            start.findViewById(buttons[i]).performClick();
            // Idles before reading, in case a click handler posts the start instead of making it
            // directly.
            shadowOf(Looper.getMainLooper()).idle();
            // Short names are joined onto the module's activity package, e.g.
            // alarm.MessageAlertActivity becomes
            // com.bradelor.moduleperson.activity.alarm.MessageAlertActivity.
            assertEquals("com.bradelor.moduleperson.activity." + screens[i],
                    shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
