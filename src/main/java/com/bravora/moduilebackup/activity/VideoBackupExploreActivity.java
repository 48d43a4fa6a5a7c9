/*
 * All the backed-up videos. The title's edit checks videos to delete; "add video" goes back to
 * searching the device (extra "device_info") for more.
 */
package com.bravora.moduilebackup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bradelor.moduleperson.base.BaseActivity;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulebackup.R;
import com.bravora.moduilebackup.adapter.VideoExploreHelper;

public class VideoBackupExploreActivity extends BaseActivity {
    JARecyclerView mJARecyclerView;
    FrameLayout rightFl;
    TextView rightTv;
    FrameLayout leftFl;
    TextView leftTv;
    FrameLayout backFl;
    CardView bottomEditCv;
    TextView bottomAddTv;
    LinearLayout bottomAddLl;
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
        setThemeTitle(R.string.backup_videos);
        mHelper = new VideoExploreHelper("", mJARecyclerView, mPrompt, mEmptyTv, rightTv, leftTv,
                new View[]{leftFl, bottomEditCv}, new View[]{backFl, bottomAddLl});
    }

    @Override
    protected void onResume() {
        super.onResume();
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

    void addVideo(View v) {
        startActivity(new Intent(this, VideoBackupConfigActivity.class).putExtras(getIntent())
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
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
