/*
 * The privacy masks of a camera over its live picture: add a mask, change its colour, or edit it and
 * tap the picture where it goes. Each change is sent to the camera as "PrivacyMask". The pad's
 * PrivacyMaskFragment shows the same page through Masks.
 */
package com.bravora.modulemain.activity.setting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jagles.view.JAGLDisplay;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.adapter.PrivacyMaskAdapter;
import com.bravora.modulemain.base.BaseSettingActivity;
import com.bravora.modulemain.pojo.PrivacyMaskInfo;
import com.chenenyu.router.annotation.Route;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity only hosts: it binds the layout, sets the title and hands its decor view to Masks,
 * which holds the list and saves it.
 */
@Route("com.bravora.modulemain.activity.setting.PrivacyMaskActivity")
public class PrivacyMaskActivity extends BaseSettingActivity {

    @BindView(R2.id.display_container_fl)
    FrameLayout mDisplayFl;
    @BindView(R2.id.display_view)
    JAGLDisplay mJAGLDisplay;
    @BindView(R2.id.privacy_mask_rv)
    JARecyclerView mPrivacyMaskRv;
    @BindView(R2.id.privacy_mask_bottom_add_ll)
    LinearLayout mMaskBottomAddLl;
    @BindView(R2.id.add_privacy_mask_tv)
    TextView mAddPrivacyMask;
    @BindView(R2.id.privacy_description_tv)
    TextView mPrivacyDescriptionTv;
    @BindView(R2.id.privacy_add_tv)
    TextView mPrivacyAddTv;

    /**
     * Null until the settings are read, so the add buttons do nothing before then.
     */
    private Masks mMasks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_setting_privacy_mask);
        ButterKnife.bind(this);
        setBaseTitle(getSourceString(R.string.main_setting_privacy_mask));
        initSetting();
    }

    @Override
    protected void onSettingRead() {
        // Only one Masks is built, so listeners and the list are wired once even if the settings
        // are read again.
        if (mMasks == null) {
            // The window's root holds the views ButterKnife bound, so Masks finds them by id.
            mMasks = new Masks(this, getWindow().getDecorView());
        }
    }

    @OnClick({R2.id.privacy_mask_bottom_add_ll, R2.id.add_privacy_mask_tv})
    void add() {
        if (mMasks != null) mMasks.add();
    }

    @OnClick(R2.id.common_title_back_fl)
    void onClickBack(View view) {
        finish();
    }

    /** The mask page on a root view, read from and sent to the host's camera. */
    public static class Masks implements PrivacyMaskAdapter.OnEditListener, View.OnTouchListener, View.OnClickListener {
        private final BaseSettingActivity mHost;
        private final View mRoot;
        private final PrivacyMaskAdapter mAdapter;
        private final TextView mDescriptionTv;
        /**
         * The same list object the adapter shows, so changes here appear after
         * notifyDataSetChanged.
         */
        private List<PrivacyMaskInfo> mData;
        /**
         * Index of the mask being placed, or -1 when none; set by onEdit and cleared by a tap.
         */
        private int mEditing = -1;

        public Masks(BaseSettingActivity host, View root) {
            mHost = host;
            mRoot = root;
            // TypeToken keeps the List<PrivacyMaskInfo> element type, which a plain class literal
            // would lose.
            mData = host.getSetting("PrivacyMask", new TypeToken<List<PrivacyMaskInfo>>() {
            }.getType());
            // No saved masks gives an empty list, so add and update work from the start.
            if (mData == null) mData = new ArrayList<>();
            mAdapter = new PrivacyMaskAdapter(host, mData);
            mAdapter.setListener(this);
            JARecyclerView list = root.findViewById(R.id.privacy_mask_rv);
            list.setLayoutManager(new LinearLayoutManager(host));
            list.setAdapter(mAdapter);
            mDescriptionTv = root.findViewById(R.id.privacy_description_tv);
            mDescriptionTv.setText(R.string.main_setting_privacy_description);
            ((TextView) root.findViewById(R.id.privacy_add_tv)).setText(R.string.main_setting_privacy_add);
            ((TextView) root.findViewById(R.id.add_privacy_mask_tv)).setText(R.string.main_setting_privacy_add);
            root.findViewById(R.id.privacy_mask_bottom_add_ll).setOnClickListener(this);
            root.findViewById(R.id.add_privacy_mask_tv).setOnClickListener(this);
            // Taps on the picture are for placing a mask; see onTouch.
            root.findViewById(R.id.display_container_fl).setOnTouchListener(this);
            // Sets the add buttons for the list as read, before any change.
            update();
        }

        private void update() {
            // An empty list shows only the centre add button; one or more masks show the bottom
            // add bar instead.
            mRoot.findViewById(R.id.add_privacy_mask_tv).setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
            mRoot.findViewById(R.id.privacy_mask_bottom_add_ll).setVisibility(mData.isEmpty() ? View.GONE : View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        }

        private void save() {
            // The whole list is sent on each change, not just the changed mask.
            mHost.saveSetting("PrivacyMask", mData);
            update();
        }

        public void add() {
            // A mask with PrivacyMaskInfo's defaults, placed later through onEdit and a tap.
            mData.add(new PrivacyMaskInfo());
            save();
        }

        @Override
        public void onClick(View v) {
            // Both add views share this listener.
            add();
        }

        @Override
        public void onEdit(int pos) {
            mEditing = pos;
            // The prompt numbers masks from 1: editing position 0 shows 1.
            mDescriptionTv.setText(mHost.getString(R.string.main_setting_privacy_place, pos + 1));
        }

        @Override
        public void onColorChange(int pos, int color) {
            // A colour change is sent at once.
            mData.get(pos).setColorIndex(color);
            save();
        }

        /** While a mask is edited, a tap on the picture puts its centre there (in percent). */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only a finger lift places, only while a mask is edited, and only on a laid-out view
            // so the division has no zero width or height.
            if (event.getAction() == MotionEvent.ACTION_UP && mEditing >= 0 && v.getWidth() > 0 && v.getHeight() > 0) {
                // On an 800 by 450 view, a lift at (200, 225) gives a centre of (25, 50).
                mData.get(mEditing).setCenter(100 * event.getX() / v.getWidth(), 100 * event.getY() / v.getHeight());
                // One tap per edit: further taps do nothing until onEdit is called again.
                mEditing = -1;
                mDescriptionTv.setText(R.string.main_setting_privacy_description);
                save();
            }
            // The touch is always consumed; returning false on ACTION_DOWN would stop the later
            // ACTION_UP from arriving here.
            return true;
        }
    }
}
