package com.dalvafen.device.task.dev;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.app.jagles.helper.remote.RemoteHelper;
import com.app.jagles.pojo.RemoteInfo;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.VConInfo;
import com.dalvafen.device.task.TaskStateHelper;
import com.dalvafen.device.task.base.BaseTask;
import com.google.gson.Gson;

/**
 * 获取设备的远程配置，参数 {setupInfo}；结果为填入 VConInfo 的 setupInfo，认证失败时以错误回调
 */
public class TaskGetDeviceSetupInfo extends BaseTask {

    private BroadcastReceiver mReceiver;

    public TaskGetDeviceSetupInfo(Context context, DeviceSetupTag tag, int timeout) {
        super(context, tag, timeout);
    }

    @Override
    protected void doTask(final int runId, Object... params) {
        final DeviceSetupInfo info = find(DeviceSetupInfo.class, params);
        final String key = info.getConnectId();
        unregister();
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (isStopped(runId)) {
                    return;
                }
                if ("ja_result_connect".equals(intent.getAction())) {
                    if (key.equals(intent.getStringExtra("ja_key_connect_message"))
                            && intent.getIntExtra("ja_key_connect_state", 0) == 3) {
                        unregister();
                        notifyError(runId, TaskStateHelper.VCON.AUTH_FAILED, 0);
                    }
                    return;
                }
                String message = intent.getStringExtra("ja_key_remote_message");
                if (key.equals(intent.getStringExtra("ja_key_remote_device")) && message != null && message.contains("Version")) {
                    unregister();
                    RemoteInfo remoteInfo = new Gson().fromJson(message, RemoteInfo.class);
                    String version = remoteInfo.getIPCam().getChannelInfo().isEmpty() ? null
                            : remoteInfo.getIPCam().getChannelInfo().get(0).getVersion();
                    info.setVconInfo(new VConInfo(version));
                    notifyChanged(runId, info, true);
                }
            }
        };
        IntentFilter filter = new IntentFilter("ja_result_remote_data");
        filter.addAction("ja_result_connect");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, filter);
        RemoteHelper.getTFCardInfo(key, 0, "", info.getDeviceUser(), info.getDevicePassword());
    }

    private void unregister() {
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    @Override
    public void requestStop() {
        super.requestStop();
        unregister();
    }
}
