/*
 * Runs a setup as an ordered list of steps held by a DeviceTaskManager. initTask picks the list,
 * and doTask asks getTaskParam for each step's parameters. Each step is then either skipped,
 * started with the run moving straight on, or started with the run waiting. A waiting step resumes
 * only when a subclass callback calls doNextTask. An optional TimerHandler forwards its timeout
 * and value events to handleTimeout and handleValueChanged, and every timer helper does nothing
 * until initTimerHandler has been called.
 */
package com.dalvafen.device.activity.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bravora.commonutils.cache.UserCache;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.handler.TimerHandler;
import com.dalvafen.device.listener.OnTaskChangedListener;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.task.DeviceTaskManager;
import com.dalvafen.device.task.TaskExecParam;
import com.dalvafen.device.utils.LogcatUtil;

import java.io.File;

/**
 * 按步骤执行设备配置的页面：子类 initTask 选择步骤列表，getTaskParam 填写每步参数，
 * 在任务回调中决定何时 doNextTask；可选的进度计时器由 initTimerHandler 创建
 */
public class DeviceTaskActivity extends BaseActivity implements OnTaskChangedListener, TimerHandler.OnTimerListener {

    protected DeviceSetupInfo mSetupInfo;
    protected DeviceTaskManager mTaskManager;
    protected String mAccessToken;

    private TimerHandler mTimerHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate because BaseActivity.onCreate calls init, so a subclass's
        // init can already use the token.
        mAccessToken = UserCache.getInstance().getAccessToken();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTaskManager != null) {
            mTaskManager.stopTask();
            mTaskManager.setCallback(null);
        }
        stopTimer();
    }

    protected void initTask(DeviceSetupType type) {
        mTaskManager = new DeviceTaskManager(this);
        mTaskManager.setCallback(this);
        mTaskManager.setType(type);
    }

    protected void initLog() {
        LogcatUtil.openFileOutput(new File(getFilesDir(), "device_setup.log"));
    }

    protected TimerHandler initTimerHandler() {
        mTimerHandler = new TimerHandler(this);
        return mTimerHandler;
    }

    protected void postTimerRunnable(Runnable runnable, long delay) {
        if (mTimerHandler != null) {
            mTimerHandler.postDelayed(runnable, delay);
        }
    }

    protected void startTimer() {
        if (mTimerHandler != null) {
            mTimerHandler.start();
        }
    }

    protected void startTimer(int value) {
        updateTimerValue(value);
        startTimer();
    }

    protected void pauseTimer() {
        if (mTimerHandler != null) {
            mTimerHandler.pause();
        }
    }

    protected void stopTimer() {
        if (mTimerHandler != null) {
            mTimerHandler.stop();
        }
    }

    protected void updateTimerValue(int value) {
        if (mTimerHandler != null) {
            mTimerHandler.setValue(value);
        }
    }

    @Override
    public boolean onTimeout(TimerHandler handler) {
        return handleTimeout(handler);
    }

    @Override
    public int onValueChanged(TimerHandler handler, int value) {
        return handleValueChanged(handler, value);
    }

    /**
     * @return false 超时视为成功
     */
    protected boolean handleTimeout(TimerHandler handler) {
        return true;
    }

    protected int handleValueChanged(TimerHandler handler, int timerValue) {
        return 0;
    }

    /**
     * 执行下一步；已无步骤时返回 true
     *
     * @return false 下一步无法执行
     */
    protected boolean doNextTask() {
        DeviceSetupTag tag = mTaskManager.nextTask();
        // A null tag means the list is used up, which counts as success.
        return tag == null || doTask(tag) != -1;
    }

    /**
     * @return -1 该步骤无法执行
     */
    protected int doTask(DeviceSetupTag tag) {
        if (tag == null) {
            return -1;
        }
        // Example with steps A (sync), B (skipped), C (not sync) and D (sync): doTask(A) starts A
        // and returns 0. Later, A's callback calls doNextTask, which skips B, starts C, then
        // starts D and stops there.
        TaskExecParam param = new TaskExecParam();
        getTaskParam(tag, param);
        if (param.skip) {
            mTaskManager.skipTask();
            // A skipped step still goes through skipTask before the run moves on, and a failure
            // further on is reported as this step's -1.
            return doNextTask() ? 0 : -1;
        }
        // A null argument array is sent as an empty one.
        if (!mTaskManager.doTask(tag, param.delayTime, param.objects == null ? new Object[0] : param.objects)) {
            return -1;
        }
        // Without sync the next step starts at once, within this same call. With sync the method
        // returns 0, and a callback must later call doNextTask.
        if (!param.sync) {
            return doNextTask() ? 0 : -1;
        }
        return 0;
    }

    protected void getTaskParam(DeviceSetupTag tag, TaskExecParam param) {
    }

    @Override
    public boolean onTaskTimeout(DeviceSetupTag tag, Object extra, long timeoutDuration) {
        return false;
    }

    @Override
    public void onTaskChanged(DeviceSetupTag tag, Object extra, boolean show) {
    }

    @Override
    public void onTaskError(DeviceSetupTag tag, Object extra) {
    }
}
