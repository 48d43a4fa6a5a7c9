/*
 * Drags both wheels of TimePickerDialog past their ends and checks that confirming reports a start
 * hour of 0 and an end hour of 24.
 */
package com.bradelor.moduleperson.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.bradelor.moduleperson.R;
import com.bravora.commonutils.weight.TextPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimePickerDialogTest {

    @Test
    public void pickingTheWholeDayReportsHoursZeroToTwentyFour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimePickerDialog dialog = new TimePickerDialog(activity);
        // The listener stores the start and end hours in this array for the assertion after the
        // click.
        final int[] picked = new int[2];
        dialog.setOnTimeSelectedListener(new TimePickerDialog.OnTimeSelectedListener() {
            @Override
            public void OnTimeSelected(int startTime, int endTime) {
                picked[0] = startTime;
                picked[1] = endTime;
            }
        });
        dialog.show();
        // Attaches the window, so that the debounced clicks re-enable themselves through the looper.
        shadowOf(Looper.getMainLooper()).idle();

        // Thirty rows is more than the 0 to 24 range holds, so dragging the start wheel down stops
        // it at 0 and dragging the end wheel up stops it at 24, whatever hours the dialog opens
        // with, provided the wheels stop at their ends.
        drag((TextPickerView) dialog.findViewById(R.id.start_time_npv), 30);
        drag((TextPickerView) dialog.findViewById(R.id.end_time_npv), -30);
        dialog.findViewById(R.id.right_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertArrayEquals(new int[]{0, 24}, picked);
    }

    private static void drag(TextPickerView view, int items) {
        // dy is in whole item heights, so with 40 px items -30 rows is a 1200 px upward move.
        float dy = items * view.getItemHeight();
        long t = SystemClock.uptimeMillis();
        // The up event comes 100 ms after the down, at the same point as the move.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, dy, 0));
    }
}
