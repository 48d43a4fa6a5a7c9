/*
 * The local album: the screenshots and recordings in the app's folder, newest first. A file opens
 * in the gallery; in edit mode files are chosen and deleted.
 */
package com.bradelor.moduleperson.activity.resource;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.adapter.NativeResourceAdapter;
import com.bradelor.moduleperson.adapter.TextListAdapter;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bradelor.moduleperson.pojo.LocalResourceInfo;
import com.bravora.commonutils.utils.FileUtil;
import com.bravora.commonutils.weight.JARecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The activity is the item-click listener of its own adapter, so a tap either toggles a choice or
 * opens the gallery, depending on the adapter's edit mode.
 */
public class NativeResourcesActivity extends BaseActivity implements TextListAdapter.OnItemClickListener {

    @BindView(R2.id.resource_recycler_view)
    JARecyclerView mResourceRecyclerView;
    @BindView(R2.id.prompt_ll)
    LinearLayout mPromptLl;
    @BindView(R2.id.resource_ll)
    LinearLayout mResourceLl;
    @BindView(R2.id.title_bar_theme_tv)
    TextView mTitleBarThemeTv;
    @BindView(R2.id.title_bar_back_iv)
    ImageView mTitleBarBackIv;
    @BindView(R2.id.common_title_right_fl)
    FrameLayout mEditFl;
    @BindView(R2.id.common_title_right_tv)
    TextView mEditTv;
    @BindView(R2.id.common_title_left_fl)
    FrameLayout mCancelFl;
    @BindView(R2.id.common_title_left_tv)
    TextView mCancelTv;

    /**
     * The same list object is handed to NativeResourceAdapter, so filling or removing entries here
     * changes what the adapter shows once it is notified.
     */
    private final ArrayList<LocalResourceInfo> mResources = new ArrayList<>();
    private NativeResourceAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_native_resources);
        ButterKnife.bind(this);
        mTitleBarThemeTv.setText(R.string.person_resource_title);
        mAdapter = new NativeResourceAdapter(this, mResources, this);
        mResourceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mResourceRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The folder is rescanned on every resume, so files deleted in the gallery or added
        // meanwhile are right when the user comes back.
        mResources.clear();
        File[] files = new File(FileUtil.getDownloadDir("")).listFiles();
        // listFiles gives null when the folder is missing or unreadable; that case becomes an
        // empty list, and the prompt is shown.
        List<File> list = new ArrayList<>(Arrays.asList(files == null ? new File[0] : files));
        Collections.sort(list, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Newest first: with a modified at 200 and b at 100, compare(a, b) is
                // Long.compare(100, 200) = -1, so a sorts before b.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (File file : list) {
            String name = file.getName().toLowerCase();
            // Keeps only plain files that end in .mp4 in any letter case, or that
            // LocalResourceInfo counts as images; folders and other files are skipped.
            if (file.isFile() && (name.endsWith(".mp4") || new LocalResourceInfo(file).isImage())) {
                mResources.add(new LocalResourceInfo(file));
            }
        }
        // Leaving edit mode also notifies the adapter, so this call is what redraws the freshly
        // scanned list and sets the edit button and prompt.
        onCancelClicked();
    }

    @Override
    public void onItemClick(int position) {
        // In edit mode a tap only marks or unmarks the row.
        if (mAdapter.isEditMode()) {
            mAdapter.toggle(position);
            return;
        }
        startActivity(new Intent(this, NativeGalleryActivity.class)
                .putExtra(NativeGalleryActivity.INTENT_RESOURCES, mResources)
                .putExtra(NativeGalleryActivity.INTENT_POSITION, position));
    }

    void onBackClicked() {
        finish();
    }

    /**
     * The first tap enters edit mode; the next deletes the chosen files.
     */
    void OnEditTvClicked(View view) {
        if (mAdapter.isEditMode()) {
            // The positions are copied into a list so they can be sorted; onCancelClicked below
            // clears the adapter's set.
            List<Integer> chosen = new ArrayList<>(mAdapter.getChosen());
            // Highest position first, so each removal leaves the positions still to go unchanged:
            // for {1, 3}, removing 3 and then 1 is right, while removing 1 first would shift the
            // old index 3 to 2.
            Collections.sort(chosen, Collections.<Integer>reverseOrder());
            for (int position : chosen) {
                new File(mResources.remove(position).getFilePath()).delete();
            }
            onCancelClicked();
            return;
        }
        mAdapter.setEditMode(true);
        mCancelFl.setVisibility(View.VISIBLE);
        mEditTv.setText(R.string.person_resource_delete);
    }

    void onCancelClicked() {
        mAdapter.setEditMode(false);
        mCancelFl.setVisibility(View.GONE);
        mEditTv.setText(R.string.person_resource_edit);
        // The edit button appears only when there is something to edit, and the prompt only when
        // there is nothing.
        mEditFl.setVisibility(mResources.isEmpty() ? View.GONE : View.VISIBLE);
        mPromptLl.setVisibility(mResources.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
