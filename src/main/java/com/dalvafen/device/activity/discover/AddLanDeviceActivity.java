/*
 * Lists devices found on the local network so the user can add them, reusing the gateway-device
 * search screen it extends. execTask first requests the account's device list; only when that
 * succeeds does onTaskChanged start the parent's LAN search. Each search result is added to the
 * adapter once, and greyed out when its eseeId is already in the account list. Tapping a device,
 * or confirming several checked devices from the title bar, builds DeviceSetupInfo objects and
 * opens either ConnectDeviceActivity or AddLanDevicesActivity, depending on the static password
 * setup type.
 */
package com.dalvafen.device.activity.discover;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.connect.ConnectDeviceActivity;
import com.dalvafen.device.activity.server.AddLanDevicesActivity;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.dev.DeviceType;
import com.dalvafen.device.dev.PasswordSetupType;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.LanDeviceInfo;
import com.dalvafen.device.task.base.BaseTask;
import com.dalvafen.device.task.http.TaskRequestDeviceList;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.http.pojo.device.DeviceListInfo;
import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索局域网设备
 */
@Route("com.dalvafen.device.activity.discover.AddLanDeviceActivity")
public class AddLanDeviceActivity extends AddGatewayDeviceActivity {

    @BindView(R2.id.common_title_right_fl)
    FrameLayout mCommonTitleRightFl;
    @BindView(R2.id.common_title_right_tv)
    TextView mCommonTitleRightTv;

    /**
     * Device-list request created in initData with tag GET_DEVICE_LIST and this activity as
     * callback, so its result arrives in onTaskChanged.
     */
    private BaseTask mListTask;

    /**
     * Set only when the list request succeeds; each new search result is compared against it.
     */
    private DeviceListInfo mDeviceList; // 设备列表

    @Override
    protected void init() {
        super.init();

        initData();
        initView();
    }

    @Override
    protected void recordAddType() {
        // Logs an AddDevice event carrying AddType 4 through the application's log listener.
        HashMap<String, Object> addType = new HashMap<>();
        addType.put("AddType", 4);
        ApplicationHelper.getLogEventListener().addData("AddDevice", addType);
    }

