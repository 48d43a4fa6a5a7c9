package com.dalvafen.device.activity.base;

import com.bravora.commonutils.weight.JAToast;
import com.bravora.modulesrc.SrcStringManager;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.listener.OnTaskChangedListener;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.DeviceTempListInfo;
import com.dalvafen.device.task.DeviceTaskManager;
import com.dalvafen.device.task.TaskExecParam;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.http.pojo.device.DeviceListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 把设备加到（或改名到）云端账号的页面：doFirstTask 从头执行步骤列表，
 * 每步成功后执行下一步，全部完成时 onTaskFinish
 */
public class Add2ServerActivity extends DeviceTaskActivity {

    protected boolean mIsFinish;

    private DeviceTaskManager mNickManager;

    /**
     * Devices waiting to be added to the server one after another (the SmartLink screens'), in
     * order. The head is the device currently being added.
     */
    protected final List<DeviceSetupInfo> mLinkDeviceData = new ArrayList<>();

    /**
     * Device list captured from the first finished setup in onTaskFinish, then attached to every
     * later queued entry.
     */
    private DeviceTempListInfo mDeviceList;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mNickManager != null) {
            mNickManager.stopTask();
        }
    }

    protected void doFirstTask() {
        DeviceSetupTag tag = mTaskManager.firstTask();
        if (tag != null && doTask(tag) == -1) {
            onTaskError(tag, null);
        }
    }

    @Override
    protected boolean doNextTask() {
        boolean result = super.doNextTask();
        if (result && mTaskManager.getTaskTag() == null && !mIsFinish) {
            onTaskFinish();
        }
        return result;
    }

    /**
     * 全部步骤已完成；排队的设备还有下一台时接着加入它
     */
    protected void onTaskFinish() {
        if (!mLinkDeviceData.isEmpty()) {
            // Only the first finished device captures the device list, and a DeviceInfo with its
            // ID and nickname is appended to that list.
            if (mDeviceList == null) {
                mDeviceList = mSetupInfo.getDeviceList();
                if (mDeviceList != null) {
                    List<DeviceInfo> list = mDeviceList.getList();
                    if (list != null) {
                        DeviceInfo added = new DeviceInfo();
                        added.setEseeid(mSetupInfo.getEseeId());
                        added.setNickname(mSetupInfo.getDeviceNick());
                        list.add(added);
                    }
                }
            }
            if (addDevicesToServer(true)) {
                return;
            }
        }
        mIsFinish = true;
        backToFirstActivity(true);
    }

    /**
     * Walks the queue. With done true, the finished head is dropped and the next head becomes
     * mSetupInfo. With false, the current setup, or the head when none is current, is started.
     * Example with queue [A, B]: after A finishes, A is removed and B starts; after B finishes,
     * the queue is empty, mSetupInfo is restored to B and false is returned.
     */
    protected boolean addDevicesToServer(boolean done) {
        DeviceSetupInfo prevInfo = null;
        if (done) {
            prevInfo = mSetupInfo;
            mSetupInfo = null;
            if (mLinkDeviceData.size() > 0) {
                mLinkDeviceData.remove(0);
            }
        }

        if (mSetupInfo == null) {
            if (mLinkDeviceData.size() > 0) {
                mSetupInfo = mLinkDeviceData.get(0);
                // Each device gets the shared device list captured in onTaskFinish, which is null
                // until the first device finishes.
                mSetupInfo.setDeviceList(mDeviceList);
            } else {
                mSetupInfo = prevInfo;
                return false;
            }
        }

        doFirstTask();
        return true;
    }

    @Override
    protected void getTaskParam(DeviceSetupTag tag, TaskExecParam param) {
        switch (tag) {
            case GET_DEVICE_LIST:
                if (mSetupInfo.getDeviceList() == null) {
                    param.objects = new Object[]{mAccessToken, null, true};
                } else {
                    param.skip = true;
                }
                break;
            case ADD_TO_SERVER:
            case MODIFY_ON_SERVER:
                param.objects = new Object[]{mAccessToken, mSetupInfo};
                break;
            default:
                param.objects = new Object[]{mSetupInfo};
                break;
        }
    }

    @Override
    public void onTaskChanged(DeviceSetupTag tag, Object extra, boolean show) {
        if (!show) {
            return;
        }
        switch (tag) {
            case GET_DEVICE_LIST:
                saveDeviceList(mSetupInfo, (DeviceListInfo) extra);
                break;
            case CHECK_NICK_EXIST:
                mSetupInfo.setDeviceNick((String) extra);
                break;
        }
        doNextTask();
    }

    @Override
    public void onTaskError(DeviceSetupTag tag, Object extra) {
        if (tag == DeviceSetupTag.CHECK_NICK_EXIST && extra instanceof String) {
            // 重名时使用加了序号的新昵称继续
            mSetupInfo.setDeviceNick((String) extra);
            doNextTask();
            return;
        }
        dismissLoading();
        JAToast.show(this, SrcStringManager.SRC_addDevice_fail);
    }

    /**
     * 按账号下已有的昵称为设备生成不重名的默认昵称，存入 DeviceSetupInfo.defaultNick 后回调 onDefaultNickSet
     */
    protected void genDefaultNick(final DeviceSetupInfo info) {
        DeviceSetupInfo.defaultNick = info.getEseeId();
        if (mNickManager != null) {
            mNickManager.stopTask();
        }
        mNickManager = new DeviceTaskManager(this);
        mNickManager.setType(DeviceSetupType.GEN_NICK);
        mNickManager.setCallback(new OnTaskChangedListener() {
            @Override
            public boolean onTaskTimeout(DeviceSetupTag tag, Object extra, long timeoutDuration) {
                return false;
            }

            @Override
            public void onTaskChanged(DeviceSetupTag tag, Object extra, boolean show) {
                if (tag == DeviceSetupTag.GET_DEVICE_LIST) {
                    saveDeviceList(info, (DeviceListInfo) extra);
                    genNext(info);
                } else {
                    setDefaultNick(info, (String) extra);
                }
            }

            @Override
            public void onTaskError(DeviceSetupTag tag, Object extra) {
                if (extra instanceof String) {
                    setDefaultNick(info, (String) extra);
                }
            }
        });
        genNext(info);
    }

    private void genNext(DeviceSetupInfo info) {
        DeviceSetupTag tag = mNickManager.nextTask();
        if (tag == DeviceSetupTag.GET_DEVICE_LIST && info.getDeviceList() != null) {
            tag = mNickManager.nextTask();
        }
        if (tag == DeviceSetupTag.GET_DEVICE_LIST) {
            mNickManager.doTask(tag, 0, mAccessToken, null, true);
        } else if (tag != null) {
            mNickManager.doTask(tag, 0, info);
        }
    }

    private void setDefaultNick(DeviceSetupInfo info, String nick) {
        DeviceSetupInfo.defaultNick = nick;
        onDefaultNickSet(info.getEseeId(), nick);
    }

    protected void onDefaultNickSet(String uid, String defaultNick) {
    }

    private static void saveDeviceList(DeviceSetupInfo info, DeviceListInfo listInfo) {
        DeviceTempListInfo deviceList = info.getDeviceList();
        if (deviceList == null) {
            deviceList = new DeviceTempListInfo();
        }
        deviceList.setGotTime(System.currentTimeMillis());
        deviceList.setCount(listInfo.getCount());
        deviceList.setList(listInfo.getList());
        info.setDeviceList(deviceList);
    }
}
