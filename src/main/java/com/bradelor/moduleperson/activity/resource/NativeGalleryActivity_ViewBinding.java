/*
 * Connects a NativeGalleryActivity to its layout. The constructor looks up each required view by
 * resource id, casts it to the field's type and stores it on the activity. For the share, delete
 * and video-play views it also attaches click listeners that call the activity's handler methods.
 * unbind reverses this by nulling every field and detaching the three listeners, and it can run
 * only once per binding, because a second call finds the target already cleared.
 */
package com.bradelor.moduleperson.activity.resource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.widget.GalleryViewPager;

public class NativeGalleryActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; unbind sets it to null, and that null is what marks the binding as cleared.
     */
    private NativeGalleryActivity target;

    /**
     * The three views that received click listeners, kept so unbind can remove those listeners
     * after the activity's own fields are nulled.
     */
    private View view2131493421;
    private View view2131493561;
    private View view2131494478;

    @UiThread
    public NativeGalleryActivity_ViewBinding(NativeGalleryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NativeGalleryActivity_ViewBinding(final NativeGalleryActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type; the quoted
        // string names the field, and the method where there is one, in that error message.
        target.mTitleBarLayout = Utils.findRequiredViewAsType(source, R.id.common_title_bg_fl, "field 'mTitleBarLayout'", FrameLayout.class);
        target.mTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.common_title_back_iv, "field 'mTitleBarBackIv'", ImageView.class);
        target.mTitleBarThemeTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleBarThemeTv'", TextView.class);
        // The share view is fetched once and used three ways: cast into the field, remembered for
        // unbinding, and given a listener, so all three refer to the same view.
        view = Utils.findRequiredView(source, R.id.common_title_right2_fl, "field 'mTitleBarFuncFl' and method 'onShareClicked'");
        target.mTitleBarFuncFl = Utils.castView(view, R.id.common_title_right2_fl, "field 'mTitleBarFuncFl'", FrameLayout.class);
        view2131493421 = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling
        // doClick, which forwards the clicked view to the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClicked(p0);
            }
        });
        target.mTitleBarFuncIv = Utils.findRequiredViewAsType(source, R.id.common_title_right_iv, "field 'mTitleBarFuncIv'", ImageView.class);
        target.mTitleLineV = Utils.findRequiredView(source, R.id.title_line_v, "field 'mTitleLineV'");
        view = Utils.findRequiredView(source, R.id.gallery_delete_ll, "field 'mDeleteLl' and method 'onDeleteClicked'");
        target.mDeleteLl = Utils.castView(view, R.id.gallery_delete_ll, "field 'mDeleteLl'", LinearLayout.class);
        view2131493561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteClicked(p0);
            }
        });
        target.mDeleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'mDeleteIv'", ImageView.class);
        target.mDeleteTv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'mDeleteTv'", TextView.class);
        target.mGalleryVp = Utils.findRequiredViewAsType(source, R.id.gallery_vp, "field 'mGalleryVp'", GalleryViewPager.class);
        view = Utils.findRequiredView(source, R.id.video_play_imgbtn, "field 'mPlayImgBtn' and method 'onVideoPlayClicked'");
        target.mPlayImgBtn = Utils.castView(view, R.id.video_play_imgbtn, "field 'mPlayImgBtn'", ImageView.class);
        view2131494478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVideoPlayClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before its fields are touched, so any later call hits the
        // IllegalStateException.
        NativeGalleryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarLayout = null;
        target.mTitleBarBackIv = null;
        target.mTitleBarThemeTv = null;
        target.mTitleBarFuncFl = null;
        target.mTitleBarFuncIv = null;
        target.mTitleLineV = null;
        target.mDeleteLl = null;
        target.mDeleteIv = null;
        target.mDeleteTv = null;
        target.mGalleryVp = null;
        target.mPlayImgBtn = null;

        // Removing the listeners lets go of the anonymous listeners, each of which holds a
        // reference to the activity.
        view2131493421.setOnClickListener(null);
        view2131493421 = null;
        view2131493561.setOnClickListener(null);
        view2131493561 = null;
        view2131494478.setOnClickListener(null);
        view2131494478 = null;
    }
}
