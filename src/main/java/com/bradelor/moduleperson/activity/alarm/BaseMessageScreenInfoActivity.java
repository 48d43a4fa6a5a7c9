/*
 * Base for the alarm message playback screens: it removes the title bar, goes full screen,
 * inflates the layout a subclass names through getLayoutId, binds the shared title-bar views and
 * paints the status bar white. A subclass layout must hold every title-bar id bound here, or
 * binding fails.
 */
package com.bradelor.moduleperson.activity.alarm;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chenenyu.router.Router;
import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bravora.commonutils.utils.StatusBarCompatUtil;

/**
 * 播放界面页面基类
 */

public abstract class BaseMessageScreenInfoActivity extends BaseActivity {
    /**
     * TitleBar
     */
    @BindView(R2.id.common_title_back_iv)
    ImageView mTitleBarBackIv;
    @BindView(R2.id.common_title_back_tv)
    TextView mTitleBarTitleTv;
    @BindView(R2.id.common_title_right2_fl)
    FrameLayout mTitleBarMoreFl;
    @BindView(R2.id.common_title_right_iv)
    ImageView mTitleBarMoreIv;

    /**
     * Runs the status bar helper's remove step before applying the colour; subclasses may call it
     * again later to switch colours.
     */
    protected void updateStatusBar(int statusBarColor) {
        StatusBarCompatUtil.removeStatusBarView(this);
        StatusBarCompatUtil.setStatusBarColor(this, statusBarColor);
    }

    /**
     * Window features are requested before super.onCreate and setContentView, because Android
     * rejects requestWindowFeature once content has been added; full screen is applied only on
     * Lollipop and newer.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //去掉activity的ActionBar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //全屏显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        Router.injectParams(this);
        // One white value feeds both the action bar and the status bar.
        final int statusBarColor = getResources().getColor(R.color.src_white);

        //后期填充状态栏
        setActionBarColor(statusBarColor);
        updateStatusBar(statusBarColor);

        mTitleBarBackIv.setImageResource(R.mipmap.icon_alarm_arrow_left);
        mTitleBarTitleTv.setTextColor(getResources().getColor(R.color.src_text_c1));
    }

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Works only after onCreate has bound mTitleBarMoreIv.
     */
    protected void setTitleBarRightImage(@DrawableRes int resId) {
        mTitleBarMoreIv.setImageResource(resId);
    }
}
