/*
 * Checks three home screen pieces under Robolectric. The test screen must hold a RecyclerView
 * device list, and the changing-home screen must send the chosen layout as a local broadcast and
 * then finish. The date picker dialog must hand its date to a listener and dismiss itself; layout
 * broadcasts are collected in mLayouts by a receiver registered before the tap.
 */
package com.bravora.modulemain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;

import com.bravora.modulemain.activity.TestActivity;
import com.bravora.modulemain.activity.home.ChangingHomeActivity;
import com.bravora.modulemain.dialog.SelectLayoutDialog;
import com.bravora.modulemain.dialog.ShareSettingTimePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {

    /**
     * Each layout value received from SelectLayoutDialog.DIALOG_ACTION broadcasts, in arrival
     * order; -1 marks a broadcast that lacks the content extra.
     */
    private final List<Integer> mLayouts = new ArrayList<>();

    private void listenForLayouts(Context context) {
        // Must be registered before the confirm tap, since a local broadcast reaches only the
        // receivers registered when it is sent.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                mLayouts.add(intent.getIntExtra(SelectLayoutDialog.DIALOG_CONTENT, -1));
            }
        }, new IntentFilter(SelectLayoutDialog.DIALOG_ACTION));
    }

    @Test
    public void testScreenShowsTheDeviceList() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        // The not-null check comes first so that a missing view fails on its own; instanceof would
        // also be false on null.
        assertNotNull(activity.findViewById(R.id.recycler_view));
        assertTrue(activity.findViewById(R.id.recycler_view) instanceof RecyclerView);
    }

    @Test
    public void changingHomeSendsTheChosenStyleAndCloses() {
        ChangingHomeActivity activity = Robolectric.buildActivity(ChangingHomeActivity.class).setup().get();
        listenForLayouts(activity);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        // Lays the list out so its rows exist as children that can be clicked.
        list.layout(0, 0, 480, 800);
        // Row 2, the third style, is the one expected to map to TYPE_GRID.
        list.getChildAt(2).performClick();
        activity.findViewById(R.id.home_item_title_change_btn).performClick();
        // LocalBroadcastManager delivers sendBroadcast through a main-thread handler, so the
        // looper must run before mLayouts is read.
        ShadowLooper.idleMainLooper();
        // Exactly one broadcast is expected; a duplicate would make the list longer and fail this
        // check.
        assertEquals(List.of(SelectLayoutDialog.TYPE_GRID), mLayouts);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void datePickerConfirmHandsBackTheDateAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareSettingTimePickerDialog dialog = new ShareSettingTimePickerDialog(activity);
        // create makes the dialog run its onCreate before any value is set on it.
        dialog.create();
        // The year range is set first; 2027 lies inside 2026 to 2030.
        dialog.setYearValue(2026, 2030);
        dialog.setYear(2027);
        dialog.setMonth(2);
        dialog.setDay(28);
        final int[] date = new int[3];
        dialog.setDateSelectListener(new ShareSettingTimePickerDialog.OnDateSelectListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                date[0] = year;
                date[1] = month;
                date[2] = day;
            }
        });
        dialog.show();
        ShadowLooper.idleMainLooper();
        dialog.findViewById(R.id.dialog_confirm_btn).performClick();
        ShadowLooper.idleMainLooper();
        // The month comes back as the same number that was set, with no offset added.
        assertArrayEquals(new int[]{2027, 2, 28}, date);
        assertFalse(dialog.isShowing());
    }
}
