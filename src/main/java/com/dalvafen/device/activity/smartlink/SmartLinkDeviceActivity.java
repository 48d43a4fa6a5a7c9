/*
 * Lists the devices SmartLinkActivity found (extra intent_devices_info) with a check mark each;
 * Done adds the checked ones to the account, one after another, with the names found for them.
 * The names come from a DeviceTaskManager of type GEN_NICK that autoName drives through its chain
 * for one device after another. addNext picks the first or next task tag, builds its parameters
 * from the access token and the shared DeviceSetupInfo in mNickInfo, or skips a task whose data is
 * already cached. mCallback gets each finished task, stores its result in mNickInfo and calls
 * addNext again, so the chain moves one task per callback. When the nickname check ends, the
 * checked name goes to the device and is appended to the cached device list, and autoName sets
 * mResetNicknameTask so that the next device's addNext call is firstTask again.
 */
package com.dalvafen.device.activity.smartlink;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.Add2ServerActivity;
import com.dalvafen.device.adapter.SmartLinkDeviceRecyclerAdapter;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.listener.OnTaskChangedListener;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.DeviceTempListInfo;
import com.dalvafen.device.pojo.SmartLinkDeviceInfo;
import com.dalvafen.device.task.DeviceTaskManager;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.http.pojo.device.DeviceListInfo;
import com.bravora.commonutils.decoration.CommonItemDecoration;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;

@Deprecated
@Route("com.dalvafen.device.activity.smartlink.SmartLinkDeviceActivity")
public class SmartLinkDeviceActivity extends Add2ServerActivity {

    /**
     * Extra key of the devices to list, an ArrayList of DeviceSetupInfo.
     */
    public static final String INTENT_DEVICES_INFO = "intent_devices_info";

    @BindView(R2.id.device_list_rv)
    JARecyclerView mRecyclerView;

    @BindView(R2.id.common_title_right_tv)
    TextView mTitleRightTv;
    @BindView(R2.id.common_title_right_fl)
    FrameLayout mTitleRightFl;

    private SmartLinkDeviceRecyclerAdapter mAdapter;
    /**
     * The list handed to SmartLinkDeviceRecyclerAdapter in initView.
     */
    private List<SmartLinkDeviceInfo> mData;
    /**
     * The devices handed to this screen, in the order of mData.
     */
    private List<DeviceSetupInfo> mDevices;
    /**
     * Index in mDevices of the device whose name the nickname check is finding.
     */
    private int mNameIndex;

