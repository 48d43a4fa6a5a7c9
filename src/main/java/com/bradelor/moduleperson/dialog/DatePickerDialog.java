/*
 * Shows a dialog with three text pickers for year, month and day and hands the chosen date to a
 * listener as three integers when the right button is pressed. onCreate binds the views, seeds
 * mYear, mMonth and mDay from today's date, fills the pickers and then registers this dialog as
 * the change listener of all three. Each year or month change goes through updateDaysOfAMonth.
 * That method parses the first day of the chosen month, asks Calendar for the month's length and
 * reloads the day picker. This keeps the day range matched to the chosen month. Months are kept
 * 1-based, so 12 means December.
 */
package com.bradelor.moduleperson.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bravora.commonutils.weight.TextPickerView;
import com.bravora.modulesrc.SrcStringManager;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Function:
 * 放回的日期属性为整型，如果需要使用可以自行转换
 */
public class DatePickerDialog extends Dialog implements
        TextPickerView.OnPickerChangedListener{

    /**
     * Background drawable for the dialog container, applied in initView only after the container
     * has been laid out.
     */
    private static final int DRAW_SELECT_BG = R.drawable.person_shape_dialog_date_picker;

    private Context context;
    private OnDateSelectedListener mOnDateSelectedListener;

    /**
     * Current picker state, updated on every picker change and handed out unchanged on confirm;
     * mMonth runs 1 to 12, unlike Calendar's 0-based months.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    @BindView(R2.id.dialog_ll)
    LinearLayout mDialogLl;

    @BindView(R2.id.title_tv)
    TextView mTitleTv;

    @BindView(R2.id.year_npv)
    TextPickerView mYearNpv;

    @BindView(R2.id.month_npv)
    TextPickerView mMonthNpv;

    @BindView(R2.id.day_npv)
    TextPickerView mDayNpv;

    @BindView(R2.id.left_btn)
    Button mLeftBtn;

    @BindView(R2.id.right_btn)
    Button mRightBtn;


    @OnClick(R2.id.left_btn)
    public void onCancelClicked() {
        dismiss();
    }

    @OnClick(R2.id.right_btn)
    public void onConfirmClicked() {
        // Without a listener the choice is simply dropped, but the dialog still closes below.
        if (mOnDateSelectedListener != null) {
            mOnDateSelectedListener.OnDateSelected(mYear, mMonth, mDay);
        }
        dismiss();
    }

    public interface OnDateSelectedListener {
        void OnDateSelected(int year, int month, int day);
    }

    /**
     * The context is kept for reading string resources in initView and setRightContent(int).
     */
    public DatePickerDialog(@NonNull Context context) {
        super(context, R.style.dialog_alert_base);
        this.context = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_dialog_date_picker);
        // Binding must come before initData, because updateDaysOfAMonth there already writes into
        // mDayNpv.
        ButterKnife.bind(this);
        initData();
        initView();
        addListener();
    }

    private void initData() {
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so March gives 2 and is stored as 3.
        mMonth = calendar.get(Calendar.MONTH) + 1;
        // The day range is loaded before today's day is read; this call may set mDay from the
        // picker's selection, which the next line then overwrites with today's day.
        updateDaysOfAMonth();
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    private void initView() {
        mTitleTv.setText(context.getResources().getString(SrcStringManager.SRC_alarmMessage_selecteDate));
        mLeftBtn.setText(context.getResources().getString(SrcStringManager.SRC_cancel));
        mRightBtn.setText(context.getResources().getString(SrcStringManager.SRC_confirm));

        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is 90% of the screen width, so a 1080-pixel-wide display gives 972 pixels.
        mDialogLl.getLayoutParams().width = (int) (dm.widthPixels * 0.9f);
        // Posting defers the background until the view has gone through layout.
        mDialogLl.post(new Runnable() {
            @Override
            public void run() {
                mDialogLl.setBackgroundResource(DRAW_SELECT_BG);
            }
        });

        // The day picker's range was already set in initData, so setValue(mDay) below selects
        // within 1 to the length of the current month.
        mYearNpv.setValueItems(1900, 2100);
        mMonthNpv.setValueItems(1, 12);
        mYearNpv.setValue(mYear);
        mMonthNpv.setValue(mMonth);
        mDayNpv.setValue(mDay);
    }

    private void addListener() {
        mYearNpv.setOnPickerChangedListener(this);
        mMonthNpv.setOnPickerChangedListener(this);
        mDayNpv.setOnPickerChangedListener(this);
    }

    /**
     * 右按钮的显示
     *
     * @param content
     */
    public void setRightContent(String content) {
        // mRightBtn is only bound once onCreate has run, so calling this before the dialog is
        // created hits a null field; initView also resets this text when the dialog is created.
        mRightBtn.setText(content);
    }

    /**
     * 右按钮的显示
     *
     */
    public void setRightContent(int strId) {
        mRightBtn.setText(context.getResources().getString(strId));
    }

    @Override
    public void OnPickerChanged(View view, String item) {
        // The view id tells which picker changed, and the item text is its number, parsed with
        // Integer.parseInt.
        if (view.getId() == R.id.year_npv) {
            mYear = Integer.parseInt(item);
            // A year change matters for February: going from 2024 to 2023 shrinks the day range
            // from 29 to 28.
            updateDaysOfAMonth();
        } else if (view.getId() == R.id.month_npv) {
            mMonth = Integer.parseInt(item);
            updateDaysOfAMonth();
        } else if (view.getId() == R.id.day_npv) {
            mDay = Integer.parseInt(item);
        }
    }

    private void updateDaysOfAMonth() {
        int days = getDaysOfMonth();
        // -1 only comes back when the date text could not be parsed, and then the dialog closes
        // instead of updating the day picker.
        if (days == -1) {
            dismiss();
        } else {
            mDayNpv.setValueItems(1, days);
            // After the range changes, mDay is re-read from the picker's selected text; an empty
            // selection leaves mDay as it was.
            String day = mDayNpv.getSelectText();
            if (!TextUtils.isEmpty(day)) {
                mDay = Integer.parseInt(day);
            }
        }
    }

    private int getDaysOfMonth() {
        Date date = getPickerDate();
        if (date == null) {
            return -1;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // getActualMaximum gives the real month length, e.g. 29 for February 2024 and 28 for
        // February 2023.
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private Date getPickerDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        DecimalFormat twoDigits = new DecimalFormat("00");
        String day = "01";
        Date date = null;
        // mYear 2024 and mMonth 2 give "2024" + "02" + "01" = "20240201", which the yyyyMMdd
        // pattern parses to 1 February 2024; the day is fixed at 01 because only the month's
        // length is needed.
        String dateText = this.mYear + twoDigits.format(this.mMonth) + day;
        try {
            date = sdf.parse(dateText);
        } catch (ParseException e) {
            // On a parse failure the trace is printed and null is returned, which getDaysOfMonth
            // turns into -1.
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 根据年月—获取对应的月份天数
     *
     * @param year
     * @param month
     * @return
     */
    private List<String> getMonthDaysArray(int year, int month) {
        List<String> daysString = new ArrayList<>();
        int days = getMonthDays(year, month);

        for (int i = 1; i <= days; i++) {
            daysString.add(i + "");
        }
        return daysString;
    }

    /**
     * 获得指定年月的天数
     */
    private int getMonthDays(int year, int month) {
        // Months one step outside 1 to 12 wrap into the neighbouring year: month 13 of 2023
        // becomes January 2024, and month 0 of 2024 becomes December 2023.
        if (month > 12) {
            month = 1;
            year += 1;
        } else if (month < 1) {
            month = 12;
            year -= 1;
        }
        // A new array is built on each call, so the leap-year change to arr[1] never carries over
        // to the next call.
        int[] arr = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int days = 0;

        if (isLeapYear(year)) {
            arr[1] = 29; // 闰年2月29天
        }

        try {
            // A month still outside 1 to 12 after wrapping, such as 14, indexes past the array;
            // the exception is caught and 0 is returned.
            days = arr[month - 1];
        } catch (Exception e) {
            e.getStackTrace();
        }
        return days;
    }

    /**
     * 是否闰年
     *
     * @param year
     * @return
     */
    private static boolean isLeapYear(int year) {
        // && binds tighter than ||, so this reads (divisible by 4 and not by 100) or divisible by
        // 400: 2024 and 2000 are leap years, 1900 is not.
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
    }

    public OnDateSelectedListener getOnDateSelectedListener() {
        return mOnDateSelectedListener;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        mOnDateSelectedListener = onDateSelectedListener;
    }
}
