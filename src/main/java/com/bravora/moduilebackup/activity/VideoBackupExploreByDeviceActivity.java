/*
 * The videos backed up from one device (extra "device_info"), to look through and delete.
 */
package com.bravora.moduilebackup.activity;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.jagles.pojo.DeviceInfo;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulebackup.R;
import com.bravora.moduilebackup.adapter.VideoExploreHelper;

public class VideoBackupExploreByDeviceActivity extends BaseActivity {
    JARecyclerView mJARecyclerView;
    FrameLayout rightFl;
    TextView rightTv;
    FrameLayout backFl;
    FrameLayout leftFl;
    TextView leftTv;
    CardView bottomEditCv;
    ImageView deleteIv;
    LinearLayout mPrompt;
    TextView mEmptyTv;

    private Unbinder mUnbinder;
    private VideoExploreHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.backup_activity_explore);
        mUnbinder = ButterKnife.bind(this);
        findViewById(R.id.bottom_add_ll).setVisibility(View.GONE);
        setThemeTitle(R.string.backup_videos);
        DeviceInfo device = (DeviceInfo) getIntent().getSerializableExtra(VideoBackupConfigActivity.BUNDLE_DEVICE_INFO);
        mHelper = new VideoExploreHelper(device.getDeviceConnectKey() + "_", mJARecyclerView, mPrompt, mEmptyTv,
                rightTv, leftTv, new View[]{leftFl, bottomEditCv}, new View[]{backFl});
        mHelper.load();
    }

    void onClickEdit(View v) {
        mHelper.setEdit(true);
    }

    void onExitEdit(View v) {
        mHelper.setEdit(false);
    }

    void onDelete(View v) {
        mHelper.deleteChecked();
    }

    void onClickBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        super.onDestroy();
    }
}
