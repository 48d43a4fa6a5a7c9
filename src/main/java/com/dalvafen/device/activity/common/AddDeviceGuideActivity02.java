/*
 * Shows the step of adding a device where the user is asked whether the device's light flashes. It
 * takes a DeviceTypeInfo from the intent extra "INTENT_DEVICE_TYPE", shows its first guide image
 * and prompt, and offers yes and no buttons. For types that support a light flash, a repeating 700
 * ms animator serves as a timer that cycles the guide images; onResume starts it and onPause
 * cancels it. "No" opens AddDeviceResetActivity02 and leaves this screen on the stack. "Yes" picks
 * the next screen and finishes this one. initData must run before initView, because initView reads
 * mTypeInfo.
 */
package com.dalvafen.device.activity.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.activity.discover.AddCommonDeviceActivity;
import com.dalvafen.device.activity.wired.SelectTypeAddDevice;
import com.dalvafen.device.dev.DeviceType;
import com.dalvafen.device.pojo.DeviceTypeInfo;
import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;

public class AddDeviceGuideActivity02 extends BaseActivity {

    private static final String TAG = "AddDeviceGuide";

    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;
    @BindView(R2.id.guide_iv)
    ImageView mGuideIv;
    @BindView(R2.id.prompt_tv)
    TextView mPromptTv;
    @BindView(R2.id.no_btn)
    TextView mNoBtn;
    @BindView(R2.id.yes_btn)
    TextView mYesBtn;
    @BindView(R2.id.prompt2_tv)
    TextView mPrompt2Tv;

    private DeviceTypeInfo mTypeInfo;

