/*
 * The presets panel of the live views: direction keys and cruise that turn the camera, the grid of
 * its presets (PresetAdapter) with call and delete, the add key, the usage help and cancel. What
 * the keys ask for goes to the OnPresetListener; the screen hands back the presets with setData.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jagles.view.JAGLDisplay;
import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.adapter.PresetAdapter;
import com.bravora.modulemain.pojo.PresetItemInfo;
import com.chenenyu.router.Router;

import java.util.List;

/**
 * Views and the adapter exist only after onCreate, which runs when the dialog is first shown.
 * Every click handler calls mListener directly, so setOnPresetListener has to be called before the
 * user can press anything.
 */
public class PresetDialog extends CommonDialog {

    /**
     * Filled by ButterKnife.bind in onCreate, and null before that.
     */
    @BindView(R2.id.display_preset_ll) LinearLayout mPresetRootLl;
    @BindView(R2.id.preset_content_ll) LinearLayout mPresetContentLl;
    @BindView(R2.id.display_preset_rl) RelativeLayout mPresetRl;
    @BindView(R2.id.display_preset_cancel_tv) TextView mPresetCancelTv;
    @BindView(R2.id.display_preset_add_tv) TextView mPresetAddTv;
    @BindView(R2.id.preset_display_ptz_up_iv) ImageView mDisplayPtzUpIv;
    @BindView(R2.id.preset_display_ptz_down_iv) ImageView mDisplayPtzDownIv;
    @BindView(R2.id.preset_display_ptz_left_iv) ImageView mDisplayPtzLeftIv;
    @BindView(R2.id.preset_display_ptz_right_iv) ImageView mDisplayPtzRightIv;
    @BindView(R2.id.preset_display_ptz_cruise_iv) ImageView mDisplayPtzCruiseIv;
    @BindView(R2.id.preset_display_ptz_up_fl) FrameLayout mDisplayPtzUpFl;
    @BindView(R2.id.preset_display_ptz_down_fl) FrameLayout mDisplayPtzDownFl;
    @BindView(R2.id.preset_display_ptz_left_fl) FrameLayout mDisplayPtzLeftFl;
    @BindView(R2.id.preset_display_ptz_right_fl) FrameLayout mDisplayPtzRightFl;
    @BindView(R2.id.display_ptr_rl) RelativeLayout mPtrRl;
    @BindView(R2.id.display_preset_ja_rv) JARecyclerView mPresetListJaRv;

    /**
     * Created in onCreate. It holds the presets the grid shows, and only setData changes them.
     */
    private PresetAdapter mAdapter;
    /**
     * Receives every request from the panel; the panel itself never moves the camera or changes a
     * preset.
     */
    private OnPresetListener mListener;

    public PresetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_preset);
        // Binds the @BindView fields and wires the @OnClick methods below. It must follow
        // setContentView, or the ids would not be found.
        ButterKnife.bind(this);

        mAdapter = new PresetAdapter(getContext());
        // Three preset cells per row.
        mPresetListJaRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mPresetListJaRv.setAdapter(mAdapter);
        mAdapter.setOnClickListener(new PresetAdapter.OnClickListener() {
            @Override
            public void onClickSetting(int position) {
                // The adapter's setting cell is handled the same way as the add key.
                onClickAddPreset();
            }

            @Override
            public void onClickDel(int position, PresetItemInfo presetItemInfo) {
                // The cell is not removed here. The grid changes only when the screen calls
                // setData with the new list.
                mListener.onDeletePreset(presetItemInfo);
            }

            @Override
            public void onClickCall(int position, PresetItemInfo presetItemInfo) {
                mListener.onCallPreset(presetItemInfo);
            }
        });
        // keys[i] sends actions[i], so both arrays must keep the same order and length. For
        // example, the second key (down) sends PTZ_DOWN.
        View[] keys = {mDisplayPtzUpFl, mDisplayPtzDownFl, mDisplayPtzLeftFl, mDisplayPtzRightFl};
        final int[] actions = {JAGLDisplay.PTZ_UP, JAGLDisplay.PTZ_DOWN, JAGLDisplay.PTZ_LEFT, JAGLDisplay.PTZ_RIGHT};
        for (int i = 0; i < keys.length; i++) {
            // Copied into a final local on each pass, because the anonymous listener must capture
            // a fixed value rather than the changing loop index.
            final int action = actions[i];
            keys[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onPtz(action);
                }
            });
        }
    }

    /**
     * Read at click time, so it may be set before or after show(), as long as it is set before the
     * first click.
     */
    public void setOnPresetListener(OnPresetListener listener) {
        mListener = listener;
    }

    /** Call after show(): the grid is made when the dialog is first shown. */
    public void setData(List<PresetItemInfo> presets) {
        mAdapter.setData(presets);
    }

    @OnClick(R2.id.display_preset_cancel_tv)
    void onClickCancel() {
        // Only closes the panel; the listener is not told.
        dismiss();
    }

    @OnClick(R2.id.display_preset_add_tv)
    void onClickAddPreset() {
        // Reached both from the add key and from the adapter's setting cell.
        mListener.onAddPreset();
    }

    @OnClick(R2.id.preset_display_ptz_cruise_fl)
    void onClickCruise() {
        // Cruise goes through onPtz like the direction keys, with its own action code. Its frame
        // is wired here by @OnClick rather than in the loop in onCreate.
        mListener.onPtz(JAGLDisplay.PTZ_CRUISE);
    }

    /** The usage icon opens the preset usage help. */
    @OnClick(R2.id.display_preset_usage_iv)
    void onClickUsage() {
        // The target screen is named by a string route, so a wrong name shows up only at run time.
        Router.build("com.bravora.modulemain.activity.preset.PresetUsageActivity").go(getContext());
    }

    public interface OnPresetListener {
        /**
         * action is one of the JAGLDisplay codes this panel sends: PTZ_UP, PTZ_DOWN, PTZ_LEFT,
         * PTZ_RIGHT or PTZ_CRUISE.
         */
        void onPtz(int action);

        void onAddPreset();

        void onCallPreset(PresetItemInfo info);

        void onDeletePreset(PresetItemInfo info);
    }
}
