/*
 * Tests SettingActivity's list on a phone layout and on a large-screen layout. The first test
 * flips the mobile network alert switch and picks a preview mode on its own page. It then checks
 * in a freshly built activity that both choices were kept. The second test checks that on a large
 * screen the settings and data statistics screens host their fragments in
 * person_fragment_container.
 */
package com.bradelor.moduleperson.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.fragment.MobileDataStatisticsFragment;
import com.bradelor.moduleperson.fragment.SettingFragment;
import com.bravora.commonutils.helper.SettingSharePreferencesManager;
import com.bravora.commonutils.weight.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static RecyclerView list(SettingActivity activity) {
        return activity.findViewById(R.id.setting_recyclerview);
    }

    @Test
    public void aChangedSettingIsKept() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Row 0 holds the switch whose state is stored as isAlarmForMobileNetwork in the setting
        // preferences.
        SwitchButton alert = list(activity).getChildAt(0).findViewById(R.id.item_setting_switch);
        boolean before = alert.isChecked();
        alert.performClick();
        // The preference is read right after the click, so the switch must write it at once.
        assertEquals(!before, new SettingSharePreferencesManager(activity, "setting").isAlarmForMobileNetwork());

        // The preview mode is picked on its own page, which hands the pick back to the list.
        list(activity).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView modes = activity.findViewById(R.id.recycle_view);
        // Row 1 of the modes list is picked; its text is the second entry of person_preview_modes,
        // which the value row must show later.
        modes.getChildAt(1).findViewById(R.id.item_bg_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String picked = activity.getResources().getStringArray(R.array.person_preview_modes)[1];

        // A new activity reads the settings again, so matching values show they were stored and
        // not only held by the first screen.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(!before, ((SwitchButton) list(again).getChildAt(0).findViewById(R.id.item_setting_switch)).isChecked());
        assertEquals(picked, ((TextView) list(again).getChildAt(1).findViewById(R.id.item_setting_value_tv)).getText().toString());
        assertTrue(list(again).getAdapter().getItemCount() > 2);
    }

    @Test
    @Config(qualifiers = "large")
    public void onAPadTheSettingsAndTheirDataStatisticsShowTheirPadPages() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(page(activity) instanceof SettingFragment);
        // Row 2 starts MobileDataStatisticsActivity, which is then built from that intent.
        list(activity).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MobileDataStatisticsActivity statistics = Robolectric.buildActivity(MobileDataStatisticsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(page(statistics) instanceof MobileDataStatisticsFragment);
        assertTrue(((TextView) statistics.findViewById(R.id.total_tv)).getText().length() > 0);
    }

    /**
     * Both screens are checked through the fragment in the same container id.
     */
    private static Fragment page(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.person_fragment_container);
    }
}
