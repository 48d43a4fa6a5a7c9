/*
 * What both explorers of backed-up videos do: list the videos in the download folder whose names
 * start with a prefix ("" for all), and the edit mode in which checked videos are deleted.
 */
package com.bravora.moduilebackup.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.bravora.commonutils.utils.FileUtil;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulebackup.R;
import com.bravora.modulesrc.SrcStringManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoExploreHelper {
    private final String mPrefix;
    private final CheckItemAdapter mAdapter = new CheckItemAdapter();
    private final View mPrompt;
    private final TextView mRightTv;
    private final View[] mEditViews;
    private final View[] mBrowseViews;
    private List<File> mVideos = new ArrayList<>();

    /** editViews show only in edit mode, browseViews only out of it. */
    public VideoExploreHelper(String prefix, JARecyclerView list, View prompt, TextView emptyTv, TextView rightTv,
                              TextView leftTv, View[] editViews, View[] browseViews) {
        mPrefix = prefix;
        mPrompt = prompt;
        mRightTv = rightTv;
        mEditViews = editViews;
        mBrowseViews = browseViews;
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(mAdapter);
        emptyTv.setText(R.string.backup_no_video);
        rightTv.setText(SrcStringManager.SRC_edit);
        leftTv.setText(SrcStringManager.SRC_cancel);
        setEdit(false);
    }

    /** Reads the folder again. */
    public void load() {
        File[] files = new File(FileUtil.getDownloadDir("")).listFiles();
        mVideos = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.getName().startsWith(mPrefix) && file.getName().endsWith(".mp4")) {
                    mVideos.add(file);
                    titles.add(file.getName());
                }
            }
        }
        mAdapter.setTitles(titles);
        mPrompt.setVisibility(mVideos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void setEdit(boolean edit) {
        mAdapter.setCheckMode(edit);
        mRightTv.setVisibility(edit ? View.GONE : View.VISIBLE);
        for (View view : mEditViews) {
            view.setVisibility(edit ? View.VISIBLE : View.GONE);
        }
        for (View view : mBrowseViews) {
            view.setVisibility(edit ? View.GONE : View.VISIBLE);
        }
    }

    /** Deletes the checked videos and leaves edit mode. */
    public void deleteChecked() {
        for (int position : mAdapter.getChecked()) {
            mVideos.get(position).delete();
        }
        setEdit(false);
        load();
    }
}
