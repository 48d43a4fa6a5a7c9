/*
 * Runs device setup as an ordered chain of steps chosen by setup type. A caller picks a chain with
 * setType, walks it with firstTask and nextTask, and starts each step through doTask, which
 * creates the matching BaseTask on first use, hands it the shared listener and moves the cursor to
 * that step. The cursor mIndex, the cached tasks and the first start time are shared state;
 * progress, timeouts, cost times and state strings are all read from them. A state code packs the
 * step ordinal and a failure state into one int, and convertErrorInfo unpacks it.
 */
package com.dalvafen.device.task;

import android.content.Context;
import android.os.SystemClock;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.listener.OnTaskChangedListener;
import com.dalvafen.device.pojo.task.TaskErrorInfo;
import com.dalvafen.device.task.base.BaseTask;
import com.dalvafen.device.task.dev.TaskBluetooth;
import com.dalvafen.device.task.dev.TaskCheckFormat;
import com.dalvafen.device.task.dev.TaskConnectDevice;
import com.dalvafen.device.task.dev.TaskGetDeviceSetupInfo;
import com.dalvafen.device.task.dev.TaskSetDeviceInfo;
import com.dalvafen.device.task.dev.TaskShowPasswordInput;
import com.dalvafen.device.task.http.TaskAddToServer;
import com.dalvafen.device.task.http.TaskCheckNickExist;
import com.dalvafen.device.task.http.TaskGroupToServer;
import com.dalvafen.device.task.http.TaskRequestDeviceList;
import com.dalvafen.device.task.wifi.TaskConnectWifi;
import com.dalvafen.device.task.wifi.TaskScanLanDevice;

import java.util.EnumMap;
import java.util.Map;

import static com.dalvafen.device.dev.DeviceSetupTag.*;

/**
 * 按配置类型排列步骤，逐个执行并记录每步的状态和耗时
 */
public class DeviceTaskManager {

    /**
     * Several types share the same array object, so changing an array would change the chain of
     * every type that uses it.
     */
    private static final Map<DeviceSetupType, DeviceSetupTag[]> CHAINS = new EnumMap<>(DeviceSetupType.class);

    static {
        DeviceSetupTag[] lanConnect = {CONNECT_DEVICE_2, GET_DEVICE_SETUP_INFO, GET_DEVICE_LIST, CHECK_NICK_EXIST, ADD_TO_SERVER};
        // SHOW_PASSWORD_INPUT sits in the middle of this chain and has a timeout of 0 (see
        // getTimeout), so the chain gets no timeout check while it waits on that step.
        DeviceSetupTag[] apConnect = {CONNECT_DEVICE_AP, CONNECT_DEVICE_1, SHOW_PASSWORD_INPUT, SET_TIMEZONE_FOR_DEVICE, SEND_WIFI_INFO_TO_DEVICE,
                CONNECT_USER_WIFI, SEARCH_DEVICE_2, CONNECT_DEVICE_2, GET_DEVICE_LIST, CHECK_NICK_EXIST, ADD_TO_SERVER};
        CHAINS.put(DeviceSetupType.COMMON, apConnect);
        CHAINS.put(DeviceSetupType.MONOPOLY, apConnect);
        CHAINS.put(DeviceSetupType.BLUETOOTH, new DeviceSetupTag[]{SCAN_BT_DEVICE, CONNECT_BLUETOOTH, SEND_WIFI_INFO_TO_DEVICE_BY_BT,
                SEARCH_DEVICE_2, CONNECT_DEVICE_2, GET_DEVICE_LIST, CHECK_NICK_EXIST, ADD_TO_SERVER});
        CHAINS.put(DeviceSetupType.GATEWAY, lanConnect);
        CHAINS.put(DeviceSetupType.TABLENVR, lanConnect);
        CHAINS.put(DeviceSetupType.LAN, new DeviceSetupTag[]{CONNECT_DEVICE_1, GET_DEVICE_LIST, CHECK_NICK_EXIST, ADD_TO_SERVER});
        CHAINS.put(DeviceSetupType.SERVER, new DeviceSetupTag[]{CHECK_NICK_EXIST, MODIFY_ON_SERVER});
        CHAINS.put(DeviceSetupType.GEN_NICK, new DeviceSetupTag[]{GET_DEVICE_LIST, CHECK_NICK_EXIST});
        CHAINS.put(DeviceSetupType.ID, new DeviceSetupTag[]{CHECK_ID_FORMAT, GET_DEVICE_LIST, CHECK_NICK_EXIST, ADD_TO_SERVER});
        CHAINS.put(DeviceSetupType.IP, new DeviceSetupTag[]{CHECK_IP_FORMAT, GET_DEVICE_LIST, CHECK_NICK_EXIST, ADD_TO_SERVER});
        CHAINS.put(DeviceSetupType.GROUP, new DeviceSetupTag[]{CHECK_GP_FORMAT, ADD_GP_TO_SERVER, MODIFY_GP_ON_SERVER});
    }

