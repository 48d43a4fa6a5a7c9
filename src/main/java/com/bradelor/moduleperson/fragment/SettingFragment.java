/*
 * Shows the settings list. When the adapter asks for a preview mode, it pushes a
 * PreviewModeFragment holding the modes and the current pick on top of this page. That page
 * reports back through the target-fragment link: its setResult calls onActivityResult here with
 * REQUEST_PREVIEW_MODE, which hands the chosen mode to the adapter.
 */
package com.bradelor.moduleperson.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.adapter.SettingRecyclerAdapter;
import com.bradelor.moduleperson.decoration.CommonItemDecoration;
import com.bravora.commonutils.weight.JARecyclerView;

import java.util.ArrayList;

/**
 * Pad settings list; the preview mode is picked on a PreviewModeFragment that reports back here.
 */
public class SettingFragment extends PadBaseFragment implements SettingRecyclerAdapter.OnClickPreviewModeListener {

    /**
     * Matched in onActivityResult so only the preview page's result changes the mode.
     */
    private static final int REQUEST_PREVIEW_MODE = 1;

    @BindView(R2.id.common_title_tv)
    TextView mTitleTv;
    @BindView(R2.id.setting_recyclerview)
    JARecyclerView mSettingRecyclerView;
    @BindView(R2.id.common_title_back_iv)
    ImageView mCommonTitleBackIv;

    private SettingRecyclerAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.person_activity_setting;
    }

    @Override
    public void initView() {
        // The back icon is hidden, so this page offers no back control of its own.
        mCommonTitleBackIv.setVisibility(View.GONE);
        mTitleTv.setText(R.string.person_setting_title);
        mSettingRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSettingRecyclerView.addItemDecoration(new CommonItemDecoration(getContext(), R.color.src_line_c9,
                R.dimen.common_utils_divider_height, R.dimen.common_utils_padding_left, R.dimen.padding_0));
        // The adapter was made in initData, which runs before initView.
        mSettingRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mAdapter = new SettingRecyclerAdapter(getContext());
        mAdapter.setOnClickPreviewModeListener(this);
    }

    @Override
    public void onTop() {
        mSettingRecyclerView.scrollToPosition(0);
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onClickPreviewMode(ArrayList<String> modes, int selected) {
        Bundle args = new Bundle();
        // The preview page reads both values under these keys.
        args.putStringArrayList(PreviewModeFragment.KEY_BUNDLE_DATA, modes);
        args.putInt(PreviewModeFragment.KEY_BUNDLE_SELECTED, selected);
        PreviewModeFragment fragment = new PreviewModeFragment();
        fragment.setArguments(args);
        // Makes setResult on the new page call straight into onActivityResult here, instead of
        // going to the activity.
        fragment.setTargetFragment(this, REQUEST_PREVIEW_MODE);
        // Adds the page into this page's parent container on top of it, not in its place, and puts
        // it on the back stack, so finish there pops back here.
        getFragmentManager().beginTransaction().add(((View) getView().getParent()).getId(), fragment)
                .addToBackStack(null).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and null data are ignored; a chosen mode arrives under
        // KEY_BUNDLE_RESULT.
        if (requestCode == REQUEST_PREVIEW_MODE && resultCode == Activity.RESULT_OK && data != null) {
            mAdapter.setPreviewMode(data.getStringExtra(PreviewModeFragment.KEY_BUNDLE_RESULT));
        }
    }

    @OnClick(R2.id.common_title_tv)
    void onTitleClicked() {
        // Tapping the title scrolls the list to its first row.
        onTop();
    }

    @OnLongClick(R2.id.common_title_tv)
    boolean onTitleLongClicked() {
        // Returns false, so the long click is not consumed.
        return false;
    }
}
