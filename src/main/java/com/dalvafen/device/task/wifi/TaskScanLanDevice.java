/*
 * Searches the local network by sending a JSON search datagram to a host and port taken from a
 * system property, then parsing each reply with Gson. With a target, it waits only for the reply
 * whose device ID matches and ends there. Without one, it sorts replies into old NVR, NVR and
 * other devices and reports each kind whose flag is set, until stopped. After each send it keeps
 * reading while replies arrive within one second of each other, and sends again only after a
 * second passes with no reply.
 */
package com.dalvafen.device.task.wifi;

import android.content.Context;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceType;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.MultiCastResponseInfo;
import com.dalvafen.device.pojo.NVRResponseInfo;
import com.dalvafen.device.pojo.OldNVRResponseInfo;
import com.dalvafen.device.task.base.BaseTask;
import com.google.gson.Gson;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

/**
 * 局域网搜索设备：每秒向搜索地址（设置 dalvafen.lan.search = host:port）发送一次搜索报文，
 * 把收到的回复逐个回调。参数 {目标setupInfo|null, 组播设备, NVR, 旧版NVR(, ...)}：
 * 有目标时找到该设备即结束（结果为目标setupInfo），否则一直搜索到停止。
 */
public class TaskScanLanDevice extends BaseTask {

    public static final String SEARCH_ADDRESS_PROPERTY = "dalvafen.lan.search";
    private static final String SEARCH_REQUEST = "{\"cmd\":\"search\"}";

    public TaskScanLanDevice(Context context, DeviceSetupTag tag, int timeout) {
        super(context, tag, timeout);
    }

    @Override
    protected void doTask(int runId, Object... params) throws Exception {
        // Arguments are read by position, not by type. params[0] may be null for an open search,
        // and a missing or non-TRUE flag counts as off.
        DeviceSetupInfo target = params.length > 0 ? (DeviceSetupInfo) params[0] : null;
        boolean multicast = params.length > 1 && Boolean.TRUE.equals(params[1]);
        boolean nvr = params.length > 2 && Boolean.TRUE.equals(params[2]);
        boolean oldNvr = params.length > 3 && Boolean.TRUE.equals(params[3]);
        // The property must be in host:port form; a value without a colon leaves address[1]
        // missing and throws.
        String[] address = System.getProperty(SEARCH_ADDRESS_PROPERTY, "127.0.0.1:10008").split(":");
        InetAddress host = InetAddress.getByName(address[0]);
        int port = Integer.parseInt(address[1]);
        Gson gson = new Gson();
        // try-with-resources closes the socket on return, on stop, and when a send, receive or
        // parse error leaves doTask.
        try (MulticastSocket socket = new MulticastSocket()) {
            socket.setSoTimeout(1000);
            byte[] request = SEARCH_REQUEST.getBytes(StandardCharsets.UTF_8);
            byte[] buffer = new byte[2048];
            while (!isStopped(runId)) {
                socket.send(new DatagramPacket(request, request.length, host, port));
                try {
                    while (!isStopped(runId)) {
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        socket.receive(packet);
                        // Only the received length is decoded, so bytes left in the shared buffer
                        // from a longer earlier reply are not read.
                        String reply = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                        MultiCastResponseInfo info = gson.fromJson(reply, MultiCastResponseInfo.class);
                        if (target != null) {
                            if (info.getDeviceID() != null && info.getDeviceID().equals(target.getDeviceId())) {
                                notifyChanged(runId, target, true);
                                return;
                            }
                        } else if (info.getDevinfo() == null) {
                            if (oldNvr) {
                                notifyChanged(runId, new OldNVRResponseInfo(info.getDeviceID(), 0), false);
                            }
                        } else if (DeviceType.NVR.getName().equals(info.getDevinfo().getDeviceType())) {
                            if (nvr) {
                                notifyChanged(runId, new NVRResponseInfo(info.getDeviceID(),
                                        info.getDevinfo().getChannelCount(), info.getUID(), info.getVersion()), false);
                            }
                        } else if (multicast) {
                            notifyChanged(runId, info, false);
                        }
                    }
                } catch (SocketTimeoutException e) {
                    // 本轮无更多回复，再次发送搜索
                }
            }
        }
    }
}
