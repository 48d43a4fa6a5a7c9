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
import com.dalvafen.http.pojo.device.DeviceListInfo;

/**
 * 把设备加到（或改名到）云端账号的页面：doFirstTask 从头执行步骤列表，
 * 每步成功后执行下一步，全部完成时 onTaskFinish
 */
public class Add2ServerActivity extends DeviceTaskActivity {

    protected boolean mIsFinish;

    private DeviceTaskManager mNickManager;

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
     * 全部步骤已完成
     */
    protected void onTaskFinish() {
        mIsFinish = true;
        backToFirstActivity(true);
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