    @Override
    protected boolean needToScanNVR() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The list task is released together with the parent's resources when the screen is
        // destroyed.
        mListTask.release();
    }

    @Override
    protected void execTask() {
        // Overrides the parent's start so the LAN search does not begin yet; it is started from
        // onTaskChanged after the device list arrives, so the list exists before search results
        // are compared with it.
        mListTask.exec(0L, mAccessToken, null, true);
    }

    @Override
    protected void stopTask() {
        // Stops whatever the parent runs and also asks the list request to stop, since either one
        // may be running.
        super.stopTask();

        mListTask.requestStop();
    }

    private void initData() {
        mListTask = new TaskRequestDeviceList(this, DeviceSetupTag.GET_DEVICE_LIST, 0);
        mListTask.setCallback(this);
    }

    private void initView() {
        mCommonTitleRightTv.setText(getSourceString(SrcStringManager.SRC_confirm));
        // Without a forced password, devices are checked and confirmed together from the title bar.
        if (DeviceSetupInfo.passwordSetupType != PasswordSetupType.FORCE) {
            mAdapter.setCheckEnabled(true);
            mCommonTitleRightFl.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R2.id.common_title_right_tv})
    public void onNextClicked() {
        // An empty or null selection does nothing; checked items that are not LanDeviceInfo are
        // skipped when building the setup list.
        List<Object> devices = mAdapter.getCheckedItem();
        if (devices == null || devices.size() == 0) {
            return;
        }
        List<DeviceSetupInfo> setupInfos = new ArrayList<>();
        for (Object obj : devices) {
            if (obj instanceof LanDeviceInfo) {
                LanDeviceInfo info = (LanDeviceInfo) obj;
                DeviceSetupInfo setupInfo = new DeviceSetupInfo();
                setupInfo.setEseeId(info.getEseeId());
                setupInfo.setChannelCount(info.getChannelCount());
                setupInfo.setDeviceType(info.getDeviceType());
                setupInfo.setDeviceId(info.getDeviceID());
                setupInfo.setTutkIdWritten(info.getUID());
                setupInfo.setCorseeVersion(info.getVersion());
                setupInfos.add(setupInfo);
            }
        }
        // All selected devices go together as one ArrayList extra; the cast holds because
        // setupInfos was created as an ArrayList.
        Intent next = new Intent(this, AddLanDevicesActivity.class);
        next.putExtra("intent_devices_info", (ArrayList<DeviceSetupInfo>) setupInfos);
        startActivity(next);
    }

    @Override
    public void onDeviceItemClicked(View view, String eseeId, Object object) {
        // The clicked item is assumed to be a LanDeviceInfo; any other type makes this cast throw
        // ClassCastException.
        LanDeviceInfo info = (LanDeviceInfo) object;
        DeviceSetupInfo setupInfo = new DeviceSetupInfo();
        setupInfo.setEseeId(eseeId);
        setupInfo.setChannelCount(info.getChannelCount());
        setupInfo.setDeviceType(info.getDeviceType());
        setupInfo.setDeviceId(info.getDeviceID());
        setupInfo.setTutkIdWritten(info.getUID());
        setupInfo.setCorseeVersion(info.getVersion());
        // The serial id prefix follows the model: with eseeId "123", a TABLENVR gives "JAT123" and
        // an NVR gives "JAN123"; a GATEWAY gives "JA" plus the device id. Any other model leaves
        // the serial unset, and a null model falls back to "JA" plus the device id when one
        // exists.
        if (info.getModel() != null) {
            if (info.getModel().equals(DeviceType.TABLENVR.getName())) {
                setupInfo.setSerialId("JAT" + eseeId);
            } else if (info.getModel().equals(DeviceType.GATEWAY.getName())) {
                setupInfo.setSerialId("JA" + info.getDeviceID());
            } else {
                if (info.getModel().equals(DeviceType.NVR.getName())) {
                    setupInfo.setSerialId("JAN" + info.getEseeId());
                }
            }
        } else if (info.getDeviceID() != null) {
            setupInfo.setSerialId("JA" + info.getDeviceID());
        }

        if (DeviceSetupInfo.passwordSetupType == PasswordSetupType.FORCE) {
            // 使用局域网设备添加流程
            setupInfo.setType(DeviceSetupType.GATEWAY);
            Intent next = new Intent(this, ConnectDeviceActivity.class);
            next.putExtra("INTENT_SETUP_INFO", setupInfo);
            startActivity(next);
        } else {
            // 使用云端设备添加流程
            List<DeviceSetupInfo> setupInfos = new ArrayList<>();
            setupInfos.add(setupInfo);
            Intent next = new Intent(this, AddLanDevicesActivity.class);
            next.putExtra("intent_devices_info", (ArrayList<DeviceSetupInfo>) setupInfos);
            startActivity(next);
        }
    }

    @Override
    public void onTaskChanged(DeviceSetupTag tag, Object object, boolean state) {
        switch (tag) {
            case GET_DEVICE_LIST:
                // 已有设备列表
                if (state) {
                    // On failure mDeviceList stays unset and the LAN search is never started.
                    mDeviceList = (DeviceListInfo) object;
                    // 获取设备列表完毕，立即搜索局域网设备
                    super.execTask();
                }
                break;
            case SEARCH_DEVICE_2:
                // 搜索到设备
                LanDeviceInfo info = convertToLanDeviceInfo(object);
                if (info == null) {
                    return;
                }
                int position = mAdapter.addData(info);
                if (position < 0) {
                    // 插入失败，说明列表中已存在
                    return;
                }
                // 插入成功，判断是否是已存在设备
                List<DeviceInfo> deviceInfos = mDeviceList.getList();
                if (deviceInfos == null) {
                    // 没有设备列表
                    return;
                }
                for (DeviceInfo deviceInfo : deviceInfos) {
                    // Matching is by eseeId, so a device already on the account stays in the list
                    // but is disabled rather than removed.
                    if (deviceInfo.getEseeid().equals(info.getEseeId())) {
                        info.setEnabled(false);
                        // 在插入位置更新
                        mAdapter.notifyItemChanged(position);
                        break;
                    }
                }
                break;
            default:
                // Every other tag, including the parent's own search events, is handled by the
                // parent.
                super.onTaskChanged(tag, object, state);
                break;
        }
    }
}
