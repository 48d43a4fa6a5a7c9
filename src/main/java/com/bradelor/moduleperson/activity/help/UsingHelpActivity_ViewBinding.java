/*
 * Connects UsingHelpActivity's fields and click handlers to views in its layout and later releases
 * them. The constructor looks up five title TextViews, the cloud LinearLayout and its divider
 * view. It then attaches debounced click listeners to the five row layouts, and these forward to
 * the activity's onClick methods. unbind undoes all of this and may be called only once per
 * binding.
 */
package com.bradelor.moduleperson.activity.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;

public class UsingHelpActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind uses null to detect a second call.
     */
    private UsingHelpActivity target;

    /**
     * Row views kept only so unbind can remove their click listeners.
     */
    private View cloudLlView;
    private View teachingVideoLlView;
    private View addDeviceLlView;
    private View commonPreviewLlView;
    private View commonProblemLlView;

    /**
     * Uses the window's decor view as the search root, so the whole activity layout is searched.
     */
    @UiThread
    public UsingHelpActivity_ViewBinding(UsingHelpActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UsingHelpActivity_ViewBinding(final UsingHelpActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or, for typed lookups, if the view has the wrong
        // class; the quoted text names the field in that error.
        target.mTeachVideoTv = Utils.findRequiredViewAsType(source, R.id.help_teach_video_tv, "field 'mTeachVideoTv'", TextView.class);
        target.mAddDeviceTv = Utils.findRequiredViewAsType(source, R.id.help_addDevice_tv, "field 'mAddDeviceTv'", TextView.class);
        target.mPreviewTv = Utils.findRequiredViewAsType(source, R.id.help_generalDevice_preview_tv, "field 'mPreviewTv'", TextView.class);
        target.mCloudTv = Utils.findRequiredViewAsType(source, R.id.help_cloud_storage_function_tv, "field 'mCloudTv'", TextView.class);
        target.mProblemTv = Utils.findRequiredViewAsType(source, R.id.help_normal_problem_tv, "field 'mProblemTv'", TextView.class);

        // The cloud row is both stored as mCloudStoreLl and made clickable, so one lookup serves
        // both the field and the onClickCloud listener.
        View view = Utils.findRequiredView(source, R.id.help_cloud_ll, "field 'mCloudStoreLl' and method 'onClickCloud'");
        target.mCloudStoreLl = Utils.castView(view, R.id.help_cloud_ll, "field 'mCloudStoreLl'", LinearLayout.class);
        cloudLlView = view;
        // DebouncingOnClickListener drops rapid repeated taps and forwards only the first to the
        // activity.
        cloudLlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCloud(p0);
            }
        });
        target.mCloudStoreLineView = Utils.findRequiredView(source, R.id.help_cloud_divider_view, "field 'mCloudStoreLineView'");

        view = Utils.findRequiredView(source, R.id.help_teaching_video_ll, "method 'onClickTeachVideo'");
        teachingVideoLlView = view;
        teachingVideoLlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTeachVideo(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.help_add_device_ll, "method 'onClickAddDevice'");
        addDeviceLlView = view;
        addDeviceLlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddDevice(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.help_common_device_preview_ll, "method 'onClickCommonPreview'");
        commonPreviewLlView = view;
        commonPreviewLlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCommonPreview(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.help_common_problem_ll, "method 'onClickCommonProblem'");
        commonProblemLlView = view;
        commonProblemLlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCommonProblem(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        UsingHelpActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTeachVideoTv = null;
        target.mAddDeviceTv = null;
        target.mPreviewTv = null;
        target.mCloudTv = null;
        target.mProblemTv = null;
        target.mCloudStoreLl = null;
        target.mCloudStoreLineView = null;

        // Listeners are removed before the references are dropped, so the row views no longer
        // reach the activity after unbinding.
        cloudLlView.setOnClickListener(null);
        cloudLlView = null;
        teachingVideoLlView.setOnClickListener(null);
        teachingVideoLlView = null;
        addDeviceLlView.setOnClickListener(null);
        addDeviceLlView = null;
        commonPreviewLlView.setOnClickListener(null);
        commonPreviewLlView = null;
        commonProblemLlView.setOnClickListener(null);
        commonProblemLlView = null;
    }
}