    private final Context mContext;
    private final Map<DeviceSetupTag, BaseTask> mTasks = new EnumMap<>(DeviceSetupTag.class);
    private OnTaskChangedListener mCallback;
    /**
     * Starts empty with mIndex at -1, so getTaskTag returns null and getProgress returns 0 until a
     * chain is set and started.
     */
    private DeviceSetupTag[] mTags = new DeviceSetupTag[0];
    private int mIndex = -1;
    private long mStartTime;

    public DeviceTaskManager(Context context) {
        mContext = context;
    }

    /**
     * Pushes the listener into the tasks already created; tasks created later receive it in
     * getTask.
     */
    public void setCallback(OnTaskChangedListener callback) {
        mCallback = callback;
        for (BaseTask task : mTasks.values()) {
            task.setCallback(callback);
        }
    }

    /**
     * 切换步骤列表，当前步骤在新列表中时从它继续
     */
    public void setType(DeviceSetupType type) {
        // The current tag must be read before mTags is replaced. If that step is not in the new
        // chain, indexOf returns -1 and the cursor goes back to before the first step. A type with
        // no chain gives an empty chain.
        DeviceSetupTag current = getTaskTag();
        DeviceSetupTag[] tags = CHAINS.get(type);
        mTags = tags == null ? new DeviceSetupTag[0] : tags;
        mIndex = indexOf(current);
    }

    public DeviceSetupTag firstTask() {
        // Returns null when the chain is empty.
        mIndex = 0;
        return getTaskTag();
    }

    /**
     * @return 下一步骤，已到末尾时为 null
     */
    public DeviceSetupTag nextTask() {
        // The cursor stops at mTags.length, one past the end. With 4 steps, the index moves from 3
        // to 4 and null is returned; later calls keep it at 4 and keep returning null.
        if (mIndex < mTags.length) {
            mIndex++;
        }
        return getTaskTag();
    }

    /**
     * 当前步骤无需执行
     */
    public void skipTask() {
        // Stops the task only if it was already created. The cursor does not move, so the caller
        // still has to call nextTask.
        BaseTask task = mTasks.get(getTaskTag());
        if (task != null) {
            task.requestStop();
        }
    }

    public DeviceSetupTag getTaskTag() {
        return mIndex >= 0 && mIndex < mTags.length ? mTags[mIndex] : null;
    }

    /**
     * 已完成步骤的百分比
     */
    public int getProgress() {
        if (mTags.length == 0) {
            return 0;
        }
        // The current step counts as done. With 4 steps and mIndex 1, the result is (1+1)*100/4 =
        // 50. Past the end, mIndex equals the length, giving 125, which is capped to 100. Before
        // start, mIndex is -1, giving 0.
        return Math.min(100, (mIndex + 1) * 100 / mTags.length);
    }

    /**
     * @return false 该步骤无法执行
     */
    public boolean doTask(DeviceSetupTag tag, long delay, Object... params) {
        // A tag with no task class returns false and leaves the cursor and the start time
        // untouched.
        BaseTask task = getTask(tag);
        if (task == null) {
            return false;
        }
        // A tag that is not in the current chain still runs, but the cursor stays where it was.
        int index = indexOf(tag);
        if (index >= 0) {
            mIndex = index;
        }
        // Only the first doTask sets mStartTime and nothing here resets it, so getCostTime
        // measures from the first step this manager ever ran.
        if (mStartTime == 0) {
            mStartTime = SystemClock.uptimeMillis();
        }
        task.exec(delay, params);
        return true;
    }

    public void stopTask() {
        for (BaseTask task : mTasks.values()) {
            task.requestStop();
        }
    }

    public long getTimeoutDuration() {
        BaseTask task = mTasks.get(getTaskTag());
        // Returns 0 when the current step has no created task, and also for SHOW_PASSWORD_INPUT;
        // the value comes from the same getTimeout table that createTask passes to each task.
        return task == null ? 0 : getTimeout(task.getTag());
    }

    public long getTaskCostTime(DeviceSetupTag tag) {
        BaseTask task = mTasks.get(tag);
        return task == null ? 0 : task.getCostTime();
    }

    public long getCostTime() {
        // Uses the uptime clock, so time spent in deep sleep is not counted and changes to the
        // wall clock have no effect.
        return mStartTime == 0 ? 0 : SystemClock.uptimeMillis() - mStartTime;
    }

    public String getCostTimeStr() {
        StringBuilder sb = new StringBuilder();
        // Writes one line per step of the current chain; a step that has never run shows 0ms.
        for (DeviceSetupTag tag : mTags) {
            sb.append(tag).append(": ").append(getTaskCostTime(tag)).append("ms\n");
        }
        sb.append("total: ").append(getCostTime()).append("ms\n");
        return sb.toString();
    }

