/*
 * Lets the user choose up to 16 camera channels from their own devices for a group. Without
 * intent_group_setup_info it creates a new group and hands the selection to
 * GroupNameInputActivity. With it, the screen is in edit mode: the original camera IDs are kept,
 * matching channels are preselected, and completing computes the difference and submits it through
 * the task chain. The device list comes from a TaskRequestDeviceList started in init and released
 * in onDestroy. Its result builds the adapter data in updateData.
 */
package com.dalvafen.device.activity.server;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.commonutils.weight.JAToast;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.base.AddGroup2ServerActivity;
import com.dalvafen.device.adapter.GroupChannelRecyclerAdapter;
import com.dalvafen.device.adapter.GroupDeviceRecyclerAdapter;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.pojo.GroupChannelInfo;
import com.dalvafen.device.pojo.GroupDeviceInfo;
import com.dalvafen.device.pojo.GroupSetupInfo;
import com.dalvafen.device.task.base.BaseTask;
import com.dalvafen.device.task.http.TaskRequestDeviceList;
import com.dalvafen.http.manager.ThumbManager;
import com.dalvafen.http.pojo.device.CameraInfo;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.http.pojo.device.DeviceListInfo;
import com.dalvafen.http.pojo.device.ThumbInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：为分组选取通道的页面（手机版）。新建时选好通道后进入命名页面，
 * 编辑时（带 intent_group_setup_info）完成即把通道改到服务器
 */
@Route("com.dalvafen.device.activity.common.GroupChannelSelectActivity")
public class GroupChannelSelectActivity extends AddGroup2ServerActivity implements GroupChannelRecyclerAdapter.OnGroupItemChangedListener {

    /**
     * Selecting more channels than this is refused in onGroupChannelItemClicked.
     */
    private static final int MAX_CHANNEL_COUNT = 16;

    private TextView mSubTitleTv;
    private GroupDeviceRecyclerAdapter mAdapter;
    private BaseTask mListTask;
    /**
     * Camera IDs the group had when editing began. genCameraIdDiff compares the new selection
     * against them.
     */
    private List<Long> mOriginIdList;

    @Override
    protected int getLayoutId() {
        return R.layout.device_activity_group_select_channel;
    }

