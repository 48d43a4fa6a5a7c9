/*
 * Robolectric tests of the app's start screen and home screen. The first stores a push id in
 * UserCache's preferences before the start MainActivity is built, then expects the push token
 * field to show that id. The second starts a CloudServer and points JAHttpManager at it through a
 * system property. It uses Start to set up a camera for each account device and to sign in. It
 * then opens the home screen, taps a device, builds the display screen from the intent that the
 * tap started, and expects a play command on channel 0 of camera 100000002.
 */
package com.dalvafen.eseecloud30;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.app.jagles.StandInCamera;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.modulemain.activity.display.NVRDisplayActivity;
import com.dalvafen.cloudserver.CloudServer;
import com.dalvafen.http.http.JAHttpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsThePushIdThatUserCacheHolds() {
        // commit() writes at once, so the id is stored before the activity's setup reads it.
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(UserCache.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(UserCache.KEY_FCM_PUSH_REGISTER_ID, "push-42").commit();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("push-42", ((EditText) activity.findViewById(R.id.push_token_edt)).getText().toString());
    }

    @Test
    public void theStartsCamerasPlayWhenTheirDeviceIsTappedAtHome() throws Exception {
        CloudServer server = CloudServer.start();
        // The property is set before any cloud call, so the sign-in and device list go to this
        // server.
        System.setProperty(JAHttpManager.BASE_URL_PROPERTY, server.getBaseUrl());
        try {
            Start.setUpCameras(RuntimeEnvironment.getApplication());
            Start.signIn();
            com.bravora.modulemain.activity.MainActivity home =
                    Robolectric.buildActivity(com.bravora.modulemain.activity.MainActivity.class).setup().get();
            // Fifteen rounds of a 100 ms sleep and a main-looper idle, about 1.5 s in all, give
            // the home screen's cloud calls time to answer and the list time to fill.
            for (int i = 0; i < 15; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            RecyclerView list = home.findViewById(com.bravora.modulemain.R.id.recycler_view);
            // The row at index 1 is tapped; the assertion below expects its device to be camera
            // 100000002.
            list.getChildAt(1).findViewById(com.bravora.modulemain.R.id.item_card_view).performClick();
            Intent live = shadowOf(home).getNextStartedActivity();
            Robolectric.buildActivity(NVRDisplayActivity.class, live).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // Commands are kept as "<channel> <command>", so "0 play" is a play sent to channel 0,
            // and it must be the camera's first command.
            assertTrue(StandInCamera.get("100000002").getCommands().get(0).startsWith("0 play"));
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running.
            server.stop();
        }
    }
}