    /**
     * 配置状态码：(步骤序号+1)*100 + 步骤失败状态序号
     */
    public int getStateCode(DeviceSetupTag tag, boolean showAllTask) {
        // A null tag gives code 0. Example: a failed step with ordinal 7 and state COMMON.TIMEOUT
        // (index 2) gives 8*100+2 = 802. A task that was never created, or that has no state, adds
        // 0.
        if (tag == null) {
            return 0;
        }
        BaseTask task = mTasks.get(tag);
        return (tag.ordinal() + 1) * 100 + TaskStateHelper.indexOf(task == null ? null : task.getState());
    }

    public String getStateString(DeviceSetupTag tag, boolean showAllTask) {
        StringBuilder sb = new StringBuilder();
        // With showAllTask, every step of the current chain is listed; otherwise only the given
        // tag is. Null entries are skipped, and tasks never created print "-".
        for (DeviceSetupTag t : showAllTask ? mTags : new DeviceSetupTag[]{tag}) {
            if (t == null) {
                continue;
            }
            BaseTask task = mTasks.get(t);
            sb.append(t).append(": ").append(task == null ? "-" : String.valueOf(task.getState())).append("\n");
        }
        return sb.toString();
    }

    public static TaskErrorInfo convertErrorInfo(int code) {
        // Reverses getStateCode: 802 gives tag index 7 and state index 2, which is COMMON.TIMEOUT.
        // A part that is out of range decodes to null, so code 0 gives a null tag and a null
        // state.
        int tagIndex = code / 100 - 1;
        DeviceSetupTag tag = tagIndex >= 0 && tagIndex < DeviceSetupTag.values().length
                ? DeviceSetupTag.values()[tagIndex] : null;
        Enum<?> state = TaskStateHelper.valueOf(code % 100);
        return new TaskErrorInfo(tag, state, state, state);
    }

    /**
     * Matches enum values by identity; a null tag, or one absent from the chain, gives -1.
     */
    private int indexOf(DeviceSetupTag tag) {
        for (int i = 0; i < mTags.length; i++) {
            if (mTags[i] == tag) {
                return i;
            }
        }
        return -1;
    }

    private BaseTask getTask(DeviceSetupTag tag) {
        if (tag == null) {
            return null;
        }
        // Each tag gets one task, created on first use and then reused across chains and runs.
        BaseTask task = mTasks.get(tag);
        if (task == null) {
            task = createTask(tag);
            if (task == null) {
                return null;
            }
            task.setCallback(mCallback);
            mTasks.put(tag, task);
        }
        return task;
    }

    /**
     * Timeouts are in milliseconds; a value of 0 makes BaseTask skip the timeout check entirely.
     */
    private static int getTimeout(DeviceSetupTag tag) {
        switch (tag) {
            case SEARCH_DEVICE_1:
            case SEARCH_DEVICE_2:
                return 15000;
            case GET_DEVICE_LIST:
                return 24000;
            case SHOW_PASSWORD_INPUT:
                // 等待用户输入，不设超时
                return 0;
            default:
                return 10000;
        }
    }

    private BaseTask createTask(DeviceSetupTag tag) {
        int timeout = getTimeout(tag);
        // One task class can serve two tags, and each instance takes its role from the tag passed
        // in. Tags without a case here, such as SCAN_BT_DEVICE, get no task, so doTask returns
        // false for them.
        switch (tag) {
            case CONNECT_DEVICE_1:
            case CONNECT_DEVICE_2:
                return new TaskConnectDevice(mContext, tag, timeout);
            case SEARCH_DEVICE_1:
            case SEARCH_DEVICE_2:
                return new TaskScanLanDevice(mContext, tag, timeout);
            case CONNECT_BLUETOOTH:
            case SEND_WIFI_INFO_TO_DEVICE_BY_BT:
                return new TaskBluetooth(mContext, tag, timeout);
            case GET_DEVICE_SETUP_INFO:
                return new TaskGetDeviceSetupInfo(mContext, tag, timeout);
            case CONNECT_DEVICE_AP:
            case CONNECT_USER_WIFI:
                return new TaskConnectWifi(mContext, tag, timeout);
            case SHOW_PASSWORD_INPUT:
                return new TaskShowPasswordInput(mContext, tag, timeout);
            case SET_TIMEZONE_FOR_DEVICE:
            case SEND_WIFI_INFO_TO_DEVICE:
                return new TaskSetDeviceInfo(mContext, tag, timeout);
            case GET_DEVICE_LIST:
                return new TaskRequestDeviceList(mContext, tag, timeout);
            case CHECK_NICK_EXIST:
                return new TaskCheckNickExist(mContext, tag, timeout);
            case ADD_TO_SERVER:
            case MODIFY_ON_SERVER:
                return new TaskAddToServer(mContext, tag, timeout);
            case CHECK_ID_FORMAT:
            case CHECK_IP_FORMAT:
            case CHECK_GP_FORMAT:
                return new TaskCheckFormat(mContext, tag, timeout);
            case ADD_GP_TO_SERVER:
            case MODIFY_GP_ON_SERVER:
                return new TaskGroupToServer(mContext, tag, timeout);
            default:
                return null;
        }
    }
}
