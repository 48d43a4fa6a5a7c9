/*
 * Adds a batch of LAN devices that arrive in the intent. Each one becomes an editable form, and
 * default nicknames are generated one device at a time. Confirm adds the devices in list order.
 * addDevice points mSetupInfo at the current device and runs the task chain, and onTaskFinish
 * moves to the next device. The device list fetched during the run is passed on and grows with
 * each added device, so later nickname checks count earlier ones. Timeouts and most errors open
 * the failed page, and returning from it with RESULT_OK retries the failed step. After the last
 * device the success page opens.
 */
package com.dalvafen.device.activity.server;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.modulesrc.SrcStringManager;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.base.Add2ServerActivity;
import com.dalvafen.device.activity.common.AddDeviceFailedActivity;
import com.dalvafen.device.activity.common.ChannelNumSelectActivity;
import com.dalvafen.device.activity.pad.AddDeviceFailedActivity02;
import com.dalvafen.device.activity.pad.AddDeviceSuccessActivity02;
import com.dalvafen.device.adapter.LanDevicesRecyclerAdapter;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.pojo.DeviceAddItemInfo;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.DeviceTempListInfo;
import com.dalvafen.device.pojo.LanDeviceSetupInfo;
import com.dalvafen.http.pojo.device.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量添加局域网设备：每台设备一组表单（昵称、用户名、密码、通道数、全景开关），
 * 确认后逐台连接设备、检查昵称并加到账号下；某步失败时打开失败页，重试时重新执行该步；
 * 全部添加完成后打开成功页
 */
public class AddLanDevicesActivity extends Add2ServerActivity implements LanDevicesRecyclerAdapter.OnLanItemClickListener {

    /**
     * Request codes that tell the channel picker's result apart from the failed page's result in
     * onActivityResult.
     */
    private static final int REQUEST_CHANNEL = 0x10;
    private static final int REQUEST_SETUP_FAILED = 0x80;

