/*
 * Shows a bottom sheet of share targets and sends one local image or video file to the chosen app.
 * The caller must pass the file through setResourceInfo before the view is created, because
 * onCreateView builds the target list from it, and one target is dropped for non-images. A tap on
 * a grid cell maps that item's stored type to a fixed activity component, wraps the file in a
 * stream Uri and starts an ACTION_SEND intent. The dialog closes only when that launch succeeds.
 * Views are bound in onCreateView and released in onDestroyView.
 */
package com.bradelor.moduleperson.dialog;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.adapter.PlatformShareRecycleAdapter;
import com.bradelor.moduleperson.pojo.LocalResourceInfo;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.utils.AppVersionUtil;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulesrc.SrcStringManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareBottomDialog extends DialogFragment implements PlatformShareRecycleAdapter.OnClickPlatformListener {

    /**
     * Type values double as indices into platformIvids, so the constants and the icon order must
     * stay aligned.
     */
    private final static int TYPE_WECHAT_FRIEND = 0;
    private final static int TYPE_MOMENT = 1;
    private final static int TYPE_WEIBO = 2;
    private final static int TYPE_QQ_FRIEND = 3;
    private final static int TYPE_QZONE = 4;
    /**
     * One icon per type, at the index equal to its TYPE_ value; its length sets how many targets
     * initData can offer.
     */
    private final static int[] platformIvids = new int[]{R.mipmap.icon_profile_chat,
            R.mipmap.icon_profile_circle_friend,
            R.mipmap.icon_profile_sina,
            R.mipmap.icon_profile_qq,
            R.mipmap.icon_profile_space_qq};


    @BindView(R2.id.cancel_tv)
    TextView mCancelTv;
    @BindView(R2.id.share_recyclerview)
    JARecyclerView mRecyclerview;
    @BindView(R2.id.share_to_tv)
    TextView mShareToTv;

    private PlatformShareRecycleAdapter mAdapter;
    private Unbinder unbinder;
    private UserCache mUserCache;

    // 注意这里我们需要的是 v4 包中的 Dialog
    private Context context;
    private View mContentView;//内容根布局
    private List<PlatformShareRecycleAdapter.SharePlatformInfo> mPlatformList;
    private LocalResourceInfo resourceInfo;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().getAttributes().windowAnimations = com.bravora.commonutils.R.style.common_dialog_fragment_bottom_default; //自定义
        context = getActivity();
        mContentView = LayoutInflater.from(context).inflate(R.layout.person_dialog_share, null);
        // Back presses and outside taps are both ignored, so the dialog closes only through cancel
        // or after a successful share.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        mUserCache = UserCache.getInstance();
        // Binding must come before initView and initData, which use the bound fields; the returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, mContentView);
        initView();
        initData();
        return mContentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so its layout is adjusted here: pinned to the
        // bottom edge, full screen width, with a transparent window background.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // 设置宽度为铺满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initView() {
        mAdapter = new PlatformShareRecycleAdapter(context);
        mAdapter.setOnClickPlatformListener(this);
        // Five columns hold all five targets in one row; for a video only four items are shown and
        // the last cell stays empty.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);

        mRecyclerview.setAdapter(mAdapter);
        mRecyclerview.setLayoutManager(layoutManager);


        mCancelTv.setText(context.getResources().getString(SrcStringManager.SRC_cancel));
    }

    private void initData(){

        // Rebuilt on every view creation. Example: for a video, i == TYPE_MOMENT is skipped, so
        // the list holds types 0, 2, 3, 4 at positions 0 to 3; positions then no longer equal
        // types, which is why each item stores its own type.
        mPlatformList = new ArrayList<>();
        for(int i=0 ; i<platformIvids.length;i++){
            // Precondition: resourceInfo must be set, since it is dereferenced here.
            if(!resourceInfo.isImage() && i == TYPE_MOMENT){
                continue;
            }

            PlatformShareRecycleAdapter.SharePlatformInfo sharePlatformInfo = new PlatformShareRecycleAdapter.SharePlatformInfo();
            sharePlatformInfo.setType(i);
            sharePlatformInfo.setPlatformIvId(platformIvids[i]);
            mPlatformList.add(sharePlatformInfo);
        }

        mAdapter.setData(mPlatformList);
    }

    /**
     * Must be called before the dialog's view is created, that is before it is shown, because
     * initData reads this value.
     */
    public void setResourceInfo(LocalResourceInfo info){
        this.resourceInfo = info;
    }


    /**
     * Maps a share type to the explicit activity that will receive the intent; any other type
     * falls to the default branch.
     */
    private ComponentName getPlatformComp(int type){
        ComponentName componentName = null;
        switch (type){
            case TYPE_WECHAT_FRIEND:
                componentName = new  ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"); // 目标应用地址 微信好友
                break;
            case TYPE_MOMENT:
                componentName = new  ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"); // 目标应用地址 朋友圈
                break;
            case TYPE_WEIBO:
                componentName = new  ComponentName("com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity"); // 目标应用地址 微博
                break;
            case TYPE_QQ_FRIEND:
                componentName = new  ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"); // 目标应用地址 qq好友
                break;
            case TYPE_QZONE:
                componentName = new  ComponentName("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity"); // 目标应用地址 qq空间
                break;
            default:
                componentName = new  ComponentName("", "");
                break;

        }
        return componentName;
    }

    @Override
    public void onClickPlatform(View v, int position) {
        // The type comes from the clicked item rather than from position, because filtering in
        // initData shifts positions.
        if(resourceInfo == null || getPlatformComp(mAdapter.getData().get(position).getType()) ==null){
            return ;
        }

        try{
            Intent intent = new Intent(Intent.ACTION_SEND);
            File shareFile = new File(resourceInfo.getFilePath());
            if (Build.VERSION.SDK_INT >= 24) {
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                        context, AppVersionUtil.getAppPackageName(context) + ".fileProvider", shareFile));
            } else {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shareFile));
            }

            //设置分享类型
            if (resourceInfo.isImage()) {
                intent.setType("image/*");
            } else {
                intent.setType("video/*");
            }
            // With an explicit component no chooser appears. If that app is not installed,
            // startActivity throws ActivityNotFoundException, which is caught below and leaves the
            // dialog open.
            intent.setComponent(getPlatformComp(mAdapter.getData().get(position).getType()));

            startActivity(intent);
            // Reached only when startActivity did not throw.
            dismiss();
        }catch (ActivityNotFoundException e){
            Toast.makeText(context,getError(mAdapter.getData().get(position).getType()), Toast.LENGTH_SHORT).show();

        }
    }


    @OnClick(R2.id.cancel_fl)
    void onClickCancel(View view) {
        dismiss();
    }

    private String getError(int type){
        return "";
    }
}
