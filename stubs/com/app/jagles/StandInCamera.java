/*
 * Stand-in for the cameras that the camera SDK (com.app.jagles) talks to: no camera is reachable
 * here, so each one is held in memory under its connect key, with its login, firmware version,
 * channels (model and firmware each), storage card, and the Wi-Fi it was sent by SmartLink. Its
 * answers reach the app as the local broadcasts that the app listens for:
 * - "ja_result_connect": "ja_key_connect_message" = connect key, "ja_key_connect_state" = STATE_*;
 * - "ja_result_remote_data": "ja_key_remote_device" = connect key, "ja_key_remote_message" = JSON.
 * A test or the start sets a camera up: add(context, key, user, password, version), then
 * addChannel(model, version) for each channel and setTFCard(status, totalMB, leaveMB).
 * The settings the app sets remotely (time zone, schedules, masks, channel names, ...) are kept as
 * the JSON members it sent, laid over the camera's "IPCam" in each answer; a reset clears them.
 * Each answer's "IPCam" also names the Wi-Fi the camera joined, "WifiSsid".
 * Its card's recordings are set up with addRecord(channel, startSeconds, endSeconds).
 * The live-view commands it gets (play, PTZ, presets, talk, light, split...) are kept in order as
 * text, "<channel> <command> [<value>]", for getCommands().
 * The cameras also answer a LAN search: a loopback UDP socket on the address that the setting
 * (system property) "dalvafen.lan.search" names (host:port, 127.0.0.1 only) replies to each
 * {"cmd":"search"} datagram with one JSON datagram per camera: deviceID (its key), version
 * and devinfo {deviceType (the one setDeviceType gave, such as "GATEWAY" or "TABLET_NVR"; else
 * "NVR" with more than one channel, else the number 0 of a plain camera), ulinkToken, channelCount,
 * wired}.
 * Over Bluetooth a camera takes one line {"ssid","password"} from the app and joins that Wi-Fi,
 * answering {"result":"ok"} (hearBluetooth); a test hands it the lines of the platform's socket.
 */
package com.app.jagles;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Base64;

