/*
 * The album's files full screen, one page each: share the file, delete it, or play a recording.
 */
package com.bradelor.moduleperson.activity.resource;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bradelor.moduleperson.dialog.ShareBottomDialog;
import com.bradelor.moduleperson.pojo.LocalResourceInfo;
import com.bradelor.moduleperson.widget.GalleryViewPager;
import com.bumptech.glide.Glide;
import com.chenenyu.router.annotation.Route;

import java.io.File;
import java.util.List;

/**
 * The activity is the pager's own OnPageChangeListener, which keeps the title and play button in
 * step with the shown page; only onPageSelected does any work.
 */
@Route("com.bradelor.moduleperson.activity.resource.NativeGalleryActivity")
public class NativeGalleryActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Key of the extra with the files to page through; onCreate reads it back with
     * getSerializableExtra, casts it to a list and indexes it at once, so it must be present and
     * non-empty.
     */
    public static final String INTENT_RESOURCES = "INTENT_RESOURCES";
    /**
     * Key of the extra with the index to open first; it is 0 when missing and must be below the
     * list size.
     */
    public static final String INTENT_POSITION = "INTENT_POSITION";

    @BindView(R2.id.common_title_bg_fl)
    FrameLayout mTitleBarLayout;
    @BindView(R2.id.common_title_back_iv)
    ImageView mTitleBarBackIv;
    @BindView(R2.id.common_title_tv)
    TextView mTitleBarThemeTv;
    @BindView(R2.id.common_title_right2_fl)
    FrameLayout mTitleBarFuncFl;
    @BindView(R2.id.common_title_right_iv)
    ImageView mTitleBarFuncIv;
    @BindView(R2.id.title_line_v)
    View mTitleLineV;
    @BindView(R2.id.gallery_delete_ll)
    LinearLayout mDeleteLl;
    @BindView(R2.id.delete_iv)
    ImageView mDeleteIv;
    @BindView(R2.id.delete_tv)
    TextView mDeleteTv;
    @BindView(R2.id.gallery_vp)
    GalleryViewPager mGalleryVp;
    @BindView(R2.id.video_play_imgbtn)
    ImageView mPlayImgBtn;

    /**
     * The files shown, indexed by pager position; a deletion removes the entry here, so the page
     * count and each page's file follow this list.
     */
    private List<LocalResourceInfo> mResources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_native_gallery);
        ButterKnife.bind(this);
        bindBack();
        mTitleBarFuncFl.setVisibility(View.VISIBLE);
        mTitleBarFuncIv.setImageResource(R.mipmap.person_icon_share_normal);
        mResources = (List<LocalResourceInfo>) getIntent().getSerializableExtra(INTENT_RESOURCES);
        mGalleryVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mResources.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a new ImageView that Glide fills from the entry's path; the view
                // itself is the key handed back to the pager, which isViewFromObject compares and
                // destroyItem removes.
                ImageView imageView = new ImageView(NativeGalleryActivity.this);
                Glide.with(NativeGalleryActivity.this).load(new File(mResources.get(position).getFilePath())).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            // POSITION_NONE marks every page as stale, so notifyDataSetChanged after a deletion
            // rebuilds all pages instead of keeping the removed file's view.
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        mGalleryVp.addOnPageChangeListener(this);
        int position = getIntent().getIntExtra(INTENT_POSITION, 0);
        mGalleryVp.setCurrentItem(position);
        // Called directly because setCurrentItem reports no page change when the target is already
        // the current item, as with position 0, which would leave the title and play button unset.
        onPageSelected(position);
    }

    @Override
    public void onPageSelected(int position) {
        mTitleBarThemeTv.setText(mResources.get(position).getFileName());
        // The play button shows only for entries that are not images.
        mPlayImgBtn.setVisibility(mResources.get(position).isImage() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    void onShareClicked(View view) {
        ShareBottomDialog dialog = new ShareBottomDialog();
        dialog.setResourceInfo(mResources.get(mGalleryVp.getCurrentItem()));
        dialog.show(getSupportFragmentManager(), "share");
    }

    void onDeleteClicked(View view) {
        // Removes the current entry from the list and deletes its file on disk in one step.
        new File(mResources.remove(mGalleryVp.getCurrentItem()).getFilePath()).delete();
        if (mResources.isEmpty()) {
            // With nothing left there is no page to show, so the screen closes.
            finish();
            return;
        }
        mGalleryVp.getAdapter().notifyDataSetChanged();
        // After notifyDataSetChanged the pager keeps the current index while it still exists and
        // otherwise falls back to the new last page, so deleting index 2 of three shows index 1;
        // this call then updates the title and play button for that file.
        onPageSelected(mGalleryVp.getCurrentItem());
    }

    /**
     * Opens NativePlayActivity with the current file's path and name; the play button is visible
     * only on non-image pages.
     */
    void onVideoPlayClicked(View view) {
        LocalResourceInfo info = mResources.get(mGalleryVp.getCurrentItem());
        startActivity(new Intent(this, NativePlayActivity.class)
                .putExtra(NativePlayActivity.INTENT_FILE_PATH, info.getFilePath())
                .putExtra(NativePlayActivity.INTENT_FILENAME, info.getFileName()));
    }
}
