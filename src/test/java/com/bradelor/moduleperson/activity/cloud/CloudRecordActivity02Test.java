package com.bradelor.moduleperson.activity.cloud;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.SignedInTest;
import com.bradelor.moduleperson.adapter.TextListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
}
