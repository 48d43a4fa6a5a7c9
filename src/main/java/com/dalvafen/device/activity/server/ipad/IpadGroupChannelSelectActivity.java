/*
 * Tablet screen for picking the cameras (channels) of a device group, with the name editor shown
 * as well when an existing setup is passed in. initData chooses new or edit mode from the extra,
 * creates a device list adapter and a four-column channel grid adapter, and starts a device-list
 * request. The result comes back through onTaskChanged, and updateData turns it into expandable
 * device rows. Expanding a row shows its channels in the grid. Each channel tap sums the checked
 * cameras, updates the subtitle and is refused above 16. The complete button either asks for a
 * name in a dialog for a new group or submits the edit directly, with mSetupInfo as the shared
 * state.
 */
package com.dalvafen.device.activity.server.ipad;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.AddGroup2ServerActivity;
import com.dalvafen.device.adapter.GroupChannelRecyclerAdapter;
import com.dalvafen.device.adapter.IpadGroupDeviceRecyclerAdapter;
import com.dalvafen.device.decoration.GroupChannelDecoration;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.dialog.InputAlertDialog;
import com.dalvafen.device.pojo.GroupChannelInfo;
import com.dalvafen.device.pojo.GroupDeviceInfo;
import com.dalvafen.device.pojo.GroupSetupInfo;
import com.dalvafen.device.task.base.BaseTask;
import com.dalvafen.device.task.http.TaskRequestDeviceList;
import com.dalvafen.http.manager.ThumbManager;
import com.dalvafen.http.pojo.device.CameraInfo;
import com.dalvafen.http.pojo.device.DeviceGroupInfo;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.http.pojo.device.DeviceListInfo;
import com.dalvafen.http.pojo.device.ThumbInfo;
import com.bravora.commonutils.dialog.AlertDialog;
import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.commonutils.weight.JAToast;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 文件描述：设备选取通道页面,ipad版本
 */
@Route("com.dalvafen.device.activity.server.ipad.IpadGroupChannelSelectActivity")
public class IpadGroupChannelSelectActivity extends AddGroup2ServerActivity implements GroupChannelRecyclerAdapter.OnGroupItemChangedListener, InputAlertDialog.OnDialogClickedListener {

    //界面组件
    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;
    @BindView(R2.id.common_title_right_tv)
    TextView mCommonTitleRightTv;
    @BindView(R2.id.common_title_right_fl)
    FrameLayout mCommonTitleRightFl;
    @BindView(R2.id.common_sub_title)
    TextView mCommonSubTitle;
    @BindView(R2.id.sub_channel_list)
    JARecyclerView mSubRecyclerView;
    @BindView(R2.id.channel_list_rv)
    JARecyclerView mRecyclerView;

    @BindView(R2.id.prompt_tv)
    TextView mPromptTv;
    @BindView(R2.id.group_name_edt)
    EditText mGroupNameEdt;
    @BindView(R2.id.manger_tv)
    TextView mMangerTv;
    @BindView(R2.id.edite_layout)
    LinearLayout mEditLayout;
    //适配器
    private IpadGroupDeviceRecyclerAdapter mAdapter;
    /**
     * Grid of the channels of the single expanded device row.
     */
    private GroupChannelRecyclerAdapter subAdapter;
    /**
     * Device-list request; its result reaches onTaskChanged under GET_DEVICE_LIST.
     */
    private BaseTask mListTask;

    private InputAlertDialog mInputDialog;
    private AlertDialog mAlertDialog;
    /**
     * 原始id列表
     */
    private List<Long> mOriginIdList;
    protected DeviceGroupInfo deviceGroupInfo;


    @Override
    protected int getLayoutId() {
        return R.layout.device_activity_group_select_channel;
    }

