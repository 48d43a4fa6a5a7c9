/*
 * Lets the user pick between two battery work modes and reports the choice back. The starting mode
 * comes from the launching Intent, and setWorkMode keeps mWorkMode and the two check icons in
 * step. Both the title back button and the system back key finish with RESULT_OK, carrying
 * mWorkMode under BUNDLE_KEY_WORK_MODE.
 */
package com.bravora.modulemain.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.text.TextUtilsCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulesrc.SrcStringManager;

import java.util.Locale;

@Route("com.bravora.modulemain.activity.setting.WorkModeActivity")
public class WorkModeActivity extends BaseActivity {

    public static final int NORMAL_WORK_MODE =0;
    public static final int LOW_BATTERY_WORK_MODE=1;

    public static final String BUNDLE_KEY_WORK_MODE = "work_mode";

    @BindView(R2.id.main_setting_work_mode_normal_tv)
    TextView mNormalModeTv;
    @BindView(R2.id.main_setting_work_mode_normal_iv)
    ImageView mNormalModeIv;
    @BindView(R2.id.main_setting_work_mode_low_battery_tv)
    TextView mLowBatteryModeTv;
    @BindView(R2.id.main_setting_work_mode_low_battery_iv)
    ImageView mLowBatteryModeIv;
    @BindView(R2.id.main_setting_work_mode_prompt_tv)
    TextView mBatteryModePromptTv;

    /**
     * 电池工作模式
     * 0： 常规工作模式
     * 1： 低功耗
     */
    private int mWorkMode = NORMAL_WORK_MODE;

    @OnClick(R2.id.main_setting_work_mode_low_battery_rl)
    void onClickLowBatteryMode() {
        setWorkMode(LOW_BATTERY_WORK_MODE);
    }

    @OnClick(R2.id.main_setting_work_mode_normal_rl)
    void onClickNormalMode() {
        setWorkMode(NORMAL_WORK_MODE);
    }

    @OnClick(R2.id.common_title_back_fl)
    void onClickBack() {
        handleClickBack();
    }

    /**
     * super is not called, so system back always goes through handleClickBack and returns a result
     * instead of cancelling.
     */
    @Override
    public void onBackPressed() {
        handleClickBack();
    }

    private void handleClickBack() {
        Intent intent = new Intent();
        intent.putExtra(BUNDLE_KEY_WORK_MODE, mWorkMode);
        // No path cancels: leaving the screen always reports the current mode, even
        // when it is unchanged.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_setting_work_mode);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        //处理阿拉伯语箭头问题
        int direction = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault());
        // In right-to-left layouts the back frame is turned 180 degrees so its arrow points the
        // other way.
        if(direction == View.LAYOUT_DIRECTION_RTL){
            View backFl = findViewById(R.id.common_title_back_fl);
            if (backFl != null) backFl.setRotation(180);
        }

        setBaseTitle(getSourceString(SrcStringManager.SRC_devicesetting_operate_mode));

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra defaults to 0, the normal mode.
            mWorkMode = intent.getIntExtra(WorkModeActivity.BUNDLE_KEY_WORK_MODE, NORMAL_WORK_MODE);
        }

        mNormalModeTv.setText(getSourceString(SrcStringManager.SRC_devicesetting_power_mode));
        mLowBatteryModeTv.setText(getSourceString(SrcStringManager.SRC_devicesetting_battery_low_power));
        mBatteryModePromptTv.setText(getSourceString(SrcStringManager.SRC_devicesetting_operate_mode_prompt));

        // Runs after the texts are set so the icons match the incoming mode; a value other than 1
        // shows the normal icon but is still stored and returned unchanged.
        setWorkMode(mWorkMode);
    }

    private void setWorkMode(int workMode) {
        mWorkMode = workMode;
        if (mWorkMode == LOW_BATTERY_WORK_MODE) {
            mNormalModeIv.setVisibility(View.GONE);
            mLowBatteryModeIv.setVisibility(View.VISIBLE);
        } else {
            mNormalModeIv.setVisibility(View.VISIBLE);
            mLowBatteryModeIv.setVisibility(View.GONE);
        }
    }
}
