/*
 * Screen for entering a new device group's name, or for renaming an existing group. initData turns
 * the "intent_group_setup_info" extra into the shared mSetupInfo. A GroupSetupInfo is used as is;
 * otherwise the extra is read as a DeviceGroupInfo, copied into a new GroupSetupInfo and edit mode
 * is switched on. initView then fills the texts for the chosen mode and registers this activity as
 * the field's TextWatcher, which caps the name at 30 bytes and toggles the clear icon. The
 * complete button stores the trimmed name and hands over to the inherited doFirstTask. In edit
 * mode a row opens GroupChannelSelectActivity with the same setup info.
 */
package com.dalvafen.device.activity.server;

import android.content.Intent;
import android.support.v4.text.TextUtilsCompat;
import android.support.v4.view.ViewCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.AddGroup2ServerActivity;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.pojo.GroupSetupInfo;
import com.dalvafen.device.utils.LimitStringTool;
import com.dalvafen.http.pojo.device.CameraInfo;
import com.dalvafen.http.pojo.device.DeviceGroupInfo;
import com.bravora.modulesrc.SrcStringManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 文件描述：创建设备分组时，输入名称的页面
 */
@Route("com.dalvafen.device.activity.server.GroupNameInputActivity")
public class GroupNameInputActivity extends AddGroup2ServerActivity implements TextWatcher {

    private static final String TAG = "MytaskGroupNameInput";
    //界面组件
    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;
    @BindView(R2.id.common_title_right_tv)
    TextView mCommonTitleRightTv;
    @BindView(R2.id.common_title_right_fl)
    FrameLayout mCommonTitleRightFl;
    @BindView(R2.id.prompt_tv)
    TextView mPromptTv;
    @BindView(R2.id.group_name_edt)
    EditText mGroupNameEdt;
    @BindView(R2.id.group_manager_ll)
    LinearLayout mGroupManagerLl;
    @BindView(R2.id.group_manager_tv)
    TextView mGroupManagerTv;
    @BindView(R2.id.clear_iv)
    ImageView mClearIv;
    /**
     * Name the group had when editing started; it is set only in the DeviceGroupInfo branch of
     * initData and stays null when a GroupSetupInfo was passed.
     */
    private String mOriginName;

    @Override
    protected int getLayoutId() {
        return R.layout.device_activity_add_group;
    }

    @Override
    protected void init() {
        super.init();
        initTimerHandler();
        initTask(DeviceSetupType.GROUP);
        // initData must run before initView, because initView reads mEditMode and mSetupInfo to
        // choose its texts.
        initData();
        initView();
    }

    /**
     * 初始化一些数据
     */
    private void initData() {
        Intent intent = getIntent();
        // Same extra key that onGroupManageClicked uses to pass mSetupInfo onward.
        Serializable serializable = intent.getSerializableExtra("intent_group_setup_info");
        if (serializable instanceof GroupSetupInfo) {
            mSetupInfo = (GroupSetupInfo) serializable;
        } else {
            // Precondition: any extra that is not a GroupSetupInfo must be a non-null
            // DeviceGroupInfo; a missing extra would throw on getCameralist below.
            DeviceGroupInfo deviceGroupInfo = (DeviceGroupInfo) serializable;
            List<Long> idList = new ArrayList<>();
            List<CameraInfo> cameraList = deviceGroupInfo.getCameralist();
            // A null camera list leaves the id list empty rather than null.
            if (cameraList != null) {
                for (CameraInfo info: cameraList) {
                    idList.add(info.getCamera_id());
                }
            }
            mSetupInfo = new GroupSetupInfo();
            mSetupInfo.setGroupName(deviceGroupInfo.getName());
            mSetupInfo.setGroupId(deviceGroupInfo.getGroup_id());
            mSetupInfo.setIdList(idList);
            mOriginName = deviceGroupInfo.getName();
            // Only this branch turns edit mode on; a passed GroupSetupInfo always means a new
            // group.
            mEditMode = true;
        }
    }

    /**
     * 初始化界面设置
     */
    private void initView() {
        bindBack();

        mCommonTitleRightTv.setText(SrcStringManager.SRC_completion);
        mCommonTitleRightFl.setVisibility(View.VISIBLE);

        if (mEditMode) {
            mCommonTitleTv.setText(SrcStringManager.SRC_edit);
            mPromptTv.setText(SrcStringManager.SRC_device_change_group_name);
            mGroupNameEdt.setText(mSetupInfo.getGroupName());
            // Places the cursor after the last character, e.g. "Lobby" gives selection 5; the
            // stored name must be non-null here.
            mGroupNameEdt.setSelection(mSetupInfo.getGroupName().length());
            mGroupManagerTv.setText(SrcStringManager.SRC_device_manage_group);
            mGroupManagerLl.setVisibility(View.VISIBLE);
            // In a right-to-left locale the next arrow is turned 180 degrees so it points in the
            // reading direction.
            int layoutDirection = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault());
            if (layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL){
                findViewById(R.id.next_iv).setRotation(180);
            }
        }else {
            mCommonTitleTv.setText(SrcStringManager.SRC_device_group_name);
            mPromptTv.setText(SrcStringManager.SRC_device_group_give_name);
            mGroupNameEdt.requestFocus();
        }

        // Added after the prefill above, so the prefilled name skips the 30-byte check and the
        // clear icon stays hidden until the user edits.
        mGroupNameEdt.addTextChangedListener(this);
    }

    @OnClick(R2.id.clear_iv)
    public void onClearClicked() {
        // Emptying the field fires afterTextChanged, which hides the clear icon.
        mGroupNameEdt.setText("");
    }

    @OnClick(R2.id.common_title_right_fl)
    public void onCompleteClicked() {
        // mIsFinish blocks further submissions once it is set.
        if (!mIsFinish) {
            String text = mGroupNameEdt.getText().toString().trim();
            // Writing the trimmed text back makes the field match what is submitted, e.g. "  Hall
            // " becomes "Hall"; the write also runs the watcher again.
            mGroupNameEdt.setText(text);
            mSetupInfo.setGroupName(text);
            doFirstTask();
        }
    }

    @OnClick(R2.id.group_manager_ll)
    public void onGroupManageClicked() {
        if (!mIsFinish) {
            Intent intent = new Intent(this, GroupChannelSelectActivity.class);
            intent.putExtra("intent_group_setup_info", mSetupInfo);
            startActivity(intent);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Applies a 30-byte limit to the new text; a non-null result supplies the replacement text
        // and the cursor position to restore.
        LimitStringTool.LimitString limitString = LimitStringTool.limitByteCount(s.toString(), start, before, count, 30);
        if (limitString != null) {
            String limitText = limitString.toString();
            // Replacing the text from inside onTextChanged calls this watcher again with the
            // shortened value.
            mGroupNameEdt.setText(limitText);
            mGroupNameEdt.setSelection(limitString.getSelectPosition());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear icon is shown only while the field holds at least one character.
        if (mGroupNameEdt.getText().length() > 0) {
            mClearIv.setVisibility(View.VISIBLE);
        } else {
            mClearIv.setVisibility(View.GONE);
        }
    }
}
