/*
 * Shows data traffic counters and lets the user reset them. initData creates the two-decimal
 * formatter and, while the device is on a mobile network, asks MobileDataStatisticsHelper to note
 * a value. initView sets the title and the four fixed labels, then fills the four figures through
 * updateView. Tapping the clear row opens a reusable confirmation dialog; on confirm, its callback
 * clears the stored values and refreshes the figures. updateView reads mDecimalFormat, so initData
 * must have run before initView or before a confirm.
 */
package com.bradelor.moduleperson.fragment;

import android.support.v4.text.TextUtilsCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bravora.commonutils.dialog.AlertDialog;
import com.bravora.commonutils.helper.MobileDataStatisticsHelper;
import com.bravora.commonutils.utils.NetworkUtil;
import com.bravora.modulesrc.SrcStringManager;

import java.text.DecimalFormat;
import java.util.Locale;

public class MobileDataStatisticsFragment extends PadBaseFragment implements AlertDialog.OnAlertDialogClickListener {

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

    //提示框
    private AlertDialog mAlertDialog;

    private static final String TAG = "MobileDataStatisticsFragment";

    /**
     * In the clear dialog, the confirm button uses COL_RED and the cancel button uses COL_GREY,
     * both at DIMEN_TEXT_SIZE.
     */
    private static final int COL_RED = R.color.src_text_c5;
    private static final int COL_GREY = R.color.src_text_c3;
    private static final int DIMEN_TEXT_SIZE = R.dimen.src_font_14;


    @Override
    public void onTop() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.person_activity_setting_statistics;
    }

    @Override
    public void initView() {
        //从右到左布局的特殊处理
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            // In right-to-left locales the arrow beside the clear row is turned 180 degrees so it
            // points the other way.
            mRootView.findViewById(R.id.clear_data_arrow_iv).setRotation(180);
        }
        //显示返回按钮
        bindBack();
        //设置标题栏题目
        setThemeTitle(getSourceString(SrcStringManager.SRC_userSettings_mobileData_trafficStat));

        // These four views take fixed label text; the numbers go to the other four views in
        // updateView.
        mMobileThisTimeTv.setText(getSourceString(SrcStringManager
                .SRC_userSettings_mobileData_trafficStat_thisTime));
        mMobileTodayTv.setText(getSourceString(SrcStringManager
                .SRC_userSettings_molileData_trafficStat_thisDay));
        mMobileMonthTv.setText(getSourceString(SrcStringManager
                .SRC_userSettings_molileData_trafficStat_thisMonth));
        mMobileTotalTv.setText(getSourceString(SrcStringManager
                .SRC_history_total_data));
        mClearDataTv.setText(getSourceString(SrcStringManager
                .SRC_userSettings_molileData_trafficSata_clearData));

        updateView();
    }

    /**
     * Created in initData; updateView formats every figure to exactly two decimals with it, so 1.5
     * becomes "1.50".
     */
    DecimalFormat mDecimalFormat;
    @Override
    public void initData() {
        mDecimalFormat = new DecimalFormat("0.00");
        // The helper is called only when NetworkUtil reports the active connection as mobile.
        if (NetworkUtil.isMobile(getContext())){
            //移动网络状态
            MobileDataStatisticsHelper.noteOnceValue(getContext());
        }
    }

    @Override
    public boolean onBackPress() {
        finish();
        return true;
    }

    /**
     * alertDialog点击事件
     * @param v 被点击的控件
     */
    @Override
    public void onAlertDialogClick(View v) {
        // Only the confirm button clears and refreshes; any other dialog click is ignored by this
        // callback.
        if (v.getId() == R.id.dialog_confirm_btn){
            //清除计算数据
            MobileDataStatisticsHelper.clearValue(getContext());
            updateView();
        }
    }


    @OnClick(R2.id.clear_data_ll)
    void onClickClearData(View view){
        // The dialog is built once and reused, with this fragment as its listener so that button
        // clicks reach onAlertDialogClick.
        if (mAlertDialog == null){
            mAlertDialog = new AlertDialog(getActivity());
            mAlertDialog.setOnAlertDialogClickListener(this);
        }
        // The isShowing check stops a second tap from reopening a dialog that is already on
        // screen. Texts, sizes and colours are set again after every show.
        if (mAlertDialog != null && !mAlertDialog.isShowing()){
            mAlertDialog.show();
            mAlertDialog.contentTv.setText(getSourceString(SrcStringManager.SRC_userSettings_molileData_trafficSata_clearAlern));
            mAlertDialog.cancelBtn.setText(getSourceString(SrcStringManager.SRC_cancel));
            // getDimension returns pixels, so the size is applied as COMPLEX_UNIT_PX to avoid
            // scaling it a second time.
            mAlertDialog.cancelBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DIMEN_TEXT_SIZE));
            mAlertDialog.cancelBtn.setTextColor(getResources().getColor(COL_GREY));
            mAlertDialog.confirmBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DIMEN_TEXT_SIZE));
            mAlertDialog.confirmBtn.setTextColor(getResources().getColor(COL_RED));
            mAlertDialog.confirmBtn.setText(getSourceString(SrcStringManager.SRC_clear));
        }
    }

    /**
     * 更新界面数据
     */
    private void updateView(){
        // Array order fixes the mapping, with value i going to view i: this time, today, month,
        // total. getAllValue must therefore return at most four entries.
        TextView textView[] = {mThisTimeTv, mTodayTv, mMonthTv, mTotalTv};
        long valueArr[] = MobileDataStatisticsHelper.getAllValue(getContext());
        for (int i = 0; i < valueArr.length; i ++){
            // Raw values are treated as bytes: dividing by 1024 gives KB, and values above
            // 1,048,576 are divided again to give MB. 2,097,152 shows as 2.00 MB and 512,000 as
            // 500.00 KB. Exactly 1,048,576 stays at 1024.00 KB because the test is strictly
            // greater.
            float value = valueArr[i]/1024.0f;
            String unitStr = getSourceString(SrcStringManager.SRC_traffic_statistics_KB);
            if (valueArr[i] > 1024*1024){
                unitStr = getSourceString(SrcStringManager.SRC_traffic_statistics_MB);
                value /= 1024.0f;
            }
            textView[i].setText(mDecimalFormat.format(value)+unitStr);
        }
    }
}