    @Override
    protected void init() {
        super.init();
        initData();
        initView();
        initTask(DeviceSetupType.GROUP);
        initTimerHandler();

        // Runs after initView so these edit texts replace its defaults, e.g. the title becomes
        // SRC_edit instead of SRC_device_nick_designation.
        if (mEditMode) {
            mCommonTitleTv.setText(SrcStringManager.SRC_edit);
            mPromptTv.setText(SrcStringManager.SRC_device_change_group_name);
            mMangerTv.setText(SrcStringManager.SRC_device_manage_group);
            mGroupNameEdt.setText(mSetupInfo.getGroupName());
            mGroupNameEdt.setSelection(mSetupInfo.getGroupName().length());
            mEditLayout.setVisibility(View.VISIBLE);
            // Keeps the prefilled name field from holding focus when the screen opens.
            mGroupNameEdt.clearFocus();
        }
    }

    /**
     * 初始化一些数据
     */
    private void initData() {
        Intent intent = getIntent();
        // A missing extra means a new group; a present one must be a GroupSetupInfo and switches
        // on edit mode.
        mSetupInfo = (GroupSetupInfo) intent.getSerializableExtra("intent_group_setup_info");
        if (mSetupInfo == null) {
            mSetupInfo = new GroupSetupInfo();
        } else {
            mEditMode = true;
            List<Long> idList = mSetupInfo.getIdList();
            if (idList != null) {
                // Copy of the membership before any change, later passed to genCameraIdDiff; it
                // stays null for a new group or a null id list.
                mOriginIdList = new ArrayList<>();
                mOriginIdList.addAll(idList);
            }
        }
        mAdapter = new IpadGroupDeviceRecyclerAdapter(this);
        // Both adapters report to this activity, so row expansion and channel taps land in the
        // listener methods below.
        mAdapter.setListener(this);

        subAdapter = new GroupChannelRecyclerAdapter(this);
        subAdapter.setOnGroupChannelItemClickListener(this);

        mListTask = new TaskRequestDeviceList(this, DeviceSetupTag.GET_DEVICE_LIST, 0);
        mListTask.setCallback(this);
        // Starts the request during init; updateData needs mEditMode and mSetupInfo, which are
        // already set above.
        mListTask.exec(0l, mAccessToken, null, true);
    }

    /**
     * 初始化界面设置
     */
    private void initView() {
        bindBack();
        mCommonTitleTv.setText(SrcStringManager.SRC_device_nick_designation);
        try {
            // Shows a count of 0 until channels are checked; a format failure is swallowed and
            // leaves the subtitle as it was.
            String subContent = String.format(getSourceString(SrcStringManager.SRC_device_Select_video_channel), 0);
            mCommonSubTitle.setText(subContent);
        } catch (Exception ignored) {
        }

        mCommonTitleRightFl.setVisibility(View.VISIBLE);
        mCommonTitleRightTv.setText(SrcStringManager.SRC_completion);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mSubRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The decoration is told 4 columns to match the grid's span count.
        mSubRecyclerView.addItemDecoration(new GroupChannelDecoration(4, getResources().getDimensionPixelSize(R.dimen.common_utils_default_padding), (int) DisplayUtil.dip2px(this, 10)));
        mSubRecyclerView.setAdapter(subAdapter);
    }

    @OnClick(R2.id.common_title_right_fl)
    public void onNextClicked() {
        if (!mIsFinish) {
            List<Long> cameraIdList = mAdapter.getCameraIdList();
            // At least one camera is required; an empty or null selection only shows a toast.
            if (cameraIdList != null && cameraIdList.size() > 0) {
                mSetupInfo.setIdList(cameraIdList);
                if (mEditMode) {
                    if (TextUtils.isEmpty(mGroupNameEdt.getText())) {
                        JAToast.show(this, getSourceString(SrcStringManager.SRC_device_group_unempty));
                        return;
                    }
                    // A changed name is submitted together with the new ids.
                    if (!mGroupNameEdt.getText().toString().equals(mSetupInfo.getGroupName())) {
                        mSetupInfo.setGroupName(mGroupNameEdt.getText().toString());
                        doFirstTask();
                    } else {
                        // With the name unchanged, the name is cleared and the id difference
                        // against mOriginIdList is computed before submitting.
                        mSetupInfo.setGroupName(null);
                        mSetupInfo.genCameraIdDiff(mOriginIdList);
                        doFirstTask();
                    }
                } else {
                    // A new group has no name yet, so submission continues in onDialogClicked once
                    // a name is entered.
                    showInputDialog();
                }
            } else {
                showToast(SrcStringManager.SRC_device_group_least_one_camera);
            }
        }
    }