import com.app.jagles.pojo.RemoteInfo;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInCamera {
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTED = 1;
    public static final int STATE_FAILED = 2;
    public static final int STATE_AUTH_FAILED = 3;
    /** How long formatting a card takes, on SystemClock.uptimeMillis. */
    public static final long FORMAT_MILLIS = 20000;

    private static final Map<String, StandInCamera> CAMERAS = new HashMap<>();
    private static volatile Context sContext;
    private static DatagramSocket sSearchSocket;
    private static String sSearchAddress;

    private final String mConnectKey;
    private final String mUser;
    private String mPassword;
    private final String mVersion;
    private final List<RemoteInfo.ChannelInfo> mChannels = new ArrayList<>();
    private String mCardStatus = "no_tfcard";
    private long mCardTotal;
    private long mCardLeave;
    private long mFormatEnd;
    private boolean mConnected;
    private String mWifiSsid;
    private String mWifiPassword;
    private String mUlinkToken;
    private JsonObject mSettings = new JsonObject();
    /** The card's recordings: channel, start and end (UTC seconds) each. */
    private final List<long[]> mRecords = new ArrayList<>();
    private String mDeviceType;

    private StandInCamera(String connectKey, String user, String password, String version) {
        mConnectKey = connectKey;
        mUser = user;
        mPassword = password;
        mVersion = version;
    }

    /** Puts a camera with no channel and no card under connectKey, replacing one held there. */
    public static synchronized StandInCamera add(Context context, String connectKey, String user, String password, String version) {
        sContext = context.getApplicationContext();
        StandInCamera camera = new StandInCamera(connectKey, user, password, version);
        CAMERAS.put(connectKey, camera);
        listenForSearch();
        return camera;
    }

    public synchronized StandInCamera addChannel(String model, String version) {
        mChannels.add(new RemoteInfo.ChannelInfo(model, version));
        return this;
    }

    /** The model that the camera gives in its LAN search replies. */
    public synchronized StandInCamera setDeviceType(String deviceType) {
        mDeviceType = deviceType;
        return this;
    }

    /** status is "ok", "abnormal", "formatting" or "no_tfcard". */
    public synchronized StandInCamera setTFCard(String status, long totalMB, long leaveMB) {
        mCardStatus = status;
        mCardTotal = totalMB;
        mCardLeave = leaveMB;
        mFormatEnd = SystemClock.uptimeMillis() + FORMAT_MILLIS;
        return this;
    }

    /** The camera's settings as a remote get answers them; a format ends once its time is up. */
    public synchronized RemoteInfo getRemoteInfo() {
        if ("formatting".equals(mCardStatus) && SystemClock.uptimeMillis() >= mFormatEnd) {
            mCardStatus = "ok";
            mCardLeave = mCardTotal;
        }
        return new RemoteInfo(mVersion, new RemoteInfo.TfcardManager(mCardStatus, mCardTotal, mCardLeave), mChannels);
    }

    /** The answer to a remote get: getRemoteInfo() as JSON with the settings set laid over "IPCam". */
    public synchronized String getRemoteJson() {
        JsonObject info = new Gson().toJsonTree(getRemoteInfo()).getAsJsonObject();
        JsonObject ipCam = info.getAsJsonObject("IPCam");
        for (String key : mSettings.keySet()) {
            ipCam.add(key, mSettings.get(key));
        }
        ipCam.addProperty("WifiSsid", mWifiSsid);
        return info.toString();
    }

    /** Keeps each member of a JSON object of settings, replacing the one held under its name. */
    public synchronized void applySettings(String json) {
        JsonObject settings = new JsonParser().parse(json).getAsJsonObject();
        for (String key : settings.keySet()) {
            mSettings.add(key, settings.get(key));
        }
    }

    /** Back to the factory state: every setting the app made is gone. */
    public synchronized void reset() {
        mSettings = new JsonObject();
    }

    /** Starts formatting a card that is there; the card is empty and "ok" after FORMAT_MILLIS. */
    public synchronized void formatCard() {
        if ("ok".equals(mCardStatus) || "abnormal".equals(mCardStatus)) {
            setTFCard("formatting", mCardTotal, mCardLeave);
        }
    }

    public synchronized void repairCard() {
        if ("abnormal".equals(mCardStatus)) {
            mCardStatus = "ok";
        }
    }

    public synchronized StandInCamera addRecord(int channel, long start, long end) {
        mRecords.add(new long[]{channel, start, end});
        return this;
    }

    /** The recordings of a channel that overlap [start, end], as {"Record":[{Channel,StartTime,EndTime}]}. */
    public synchronized String searchRecords(int channel, long start, long end) {
        JsonArray found = new JsonArray();
        for (long[] record : mRecords) {
            if (record[0] == channel && record[1] < end && record[2] > start) {
                JsonObject item = new JsonObject();
                item.addProperty("Channel", record[0]);
                item.addProperty("StartTime", record[1]);
                item.addProperty("EndTime", record[2]);
                found.add(item);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("Record", found);
        return reply.toString();
    }

    /** Whether the card holds exactly this recording. */
    public synchronized boolean hasRecord(int channel, long start, long end) {
        for (long[] record : mRecords) {
            if (record[0] == channel && record[1] == start && record[2] == end) return true;
        }
        return false;
    }

    public synchronized void setPassword(String password) {
        mPassword = password;
    }

    /** The time zone the add-device setup sets: the same setting the settings screens read. */
    public synchronized void setTimeZone(String timeZone) {
        mSettings.addProperty("TimeZone", timeZone);
    }

    public synchronized void joinWifi(String ssid, String password) {
        mWifiSsid = ssid;
        mWifiPassword = password;
    }

    public synchronized String getWifiSsid() {
        return mWifiSsid;
    }

    public synchronized String getWifiPassword() {
        return mWifiPassword;
    }

    /** The token that the camera puts in its replies to a LAN search once SmartLink reached it. */
    public synchronized String getUlinkToken() {
        return mUlinkToken;
    }

    /**
     * Connects to the camera under connectKey with this login, reporting each change of state; gives
     * the camera, or null when it is not there or refuses the login.
     */
    public static StandInCamera connect(String connectKey, String user, String password) {
        StandInCamera camera;
        synchronized (StandInCamera.class) {
            camera = CAMERAS.get(connectKey);
        }
        if (camera == null) {
            reportState(connectKey, STATE_FAILED);
            return null;
        }
        synchronized (camera) {
            if (!TextUtils.equals(camera.mUser, user) || !TextUtils.equals(camera.mPassword, password)) {
                camera.mConnected = false;
                reportState(connectKey, STATE_AUTH_FAILED);
                return null;
            }
            if (!camera.mConnected) {
                camera.mConnected = true;
                reportState(connectKey, STATE_CONNECTED);
            }
        }
        return camera;
    }

    public static void disconnect(String connectKey) {
        StandInCamera camera;
        synchronized (StandInCamera.class) {
            camera = CAMERAS.get(connectKey);
        }
        if (camera == null) return;
        synchronized (camera) {
            if (camera.mConnected) {
                camera.mConnected = false;
                reportState(connectKey, STATE_DISCONNECTED);
            }
        }
    }

    /**
     * A SmartLink payload "base64(ssid)#&base64(password)#&token" reaches every camera that has no
     * Wi-Fi yet, which joins that network.
     */
    public static void hearSmartLink(byte[] payload) {
        String[] parts = new String(payload).split("#&", -1);
        if (parts.length != 3) return;
        String ssid = new String(Base64.decode(parts[0], Base64.NO_WRAP));
        String password = new String(Base64.decode(parts[1], Base64.NO_WRAP));
        List<StandInCamera> cameras;
        synchronized (StandInCamera.class) {
            cameras = new ArrayList<>(CAMERAS.values());
        }
        for (StandInCamera camera : cameras) {
            synchronized (camera) {
                if (camera.mWifiSsid == null) {
                    camera.mWifiSsid = ssid;
                    camera.mWifiPassword = password;
                    camera.mUlinkToken = parts[2];
                }
            }
        }
    }

    /**
     * One line that the app sent the camera under connectKey over Bluetooth; gives the camera's
     * answer line, or null when no such camera is there.
     */
    public static String hearBluetooth(String connectKey, String line) throws JSONException {
        StandInCamera camera = get(connectKey);
        if (camera == null) return null;
        JSONObject wifi = new JSONObject(line);
        camera.joinWifi(wifi.getString("ssid"), wifi.getString("password"));
        return new JSONObject().put("result", "ok").toString();
    }

    /** (Re)opens the search socket when the setting names another address than the open one. */
    private static void listenForSearch() {
        String address = System.getProperty("dalvafen.lan.search", "127.0.0.1:10008");
        if (address.equals(sSearchAddress) && sSearchSocket != null) return;
        if (sSearchSocket != null) sSearchSocket.close();
        String[] parts = address.split(":");
        final DatagramSocket socket;
        try {
            socket = new DatagramSocket(Integer.parseInt(parts[1]), InetAddress.getByName(parts[0]));
        } catch (IOException e) {
            throw new IllegalStateException("LAN search address " + address, e);
        }
        sSearchSocket = socket;
        sSearchAddress = address;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[512];
                while (!socket.isClosed()) {
                    try {
                        DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                        socket.receive(request);
                        String text = new String(request.getData(), 0, request.getLength(), StandardCharsets.UTF_8);
                        if (!"search".equals(new JSONObject(text).optString("cmd"))) continue;
                        List<StandInCamera> cameras;
                        synchronized (StandInCamera.class) {
                            cameras = new ArrayList<>(CAMERAS.values());
                        }
                        for (StandInCamera camera : cameras) {
                            byte[] reply = camera.searchReply().getBytes(StandardCharsets.UTF_8);
                            socket.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
                        }
                    } catch (IOException | JSONException e) {
                        // a closed socket ends the loop; a malformed request is not answered
                    }
                }
            }
        }, "stand-in LAN search");
        thread.setDaemon(true);
        thread.start();
    }

    private synchronized String searchReply() throws JSONException {
        JSONObject devinfo = new JSONObject()
                .put("deviceType", mDeviceType != null ? mDeviceType : mChannels.size() > 1 ? "NVR" : "0")
                .put("ulinkToken", mUlinkToken)
                .put("channelCount", Math.max(1, mChannels.size()))
                .put("wired", 1);
        return new JSONObject().put("deviceID", mConnectKey)
                .put("version", mVersion).put("devinfo", devinfo).toString();
    }

    /** Sends the app a remote reply of this camera. */
    public void reply(String message) {
        Intent intent = new Intent("ja_result_remote_data");
        intent.putExtra("ja_key_remote_device", mConnectKey);
        intent.putExtra("ja_key_remote_message", message);
        send(intent);
    }

    private static void reportState(String connectKey, int state) {
        Intent intent = new Intent("ja_result_connect");
        intent.putExtra("ja_key_connect_message", connectKey);
        intent.putExtra("ja_key_connect_state", state);
        send(intent);
    }

    /** Local broadcasts reach the app's receivers on its main thread, after the call returns. */
    private static void send(Intent intent) {
        Context context = sContext;
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    private final List<String> mCommands = new ArrayList<>();

    /** The camera held under connectKey, or null. */
    public static synchronized StandInCamera get(String connectKey) {
        return CAMERAS.get(connectKey);
    }

    /** Keeps a live-view command sent to a channel of the camera. */
    public synchronized void command(int channel, String command) {
        mCommands.add(channel + " " + command);
    }

    public synchronized List<String> getCommands() {
        return new ArrayList<>(mCommands);
    }
}
