/*
 * What both explorers of backed-up videos share: the list layout and its title bar, whose edit
 * checks videos that the bottom bar deletes (VideoExploreHelper).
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

import com.bradelor.moduleperson.base.BaseActivity;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulebackup.R;
import com.bravora.moduilebackup.adapter.VideoExploreHelper;

public abstract class BaseVideoExploreActivity extends BaseActivity {
    JARecyclerView mJARecyclerView;
    FrameLayout rightFl;
    TextView rightTv;
    FrameLayout leftFl;
    TextView leftTv;
    FrameLayout backFl;
    CardView bottomEditCv;
    ImageView deleteIv;
    LinearLayout mPrompt;
    TextView mEmptyTv;

    private Unbinder mUnbinder;
    VideoExploreHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.backup_activity_explore);
        mUnbinder = ButterKnife.bind(this);
        setThemeTitle(R.string.backup_videos);
    }

    /** Lists the videos whose names start with prefix; browseViews show only out of edit mode. */
    void initHelper(String prefix, View... browseViews) {
        mHelper = new VideoExploreHelper(prefix, mJARecyclerView, mPrompt, mEmptyTv, rightTv, leftTv,
                new View[]{leftFl, bottomEditCv}, browseViews);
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
