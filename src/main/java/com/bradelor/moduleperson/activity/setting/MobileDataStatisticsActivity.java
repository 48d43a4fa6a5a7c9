/*
 * Shows traffic-usage figures for four periods and lets the user clear them after confirming.
 * onCreate sets the layout, binds the views, prepares the number format, notes a value with
 * MobileDataStatisticsHelper only when the device is on mobile data, and then fills labels and
 * figures. updateView reads four counters from the helper, converts each one to KB or MB and
 * writes them into the matching text views. A click on the clear row opens a reused confirmation
 * dialog, and its confirm button clears the helper's values and redraws the figures. A pad shows
 * MobileDataStatisticsFragment instead.
 */
package com.bradelor.moduleperson.activity.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.text.TextUtilsCompat;
import android.support.v4.view.ViewCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bradelor.moduleperson.fragment.MobileDataStatisticsFragment;
import com.bravora.commonutils.dialog.AlertDialog;
import com.bravora.commonutils.helper.MobileDataStatisticsHelper;
import com.bravora.commonutils.utils.NetworkUtil;
import com.bravora.modulesrc.SrcStringManager;

import java.text.DecimalFormat;
import java.util.Locale;

@Route("com.bradelor.moduleperson.activity.setting.MobileDataStatisticsActivity")
public class MobileDataStatisticsActivity extends BaseActivity implements AlertDialog.OnAlertDialogClickListener {

    @BindView(R2.id.this_time_tv)
    TextView mThisTimeTv;
    @BindView(R2.id.today_tv)
    TextView mTodayTv;
    @BindView(R2.id.this_month_tv)
    TextView mMonthTv;
    @BindView(R2.id.total_tv)
    TextView mTotalTv;
    @BindView(R2.id.mobile_this_time_tv)
    TextView mMobileThisTimeTv;
    @BindView(R2.id.mobile_today_tv)
    TextView mMobileTodayTv;
    @BindView(R2.id.mobile_this_month_tv)
    TextView mMobileMonthTv;
    @BindView(R2.id.mobile_total_tv)
    TextView mMobileTotalTv;
    @BindView(R2.id.clear_data_tv)
    TextView mClearDataTv;

    /**
     * Formats figures to exactly two decimals. initData creates it before initView runs, because
     * updateView depends on it.
     */
    DecimalFormat mDecimalFormat;

    private AlertDialog mAlertDialog;

    /**
     * These are resource ids, not color or size values; they are resolved through getResources
     * when the dialog is styled.
     */
    private static final int COL_GREY = R.color.src_text_c3;
    private static final int COL_RED = R.color.src_text_c5;
    private static final int DIMEN_TEXT_SIZE = R.dimen.src_font_14;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (showPadFragment(new MobileDataStatisticsFragment())) {
            return;
        }
        setContentView(R.layout.person_activity_setting_statistics);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initView() {
        // In right-to-left locales the arrow on the clear row is turned 180 degrees so that it
        // points the other way.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            findViewById(R.id.clear_data_arrow_iv).setRotation(180);
        }
        bindBack();
        setThemeTitle(getSourceString(SrcStringManager.SRC_userSettings_mobileData_trafficStat));
        mMobileThisTimeTv.setText(getSourceString(SrcStringManager.SRC_userSettings_mobileData_trafficStat_thisTime));
        mMobileTodayTv.setText(getSourceString(SrcStringManager.SRC_userSettings_molileData_trafficStat_thisDay));
        mMobileMonthTv.setText(getSourceString(SrcStringManager.SRC_userSettings_molileData_trafficStat_thisMonth));
        mMobileTotalTv.setText(getSourceString(SrcStringManager.SRC_history_total_data));
        mClearDataTv.setText(getSourceString(SrcStringManager.SRC_userSettings_molileData_trafficSata_clearData));
        updateView();
    }

    private void initData() {
        mDecimalFormat = new DecimalFormat("0.00");
        // noteOnceValue is called only when NetworkUtil reports a mobile connection.
        if (NetworkUtil.isMobile(this)) {
            MobileDataStatisticsHelper.noteOnceValue(this);
        }
    }

    private void updateView() {
        // Entries are matched by index, so getAllValue must return at most four values, in the
        // order this time, today, month, total.
        TextView[] tvArray = {mThisTimeTv, mTodayTv, mMonthTv, mTotalTv};
        long[] array = MobileDataStatisticsHelper.getAllValue(this);
        for (int i = 0; i < array.length; i++) {
            String unit;
            // Counts are divided by 1024 to get KB and, above 1024*1024, by 1024 again to get MB:
            // 2097152 becomes 2048 and then "2.00" MB, while exactly 1048576 is not greater and
            // shows "1024.00" KB.
            float value = (float) array[i] / 1024;
            if (array[i] > 1024 * 1024) {
                value = value / 1024;
                unit = getSourceString(SrcStringManager.SRC_traffic_statistics_MB);
            } else {
                unit = getSourceString(SrcStringManager.SRC_traffic_statistics_KB);
            }
            tvArray[i].setText(mDecimalFormat.format(value) + unit);
        }
    }

    @OnClick(R2.id.clear_data_ll)
    void onClickClearData(View view) {
        // The dialog is built on the first click only and then reused, with this activity as its
        // click listener.
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog(this);
            mAlertDialog.setOnAlertDialogClickListener(this);
        }

        if (mAlertDialog != null && !mAlertDialog.isShowing()) {
            mAlertDialog.show();
            // Text, size and color are set again on every show, after show() has been called.
            mAlertDialog.contentTv.setText(getSourceString(SrcStringManager.SRC_userSettings_molileData_trafficSata_clearAlern));
            mAlertDialog.cancelBtn.setText(getSourceString(SrcStringManager.SRC_cancel));
            mAlertDialog.cancelBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DIMEN_TEXT_SIZE));
            mAlertDialog.cancelBtn.setTextColor(getResources().getColor(COL_GREY));
            mAlertDialog.confirmBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DIMEN_TEXT_SIZE));
            mAlertDialog.confirmBtn.setTextColor(getResources().getColor(COL_RED));
            mAlertDialog.confirmBtn.setText(getSourceString(SrcStringManager.SRC_clear));
        }
    }

    @Override
    public void onAlertDialogClick(View v) {
        // Only the confirm button clears the counters and redraws; clicks on any other dialog view
        // do nothing here.
        if (v.getId() == R.id.dialog_confirm_btn) {
            MobileDataStatisticsHelper.clearValue(this);
            updateView();
        }
    }

}