    /**
     * Stays null unless the type supports a light flash, so both lifecycle methods check for null
     * before using it.
     */
    private ValueAnimator mFlashAnimator = null;
    /**
     * Index of the next guide image in the flash cycle. It is kept across pause and resume, so the
     * cycle continues from where it stopped.
     */
    private int mFlashCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_add_guide_02);
        // Binding must come before initView, because it fills the view fields that initView writes
        // to.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mFlashAnimator != null) {
            // onResume also runs after onCreate, so the flashing starts on first display and
            // starts again after every pause.
            mFlashAnimator.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mFlashAnimator != null) {
            // Cancelling stops the repeat callbacks, so no image loads happen while the screen is
            // not visible.
            mFlashAnimator.cancel();
        }
    }

    private void initData() {
        // The extra is required, because the next line reads from the result without a null check.
        // AddDeviceGuideActivity02 and AddDeviceResetActivity02 pass the same object along under
        // this key.
        mTypeInfo = (DeviceTypeInfo) getIntent().getSerializableExtra("INTENT_DEVICE_TYPE");
        if (mTypeInfo.isSupportLightFlash()) {
            // The animated values 0..5 are never read. Only the repeat callback matters, and it
            // fires once every 700 ms without end.
            mFlashAnimator = ValueAnimator.ofInt(0, 5);
            mFlashAnimator.setDuration(700);
            mFlashAnimator.setRepeatMode(ValueAnimator.RESTART);
            mFlashAnimator.setRepeatCount(ValueAnimator.INFINITE);
            // Cycle through the guide images on every repeat to simulate the flashing light
            mFlashAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    List<Integer> imageIds = mTypeInfo.getGuideIds();
                    // With three ids, the images shown are 0, 1, 2, then the count reaches 3 and
                    // wraps to 0. initView already showed image 0, so it stays on screen for about
                    // two periods at the start.
                    if (mFlashCount >= imageIds.size()) {
                        mFlashCount = 0;
                    }
                    // dontAnimate turns off Glide's transition, so each frame replaces the last at
                    // once, like a flash.
                    Glide.with(AddDeviceGuideActivity02.this)
                            .load(imageIds.get(mFlashCount))
                            .dontAnimate()
                            .into(mGuideIv);
                    mFlashCount++;
                }
            });
        }
    }

    private void initView() {
        bindBack();
        mCommonTitleTv.setText(SrcStringManager.SRC_addDevice);
        mNoBtn.setText(SrcStringManager.SRC_no);
        mYesBtn.setText(SrcStringManager.SRC_yes);

        // Image size is given as "<width>x<height>" in dp
        if (!TextUtils.isEmpty(mTypeInfo.getLightFlashImageSize())) {
            String imageSizeStr = mTypeInfo.getLightFlashImageSize();
            // Removing whitespace lets a value such as "120 x 90" parse as "120x90".
            imageSizeStr = imageSizeStr.replaceAll("\\s+", "");
            try {
                String[] sizes = imageSizeStr.split("x");
                // Any string that does not split into exactly two parts leaves the layout size
                // unchanged, but the scale type below is still set.
                if (sizes.length == 2) {
                    ViewGroup.LayoutParams params = mGuideIv.getLayoutParams();
                    if (params != null) {
                        int width = Integer.parseInt(sizes[0]);
                        int height = Integer.parseInt(sizes[1]);
                        // Only positive values are converted from dp to pixels. Zero or negative
                        // values are written as they are, so "200x-2" gives a width of dip2px(200)
                        // and a height of WRAP_CONTENT.
                        params.width = (int) (width > 0 ?
                                DisplayUtil.dip2px(this, width) : width);
                        params.height = (int) (height > 0 ?
                                DisplayUtil.dip2px(this, height) : height);
                    }
                }
                // This line is skipped when parseInt throws, for example on "abcx90".
                mGuideIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        List<Integer> imageIds = mTypeInfo.getGuideIds();
        if (imageIds != null && imageIds.size() > 0) {
            // Types without a flash decode only the bounds of the first image to read its MIME
            // type, without allocating a bitmap.
            if (!mTypeInfo.isSupportLightFlash()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(getResources(), imageIds.get(0),options);
                String mimeType = options.outMimeType;
                // A GIF is played as an animation with RESULT disk caching. Any other format is
                // loaded as a still image.
                if (!TextUtils.isEmpty(mimeType) && mimeType.contains("gif")) {
                    Glide.with(this).load(imageIds.get(0))
                            .asGif()
                            .diskCacheStrategy(DiskCacheStrategy.RESULT)
                            .into(mGuideIv);
                } else {
                    Glide.with(this).load(imageIds.get(0))
                            .dontAnimate()
                            .into(mGuideIv);
                }
            } else {
                // Types with a flash always start on a still first image, which the animator then
                // replaces.
                Glide.with(this).load(imageIds.get(0))
                        .dontAnimate()
                        .into(mGuideIv);
            }
        }
        List<Integer> textIds = mTypeInfo.getGuideTextIds();
        if (textIds != null && textIds.size() > 0) {
            mPromptTv.setText(textIds.get(0));
        } else {
            // Falls back to generic help text when the type has no guide text ids.
            mPromptTv.setText(SrcStringManager.SRC_addDevice_help_text2);
        }
        mPrompt2Tv.setText(SrcStringManager.SRC_addDevice_help_text12);
    }

    @OnClick(R2.id.no_btn)
    public void onNoClicked(View view) {
        // This screen is not finished here, so leaving the reset screen returns to it.
        Intent intent = new Intent(this, AddDeviceResetActivity02.class);
        intent.putExtra("INTENT_DEVICE_TYPE", mTypeInfo);
        startActivity(intent);
    }

    @OnClick(R2.id.yes_btn)
    public void onYesClicked(View view) {
        Class<?> nextClass;
        // MULTIPLE_HUAYI always goes to SelectTypeAddDevice, even if a target class is set. Other
        // types use their target class, or AddCommonDeviceActivity when none is set.
        if (mTypeInfo.getType() == DeviceType.MULTIPLE_HUAYI) {
            nextClass = SelectTypeAddDevice.class;
        } else if (mTypeInfo.getTargetClass() != null){
            nextClass = mTypeInfo.getTargetClass();
        } else {
            nextClass = AddCommonDeviceActivity.class;
        }

        Intent intent = new Intent(this, nextClass);
        intent.putExtra("INTENT_DEVICE_TYPE", mTypeInfo);
        startActivity(intent);
        // Finishing removes the guide from the back stack, so going back from the next screen
        // skips it.
        finish();
    }

    @OnTouch({R2.id.no_btn, R2.id.yes_btn})
    public boolean onButtonTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The button is dimmed while pressed and restored on release or cancel.
                view.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                view.setAlpha(1f);
                break;
        }
        // Returning false leaves the event unconsumed, so the click handler still receives the
        // tap.
        return false;
    }
}
