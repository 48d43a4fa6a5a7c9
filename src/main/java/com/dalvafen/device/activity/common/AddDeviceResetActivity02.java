/*
 * Shows how to reset a device. It reads a DeviceTypeInfo from the intent extra
 * "INTENT_DEVICE_TYPE" and displays the type's reset image, up to three step texts, a final hint
 * and a confirm button, optionally resizing the image from a "<width>x<height>" dp string.
 * Pressing OK chooses the next screen as the guide's yes button does, except that MULTIPLE_HUAYI
 * only closes this screen. initData must run before initView, which reads mTypeInfo.
 */
package com.dalvafen.device.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.activity.discover.AddCommonDeviceActivity;
import com.dalvafen.device.dev.DeviceType;
import com.dalvafen.device.pojo.DeviceTypeInfo;
import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;

public class AddDeviceResetActivity02 extends BaseActivity {

    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;
    @BindView(R2.id.reset_iv)
    ImageView mResetIv;
    @BindView(R2.id.ok_btn)
    Button mResetBtn;
    @BindView(R2.id.prompt4_tv)
    TextView mPrompt4Tv;

    /**
     * These views show the reset steps in order. The list has exactly three entries, so at most
     * three step texts are shown.
     */
    @BindViews({R2.id.prompt1_tv, R2.id.prompt2_tv, R2.id.prompt3_tv})
    List<TextView> mPromptTvs;

    private DeviceTypeInfo mTypeInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_add_reset_02);

        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        // The intent must carry extras with this key; AddDeviceGuideActivity02.onNoClicked
        // supplies them.
        mTypeInfo = (DeviceTypeInfo) getIntent().getExtras().getSerializable("INTENT_DEVICE_TYPE");
    }

    private void initView() {
        bindBack();
        mCommonTitleTv.setText(SrcStringManager.SRC_addDevice);
        mResetIv.setImageResource(mTypeInfo.getResetId());
        List<Integer> resIds = mTypeInfo.getResetTextIds();
        if (resIds != null) {
            // The loop stops at the shorter list. Two text ids fill prompt1 and prompt2, and
            // prompt3 keeps its layout text. Five ids fill all three views and the rest are
            // ignored.
            for (int i = 0; i < resIds.size() && i < mPromptTvs.size(); i++) {
                mPromptTvs.get(i).setText(resIds.get(i));
            }
        }
        mPrompt4Tv.setText(getSourceString(SrcStringManager.SRC_addDevice_help_text13));
        mResetBtn.setText(getSourceString(SrcStringManager.SRC_addDevice_reset_success));

        // Image size is given as "<width>x<height>" in dp
        if (!TextUtils.isEmpty(mTypeInfo.getResetImageSize())) {
            String imageSizeStr = mTypeInfo.getResetImageSize();
            // As in the guide screen, "150 x -1" becomes "150x-1" before splitting.
            imageSizeStr = imageSizeStr.replaceAll("\\s+", "");
            try {
                String[] sizes = imageSizeStr.split("x");
                if (sizes.length == 2) {
                    ViewGroup.LayoutParams params = mResetIv.getLayoutParams();
                    if (params != null) {
                        int width = Integer.parseInt(sizes[0]);
                        int height = Integer.parseInt(sizes[1]);
                        // Positive values become pixels. Zero or negative values are written as
                        // they are, so -1 here sets the height to MATCH_PARENT.
                        params.width = (int) (width > 0 ?
                                DisplayUtil.dip2px(this, width) : width);
                        params.height = (int) (height > 0 ?
                                DisplayUtil.dip2px(this, height) : height);
                    }
                }
            } catch (Exception e) {
                // Unlike the guide screen, no scale type is set on either path, so the image keeps
                // the scale type from its layout.
                e.printStackTrace();
            }
        }
    }

    @OnClick(R2.id.ok_btn)
    public void onOKClicked(View view) {
        Class<?> nextClass;
        if (mTypeInfo.getType() == DeviceType.MULTIPLE_HUAYI) {
            // A null next class means this screen only finishes. When it was opened from the
            // guide's no button, that returns the user to the guide, which is still on the stack.
            nextClass = null;
        } else if (mTypeInfo.getTargetClass() != null){
            nextClass = mTypeInfo.getTargetClass();
        } else {
            nextClass = AddCommonDeviceActivity.class;
        }
        if (nextClass != null) {
            Intent intent = new Intent(this, nextClass);
            intent.putExtra(AddDeviceTypeActivity.INTENT_DEVICE_TYPE, mTypeInfo);
            startActivity(intent);
        }
        // The screen finishes whether or not another activity was started.
        finish();
    }

    @OnTouch(R2.id.ok_btn)
    public boolean onOKTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                view.setAlpha(1f);
                break;
        }
        // Returning false leaves the event unconsumed, so onOKClicked still fires after the button
        // is dimmed and restored.
        return false;
    }
}
