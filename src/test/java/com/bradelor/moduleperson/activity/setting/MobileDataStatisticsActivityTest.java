/*
 * Checks that the mobile data screen shows the total stored in the mobile_data_statistics
 * preferences, and that clearing it through the confirm dialog shows zero.
 */
package com.bradelor.moduleperson.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.bradelor.moduleperson.R;
import com.bravora.modulesrc.SrcStringManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MobileDataStatisticsActivityTest {

    @Test
    public void showsTheTotalAndClearsItOnConfirm() {
        // 3 * 1024 * 1024 + 1 = 3145729 bytes is 3.0000009 MB, which prints as 3.00 with two
        // decimals; commit writes synchronously, so setup reads the value.
        RuntimeEnvironment.getApplication().getSharedPreferences("mobile_data_statistics", Context.MODE_PRIVATE)
                .edit().putLong("total", 3 * 1024 * 1024 + 1).commit();
        MobileDataStatisticsActivity activity = Robolectric.buildActivity(MobileDataStatisticsActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.total_tv);
        assertEquals("3.00" + activity.getString(SrcStringManager.SRC_traffic_statistics_MB), total.getText().toString());

        activity.findViewById(R.id.clear_data_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The cleared total is expected in the KB unit while the seeded one was in MB, so the unit
        // shown depends on the size.
        assertEquals("0.00" + activity.getString(SrcStringManager.SRC_traffic_statistics_KB), total.getText().toString());
    }
}
