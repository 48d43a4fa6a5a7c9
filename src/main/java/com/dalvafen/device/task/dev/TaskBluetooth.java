/*
 * Provisions a device over a Bluetooth serial link in two steps that share a static map of sockets
 * keyed by device address. CONNECT_BLUETOOTH opens an RFCOMM socket and stores it, first closing
 * any socket already stored for that address. SEND_WIFI_INFO_TO_DEVICE_BY_BT takes that socket,
 * writes one JSON line with the Wi-Fi credentials and reads one reply line. The send step closes
 * the socket after a failed write or after its read, so each send needs a fresh connect.
 */
package com.dalvafen.device.task.dev;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.task.TaskStateHelper;
import com.dalvafen.device.task.base.BaseTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 经蓝牙串口配网，参数 {..., setupInfo}：
 * CONNECT_BLUETOOTH 连接 setupInfo 的蓝牙地址；SEND_WIFI_INFO_TO_DEVICE_BY_BT 在该连接上发送一行
 * {"ssid","password"}（用户Wi-Fi），设备回复 {"result":"ok"} 时结果为 setupInfo。
 * 发送失败、连接中断、回复无法识别分别以 BLUETOOTH 的 SEND_FAILED、INTERRUPT、RECEIVE_ERROR 结束
 */
public class TaskBluetooth extends BaseTask {

    /**
     * This is the standard Serial Port Profile UUID.
     */
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /** 已连接的蓝牙，按设备地址 */
    private static final Map<String, BluetoothSocket> SOCKETS = new HashMap<>();

    public TaskBluetooth(Context context, DeviceSetupTag tag, int timeout) {
        super(context, tag, timeout);
    }

    @Override
    protected void doTask(int runId, Object... params) throws Exception {
        DeviceSetupInfo info = find(DeviceSetupInfo.class, params);
        String address = info.getDeviceAddress();
        if (mTag == DeviceSetupTag.CONNECT_BLUETOOTH) {
            // getDefaultAdapter returns null on hardware without Bluetooth; the call then throws,
            // and the step ends as COMMON.FAILED. connect blocks this worker thread until it
            // succeeds or fails, and a timeout stop does not interrupt it.
            BluetoothSocket socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                    .createRfcommSocketToServiceRecord(SERIAL_PORT);
            try {
                socket.connect();
            } catch (IOException e) {
                notifyError(runId, TaskStateHelper.BLUETOOTH.INTERRUPT, null);
                return;
            }
            // Closes any socket already stored for this address before storing the new one, so at
            // most one socket per address is kept.
            close(address);
            synchronized (SOCKETS) {
                SOCKETS.put(address, socket);
            }
            // The socket stays open in SOCKETS after this step finishes, for the send step to use.
            notifyChanged(runId, info, true);
            return;
        }
        BluetoothSocket socket;
        synchronized (SOCKETS) {
            socket = SOCKETS.get(address);
        }
        // No stored socket means no connect has run for this address, or an earlier send already
        // closed it; either way this reports INTERRUPT.
        if (socket == null) {
            notifyError(runId, TaskStateHelper.BLUETOOTH.INTERRUPT, null);
            return;
        }
        DeviceSetupInfo.UserWifi wifi = info.getUserWifi();
        try {
            // The line looks like {"ssid":"home","password":"1234"} followed by a newline.
            String line = new JSONObject().put("ssid", wifi.getSSID()).put("password", wifi.getPassword()) + "\n";
            OutputStream out = socket.getOutputStream();
            out.write(line.getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (IOException e) {
            close(address);
            notifyError(runId, TaskStateHelper.BLUETOOTH.SEND_FAILED, null);
            return;
        }
        String reply;
        try {
            // readLine blocks until a newline or the end of the stream. End of stream gives null,
            // which is reported as INTERRUPT, the same as a read error.
            reply = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
        } catch (IOException e) {
            reply = null;
        }
        // The socket is closed before parsing, so no path from here on leaves a socket in the map.
        close(address);
        if (reply == null) {
            notifyError(runId, TaskStateHelper.BLUETOOTH.INTERRUPT, null);
            return;
        }
        try {
            // A reply that is not JSON, lacks "result", or has any result other than "ok" ends the
            // step as RECEIVE_ERROR.
            if ("ok".equals(new JSONObject(reply).getString("result"))) {
                notifyChanged(runId, info, true);
                return;
            }
        } catch (JSONException e) {
            // 回复不是约定的格式
        }
        notifyError(runId, TaskStateHelper.BLUETOOTH.RECEIVE_ERROR, null);
    }

    /**
     * The socket is removed under the lock but closed outside it, so other threads can use the map
     * while the close runs.
     */
    private static void close(String address) {
        BluetoothSocket socket;
        synchronized (SOCKETS) {
            socket = SOCKETS.remove(address);
        }
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // 已断开
            }
        }
    }
}
