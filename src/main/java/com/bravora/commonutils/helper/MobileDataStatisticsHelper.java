/*
 * Counts the mobile data that the phone uses, from the platform's traffic counters, into four
 * totals kept in the "mobile_data_statistics" preferences: since the app started, today, this
 * month and in all. Each noteOnceValue adds what the counters grew by since the last note; a
 * counter that went down (the phone restarted) counts from zero.
 */
package com.bravora.commonutils.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.TrafficStats;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MobileDataStatisticsHelper {
    private static final String PREFS_NAME = "mobile_data_statistics";
    private static final String KEY_LAST = "last";
    private static final String KEY_DAY = "day";
    private static final String KEY_MONTH = "month";
    private static final String KEY_TOTAL = "total";
    private static final String KEY_DAY_STAMP = "day_stamp";
    private static final String KEY_MONTH_STAMP = "month_stamp";

    /** Bytes counted since the app started. */
    private static long sThisTime;

    /** Adds the mobile bytes used since the last note to the four totals. */
    public static synchronized void noteOnceValue(Context context) {
        SharedPreferences prefs = prefs(context);
        long now = mobileBytes();
        long last = prefs.getLong(KEY_LAST, now);
        long used = now >= last ? now - last : now;
        sThisTime += used;
        String day = stamp("yyyyMMdd");
        String month = stamp("yyyyMM");
        long dayValue = day.equals(prefs.getString(KEY_DAY_STAMP, day)) ? prefs.getLong(KEY_DAY, 0) : 0;
        long monthValue = month.equals(prefs.getString(KEY_MONTH_STAMP, month)) ? prefs.getLong(KEY_MONTH, 0) : 0;
        prefs.edit()
                .putLong(KEY_LAST, now)
                .putLong(KEY_DAY, dayValue + used).putString(KEY_DAY_STAMP, day)
                .putLong(KEY_MONTH, monthValue + used).putString(KEY_MONTH_STAMP, month)
                .putLong(KEY_TOTAL, prefs.getLong(KEY_TOTAL, 0) + used)
                .apply();
    }

    /** The byte counts in the order: since the app started, today, this month, in all. */
    public static synchronized long[] getAllValue(Context context) {
        SharedPreferences prefs = prefs(context);
        long day = stamp("yyyyMMdd").equals(prefs.getString(KEY_DAY_STAMP, "")) ? prefs.getLong(KEY_DAY, 0) : 0;
        long month = stamp("yyyyMM").equals(prefs.getString(KEY_MONTH_STAMP, "")) ? prefs.getLong(KEY_MONTH, 0) : 0;
        return new long[]{sThisTime, day, month, prefs.getLong(KEY_TOTAL, 0)};
    }

    /** Sets all four counts back to zero; counting goes on from the counters' present value. */
    public static synchronized void clearValue(Context context) {
        sThisTime = 0;
        prefs(context).edit().clear().putLong(KEY_LAST, mobileBytes()).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The mobile bytes received and sent since the phone started, 0 where unsupported. */
    private static long mobileBytes() {
        return Math.max(TrafficStats.getMobileRxBytes(), 0) + Math.max(TrafficStats.getMobileTxBytes(), 0);
    }

    private static String stamp(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }
}