    /**
     * Setup state shared by addNext and mCallback: the cached device list, the private info and
     * the nickname to check. resetDeviceInfo rebuilds it.
     */
    private DeviceSetupInfo mNickInfo;
    /**
     * True means the next addNext uses firstTask instead of nextTask. autoName sets it for each
     * device, and it is cleared right after use.
     */
    private boolean mResetNicknameTask = true;
    /**
     * Created on the first addNext call, with mCallback attached before any task runs.
     */
    private DeviceTaskManager mNickTaskManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_smart_link_device_layout);
        ButterKnife.bind(this);
        // The base class's chain adds the checked devices to the server.
        initTask(DeviceSetupType.ID);
        // initData must come first: initView ends in autoName, which reads mNickInfo.
        initData();
        initView();
    }

    private void initData() {
        resetDeviceInfo();
        mDevices = (List<DeviceSetupInfo>) getIntent().getSerializableExtra(INTENT_DEVICES_INFO);
        if (mDevices == null) {
            mDevices = new ArrayList<>();
        }
    }

    private void initView() {
        setBaseTitle(getSourceString(SrcStringManager.SRC_adddevice_smartlink));
        mTitleRightFl.setVisibility(View.VISIBLE);
        mTitleRightTv.setText(SrcStringManager.SRC_completion);
        mData = new ArrayList<>();
        for (DeviceSetupInfo device : mDevices) {
            mData.add(new SmartLinkDeviceInfo(device.getEseeId(), false));
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Row divider using the line colour, the divider height and a left padding offset; the
        // last argument is 0.
        mRecyclerView.addItemDecoration(new CommonItemDecoration(
                SmartLinkDeviceActivity.this,
                getResources().getColor(R.color.src_line_c9),
                getResources().getDimensionPixelOffset(R.dimen.common_utils_divider_height),
                getResources().getDimensionPixelOffset(R.dimen.common_utils_padding_left), 0));
        mAdapter = new SmartLinkDeviceRecyclerAdapter(SmartLinkDeviceActivity.this, mData);
        mRecyclerView.setAdapter(mAdapter);
        // Starts the task chain for the first device.
        autoName();
    }

    @OnClick(R2.id.common_title_back_fl)
    void onClickBack() {
        finish();
    }

    @OnClick(R2.id.common_title_right_fl)
    void onClickDone() {
        // A second tap while the devices are being added does nothing.
        if (mSetupInfo == null) {
            addDevice();
        }
    }


    private void addNext() {
        if (mNickTaskManager == null) {
            mNickTaskManager = new DeviceTaskManager(this);
            mNickTaskManager.setCallback(mCallback);
            mNickTaskManager.setType(DeviceSetupType.GEN_NICK);
        }

        DeviceSetupTag tag;
        if (mResetNicknameTask) {
            tag = mNickTaskManager.firstTask();
            mResetNicknameTask = false;
        } else {
            tag = mNickTaskManager.nextTask();
        }

        // params stays null for tags without a case below; processed marks a step whose data is
        // already cached.
        if (tag == null) {
            return;
        }
        Object[] params = null;
        boolean processed = false;
        switch (tag) {
            // Example: after resetDeviceInfo the list is null, so the task is requested with the
            // token, null and true. Once the callback has stored a list, a later pass skips this
            // step.
            case GET_DEVICE_LIST: {
                if (mNickInfo.getDeviceList() == null) {
                    params = new Object[]{mAccessToken, null, true};
                } else {
                    processed = true;
                }
                break;
            }

            // Same rule as the device list: request only while no private info is cached.
            case GET_PRIVATE_INFO: {
                if (mNickInfo.getPrivateInfo() == null) {
                    params = new Object[]{mAccessToken, mNickInfo, true};
                } else {
                    processed = true;
                }
                break;
            }

            // Always sent; the task gets the whole mNickInfo, including its current nickname.
            case CHECK_NICK_EXIST: {
                params = new Object[]{mNickInfo};
                break;
            }
        }
        // A cached step is skipped in the manager, and addNext recurses to take the following tag,
        // moving one task per call.
        if (processed) {
            skipTask();
            addNext();
        } else if (tag != null) {
            // The outcome arrives later through mCallback.onTaskChanged or onTaskError.
            mNickTaskManager.doTask(tag, 0L, params);
        }
    }

    /**
     * Returns false only before the first addNext call, when no manager exists yet.
     */
    public boolean skipTask() {
        if (mNickTaskManager != null) {
            mNickTaskManager.skipTask();
            return true;
        }
        return false;
    }

    /**
     * Only events with finish true are handled. Each handled tag ends in addNext, so the chain
     * keeps going.
     */
    final OnTaskChangedListener mCallback = new OnTaskChangedListener() {
        @Override
        public void onTaskChanged(DeviceSetupTag tag, Object result, boolean finish) {
            if (finish) {
                switch (tag) {
                    case GET_DEVICE_LIST: {
                        if (result != null) {
                            // Reuses the cached list object if present, otherwise makes one. It
                            // records the fetch time and copies count and list from the response.
                            // A null result leaves the cache unchanged, but the chain still
                            // advances.
                            DeviceListInfo info = (DeviceListInfo) result;
                            DeviceTempListInfo deviceList = mNickInfo.getDeviceList();
                            if (deviceList == null) {
                                deviceList = new DeviceTempListInfo();
                            }
                            deviceList.setGotTime(System.currentTimeMillis());
                            deviceList.setCount(info.getCount());
                            deviceList.setList(info.getList());
                            mNickInfo.setDeviceList(deviceList);
                        }
                        addNext();
                        break;
                    }

                    case GET_PRIVATE_INFO: {
                        // Replaces the whole shared setup object with the task's result before the
                        // next task reads it; a null result keeps the current one.
                        if (result != null) {
                            mNickInfo = (DeviceSetupInfo) result;
                        }
                        addNext();
                        break;
                    }

                    case CHECK_NICK_EXIST: {
                        // A non-null result is taken as the name to record; otherwise the nickname
                        // already in mNickInfo is used. The device gets it, and the next device's
                        // name is checked with it counted.
                        String name = result != null ? (String) result : mNickInfo.getDeviceNick();
                        addInfoToList(name);
                        mDevices.get(mNameIndex++).setDeviceNick(name);
                        autoName();
                        break;
                    }
                }
            }
        }

        @Override
        public boolean onTaskTimeout(DeviceSetupTag tag, Object extra, long timeoutDuration) {
            return false;
        }

        @Override
        public void onTaskError(DeviceSetupTag tag, Object extra) {
            if (tag != null) {
                switch (tag) {
                    case CHECK_NICK_EXIST: {
                        // A name in use comes back with a free one (the name with a number).
                        if (extra instanceof String) {
                            onTaskChanged(tag, extra, true);
                        } else {
                            addNext();
                        }
                        break;
                    }
                }
            }
        }
    };

    /**
     * Fresh setup object with both caches null, so the first GET_DEVICE_LIST and GET_PRIVATE_INFO
     * passes request data instead of skipping. The nickname comes from the sample-name string
     * resource.
     */
    private void resetDeviceInfo() {
        mNickInfo = new DeviceSetupInfo();
        mNickInfo.setEseeId("12345678");
        mNickInfo.setDeviceList(null);
        mNickInfo.setPrivateInfo(null);
        mNickInfo.setDeviceNick(getSourceString(SrcStringManager.SRC_addDevice_nameExample_device));
    }

    /**
     * Appends a DeviceInfo holding only the nickname to the cached device list, creating the inner
     * list if it is missing. Empty or null names are ignored, and nothing is added while no device
     * list is cached.
     */
    private void addInfoToList(String name) {
        if (TextUtils.isEmpty(name)) return;

        DeviceTempListInfo deviceList = mNickInfo.getDeviceList();
        if (deviceList != null) {
            if (deviceList.getList() == null) {
                deviceList.setList(new ArrayList<DeviceInfo>());
            }
            DeviceInfo info = new DeviceInfo();
            info.setNickname(name);
            deviceList.getList().add(info);
            mNickInfo.setDeviceList(deviceList);
        }
    }

    /**
     * The checked devices, with their names, are queued and added one after another.
     */
    private void addDevice() {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isCheck()) {
                mLinkDeviceData.add(mDevices.get(i));
            }
        }
        addDevicesToServer(false);
    }

    /**
     * Checks the name of the next device without a found name: its own nickname, or its id when
     * it has none, against the account's devices and the names already given. The chain starts
     * again from firstTask, and mCallback gives the device the name.
     */
    private void autoName() {
        if (mNameIndex < mDevices.size()) {
            DeviceSetupInfo device = mDevices.get(mNameIndex);
            mNickInfo.setEseeId(device.getEseeId());
            mNickInfo.setDeviceNick(device.getDeviceNick());
            mResetNicknameTask = true;
            addNext();
        }
    }
}
