/*
 * Connects the phone to a device through JAConnector and follows the outcome through local
 * broadcasts. doTask drops any receiver left from an earlier run, registers one filtered on
 * "ja_result_connect", clears the connection for the device's connect id and then connects. The
 * receiver reacts only to its own run and connect id. On success it unregisters and reports info,
 * on an auth failure it reconnects until the count set by setAuthFailedCount is reached, and on
 * any other failure it retries after one second. requestStop unregisters the receiver and drops
 * pending retries, which ends the loop.
 */
package com.dalvafen.device.task.dev;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.app.jagles.connect.JAConnector;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.task.TaskStateHelper;
import com.dalvafen.device.task.base.BaseTask;

/**
 * 用设备的用户名和密码连接设备，参数 {setupInfo, ...}。
 * 连接成功结果为 setupInfo；认证失败达到设定次数后以错误码 0 回调；设备不可达时每秒重试直到停止。
 */
public class TaskConnectDevice extends BaseTask {

    private static final int STATE_CONNECTED = 1;
    private static final int STATE_FAILED = 2;
    private static final int STATE_AUTH_FAILED = 3;

    /**
     * Main-looper handler that holds the delayed retries; requestStop clears all of them at once.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Number of auth failures that ends a run; the default 1 ends it on the first one. The
     * receiver reads this field on each failure, so a change also affects an attempt already
     * running.
     */
    private int mAuthFailedCount = 1;
    private BroadcastReceiver mReceiver;

    public TaskConnectDevice(Context context, DeviceSetupTag tag, int timeout) {
        super(context, tag, timeout);
    }

    public void setAuthFailedCount(int authFailedCount) {
        mAuthFailedCount = authFailedCount;
    }

    @Override
    protected void doTask(final int runId, Object... params) {
        final DeviceSetupInfo info = find(DeviceSetupInfo.class, params);
        unregister();
        mReceiver = new BroadcastReceiver() {
            // Counts auth failures for this receiver only, so each run starts again from zero.
            private int mAuthFailed;

            @Override
            public void onReceive(Context context, Intent intent) {
                if (isStopped(runId) || !info.getConnectId().equals(intent.getStringExtra("ja_key_connect_message"))) {
                    return;
                }
                // The state extra defaults to 0, which matches no case, so a broadcast without it
                // is ignored.
                switch (intent.getIntExtra("ja_key_connect_state", 0)) {
                    case STATE_CONNECTED:
                        unregister();
                        info.getConnectHelper().onConnect(true);
                        notifyChanged(runId, info, true);
                        break;
                    case STATE_AUTH_FAILED:
                        info.getConnectHelper().onConnect(false);
                        // Example with setAuthFailedCount(3): the first two failures reconnect,
                        // and the third unregisters and reports AUTH_FAILED with 0.
                        if (++mAuthFailed >= mAuthFailedCount) {
                            unregister();
                            notifyError(runId, TaskStateHelper.CONNECT.AUTH_FAILED, 0);
                        } else {
                            connect(info);
                        }
                        break;
                    case STATE_FAILED:
                        info.getConnectHelper().onConnect(false);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Checked again when the retry runs, because a stop can arrive
                                // during the one-second delay.
                                if (!isStopped(runId)) {
                                    connect(info);
                                }
                            }
                        }, 1000);
                        break;
                }
            }
        };
        // Registered before connecting so that a result broadcast following the connect call is
        // received.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, new IntentFilter("ja_result_connect"));
        JAConnector.disconnectDevice(info.getConnectId(), 0);
        connect(info);
    }

    private static void connect(DeviceSetupInfo info) {
        JAConnector.connectDevice(info.getConnectId(), info.getDeviceUser(), info.getDevicePassword(), 0);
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
        mHandler.removeCallbacksAndMessages(null);
    }
}
