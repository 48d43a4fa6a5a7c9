package com.bradelor.moduleperson.activity.cloud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.SignedInTest;
import com.bradelor.moduleperson.adapter.TextListAdapter;
import com.bradelor.moduleperson.dialog.TimePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CloudRecordActivity02Test extends SignedInTest {

    @Test
    public void theTimeLineShowsTheDaysRecordingAndGoesToAPickedHour() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudRecordActivity02.class)
                .putExtra(CloudRecordActivity02.INTENT_ESEE_ID, "100000001");
        CloudRecordActivity02 activity = Robolectric.buildActivity(CloudRecordActivity02.class, intent).setup().get();
        RecyclerView records = activity.findViewById(R.id.cloud_video_recycler_view);
        waitUntil(() -> records.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.cloud_no_video_tv).getVisibility());

        activity.findViewById(R.id.time_line_seeker).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((TextListAdapter) records.getAdapter()).getSelectedPosition());

        activity.findViewById(R.id.next_day_iv).performClick();
        waitUntil(() -> records.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cloud_no_video_tv).getVisibility());
    }

    @Test
    public void theOlderPlaybackListsTodaysRecordingInThePickedHours() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CloudRecordActivity.class).putExtra("esee_id", "100000001");
        CloudRecordActivity activity = Robolectric.buildActivity(CloudRecordActivity.class, intent).setup().get();
        RecyclerView records = activity.findViewById(R.id.record_recyclerView);
        waitUntil(() -> records.getAdapter().getItemCount() == 1);

        activity.findViewById(R.id.select_record_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        dialog.setTime(hour, hour);
        dialog.onConfirmClicked();
        records.measure(0, 0);
        records.layout(0, 0, 1000, 1000);
        String row = ((TextView) records.getChildAt(0).findViewById(android.R.id.text1)).getText().toString();
        assertEquals(String.format("%02d:00:00", hour), row.substring(0, 8));
    }
}
