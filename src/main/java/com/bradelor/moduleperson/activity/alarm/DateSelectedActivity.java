/*
 * Lets the user pick one of the last three days, today first, to filter alarm messages. The caller
 * passes the current choice as a Date extra; each row gets an MM-dd label and a weekday, and the
 * row whose label matches is marked. Row clicks only record the date and its position. Confirm
 * returns the date with RESULT_OK when its position differs from the one first marked, and the
 * screen closes either way.
 */
package com.bradelor.moduleperson.activity.alarm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.adapter.DateSelectAdapter;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bradelor.moduleperson.decoration.DefaultItemDecoration;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulesrc.SrcStringManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 日期选择页面
 */
@Route("com.bradelor.moduleperson.activity.alarm.DateSelectedActivity")
public class DateSelectedActivity extends BaseActivity implements DateSelectAdapter.OnDateItemClickListener {

    public static final String TAG = "DateSelectedActivity";
    /**
     * 普通日期样式
     */
    public static final String COMMON_PATTERN = "MM-dd";
    /**
     * 对外提供可选择几天内
     */
    public static final int SELECTED_DAY = 3;

    /**
     * bundle Key
     */
    public static final String BUNDLE_KEY_SELECTED_DATE = "selected_date";

    private DateSelectAdapter mDateSelectAdapter;
    private Date mSelectedDate;

    /**
     * Row that matched the incoming date; it stays 0 when none matched.
     */
    private int mOriginSelectedPosition;

    /**
     * Last clicked row, the marked row until a click arrives; on confirm it is compared with
     * mOriginSelectedPosition.
     */
    private int mSelectedPosition;

    @BindView(R2.id.person_alarm_date_selected_rv)
    JARecyclerView mDateListRv;

    @BindView(R2.id.common_title_right_fl)
    FrameLayout mConfirmFl;
    @BindView(R2.id.common_title_right_tv)
    TextView mConfirmTv;

    /**
     * Sunday comes first, so index DAY_OF_WEEK minus 1 maps Calendar.SUNDAY (1) to 0 and SATURDAY
     * (7) to 6.
     */
    private static final int[] RES_ID_WEEK_DAYS = new int[]{
            SrcStringManager.SRC_person_alarm_selct_time_sun,
            SrcStringManager.SRC_person_alarm_selct_time_monday,
            SrcStringManager.SRC_person_alarm_selct_time_tuesday,
            SrcStringManager.SRC_person_alarm_selct_time_wed,
            SrcStringManager.SRC_person_alarm_selct_time_thur,
            SrcStringManager.SRC_person_alarm_selct_time_fri,
            SrcStringManager.SRC_person_alarm_selct_time_sat,};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_date_selected);
        ButterKnife.bind(this);

        // initView must run first, because initData fills the adapter that initView creates.
        initView();
        initData();
    }

    private void initView() {
        bindBack();
        setThemeTitle(SrcStringManager.SRC_person_alarm_filter);

        mConfirmFl.setVisibility(View.VISIBLE);
        mConfirmTv.setText(getString(SrcStringManager.SRC_confirm));

        mDateSelectAdapter = new DateSelectAdapter(this);
        mDateSelectAdapter.setOnItemClickListener(this);

        mDateListRv.setLayoutManager(new LinearLayoutManager(this));
        mDateListRv.addItemDecoration(new DefaultItemDecoration(this, R.dimen.common_utils_divider_height, R.color.src_line_c9));
        mDateListRv.setAdapter(mDateSelectAdapter);
    }

    private void initData() {
        Date selectedDate = (Date) getIntent().getSerializableExtra(BUNDLE_KEY_SELECTED_DATE);
        SimpleDateFormat sdf = new SimpleDateFormat(COMMON_PATTERN, Locale.getDefault());
        Calendar calendar = GregorianCalendar.getInstance();
        // Taken before the loop because getWeekDay later moves this same calendar to each row's
        // date.
        final Date currentDate = calendar.getTime();

        // The extra must be present, because formatting a null Date throws here.
        String selectedDateFormat = sdf.format(selectedDate);

        Log.d(TAG, "selectedDateFormat-->" + selectedDateFormat);
        Log.d(TAG, "selectedDateFormat-->" + selectedDateFormat);

        // Example: with today at 03-15 and an incoming 03-14, the rows are 03-15, 03-14 and 03-13,
        // and position 1 is marked and stored as the origin. Only month and day are compared, so a
        // date exactly one year back also matches.
        for (int day = 0; day < SELECTED_DAY; day++) {
            // Calendar.add rolls across month and year ends, so from 01-01 a step of -1 gives
            // 12-31.
            Date rowDate = addDate(currentDate, -day);
            String currentFormatDate = sdf.format(rowDate);
            Log.d(TAG, "currentFormatDate-->" + currentFormatDate);
            boolean isSelected = false;
            if (currentFormatDate.equals(selectedDateFormat)) {
                isSelected = true;
                mOriginSelectedPosition = day;
            }
            String weekDay = getWeekDay(calendar, rowDate);
            Log.d(TAG, "week day-->" + weekDay);
            mDateSelectAdapter.addItem(rowDate, currentFormatDate, weekDay, isSelected);
        }

        // One refresh after all rows are added.
        mDateSelectAdapter.notifyDataSetChanged();
        mSelectedPosition = mOriginSelectedPosition;
    }

    /**
     * Moves the calendar passed in to the given date; the result depends only on that date, not on
     * the calendar's earlier state.
     */
    private String getWeekDay(Calendar calendar, Date date) {
        calendar.setTime(date);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        Log.d(TAG, "week -->" + week);
        String weekDay = getString(RES_ID_WEEK_DAYS[week - 1]);
        Log.d(TAG, "weekDay -->" + weekDay);
        return weekDay;
    }

    /**
     * Uses a fresh Calendar, so the caller's Date and the shared calendar stay untouched; a
     * negative day moves backwards.
     */
    public Date addDate(Date date, int day) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_YEAR, day);
        return cal.getTime();
    }

    @Override
    public void onDateItemClick(Date date, int selectedPosition) {
        this.mSelectedDate = date;
        this.mSelectedPosition = selectedPosition;
    }

    @OnClick(R2.id.common_title_right_fl)
    void onClickConfirm() {
        // Choosing the row already marked leaves the result unset, so the caller sees
        // RESULT_CANCELED and keeps its date.
        if (mSelectedPosition != mOriginSelectedPosition) {
            Intent intent = new Intent();
            intent.putExtra(BUNDLE_KEY_SELECTED_DATE, mSelectedDate);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }
}
