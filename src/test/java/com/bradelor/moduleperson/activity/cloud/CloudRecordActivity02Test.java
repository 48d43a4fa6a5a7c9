/*
 * Robolectric tests of the two cloud recording playback screens for device 100000001 on the
 * signed-in CloudServer account. The first test uses CloudRecordActivity02: it loads today's
 * single recording, confirms the timeline's time dialog and plays the selected recording. It also
 * checks that the channel picker offers one channel and that the next day shows the no-video
 * notice. The second test uses CloudRecordActivity: it narrows today's list to the current hour
 * with the time picker, then plays the first row and pauses it.
 */
package com.bradelor.moduleperson.activity.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.jagles.video.GLVideoDisplay;
import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.SignedInTest;
import com.bradelor.moduleperson.adapter.TextListAdapter;
import com.bradelor.moduleperson.dialog.SelectChannelDialog;
import com.bradelor.moduleperson.dialog.TimePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CloudRecordActivity02Test extends SignedInTest {

    @Test
    public void theTimeLineShowsTheDaysRecordingGoesToAPickedHourAndPlaysIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudRecordActivity02.class)
                .putExtra(CloudRecordActivity02.INTENT_ESEE_ID, "100000001");
        CloudRecordActivity02 activity = Robolectric.buildActivity(CloudRecordActivity02.class, intent).setup().get();
        RecyclerView records = activity.findViewById(R.id.cloud_video_recycler_view);
        // The screen loads today's recordings on start; the test expects exactly one, with the
        // no-video notice hidden.
        waitUntil(() -> records.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.cloud_no_video_tv).getVisibility());

        activity.findViewById(R.id.time_line_seeker).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The right button confirms the timeline's dialog, which must leave the first row
        // selected.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((TextListAdapter) records.getAdapter()).getSelectedPosition());
        activity.findViewById(R.id.play_or_pause_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        GLVideoDisplay video = activity.findViewById(R.id.gl_video_display);
        // The playing string starts with the device id, the channel and today's date, for example
        // "100000001 0 " followed by yyyy-MM-dd.
        assertTrue(video.getPlaying().startsWith("100000001 0 " + today));

        // "Front door" has one channel to pick.
        activity.findViewById(R.id.channel_tv).performClick();
        // The channel dialog may open only after a reply, so the test waits for it instead of
        // reading it at once.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SelectChannelDialog);
        RecyclerView channels = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        assertEquals(1, channels.getAdapter().getItemCount());
        ShadowDialog.getLatestDialog().dismiss();

        activity.findViewById(R.id.next_day_iv).performClick();
        // The next day has no recording, so the list empties and the notice shows.
        waitUntil(() -> records.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cloud_no_video_tv).getVisibility());
    }

    @Test
    public void theOlderPlaybackListsTodaysRecordingInThePickedHours() throws Exception {
        // The older screen takes the device id under the plain "esee_id" extra key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudRecordActivity.class).putExtra("esee_id", "100000001");
        CloudRecordActivity activity = Robolectric.buildActivity(CloudRecordActivity.class, intent).setup().get();
        RecyclerView records = activity.findViewById(R.id.record_recyclerView);
        waitUntil(() -> records.getAdapter().getItemCount() == 1);

        activity.findViewById(R.id.select_record_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The current hour is picked as both start and end, so the first row must begin at that
        // hour's start; for example, hour 9 gives "09:00:00".
        dialog.setTime(hour, hour);
        dialog.onConfirmClicked();
        // Measuring and laying out creates the rows, so getChildAt(0) can be read.
        records.measure(0, 0);
        records.layout(0, 0, 1000, 1000);
        String row = ((TextView) records.getChildAt(0).findViewById(android.R.id.text1)).getText().toString();
        assertEquals(String.format("%02d:00:00", hour), row.substring(0, 8));

        records.getChildAt(0).performClick();
        activity.findViewById(R.id.play_or_pause_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GLVideoDisplay video = activity.findViewById(R.id.gl_video_display);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // The playing string holds the id, the channel, and a start and an end each preceded by
        // today's date. To match it, the row's "A - B" text gains the date after its dash, giving
        // "A - today B".
        assertEquals("100000001 0 " + today + " " + row.replace("- ", "- " + today + " "), video.getPlaying());
        activity.findViewById(R.id.play_or_pause_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second tap pauses, after which getPlaying is null.
        assertNull(video.getPlaying());
    }
}
