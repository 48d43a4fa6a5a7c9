/*
 * The live view of one camera: snapshot, record, playback by day, display mode, talk, the light
 * control popup, the PTZ panel with its speed, and the presets.
 */
package com.bravora.modulemain.activity.display;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravora.commonutils.weight.LightProgressBar;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseDisplayActivity;
import com.chenenyu.router.annotation.Route;

import java.util.List;

@Route("com.bravora.modulemain.activity.display.SingleDisplayActivity")
public class SingleDisplayActivity extends BaseDisplayActivity {

    FrameLayout mSettingsFl;
    ImageView mSettingsIv;
    LinearLayout mBottomThreeLl;
    LinearLayout displayNetworkLl;
    TextView displayNetworkTv;
    ImageView displayNetworkIv;
    LinearLayout mScreenCaptureLl;
    ImageView mScreenCaptureIv;
    TextView mScreenCaptureTv;
    ImageView mPlayBackIv;
    TextView mPlayBackTv;
    LinearLayout mDisplayModeLl;
    ImageView mDisplayModeIv;
    TextView mDisplayModeTv;
    LinearLayout mTalkLl;
    ImageView mTalkIv;
    LinearLayout mLightControlLl;
    ImageView mLightControlIv;
    FrameLayout mPtzSpeedFl;
    FrameLayout mDisplayViewFl;

    /**
     * Current PTZ speed, from 1 to 3. It starts at 1 and is shown in display_ptz_speed_tv through
     * the main_display_ptz_speed format.
     */
    private int mPtzSpeed = 1;
    /**
     * True while the view frame uses the fill height. It starts false, which means the fit height.
     */
    private boolean mIsFill;
    /**
     * Created on the first light click and then reused, so the popup keeps its mode and slider
     * value between openings.
     */
    private InitLightControlPopupWindow mLightControl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleMenu(mSettingsFl, mSettingsIv);
        setActionTexts(R.string.main_display_screenshot, R.string.main_display_record,
                R.string.main_display_playback, R.string.main_display_mode);
        ((TextView) findViewById(R.id.display_ptz_speed_tv)).setText(getString(R.string.main_display_ptz_speed, mPtzSpeed));
        initInfoBar(false);
        loadChannels();
    }

    public void onClickScreenCapture(View view) {
        screenshot();
    }

    public void onClickRecordVideo(View view) {
        toggleRecord();
    }

    /** Fits the video in its frame or fills a taller one. */
    public void onClickShowDisplayMode(View view) {
        mIsFill = !mIsFill;
        ViewGroup.LayoutParams params = mDisplayViewFl.getLayoutParams();
        // Each click flips the mode. For example, from fit, mIsFill becomes true, the frame height
        // becomes main_display_fill_height and the label shows the fill text. setLayoutParams
        // makes the new height take effect.
        params.height = getResources().getDimensionPixelSize(mIsFill ? R.dimen.main_display_fill_height : R.dimen.main_display_height);
        mDisplayViewFl.setLayoutParams(params);
        mDisplayModeTv.setText(mIsFill ? R.string.main_display_mode_fill : R.string.main_display_mode);
    }

    public void onClickShowLightControl(View view) {
        if (mLightControl == null) {
            mLightControl = new InitLightControlPopupWindow();
        }
        mLightControl.show(view);
    }

    /** PTZ speed 1 to 3, in turn. */
    public void onClickPtzSpeed(View view) {
        // Cycles 1, 2, 3, 1: for example 3 % 3 + 1 = 1 and 1 % 3 + 1 = 2. The new speed is sent to
        // the selected channel before the label is redrawn.
        mPtzSpeed = mPtzSpeed % 3 + 1;
        mJAGlDisplay.setPtzSpeed(mSelected, mPtzSpeed);
        ((TextView) findViewById(R.id.display_ptz_speed_tv)).setText(getString(R.string.main_display_ptz_speed, mPtzSpeed));
    }

    public void onClickShowPtzControl(View view) {
        showPtzControl(true);
    }

    /** The camera light's popup: on, off, auto or intelligent, and the brightness. */
    class InitLightControlPopupWindow {
        TextView mProgressTv;
        LightProgressBar mLightProgressBar;
        FrameLayout mLightBottomFl;
        TextView mLightControlTitleTv;
        TextView mLightControlBrightTv;
        /**
         * Mode labels bound from the popup layout. A label's position in this list is the mode
         * number that checkMode stores and setLight sends.
         */
        List<TextView> mListTv;

        private final PopupWindow mPopupWindow;
        private int mMode;

        InitLightControlPopupWindow() {
            View contentView = View.inflate(SingleDisplayActivity.this, R.layout.main_popup_light_control, null);
            ButterKnife.bind(this, contentView);
            mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // The slider starts at 50 with a matching label. The label follows every change, but
            // setLight is called only when the finger lifts, so a drag sends one command rather
            // than one per step.
            mLightProgressBar.setProgress(50);
            mProgressTv.setText("50%");
            mLightProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    mProgressTv.setText(progress + "%");
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    sendLight();
                }
            });
            // Starting in mode 0 colours the first label and shows the brightness area. Nothing
            // reaches the camera until a mode is tapped or the slider is released.
            checkMode(0);
        }

        void show(View anchor) {
            mPopupWindow.showAsDropDown(anchor);
        }

        void onClickLightControl(View view) {
            // The mode is the tapped label's position in mListTv. It is sent at once together with
            // the current slider value.
            checkMode(mListTv.indexOf(view));
            sendLight();
        }

        /** Marks the mode chosen; brightness is set only while the light is on. */
        private void checkMode(int mode) {
            mMode = mode;
            // The chosen label gets src_c1 and the others get src_text_c1. For example, mode 2
            // colours the third label and hides mLightBottomFl.
            for (int i = 0; i < mListTv.size(); i++) {
                mListTv.get(i).setTextColor(getResources().getColor(i == mode ? R.color.src_c1 : R.color.src_text_c1));
            }
            mLightBottomFl.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        }

        private void sendLight() {
            // Mode and brightness always travel together, whether a mode tap or a slider release
            // triggered the send.
            mJAGlDisplay.setLight(mSelected, mMode, mLightProgressBar.getProgress());
        }
    }
}