    @OnClick(R2.id.clear_iv)
    public void onClearClicked() {
        mGroupNameEdt.setText("");
    }


    @Override
    public boolean onGroupChannelItemClicked(View parent, GroupChannelInfo channel, int position) {
        List<GroupDeviceInfo> data = mAdapter.getData();
        int cameraCount = 0;
        // Totals the checked cameras across all devices, not only the expanded one, e.g. 10 on one
        // device plus 7 on another gives 17.
        for (GroupDeviceInfo groupInfo : data) {
            cameraCount += groupInfo.getCheckedCount();
        }
        // Above 16 the limit dialog is shown and false is returned; otherwise the subtitle shows
        // the new total.
        if (cameraCount > 16) {
           showAlertDialog();
            return false;
        } else {
            try {
                String subContent = String.format(getSourceString(SrcStringManager.SRC_device_Select_video_channel), cameraCount);
                mCommonSubTitle.setText(subContent);
            } catch (Exception ignored) {
            }
            return true;
        }
    }

    @Override
    public void onGroupItemVisibilityChanged(int position, boolean showing) {
        // Keeps exactly one row expanded, the one at position, whatever value showing has, and
        // then loads that device's channels into the grid.
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            if (i == position) {
                mAdapter.getData().get(i).setExpand(true);
            } else {
                mAdapter.getData().get(i).setExpand(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        subAdapter.setData(mAdapter.getData().get(position).getChannelList());
    }

    @Override
    public void onTaskChanged(DeviceSetupTag tag, Object object, boolean show) {
        switch (tag) {
            case GET_DEVICE_LIST:
                DeviceListInfo deviceListInfo = (DeviceListInfo) object;
                // A null result is ignored and leaves the lists as they were.
                if (deviceListInfo != null) {
                    updateData(deviceListInfo.getList());
                }
                break;
            default:
                // Every other tag is handled by the base activity.
                super.onTaskChanged(tag, object, show);
                break;
        }
    }

    /**
     * 更新通道列表
     */
    private void updateData(List<DeviceInfo> list) {
        // Runs before the null check, so the reset happens on every call, even one with no list.
        GroupChannelInfo.resetGlobalIndex();
        if (list == null) {
            return;
        }
        List<GroupDeviceInfo> infoList = new ArrayList<>();
        GroupDeviceInfo firstDevice = null;
        int count = 0;
        int checkedCount = 0;
        for (DeviceInfo deviceInfo : list) {
            //跳过分享设备
            try {
                // Shared devices (share id above 0) are left out, e.g. "12" is skipped and "0" is
                // kept; a null or non-numeric share id throws NumberFormatException, which is
                // ignored, so the device is kept.
                if (Long.parseLong(deviceInfo.getShare_id()) > 0) {
                    continue;
                }
            } catch (NumberFormatException e) {
            }
            String thumbId = deviceInfo.getTutkid();
            // The thumbnail key falls back to the eseeid when the tutkid is empty.
            if (TextUtils.isEmpty(thumbId)) {
                thumbId = deviceInfo.getEseeid();
            }
            List<GroupChannelInfo> channelList = new ArrayList<>();
            // Each device must carry a non-null camera list; there is no null check here.
            for (CameraInfo cameraInfo : deviceInfo.getCameralist()) {
                GroupChannelInfo channel = new GroupChannelInfo();
                channel.setCameraId(cameraInfo.getCamera_id());
                channel.setChannel(cameraInfo.getChannel());
                ThumbInfo thumbInfo = ThumbManager.getInstance().getThumb(thumbId, cameraInfo.getChannel());
                if (thumbInfo != null) {
                    channel.setThumbPath(thumbInfo.getPath());
                }
                // Only in edit mode are channels already in the group pre-checked, and they are
                // counted for the subtitle.
                if (mEditMode && mSetupInfo.isContainCameraId(cameraInfo.getCamera_id())) {
                    channel.setChecked(true);
                    channel.writeIndex();
                    checkedCount++;
                }

                channelList.add(channel);
            }
            GroupDeviceInfo info = new GroupDeviceInfo();
            info.setName(deviceInfo.getNickname());
            info.setChannelList(channelList);
            infoList.add(info);
            // firstDevice holds the first device, but it is never read afterwards.
            if (++count == 1 && firstDevice == null) {
                firstDevice = info;
            }
        }
        // An empty result leaves both adapters as they were.
        if (infoList.size() > 0) {
            // The subtitle changes only when something is pre-checked; otherwise it keeps the 0
            // set in initView.
            if (checkedCount > 0) {
                try {
                    String subContent = String.format(getSourceString(SrcStringManager.SRC_device_Select_video_channel), checkedCount);
                    mCommonSubTitle.setText(subContent);
                } catch (Exception ignored) {
                }
            }
            // Reverses the server order, e.g. A, B, C becomes C, B, A; C is then expanded and its
            // channels fill the grid.
            Collections.reverse(infoList);
            infoList.get(0).setExpand(true);
            mAdapter.setData(infoList);
            subAdapter.setData(infoList.get(0).getChannelList());
            subAdapter.notifyDataSetChanged();
        }
    }
    private void showAlertDialog(){
        // Built once and reused; the cancel button is hidden, so confirm, which dismisses, is the
        // only button.
        if(mAlertDialog == null){
            mAlertDialog = new AlertDialog(this);
            mAlertDialog.show();
            mAlertDialog.cancelBtn.setText(SrcStringManager.SRC_cancel);
            mAlertDialog.confirmBtn.setText(SrcStringManager.SRC_confirm);
            mAlertDialog.contentTv.setText(SrcStringManager.SRC_device_group_Upper_limit);
            mAlertDialog.cancelBtn.setVisibility(View.GONE);
            mAlertDialog.setOnAlertDialogClickListener(new AlertDialog.OnAlertDialogClickListener() {
                @Override
                public void onAlertDialogClick(View v) {
                    if(v.getId() == R.id.dialog_confirm_btn){
                        mAlertDialog.dismiss();
                    }
                }
            });
        }
        // Avoids calling show on a dialog that is already visible.
        if(!mAlertDialog.isShowing()){
            mAlertDialog.show();
        }
    }

    /**
     * 显示命名输入对话框
     */
    private void showInputDialog() {
        // Built on first use and reused afterwards, so text typed earlier is still there when the
        // dialog reopens.
        if (mInputDialog == null) {
            mInputDialog = new InputAlertDialog(this);
            mInputDialog.setOnClickListener(this);
            mInputDialog.setCancelable(false);
            mInputDialog.setCanceledOnTouchOutside(true);
            mInputDialog.show();
            mInputDialog.setTitle(SrcStringManager.SRC_device_group_give_name);
            mInputDialog.setEditHint(SrcStringManager.SRC_device_group_name);
            mInputDialog.setNegativeButton(SrcStringManager.SRC_cancel, getResources().getColor(R.color.src_text_c2));
            mInputDialog.setPositiveButton(SrcStringManager.SRC_confirm, getResources().getColor(R.color.src_c1));
        }
        if (!mInputDialog.isShowing()) {
            mInputDialog.show();
        }
    }

    @Override
    public boolean onDialogClicked(View v) {
        // Only the positive button acts; an empty name shows a toast and returns false, and every
        // other case returns true.
        if (v.getId() == CommonDialog.POSITIVE_ID) {
            if (TextUtils.isEmpty(mInputDialog.getEditText())) {
                JAToast.show(this, getSourceString(SrcStringManager.SRC_device_group_unempty));
                return false;
            }
            // The mIsFinish guard stops a second submission once one has finished.
            if (!mIsFinish) {
                mSetupInfo.setGroupName(mInputDialog.getEditText().toString());
                doFirstTask();
            }
        }
        return true;
    }
}
