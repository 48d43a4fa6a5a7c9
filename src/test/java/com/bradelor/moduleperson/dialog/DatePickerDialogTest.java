/*
 * Drags the year, month and day wheels of DatePickerDialog past their ends with synthetic touch
 * events, and checks that confirming reports 31 December 1900 and closes the dialog.
 */
package com.bradelor.moduleperson.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;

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
public class DatePickerDialogTest {

    @Test
    public void scrollingTheWheelsToTheirEndsReportsTheLastDayOf1900() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DatePickerDialog dialog = new DatePickerDialog(activity);
        // The listener copies its arguments into this array so that they can be asserted after the
        // click.
        final int[] picked = new int[3];
        dialog.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void OnDateSelected(int year, int month, int day) {
                picked[0] = year;
                picked[1] = month;
                picked[2] = day;
            }
        });
        dialog.show();
        // Attaches the window, so that the debounced clicks re-enable themselves through the looper.
        shadowOf(Looper.getMainLooper()).idle();

        // Dragging down 500 rows takes the year wheel to 1900, and dragging up 20 and 40 rows
        // takes month and day to 12 and 31. The counts exceed each wheel's length, so the result
        // does not depend on the starting date, provided the wheels stop at their ends.
        drag((TextPickerView) dialog.findViewById(R.id.year_npv), 500);
        drag((TextPickerView) dialog.findViewById(R.id.month_npv), -20);
        drag((TextPickerView) dialog.findViewById(R.id.day_npv), -40);
        dialog.findViewById(R.id.right_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertArrayEquals(new int[]{1900, 12, 31}, picked);
        assertFalse(dialog.isShowing());
    }

    private static void drag(TextPickerView view, int items) {
        // The distance is in whole rows: with 40 px items, 500 rows is a 20000 px move, and
        // negative counts move upward.
        float dy = items * view.getItemHeight();
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 0, moves to dy after 50 ms and lifts there after 100 ms, all
        // at the same x.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, dy, 0));
    }
}
