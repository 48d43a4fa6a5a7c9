/*
 * Lays out the settings list on a phone, with a divider decoration and the title bar from
 * BaseActivity. The adapter reports a tap on the preview-mode row through onClickPreviewMode,
 * which opens PreviewModeFragment with the mode list and the current index in its arguments. The
 * picked mode comes back through onFragmentResult and is saved and redrawn through the adapter's
 * setPreviewMode.
 */
package com.bradelor.moduleperson.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.adapter.SettingRecyclerAdapter;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bradelor.moduleperson.decoration.CommonItemDecoration;
import com.bradelor.moduleperson.fragment.PreviewModeFragment;
import com.bradelor.moduleperson.fragment.SettingFragment;
import com.bravora.commonutils.weight.JARecyclerView;
import com.chenenyu.router.annotation.Route;

import java.util.ArrayList;

/**
 * The settings list; the preview mode is picked on a PreviewModeFragment opened over it. A pad
 * shows SettingFragment instead.
 */
@Route("com.bradelor.moduleperson.activity.setting.SettingActivity")
public class SettingActivity extends BaseActivity implements SettingRecyclerAdapter.OnClickPreviewModeListener {

    @BindView(R2.id.common_title_tv)
    TextView mTitleTv;
    @BindView(R2.id.setting_recyclerview)
    JARecyclerView mSettingRecyclerView;

    private SettingRecyclerAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When showPadFragment returns true, onCreate stops here, so no layout is set and the
        // bound views and mAdapter stay null.
        if (showPadFragment(new SettingFragment())) {
            return;
        }
        setContentView(R.layout.person_activity_setting);
        ButterKnife.bind(this);
        bindBack();
        setThemeTitle(R.string.person_setting_title);
        mAdapter = new SettingRecyclerAdapter(this);
        mAdapter.setOnClickPreviewModeListener(this);
        mSettingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSettingRecyclerView.addItemDecoration(new CommonItemDecoration(this, R.color.src_line_c9,
                R.dimen.common_utils_divider_height, R.dimen.common_utils_padding_left, R.dimen.padding_0));
        mSettingRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClickPreviewMode(ArrayList<String> modes, int selected) {
        Bundle args = new Bundle();
        args.putStringArrayList(PreviewModeFragment.KEY_BUNDLE_DATA, modes);
        args.putInt(PreviewModeFragment.KEY_BUNDLE_SELECTED, selected);
        // selected is -1 when the stored mode is not in the list.
        addFragment(new PreviewModeFragment(), args);
    }

    @Override
    public void onFragmentResult(int resultCode, Intent data) {
        // Only an OK result that carries data changes the stored mode; a cancel leaves it as it
        // was.
        if (resultCode == Activity.RESULT_OK && data != null) {
            mAdapter.setPreviewMode(data.getStringExtra(PreviewModeFragment.KEY_BUNDLE_RESULT));
        }
    }

    @OnClick(R2.id.common_title_tv)
    void onTitleClicked() {
        mSettingRecyclerView.scrollToPosition(0);
    }

    @OnLongClick(R2.id.common_title_tv)
    boolean onTitleLongClicked() {
        // Returning false leaves the long press unconsumed, so the view keeps its usual handling
        // of it.
        return false;
    }
}
