/*
 * Callbacks for a device setup step, keyed by DeviceSetupTag with an untyped extra: state changes,
 * errors and timeouts.
 */
package com.dalvafen.device.listener;

import com.dalvafen.device.dev.DeviceSetupTag;

/**
 * 任务状态回调
 */
public interface OnTaskChangedListener {

    /**
     * @return true 已处理超时，任务不再等待
     */
    boolean onTaskTimeout(DeviceSetupTag tag, Object extra, long timeoutDuration);

    void onTaskChanged(DeviceSetupTag tag, Object extra, boolean show);

    void onTaskError(DeviceSetupTag tag, Object extra);
}
