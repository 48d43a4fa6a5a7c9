/*
 * Base of the group live view: the live view of BasePlayActivity bound to the full display layout,
 * with the power and network bar, the LAN talk bar and the landscape PTZ keys beside the views of
 * BaseDisplayActivity.
 */
package com.bravora.modulemain.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravora.commonutils.weight.JARemoteSensor;
import com.bravora.modulemain.R;

import java.util.List;

/**
 * The fields are package-private so that the Butter Knife binding of this class, which
 * ButterKnife.bind looks up, can assign them directly.
 */
public class BaseDisplayActivity02 extends BasePlayActivity {

    FrameLayout mTitleBgFl;
    FrameLayout mDisplayInfoFl;
    TextView displayNetworkTv;
    ImageView displayNetworkIv;
    LinearLayout displayPowerLl;
    ImageView displayPowerIv;
    TextView displayPowerTv;
    LinearLayout mDisplayTalkLan;
    ImageView mDisplayTalkHangupIv1;
    TextView mDisplayTalkHangupTv1;
    ImageView mDisplayTalkTalkIv1;
    TextView mDisplayTalkTalkTv1;
    LinearLayout mDisplayTalkTalkLl1;
    FrameLayout mDisplayViewFl;
    LinearLayout mDisplayBottomBaseLl;
    FrameLayout mDisplayTalkFl;
    ImageView mDisplayTalkIv;
    FrameLayout mModeFl;
    LinearLayout mModeTalkLl;
    LinearLayout mModeCloudControlLl;
    FrameLayout mModeCloudControlFl;
    TextView mDisplayRecordTimeTv;
    FrameLayout mDisplayModeTalkFl;
    ImageView mTalkIv;
    LinearLayout mDisplayPtzControlLl;
    LinearLayout mDisplayLandPtzControlLl;
    TextView mDisplayPtzZoomTv;
    TextView mDisplayPtzFocusTv;
    TextView mDisplayPtzIrisTv;
    TextView mDisplayLandPtzZoomTv;
    TextView mDisplayLandPtzFocusTv;
    TextView mDisplayLandPtzIrisTv;
    LinearLayout mDisplayLandZoomActionLl;
    LinearLayout mDisplayLandFocusActionLl;
    LinearLayout mDisplayLandApertureActionLl;
    ImageView mDisplayLandPtzZoomIv;
    ImageView mDisplayLandPtzFocusIv;
    ImageView mDisplayLandPtzApertureIv;
    JARemoteSensor mDisplayPtzRemoteSensor;
    FrameLayout mDisplayPtzBackFl;
    LinearLayout mDisplayTalkHangupLl;
    ImageView mDisplayTalkHangupIv;
    TextView mDisplayTalkHangupTv;
    LinearLayout mDisplayTalkTalkLl;
    ImageView mDisplayTalkTalkIv;
    TextView mDisplayTalkTalkTv;
    List<ImageView> mPtzLessIvList;
    List<ImageView> mPtzAddIvList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before bind, because the binding finds its views in the
        // window's decor view. Binding first would make the required lookups fail.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_display);
        ButterKnife.bind(this);
    }

    /** The hang-up key of the LAN talk bar. */
    public void onClickHangup1(View view) {
        // Turns talk off through BasePlayActivity's setTalk, the same call for any view passed in.
        setTalk(false);
    }
}
