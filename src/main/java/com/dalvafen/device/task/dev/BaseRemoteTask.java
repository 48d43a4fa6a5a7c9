/*
 * Runs a request/response exchange with a device over local broadcasts. doTask registers one
 * receiver for remote data and for connect results, then calls the subclass's request. Subclasses
 * decide which remote message is the reply and copy it into the setup info. The first matching
 * reply, or an auth failure for the same key, unregisters the receiver and ends the step.
 */
package com.dalvafen.device.task.dev;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.task.TaskStateHelper;
import com.dalvafen.device.task.base.BaseTask;

/**
 * 通过远程设置与设备往来的步骤，参数 {..., setupInfo}：发出请求后等设备的回复，
 * 等到的回复结果为 setupInfo，认证失败时以错误码 0 回调
 */
public abstract class BaseRemoteTask extends BaseTask {

    private BroadcastReceiver mReceiver;

    public BaseRemoteTask(Context context, DeviceSetupTag tag, int timeout) {
        super(context, tag, timeout);
    }

    /**
     * 向设备 key 发出远程请求
     */
    protected abstract void request(String key, DeviceSetupInfo info);

    /**
     * @return 设备的回复 message 是否为本步骤所等的回复
     */
    protected abstract boolean isReply(String message);

    /**
     * 把等到的回复填入 info
     */
    protected abstract void onReply(DeviceSetupInfo info, String message);

    @Override
    protected void doTask(final int runId, Object... params) {
        final DeviceSetupInfo info = find(DeviceSetupInfo.class, params);
        // The params must contain a setup info. Without one this line throws, and exec ends the
        // step as COMMON.FAILED.
        final String key = info.getConnectId();
        // Removes a receiver left by an earlier run before registering a new one, so at most one
        // receiver per task is registered.
        unregister();
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts for a stopped run are ignored, but the receiver stays registered
                // until the next run or requestStop.
                if (isStopped(runId)) {
                    return;
                }
                if ("ja_result_connect".equals(intent.getAction())) {
                    // A connect result with state 3 for this device's key becomes VCON.AUTH_FAILED
                    // with extra 0; results with other states or keys are ignored.
                    if (key.equals(intent.getStringExtra("ja_key_connect_message"))
                            && intent.getIntExtra("ja_key_connect_state", 0) == 3) {
                        unregister();
                        notifyError(runId, TaskStateHelper.VCON.AUTH_FAILED, 0);
                    }
                } else if (key.equals(intent.getStringExtra("ja_key_remote_device"))
                        && isReply(intent.getStringExtra("ja_key_remote_message"))) {
                    unregister();
                    // onReply fills info before notifyChanged posts it, so the listener receives
                    // the updated info.
                    onReply(info, intent.getStringExtra("ja_key_remote_message"));
                    notifyChanged(runId, info, true);
                }
            }
        };
        IntentFilter filter = new IntentFilter("ja_result_remote_data");
        filter.addAction("ja_result_connect");
        // The receiver is registered before request is sent, so a reply that arrives straight away
        // is not missed.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, filter);
        request(key, info);
    }

    private void unregister() {
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    /**
     * Also unregisters the receiver, so a stop from the manager ends listening at once.
     */
    @Override
    public void requestStop() {
        super.requestStop();
        unregister();
    }
}
