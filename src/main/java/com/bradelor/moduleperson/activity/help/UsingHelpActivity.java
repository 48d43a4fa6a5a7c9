/*
 * Builds the help menu. onCreate fills every row text from the source strings and hides the cloud
 * row unless HabitCache enables the cloud store. A click on a row routes to a HelpPageActivity
 * subclass, which finds its section by name. The teaching-video row instead hands a URL from the
 * ODM help to whichever app views video.
 */
package com.bradelor.moduleperson.activity.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.adapter.HelpPageRecycleAdapter;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bravora.commonutils.cache.HabitCache;
import com.bravora.commonutils.odm.JAHelp;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;

import java.util.Collections;

/**
 * The fixed help menu: teaching video, adding a device, preview, cloud storage (shown only when
 * the cloud store is on) and common problems.
 */
@Route("com.bradelor.moduleperson.activity.help.UsingHelpActivity")
public class UsingHelpActivity extends BaseActivity {

    @BindView(R2.id.help_teach_video_tv)
    TextView mTeachVideoTv;
    @BindView(R2.id.help_addDevice_tv)
    TextView mAddDeviceTv;
    @BindView(R2.id.help_generalDevice_preview_tv)
    TextView mPreviewTv;
    @BindView(R2.id.help_cloud_storage_function_tv)
    TextView mCloudTv;
    @BindView(R2.id.help_normal_problem_tv)
    TextView mProblemTv;
    @BindView(R2.id.help_cloud_ll)
    LinearLayout mCloudStoreLl;
    @BindView(R2.id.help_cloud_divider_view)
    View mCloudStoreLineView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_using_help_menu);
        // Binding has to follow setContentView, since ButterKnife looks the annotated views up in
        // the layout that was just set.
        ButterKnife.bind(this);
        bindBack();
        setThemeTitle(getSourceString(SrcStringManager.SRC_help));
        mTeachVideoTv.setText(getSourceString(SrcStringManager.SRC_help_teach_video));
        mAddDeviceTv.setText(getSourceString(SrcStringManager.SRC_help_addDevice));
        mPreviewTv.setText(getSourceString(SrcStringManager.SRC_help_generalDevice_preview));
        mCloudTv.setText(getSourceString(SrcStringManager.SRC_help_cloud_storage_textTips_1));
        mProblemTv.setText(getSourceString(SrcStringManager.SRC_help_normal_problem));
        // One value drives both the row and its divider, so they always show or hide together.
        int cloudVisibility = HabitCache.enableCloudStore() ? View.VISIBLE : View.GONE;
        mCloudStoreLl.setVisibility(cloudVisibility);
        mCloudStoreLineView.setVisibility(cloudVisibility);
    }

    /**
     * Plays the ODM help's teaching video (help type 1) in the current language, else in English.
     */
    @OnClick(R2.id.help_teaching_video_ll)
    void onClickTeachVideo(View v) {
        // getJaHelp may give null; the loop then runs over an empty list, url stays null, and the
        // click does nothing.
        JAHelp help = JAODMManager.mJAODMManager.getJaHelp();
        String url = null;
        // The loop does not stop at a match, so if several sections have help type 1, the last
        // one's URL wins.
        for (JAHelp.HelpsBean bean : help == null ? Collections.<JAHelp.HelpsBean>emptyList() : help.getHelps()) {
            if (bean.getHelpType() == 1) {
                // Takes the localized value of the first row only, so a type-1 section must have
                // at least one row.
                url = HelpPageRecycleAdapter.getLocalValue(bean.getRows().get(0));
            }
        }
        if (url != null) {
            startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "video/*"));
        }
    }

    @OnClick(R2.id.help_add_device_ll)
    void onClickAddDevice(View v) {
        // Each route string has to match the @Route value on its target class exactly, or the
        // router finds nothing.
        Router.build("com.bradelor.moduleperson.activity.help.AddDeviceHelpActivity").go(this);
    }

    @OnClick(R2.id.help_common_device_preview_ll)
    void onClickCommonPreview(View v) {
        Router.build("com.bradelor.moduleperson.activity.help.CommonPreviewActivity").go(this);
    }

    @OnClick(R2.id.help_cloud_ll)
    void onClickCloud(View v) {
        Router.build("com.bradelor.moduleperson.activity.help.CloudFunctionHelp").go(this);
    }

    @OnClick(R2.id.help_common_problem_ll)
    void onClickCommonProblem(View v) {
        Router.build("com.bradelor.moduleperson.activity.help.CommonProblemActivity").go(this);
    }
}
