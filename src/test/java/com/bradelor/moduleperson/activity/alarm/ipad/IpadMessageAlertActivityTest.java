/*
 * Robolectric test of the tablet alarm screen, which shows a message's details and then its video
 * inside the same activity instead of opening new screens. It registers a StandInCamera with id
 * 100000002, opens the second message of the server's list and checks the device name shown beside
 * the list. It then checks that the video starts playback, and that its back button stops the
 * camera and brings the details back.
 */
package com.bradelor.moduleperson.activity.alarm.ipad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.jagles.StandInCamera;
import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.SignedInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IpadMessageAlertActivityTest extends SignedInTest {

    @Test
    public void aMessageOpensBesideTheListAndItsVideoOpensInItsPlace() throws Exception {
        StandInCamera camera = StandInCamera.add(RuntimeEnvironment.getApplication(), "100000002", "admin", "", "V1");
        IpadMessageAlertActivity alert = Robolectric.buildActivity(IpadMessageAlertActivity.class).setup().get();
        RecyclerView list = alert.findViewById(R.id.msg_recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        alert.onItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The name is looked up inside the fragmentlayout container, which shows the details
        // opened beside the list.
        TextView name = alert.findViewById(R.id.fragmentlayout).findViewById(R.id.person_screen_info_device_name_tv);
        assertEquals("Shop NVR", name.getText().toString());

        alert.findViewById(R.id.person_screen_info_look_over_video_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(alert.findViewById(R.id.person_alarm_ja_display));
        // Command 1 must be playback on channel 0 at whatever time the alarm carries; command 0 is
        // not checked.
        assertTrue(camera.getCommands().get(1).startsWith("0 playback "));
        alert.findViewById(R.id.person_alarm_display_title_ll).findViewById(R.id.common_title_back_fl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(alert.findViewById(R.id.person_screen_info_vp));
        // Going back sends a stop as the third command, and the details pager takes the video's
        // place again.
        assertEquals("0 stop", camera.getCommands().get(2));
    }
}
