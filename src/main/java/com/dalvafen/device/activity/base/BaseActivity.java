/*
 * Base for the add-device screens. onCreate records each instance in a shared static list and,
 * when getLayoutId is non-zero, sets the layout, binds views and calls init. onDestroy removes the
 * instance and closes the loading dialog. backToFirstActivity finishes every instance still in the
 * list. The remaining helpers give subclasses a title-bar back button, a title setter, toasts and
 * one lazily created loading dialog.
 */
package com.dalvafen.device.activity.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bravora.commonutils.base.CommonActivity;
import com.bravora.commonutils.dialog.LoadingDialog;
import com.dalvafen.device.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加设备模块页面的基类：getLayoutId 不为 0 时设置布局并绑定后调用 init；
 * 记录打开着的本模块页面，backToFirstActivity 一并关闭它们，回到进入添加流程前的页面
 */
public class BaseActivity extends CommonActivity {

    /**
     * Shared by all instances and changed only from onCreate and onDestroy.
     */
    private static final List<BaseActivity> sActivities = new ArrayList<>();

    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivities.add(this);
        int layoutId = getLayoutId();
        // A subclass that keeps the default 0 gets no content view, no binding and no init call.
        if (layoutId != 0) {
            setContentView(layoutId);
            ButterKnife.bind(this);
            init();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sActivities.remove(this);
        dismissLoading();
    }

    protected int getLayoutId() {
        return 0;
    }

    protected void init() {
    }

    /**
     * 标题栏返回键：onBackClicked 未处理时关闭页面
     */
    protected void bindBack() {
        View back = findViewById(R.id.common_title_back_fl);
        // The lookup returns null when the layout has no back view, and then nothing is wired.
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!onBackClicked()) {
                        finish();
                    }
                }
            });
        }
    }

    /**
     * @return true 已处理返回
     */
    protected boolean onBackClicked() {
        return false;
    }

    /**
     * 关闭添加流程中打开的所有页面
     *
     * @param refresh 是否回到首个页面后刷新（结果由上层页面自行获取）
     */
    protected void backToFirstActivity(boolean refresh) {
        // Iterates over a copy so that an activity removing itself from the list cannot disturb
        // the loop.
        for (BaseActivity activity : new ArrayList<>(sActivities)) {
            activity.finish();
        }
    }

    protected void setBaseTitle(String title) {
        TextView titleTv = findViewById(R.id.common_title_tv);
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    protected void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    protected void showToast(int resId) {
        showToast(resId, Toast.LENGTH_SHORT);
    }

    protected void showToast(int resId, int duration) {
        Toast.makeText(this, resId, duration).show();
    }

    protected void showLoading() {
        // Created once on first use and then reused.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    protected void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