    @Override
    protected void init() {
        // The base init runs before initTask and the reading of the intent.
        super.init();
        initTask(DeviceSetupType.GROUP);
        mSetupInfo = (GroupSetupInfo) getIntent().getSerializableExtra("intent_group_setup_info");
        if (mSetupInfo == null) {
            mSetupInfo = new GroupSetupInfo();
        } else {
            mEditMode = true;
            if (mSetupInfo.getIdList() != null) {
                // A separate copy keeps the baseline fixed even though setIdList replaces the
                // setup's list later.
                mOriginIdList = new ArrayList<>(mSetupInfo.getIdList());
            }
        }

        bindBack();
        ((TextView) findViewById(R.id.common_title_tv)).setText(SrcStringManager.SRC_device_nick_designation);
        findViewById(R.id.common_title_right_fl).setVisibility(View.VISIBLE);
        TextView rightTv = findViewById(R.id.common_title_right_tv);
        rightTv.setText(mEditMode ? SrcStringManager.SRC_completion : SrcStringManager.SRC_next);
        findViewById(R.id.common_title_right_fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClicked();
            }
        });
        // The sub channel list view is hidden, so the device adapter is the only visible list.
        findViewById(R.id.sub_channel_list).setVisibility(View.GONE);
        mSubTitleTv = findViewById(R.id.common_sub_title);
        updateSubTitle(0);

        mAdapter = new GroupDeviceRecyclerAdapter(this);
        mAdapter.setListener(this);
        JARecyclerView recyclerView = findViewById(R.id.channel_list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        mListTask = new TaskRequestDeviceList(this, DeviceSetupTag.GET_DEVICE_LIST, 0);
        mListTask.setCallback(this);
        // The list request starts as soon as the views are ready. Its result arrives in
        // onTaskChanged as GET_DEVICE_LIST.
        mListTask.exec(0L, mAccessToken, null, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mListTask.release();
    }

    private void onNextClicked() {
        if (mIsFinish) {
            return;
        }
        List<Long> cameraIdList = mAdapter.getCameraIdList();
        // A null list means no camera is selected, and the user is asked to pick at least one.
        if (cameraIdList == null) {
            showToast(SrcStringManager.SRC_device_group_least_one_camera);
            return;
        }
        mSetupInfo.setIdList(cameraIdList);
        if (mEditMode) {
            // In edit mode the additions and removals against the original IDs are computed before
            // the task chain submits them.
            mSetupInfo.genCameraIdDiff(mOriginIdList);
            doFirstTask();
        } else {
            Intent intent = new Intent(this, GroupNameInputActivity.class);
            intent.putExtra("intent_group_setup_info", mSetupInfo);
            startActivity(intent);
        }
    }

    private void updateSubTitle(int count) {
        // The subtitle string takes the count as a format argument. Any formatting exception is
        // swallowed and the current text stays.
        try {
            mSubTitleTv.setText(String.format(getSourceString(SrcStringManager.SRC_device_Select_video_channel), count));
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean onGroupChannelItemClicked(View view, GroupChannelInfo info, int selectCount) {
        // A selectCount of 17 is refused with a toast and false, so the item is not taken. A count
        // of 16 or less updates the subtitle.
        if (selectCount > MAX_CHANNEL_COUNT) {
            JAToast.show(this, getSourceString(SrcStringManager.SRC_device_group_Upper_limit));
            return false;
        }
        updateSubTitle(selectCount);
        return true;
    }

    @Override
    public void onGroupItemVisibilityChanged(int position, boolean isExpand) {
    }

    @Override
    public void onTaskChanged(DeviceSetupTag tag, Object extra, boolean show) {
        if (tag == DeviceSetupTag.GET_DEVICE_LIST) {
            if (extra != null) {
                updateData(((DeviceListInfo) extra).getList());
            }
        } else {
            super.onTaskChanged(tag, extra, show);
        }
    }

    /**
     * 自己的设备（不含分享来的）逐个列出，编辑时已在分组中的通道预先选中
     */
    private void updateData(List<DeviceInfo> list) {
        // The shared channel index restarts before a rebuild, so writeIndex numbering on
        // preselected channels begins again. A null list returns only after this reset.
        GroupChannelInfo.resetGlobalIndex();
        if (list == null) {
            return;
        }
        List<GroupDeviceInfo> infoList = new ArrayList<>();
        int checkedCount = 0;
        for (DeviceInfo deviceInfo : list) {
            try {
                // Devices with a positive share_id were shared by others and are skipped. A
                // share_id that is missing or not a number counts as the user's own device.
                if (Long.parseLong(deviceInfo.getShare_id()) > 0) {
                    continue;
                }
            } catch (NumberFormatException ignored) {
            }
            // Thumbnails are looked up by tutkid, or by eseeid when the tutkid is empty.
            String thumbId = TextUtils.isEmpty(deviceInfo.getTutkid()) ? deviceInfo.getEseeid() : deviceInfo.getTutkid();
            List<GroupChannelInfo> channelList = new ArrayList<>();
            if (deviceInfo.getCameralist() != null) {
                for (CameraInfo cameraInfo : deviceInfo.getCameralist()) {
                    GroupChannelInfo channel = new GroupChannelInfo();
                    channel.setCameraId(cameraInfo.getCamera_id());
                    channel.setChannel(cameraInfo.getChannel());
                    ThumbInfo thumbInfo = ThumbManager.getInstance().getThumb(thumbId, cameraInfo.getChannel());
                    if (thumbInfo != null) {
                        channel.setThumbPath(thumbInfo.getPath());
                    }
                    // Preselection happens only in edit mode for cameras already in the group.
                    // Each one gets an index and raises the count shown in the subtitle.
                    if (mEditMode && mSetupInfo.isContainCameraId(cameraInfo.getCamera_id())) {
                        channel.setChecked(true);
                        channel.writeIndex();
                        checkedCount++;
                    }
                    channelList.add(channel);
                }
            }
            GroupDeviceInfo info = new GroupDeviceInfo();
            info.setName(deviceInfo.getNickname());
            info.setChannelList(channelList);
            infoList.add(info);
        }
        updateSubTitle(checkedCount);
        mAdapter.setData(infoList);
    }
}
