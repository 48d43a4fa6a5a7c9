/*
 * Shows a list of smart-link device rows and drives a DeviceTaskManager of type GEN_NICK through a
 * chain of setup tasks. addNext picks the first or next task tag, builds its parameters from the
 * access token and the shared DeviceSetupInfo in mTmpInfo, or skips a task whose data is already
 * cached. mCallback gets each finished task, stores its result in mTmpInfo and calls addNext
 * again, so the chain moves one task per callback. When the nickname check ends, the checked name
 * is appended to the cached device list and mResetNicknameTask makes the next addNext call
 * firstTask again.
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
import com.dalvafen.device.activity.base.BaseActivity;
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
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.decoration.CommonItemDecoration;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;

@Deprecated
@Route("com.dalvafen.device.activity.smartlink.SmartLinkDeviceActivity")
public class SmartLinkDeviceActivity extends BaseActivity {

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
     * Setup state shared by addNext and mCallback: the cached device list, the private info and
     * the nickname to check. resetDeviceInfo rebuilds it.
     */
    private DeviceSetupInfo mTmpInfo;
    private String mAccessToken;
    /**
     * True means the next addNext uses firstTask instead of nextTask. It starts true so the call
     * in initView begins the chain, is cleared right after use, and is set again when
     * CHECK_NICK_EXIST finishes.
     */
    private boolean mResetNicknameTask = true;
    /**
     * Created on the first addNext call, with mCallback attached before any task runs.
     */
    private DeviceTaskManager mTaskManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_smart_link_device_layout);
        ButterKnife.bind(this);
        // initData must come first: initView ends in addNext, which reads mAccessToken and
        // mTmpInfo.
        initData();
        initView();
    }

    private void initData() {
        mAccessToken = UserCache.getInstance().getAccessToken();
        resetDeviceInfo();
    }

    private void initView() {
        setBaseTitle(getSourceString(SrcStringManager.SRC_adddevice_smartlink));
        mTitleRightFl.setVisibility(View.VISIBLE);
        mTitleRightTv.setText(SrcStringManager.SRC_completion);
        mData = new ArrayList<>();
        mData.add(new SmartLinkDeviceInfo("100336655",false));
        mData.add(new SmartLinkDeviceInfo("100336655",false));
        mData.add(new SmartLinkDeviceInfo("100336655",false));
        mData.add(new SmartLinkDeviceInfo("100336655",false));
        mData.add(new SmartLinkDeviceInfo("100336655",false));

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
        // Starts the task chain. mResetNicknameTask is still true here, so this runs the manager's
        // first task.
        addNext();
    }

    @OnClick(R2.id.common_title_back_fl)
    void onClickBack() {
        finish();
    }

    @OnClick(R2.id.common_title_right_fl)
    void onClickDone() {
    }


    private void addNext() {
        if (mTaskManager == null) {
            mTaskManager = new DeviceTaskManager(this);
            mTaskManager.setCallback(mCallback);
            mTaskManager.setType(DeviceSetupType.GEN_NICK);
        }

        DeviceSetupTag tag;
        if (mResetNicknameTask) {
            tag = mTaskManager.firstTask();
            mResetNicknameTask = false;
        } else {
            tag = mTaskManager.nextTask();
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
                if (mTmpInfo.getDeviceList() == null) {
                    params = new Object[]{mAccessToken, null, true};
                } else {
                    processed = true;
                }
                break;
            }

            // Same rule as the device list: request only while no private info is cached.
            case GET_PRIVATE_INFO: {
                if (mTmpInfo.getPrivateInfo() == null) {
                    params = new Object[]{mAccessToken, mTmpInfo, true};
                } else {
                    processed = true;
                }
                break;
            }

            // Always sent; the task gets the whole mTmpInfo, including its current nickname.
            case CHECK_NICK_EXIST: {
                params = new Object[]{mTmpInfo};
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
            mTaskManager.doTask(tag, 0L, params);
        }
    }

    /**
     * Returns false only before the first addNext call, when no manager exists yet.
     */
    public boolean skipTask() {
        if (mTaskManager != null) {
            mTaskManager.skipTask();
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
                            DeviceTempListInfo deviceList = mTmpInfo.getDeviceList();
                            if (deviceList == null) {
                                deviceList = new DeviceTempListInfo();
                            }
                            deviceList.setGotTime(System.currentTimeMillis());
                            deviceList.setCount(info.getCount());
                            deviceList.setList(info.getList());
                            mTmpInfo.setDeviceList(deviceList);
                        }
                        addNext();
                        break;
                    }

                    case GET_PRIVATE_INFO: {
                        addNext();
                        // Replaces the whole shared setup object with the task's result.
                        mTmpInfo = (DeviceSetupInfo) result;
                        break;
                    }

                    case CHECK_NICK_EXIST: {
                        // The next addNext call starts again from firstTask.
                        mResetNicknameTask = true;

                        // A non-null result is taken as the name to record; otherwise the nickname
                        // already in mTmpInfo is used.
                        if (result != null) {
                            addInfoToList((String) result);
                        } else {
                            addInfoToList(mTmpInfo.getDeviceNick());
                        }
                        addNext();
                        break;
                    }
                }
            }
        }

        @Override
        public boolean onTaskTimeout(DeviceSetupTag tag, Object info, long gotTime) {
            return false;
        }

        @Override
        public void onTaskError(DeviceSetupTag tag, Object om) {
            if (tag != null) {
                switch (tag) {
                    case CHECK_NICK_EXIST: {
                        addNext();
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
        mTmpInfo = new DeviceSetupInfo();
        mTmpInfo.setEseeId("12345678");
        mTmpInfo.setDeviceList(null);
        mTmpInfo.setPrivateInfo(null);
        mTmpInfo.setDeviceNick(getSourceString(SrcStringManager.SRC_addDevice_nameExample_device));
    }

    /**
     * Appends a DeviceInfo holding only the nickname to the cached device list, creating the inner
     * list if it is missing. Empty or null names are ignored, and nothing is added while no device
     * list is cached.
     */
    private void addInfoToList(String name) {
        if (TextUtils.isEmpty(name)) return;

        DeviceTempListInfo deviceList = mTmpInfo.getDeviceList();
        if (deviceList != null) {
            if (deviceList.getList() == null) {
                deviceList.setList(new ArrayList<DeviceInfo>());
            }
            DeviceInfo info = new DeviceInfo();
            info.setNickname(name);
            deviceList.getList().add(info);
            mTmpInfo.setDeviceList(deviceList);
        }
    }

    private void addDevice() {
    }

    private void autoName() {
    }
}
