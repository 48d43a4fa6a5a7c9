/*
 * Shows one channel of a gateway device as a three-row settings list: an editable channel name
 * taken from the camera at the chosen channel index, and read-only model and firmware rows taken
 * from the remote info at that same index. initData must run before initView, because it reads the
 * intent extras and creates the adapter that initView fills. Leaving through the back frame or the
 * system back key checks the edited name and returns it as the "channel_name" result. An empty or
 * too-long name leaves the screen open with a toast.
 */
package com.bravora.modulemain.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.text.TextUtilsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jagles.pojo.CameraInfo;
import com.app.jagles.pojo.DeviceInfo;
import com.app.jagles.pojo.RemoteInfo;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.utils.LimitStringTool;
import com.bravora.commonutils.dialog.AlertToast;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.adapter.SettingItemRecyclerAdapter;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulemain.decoration.SettingItemDecoration;
import com.bravora.modulemain.pojo.SettingItemInfo;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(value = "com.bravora.modulemain.activity.setting.GatewayChannelInfoActivity")
public class GatewayChannelInfoActivity extends BaseActivity implements SettingItemRecyclerAdapter.OnItemClickListener {

    @BindView(R2.id.recycler_view)
    JARecyclerView mRecyclerView;

    private DeviceInfo mDeviceInfo;
    private CameraInfo mCameraInfo;
    private RemoteInfo mRemoteInfo;

    /**
     * mData backs both the adapter rows and the decoration's padding lookup by position, so the
     * two stay in the same order.
     */
    private List<SettingItemInfo> mData = new ArrayList<>();
    /**
     * Kept so that onClickBack can read the text the user typed into the name row.
     */
    private SettingItemInfo mChannelNameInfo;

    private SettingItemRecyclerAdapter mAdapter;
    /**
     * Indexes both the device's camera list and the remote channel list; it defaults to 0 when the
     * extra is absent.
     */
    private int mCurrentChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_gateway_channel_info_layout);
        // Binding must follow setContentView so the views exist, and must precede initData, which
        // uses mRecyclerView.
        ButterKnife.bind(this);
        setBaseTitle(getSourceString(SrcStringManager.SRC_device_information));

        initData();
        initView();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The caller must supply extras holding "device_info" and "remote_info"; otherwise the
        // reads below fail.
        Bundle bundle = getIntent().getExtras();
        mDeviceInfo = (DeviceInfo) bundle.getSerializable("device_info");
        mCurrentChannel = bundle.getInt("device_channel", 0);
        mRemoteInfo = (RemoteInfo) bundle.getSerializable("remote_info");
        // The channel must lie inside the camera list, or get throws IndexOutOfBoundsException.
        mCameraInfo = mDeviceInfo.getCameraList().get(mCurrentChannel);

        mAdapter = new SettingItemRecyclerAdapter(this);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // For each row position, the decoration asks mData whether that row's divider is inset.
        mRecyclerView.addItemDecoration(new SettingItemDecoration(this, new SettingItemDecoration.OnPaddingListener() {
            @Override
            public boolean enablePadding(int position) {
                return mData.get(position).isEnablePadding();
            }
        }));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // 如果是从右到左的布局，则反转返回按钮
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            View backFl = findViewById(R.id.common_title_back_fl);
            if (backFl != null) backFl.setRotation(180);
        }

        // 设备信息
        mChannelNameInfo = SettingItemRecyclerAdapter.newItem(SettingItemRecyclerAdapter.TYPE_EDIT,
                getSourceString(SrcStringManager.SRC_device_information), mCameraInfo.getName());
        mChannelNameInfo.setEnablePadding(true);
        // The limit of 30 matches the count passed to LimitStringTool in onClickBack.
        mChannelNameInfo.setContentMaxLength(30);
        mData.add(mChannelNameInfo);

        // 设备型号
        SettingItemInfo equipmentModel = SettingItemRecyclerAdapter.newItem(SettingItemRecyclerAdapter.TYPE_TEXT,
                getSourceString(SrcStringManager.SRC_devSetting_equipment_model), mRemoteInfo.getIPCam().getChannelInfo().get(mCurrentChannel).getModel());
        equipmentModel.setEnablePadding(true);
        // The model row has no next arrow, which marks it as display-only.
        equipmentModel.setNextIcon(false);
        mData.add(equipmentModel);

        // 固件版本
        SettingItemInfo firmwareVersion = SettingItemRecyclerAdapter.newItem(SettingItemRecyclerAdapter.TYPE_TEXT,
                getSourceString(SrcStringManager.SRC_devSetting_firmware_version), mRemoteInfo.getIPCam().getChannelInfo().get(mCurrentChannel).getVersion());
        firmwareVersion.setEnablePadding(true);
        firmwareVersion.setNextIcon(false);
        mData.add(firmwareVersion);

        // The adapter receives the list only after all three rows have been added.
        mAdapter.setItemData(mData);
    }

    @OnClick(R2.id.common_title_back_fl)
    void onClickBack() {
        // The row is null until initView has run; in that case back does nothing and the screen
        // stays open.
        if (null == mChannelNameInfo) {
            return;
        }

        // Trimming turns "  Door " into "Door", so a name made only of spaces becomes empty and is
        // rejected.
        String content = mChannelNameInfo.getEditContent().trim();
        if (TextUtils.isEmpty(content)) {
            AlertToast.makeText(this, getSourceString(SrcStringManager.SRC_channel_name_be_empty), Toast.LENGTH_SHORT).show();
            return;
        }

        if (LimitStringTool.isMoreThanLimitCount(content, 30)) {
            AlertToast.makeText(this, getSourceString(SrcStringManager.SRC_devSetting_name_length_not_more_than_15), Toast.LENGTH_SHORT).show();
            return;
        }

        // The result carries only the trimmed name under "channel_name".
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("channel_name", content);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * super.onBackPressed is never called, so the system back key closes the screen only through
     * finish in onClickBack.
     */
    @Override
    public void onBackPressed() {
        // onClickBack sets the result before it finishes, and keeps the screen open on a bad name.
        onClickBack();
    }

    /**
     * Clicks on any row do nothing here.
     */
    @Override
    public void onItemClick(View view, SettingItemInfo data, int position) {
    }

}
