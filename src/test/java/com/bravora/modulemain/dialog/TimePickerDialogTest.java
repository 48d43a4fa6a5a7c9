/*
 * Shows TimePickerDialog on a bare activity, sets it to 7:30, drags the minute wheel up by two
 * rows and confirms, then checks that the listener got 7, 32 and 0 and that the dialog has closed.
 */
package com.bravora.modulemain.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.bravora.commonutils.weight.TextPickerView;
import com.bravora.modulemain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimePickerDialogTest {

    @Test
    public void draggingTheMinuteWheelUpAndConfirmingReportsThePickedTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TimePickerDialog dialog = new TimePickerDialog(activity);
        // A final array lets the anonymous listener write the picked values back where the test
        // can read them.
        final int[] picked = new int[3];
        dialog.setOnTimeSelectedListener(new TimePickerDialog.OnTimeSelectedListener() {
            @Override
            public boolean onTimeSelected(int hour, int min, int sec) {
                picked[0] = hour;
                picked[1] = min;
                picked[2] = sec;
                return true;
            }
        });
        dialog.show();
        // Attaches the window, so that the debounced clicks re-enable themselves through the looper.
        shadowOf(Looper.getMainLooper()).idle();
        // Hour and minute are set only after the dialog is shown and the looper drained.
        dialog.setHour(7);
        dialog.setMinute(30);

        TextPickerView minutes = dialog.findViewById(R.id.dialog_min_tpv);
        // Dragging up by two item heights moves the wheel forward two rows, so minute 30 becomes
        // 32.
        drag(minutes, -2 * minutes.getItemHeight());
        dialog.findViewById(R.id.dialog_confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertArrayEquals(new int[]{7, 32, 0}, picked);
        assertFalse(dialog.isShowing());
    }

    /**
     * Sends one gesture at x 10: down at y 200, then a move and an up at y 200 + dy, 50 ms apart,
     * all sharing the down time t.
     */
    private static void drag(TextPickerView view, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 200 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 200 + dy, 0));
    }
}
