package com.dalvafen.device.task.dev;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.app.jagles.helper.remote.RemoteHelper;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.task.TaskStateHelper;
import com.dalvafen.device.task.base.BaseTask;

import java.util.TimeZone;

/**
 * 通过远程设置写入设备：SET_TIMEZONE_FOR_DEVICE 写入手机的时区，SEND_WIFI_INFO_TO_DEVICE 写入用户Wi-Fi，
 * SHOW_PASSWORD_INPUT 把登录密码改为 passwordNeedToSet，
 * 参数 {..., setupInfo}；设备回复成功时结果为 setupInfo，认证失败时以错误码 0 回调
 */
public class TaskSetDeviceInfo extends BaseTask {

    private BroadcastReceiver mReceiver;

    public TaskSetDeviceInfo(Context context, DeviceSetupTag tag, int timeout) {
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
                } else if (key.equals(intent.getStringExtra("ja_key_remote_device"))
                        && RemoteHelper.OPTION_SUCCESS.equals(intent.getStringExtra("ja_key_remote_message"))) {
                    unregister();
                    if (mTag == DeviceSetupTag.SHOW_PASSWORD_INPUT) {
                        info.setDevicePassword(info.getPasswordNeedToSet());
                    }
                    notifyChanged(runId, info, true);
                }
            }
        };
        IntentFilter filter = new IntentFilter("ja_result_remote_data");
        filter.addAction("ja_result_connect");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, filter);
        if (mTag == DeviceSetupTag.SHOW_PASSWORD_INPUT) {
            RemoteHelper.setDevicePassword(key, 0, info.getPasswordNeedToSet(), info.getDeviceUser(), info.getDevicePassword());
        } else if (mTag == DeviceSetupTag.SET_TIMEZONE_FOR_DEVICE) {
            RemoteHelper.setTimeZone(key, 0, TimeZone.getDefault().getID(), info.getDeviceUser(), info.getDevicePassword());
        } else {
            DeviceSetupInfo.UserWifi wifi = info.getUserWifi();
            RemoteHelper.setWifiInfo(key, 0, wifi.getSSID(), wifi.getPassword(), info.getDeviceUser(), info.getDevicePassword());
        }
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
