/*
 * Robolectric tests for the alarm message screens, each running signed in to the CloudServer
 * account. The first test loads the message list, picks another day through DateSelectedActivity,
 * feeds that result back and waits for the list to reload for that day, then opens a message's
 * details and its video. The second plays a message's video on a StandInCamera, checks the exact
 * commands the camera got and checks the files saved to the download folder. The third checks that
 * confirming the date screen without tapping a day returns no date.
 */
package com.bradelor.moduleperson.activity.alarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.jagles.StandInCamera;
import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.SignedInTest;
import com.bradelor.moduleperson.pojo.AlarmMessageInfo;
import com.bravora.commonutils.utils.FileUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageAlertActivityTest extends SignedInTest {

    @Test
    public void listsTheDayFiltersByAnotherDayAndOpensAMessage() throws Exception {
        MessageAlertActivity alert = Robolectric.buildActivity(MessageAlertActivity.class).setup().get();
        RecyclerView list = alert.findViewById(R.id.msg_recyclerview);
        // The list fills from the server's answer; the test expects two messages on the first
        // load.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        alert.findViewById(R.id.common_title_right_fl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The filter button starts DateSelectedActivity. Its intent is used both to build that
        // screen and to hand the result back below.
        Intent filter = shadowOf(alert).getNextStartedActivity();
        ActivityController<DateSelectedActivity> dates = Robolectric.buildActivity(DateSelectedActivity.class, filter).setup();
        RecyclerView days = dates.get().findViewById(R.id.person_alarm_date_selected_rv);
        // Measuring and laying out the list by hand creates its row views, which
        // findViewHolderForAdapterPosition needs.
        days.measure(0, 0);
        days.layout(0, 0, 1000, 1000);
        days.findViewHolderForAdapterPosition(2).itemView.performClick();
        dates.get().findViewById(R.id.common_title_right_fl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(dates.get()).getResultCode());
        Date day = (Date) shadowOf(dates.get()).getResultIntent().getSerializableExtra(DateSelectedActivity.BUNDLE_KEY_SELECTED_DATE);
        // Integer division by a day's milliseconds: a date 2 days minus 30 s earlier gives
        // (172770000 + 60000) / 86400000 = 2, so the third row stands for the day 2 days back.
        assertEquals(2, (System.currentTimeMillis() - day.getTime() + 60000) / (24 * 3600 * 1000L));

        // The date screen's result is delivered to the alert screen as the answer to the same
        // filter intent.
        shadowOf(alert).receiveResult(filter, Activity.RESULT_OK, shadowOf(dates.get()).getResultIntent());
        // The reload is done once the first message falls before the end of the chosen day, that
        // is, day.getTime() plus 86400000 ms.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && alert.mMessages.get(0).getTime() < day.getTime() + 24 * 3600 * 1000L);

        // onItemClick is called directly. The intent it starts builds the details screen, whose
        // device name must match the clicked message.
        alert.onItemClick(0);
        MessageScreenInfoActivity info = Robolectric.buildActivity(MessageScreenInfoActivity.class,
                shadowOf(alert).getNextStartedActivity()).setup().get();
        assertEquals(alert.mMessages.get(0).getDev_name(), info.mDeviceNameTv.getText().toString());
        info.findViewById(R.id.person_screen_info_look_over_video_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Building the video screen from the intent the details screen started checks that the
        // intent can set that screen up.
        Robolectric.buildActivity(MessageDisplayActivity.class, shadowOf(info).getNextStartedActivity()).setup();
    }

    @Test
    public void theVideoPlaysTheCameraAtTheAlarmsTimeAndRecordsAndScreenshotsIntoTheAlbum() {
        // This registers a camera with id 100000001 and one IPC channel; the message below names
        // the same id and channel 0, so the video screen plays from this camera.
        StandInCamera camera = StandInCamera.add(RuntimeEnvironment.getApplication(), "100000001", "admin", "", "V1")
                .addChannel("IPC", "V1");
        AlarmMessageInfo message = new Gson().fromJson(
                "{eseeid:'100000001', dev_name:'Front door', channel:0, time:1766000000000}", AlarmMessageInfo.class);
        Intent intent = new Intent().putExtra(MessageDisplayActivity.INTENT_MESSAGE, message);
        ActivityController<MessageDisplayActivity> video = Robolectric.buildActivity(MessageDisplayActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, video.get().findViewById(R.id.person_alarm_display_play_iv).getVisibility());
        video.get().findViewById(R.id.person_alarm_record_cb).performClick();
        video.get().findViewById(R.id.person_alarm_screen_shot_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tearing the screen down ends the running recording and the playback, which is where the
        // last two commands come from.
        video.pause().stop().destroy();

        // Each command is prefixed with channel 0: a single-view split, playback from the
        // message's time, then the record and screenshot taps, in that order.
        assertEquals(Arrays.asList("0 play split 1", "0 playback 1766000000000", "0 record start", "0 screenshot",
                "0 record stop", "0 stop"), camera.getCommands());
        List<String> kinds = new ArrayList<>();
        // Each saved file is listed by its extension, or as "empty" when it has no bytes, so a
        // zero-length recording or screenshot fails the check.
        for (File file : new File(FileUtil.getDownloadDir("")).listFiles()) {
            kinds.add(file.length() > 0 ? file.getName().substring(file.getName().lastIndexOf('.')) : "empty");
        }
        // listFiles gives no set order, so the kinds are sorted before comparing.
        Collections.sort(kinds);
        assertEquals(Arrays.asList(".jpg", ".mp4"), kinds);
    }

    @Test
    public void confirmingTheMarkedDayWithoutATapReturnsNoNullDate() {
        // Yesterday is pre-marked through the extra, and the screen is confirmed without tapping
        // any row.
        Intent intent = new Intent().putExtra(DateSelectedActivity.BUNDLE_KEY_SELECTED_DATE,
                new Date(System.currentTimeMillis() - 24 * 3600 * 1000L));
        DateSelectedActivity dates = Robolectric.buildActivity(DateSelectedActivity.class, intent).setup().get();
        dates.findViewById(R.id.common_title_right_fl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no day tapped, the screen answers RESULT_CANCELED instead of returning a null date.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dates).getResultCode());
    }
}
