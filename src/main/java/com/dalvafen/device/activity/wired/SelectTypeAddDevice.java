/*
 * Shows two guides for devices that can join the network over Wi-Fi or cable, and lets the user
 * pick one. Tapping a method hides the other guide, highlights the chosen button and shows the
 * next-step layout. Next opens the wired LAN search for cable, or else the type's target class,
 * falling back to AddCommonDeviceActivity. The DeviceTypeInfo read in init travels on in the
 * intent, and the three buttons dim while pressed.
 */
package com.dalvafen.device.activity.wired;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.bravora.modulesrc.SrcStringManager;
import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.activity.discover.AddCommonDeviceActivity;
import com.dalvafen.device.pojo.DeviceTypeInfo;

import java.util.List;

/**
 * 文件描述：既能无线也能有线添加的设备，先选择联网方式：Wi-Fi 走热点配置，有线走局域网搜索
 */
public class SelectTypeAddDevice extends BaseActivity {

    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;
    @BindView(R2.id.guide_iv)
    ImageView mGuideIv;
    @BindView(R2.id.guide_wired)
    ImageView mGuideWired;
    @BindView(R2.id.prompt_tv)
    TextView mPromptTv;
    @BindView(R2.id.wifi_btn)
    TextView mWifiBtn;
    @BindView(R2.id.wired_btn)
    TextView mWiredBtn;
    @BindView(R2.id.prompt2_tv)
    TextView mPrompt2Tv;
    @BindView(R2.id.info_layout)
    LinearLayout infoLayout;
    @BindView(R2.id.sure_Layout)
    LinearLayout sureLayout;
    @BindView(R2.id.sureBtn)
    Button mSureBtn;

    /**
     * Read from the intent in init and passed unchanged to the next screen.
     */
    private DeviceTypeInfo mTypeInfo;
    /**
     * Set by select(). It decides which screen Next opens.
     */
    private boolean mWired;

    @Override
    protected int getLayoutId() {
        return R.layout.device_activity_select_type_add;
    }

    @Override
    protected void init() {
        mTypeInfo = (DeviceTypeInfo) getIntent().getSerializableExtra("INTENT_DEVICE_TYPE");
        bindBack();
        mCommonTitleTv.setText(SrcStringManager.SRC_addDevice);
        mSureBtn.setText(SrcStringManager.SRC_next);
        // The Wi-Fi guide and the wired guide are filled from their own image and text ids on the
        // type info.
        showGuide(mGuideIv, mPromptTv, mTypeInfo.getNetworkId(), mTypeInfo.getNetworkTextIds());
        showGuide(mGuideWired, mPrompt2Tv, mTypeInfo.getNetworkInterfaceId(), mTypeInfo.getNetworkInterfaceTextIds());
    }

    private static void showGuide(ImageView imageView, TextView textView, int imageId, List<Integer> textIds) {
        // An image id of 0 leaves the layout's image in place. Only the first text id is shown,
        // and a null or empty list leaves the text unchanged.
        if (imageId != 0) {
            imageView.setImageResource(imageId);
        }
        if (textIds != null && !textIds.isEmpty()) {
            textView.setText(textIds.get(0));
        }
    }

    @OnClick(R2.id.wifi_btn)
    public void onWiFiClicked(View view) {
        select(false);
    }

    @OnClick(R2.id.wired_btn)
    public void onWiredClicked(View view) {
        select(true);
    }

    /**
     * 只留下所选方式的引导，显示下一步按钮
     */
    private void select(boolean wired) {
        mWired = wired;
        mWifiBtn.setSelected(!wired);
        mWiredBtn.setSelected(wired);
        mGuideIv.setVisibility(wired ? View.GONE : View.VISIBLE);
        mPromptTv.setVisibility(wired ? View.GONE : View.VISIBLE);
        mGuideWired.setVisibility(wired ? View.VISIBLE : View.GONE);
        mPrompt2Tv.setVisibility(wired ? View.VISIBLE : View.GONE);
        // The layout holding the next button becomes visible once a method has been chosen.
        sureLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R2.id.sureBtn)
    public void onSureClicked(View view) {
        Class<?> nextClass;
        if (mWired) {
            nextClass = SearchWiredDeviceActivity.class;
        } else if (mTypeInfo.getTargetClass() != null) {
            nextClass = mTypeInfo.getTargetClass();
        } else {
            nextClass = AddCommonDeviceActivity.class;
        }
        Intent intent = new Intent(this, nextClass);
        intent.putExtra("INTENT_DEVICE_TYPE", mTypeInfo);
        startActivity(intent);
    }

    @OnTouch({R2.id.wifi_btn, R2.id.wired_btn, R2.id.sureBtn})
    public boolean onButtonTouch(View view, MotionEvent event) {
        // A pressed button drops to half opacity and returns to full on release or cancel.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                view.setAlpha(1f);
                break;
        }
        // Returning false leaves the touch unconsumed, so the click handlers still receive it.
        return false;
    }
}