    private LanDevicesRecyclerAdapter mAdapter;
    private List<LanDeviceSetupInfo> mDevices;
    /**
     * Index into mDevices of the device currently being added.
     */
    private int mDeviceIndex;
    /**
     * Index of the device whose default nickname is being generated. It advances in
     * onDefaultNickSet.
     */
    private int mNickIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.device_activity_add_lan_devices;
    }

    @Override
    protected void init() {
        initTask(DeviceSetupType.LAN);
        bindBack();
        ((TextView) findViewById(R.id.common_title_tv)).setText(SrcStringManager.SRC_addDevice);

        mDevices = new ArrayList<>();
        List<DeviceSetupInfo> infos = (List<DeviceSetupInfo>) getIntent().getSerializableExtra("intent_devices_info");
        for (DeviceSetupInfo info : infos) {
            mDevices.add(toFormInfo(info));
        }
        mAdapter = new LanDevicesRecyclerAdapter(this);
        mAdapter.setOnLanItemClickListener(this);
        mAdapter.setData(mDevices);
        RecyclerView recyclerView = findViewById(R.id.device_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        TextView okBtn = findViewById(R.id.ok_btn);
        okBtn.setText(SrcStringManager.SRC_confirm);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mSetupInfo stays null until the first addDevice(), so later taps cannot restart
                // a batch that is running or finished.
                if (mSetupInfo == null) {
                    mDeviceIndex = 0;
                    addDevice();
                }
            }
        });

        // Nickname generation starts with the first device. onDefaultNickSet chains the rest one
        // at a time.
        genDefaultNick(mDevices.get(0));
    }

    /**
     * Copies the identity fields into a LAN form and builds its rows in this order: nickname, user
     * (prefilled), hidden password, channel count and panorama switch.
     */
    private static LanDeviceSetupInfo toFormInfo(DeviceSetupInfo info) {
        LanDeviceSetupInfo form = new LanDeviceSetupInfo();
        form.setEseeId(info.getEseeId());
        form.setDeviceId(info.getDeviceId());
        form.setSerialId(info.getSerialId());
        form.setTutkIdWritten(info.getTutkId());
        form.setCorseeVersion(info.getCorseeVersion());
        form.setChannelCount(info.getChannelCount());
        form.setDeviceType(info.getDeviceType());
        form.setType(DeviceSetupType.LAN);

        form.addData(new DeviceAddItemInfo(DeviceAddItemInfo.Type.GROUP_TV_EDT, "item_dev_name", SrcStringManager.SRC_device_nick_name));
        DeviceAddItemInfo user = new DeviceAddItemInfo(DeviceAddItemInfo.Type.GROUP_TV_EDT, "item_dev_user", R.string.device_user_name);
        user.setContent(info.getDeviceUser());
        form.addData(user);
        DeviceAddItemInfo password = new DeviceAddItemInfo(DeviceAddItemInfo.Type.GROUP_TV_EDT_IV, "item_dev_psw", SrcStringManager.SRC_password);
        password.setContentHintId(SrcStringManager.SRC_enter_your_password);
        password.setContentHided(true);
        password.setImageIds(R.mipmap.icon_login_hide, R.mipmap.icon_login_show);
        form.addData(password);
        DeviceAddItemInfo channel = new DeviceAddItemInfo(DeviceAddItemInfo.Type.GROUP_TV_TV_IV, "item_dev_channel", SrcStringManager.SRC_channel);
        channel.setContent(String.valueOf(info.getChannelCount()));
        form.addData(channel);
        DeviceAddItemInfo panorama = new DeviceAddItemInfo(DeviceAddItemInfo.Type.GROUP_TV_SB, "item_dev_sw", R.string.device_panorama);
        // The panorama item is always kept on the form, but it appears as a row only for
        // single-channel devices.
        form.setPanoramaItem(panorama);
        if (info.getChannelCount() == 1) {
            form.addData(panorama);
        }
        return form;
    }

    @Override
    protected void onDefaultNickSet(String uid, String defaultNick) {
        mAdapter.notifyDefaultNick(mNickIndex);
        // The index is incremented before the comparison. With 3 devices, finishing index 2 makes
        // it 3, which is not less than 3, so generation stops.
        if (++mNickIndex < mDevices.size()) {
            genDefaultNick(mDevices.get(mNickIndex));
        }
    }

    @Override
    public void onChannelClicked(String channel) {
        Intent intent = new Intent(this, ChannelNumSelectActivity.class);
        intent.putExtra(ChannelNumSelectActivity.INTENT_CHANNEL, channel);
        startActivityForResult(intent, REQUEST_CHANNEL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CHANNEL) {
            mAdapter.notifyChannelChanged(data.getStringExtra(ChannelNumSelectActivity.INTENT_CHANNEL));
        } else if (requestCode == REQUEST_SETUP_FAILED) {
            // 重试失败的步骤
            if (doTask(mTaskManager.getTaskTag()) == -1) {
                goToFailedPage(mTaskManager.getTaskTag());
            }
        }
    }

    private void addDevice() {
        // The device list fetched for the previous device is handed to the next one if it has
        // none, so the list is reused instead of starting empty.
        DeviceTempListInfo deviceList = mSetupInfo == null ? null : mSetupInfo.getDeviceList();
        mSetupInfo = mDevices.get(mDeviceIndex);
        if (mSetupInfo.getDeviceList() == null) {
            mSetupInfo.setDeviceList(deviceList);
        }
        showLoading();
        doFirstTask();
    }

    @Override
    protected void onTaskFinish() {
        // 已添加的设备加入设备列表，后面的设备检查昵称时计入
        DeviceTempListInfo deviceList = mSetupInfo.getDeviceList();
        if (deviceList != null && deviceList.getList() != null) {
            DeviceInfo added = new DeviceInfo();
            added.setEseeid(mSetupInfo.getEseeId());
            added.setNickname(mSetupInfo.getDeviceNick());
            deviceList.getList().add(added);
        }
        // With 2 devices, finishing index 0 moves to 1 and adds again. Finishing index 1 gives 2,
        // so the batch completes.
        if (++mDeviceIndex < mDevices.size()) {
            addDevice();
            return;
        }
        mIsFinish = true;
        dismissLoading();
        // Pads and phones get different success pages. The intent carries the last device's setup
        // info.
        Class<?> successCls = ApplicationHelper.getInstance().isPad() ? AddDeviceSuccessActivity02.class : AddDeviceSuccessActivity.class;
        Intent intent = new Intent(this, successCls);
        intent.putExtra("INTENT_SETUP_INFO", mSetupInfo);
        startActivity(intent);
    }

    @Override
    public boolean onTaskTimeout(DeviceSetupTag tag, Object extra, long timeoutDuration) {
        goToFailedPage(tag);
        // Returning true marks the timeout as handled here, by the failed page.
        return true;
    }

    @Override
    public void onTaskError(DeviceSetupTag tag, Object extra) {
        // Only nickname-exists errors with a String extra go to the base handling. Every other
        // error opens the failed page.
        if (tag == DeviceSetupTag.CHECK_NICK_EXIST && extra instanceof String) {
            super.onTaskError(tag, extra);
        } else {
            goToFailedPage(tag);
        }
    }

    private void goToFailedPage(DeviceSetupTag tag) {
        dismissLoading();
        // The state code for the failed tag is stored on the setup info, so the failed page can
        // show what went wrong.
        mSetupInfo.setCode(mTaskManager.getStateCode(tag, false));
        Class<?> failedCls = ApplicationHelper.getInstance().isPad() ? AddDeviceFailedActivity02.class : AddDeviceFailedActivity.class;
        Intent intent = new Intent(this, failedCls);
        intent.putExtra("INTENT_SETUP_INFO", mSetupInfo);
        startActivityForResult(intent, REQUEST_SETUP_FAILED);
    }
}
