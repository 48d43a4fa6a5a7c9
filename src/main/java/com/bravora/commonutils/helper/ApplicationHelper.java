/*
 * App-wide facts and services: whether the app runs on a tablet, and the listener that collects
 * the analytics events of a job (e.g. adding a device) and sends them off. No analytics service
 * is joined here: the listener that the app starts with is a plain stand-in that keeps the data
 * and writes it to the log when it is to be sent.
 */
package com.bravora.commonutils.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ApplicationHelper {

    /** Collects the data of one event and sends it. */
    public interface LogEventListener {
        /** Adds the entries to the data collected so far under the event's name. */
        void addData(String event, Map<String, Object> data);

        /** All entries collected so far, whichever event added them. */
        Map<String, Object> getLogData();

        void uploadData();

        void resetLogData();
    }

    private static ApplicationHelper sInstance;
    private static LogEventListener sLogEventListener = new LogEventRecorder();

    private final boolean mIsPad;

    private ApplicationHelper(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        mIsPad = size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Called once by the application before any screen asks. */
    public static void init(Context context) {
        sInstance = new ApplicationHelper(context.getApplicationContext());
    }

    public static ApplicationHelper getInstance() {
        return sInstance;
    }

    /** True on a tablet (a large or extra-large screen). */
    public boolean isPad() {
        return mIsPad;
    }

    public static LogEventListener getLogEventListener() {
        return sLogEventListener;
    }

    /** The analytics stand-in: keeps one flat map of entries and logs it on upload. */
    private static class LogEventRecorder implements LogEventListener {
        private final Map<String, Object> mData = new HashMap<>();
        private String mEvent;

        @Override
        public synchronized void addData(String event, Map<String, Object> data) {
            mEvent = event;
            mData.putAll(data);
        }

        @Override
        public synchronized Map<String, Object> getLogData() {
            return new HashMap<>(mData);
        }

        @Override
        public synchronized void uploadData() {
            Log.i("LogEvent", mEvent + " " + mData);
        }

        @Override
        public synchronized void resetLogData() {
            mData.clear();
        }
    }
}
