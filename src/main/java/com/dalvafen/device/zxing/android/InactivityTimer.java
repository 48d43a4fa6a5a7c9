/*
 * Finishes the activity after five minutes without a call to onActivity. Each call cancels the
 * pending finish and schedules a new one on the main looper. onPause and shutdown cancel it, and
 * onResume starts the countdown again.
 */
package com.dalvafen.device.zxing.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 扫描页长时间没有扫到任何东西时关闭页面，以免相机一直开着
 */
public class InactivityTimer {

    /**
     * 5 × 60 × 1000 = 300000 ms, that is five minutes.
     */
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFinishRunnable = new Runnable() {
        @Override
        public void run() {
            mActivity.finish();
        }
    };

    public InactivityTimer(Activity activity) {
        mActivity = activity;
    }

    public void onActivity() {
        mHandler.removeCallbacks(mFinishRunnable);
        mHandler.postDelayed(mFinishRunnable, INACTIVITY_DELAY_MS);
    }

    public void onResume() {
        onActivity();
    }

    public void onPause() {
        mHandler.removeCallbacks(mFinishRunnable);
    }

    public void shutdown() {
        onPause();
    }
}
