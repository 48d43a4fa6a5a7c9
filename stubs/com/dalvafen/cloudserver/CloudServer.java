/*
 * Stand-in for the cloud server behind com.dalvafen.http, which can't be had here: a loopback HTTP
 * server (JDK HttpServer + Gson) on 127.0.0.1 and a free port that answers each operation the
 * client posts from what it holds in memory. It starts with one account (ACCOUNT / PASSWORD), its
 * two devices, one channel group and two cloud services; sign-in issues access tokens, the
 * device, group and password operations change that state, the SMS codes it "texts" (written to
 * standard output) are what phone binding checks, and the share codes it issues are kept: adding
 * a device by its share url puts the shared device (share_id 1) on the account. Cloud
 * purchases answer unpaid: no payment service stands behind it. A refusal answers HTTP 400 with
 * {"error": code}; an operation with nothing to tell answers an empty body.
 */
package com.dalvafen.cloudserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class CloudServer {
    public static final String ACCOUNT = "demo";
    public static final String PASSWORD = "demo1234";

    public static final int NOT_SIGNED_IN = 1001;
    public static final int WRONG_PASSWORD = 1002;
    public static final int NO_SUCH_ITEM = 1003;
    public static final int ALREADY_ADDED = 1004;
    public static final int BAD_REQUEST = 1005;
    public static final int UNPAID = 1006;
    public static final int SHARE_EXPIRED = 1007;
    public static final int PHONE_ALREADY_BOUND = 3215;
    public static final int WRONG_VERIFY_CODE = 3217;
    public static final int UNKNOWN_VERIFY_TOKEN = 3230;

    private final HttpServer mServer;
    private final Gson mGson = new Gson();
    private final Random mRandom = new Random();

    private String mPassword = PASSWORD;
    private String mPhone = "";
    private final Set<String> mTokens = new HashSet<>();
    private final JsonArray mDevices = new JsonArray();
    private final JsonArray mGroups = new JsonArray();
    /** The cloud services, each bound to {eseeid, channel}. */
    private final List<Object[]> mServices = new ArrayList<>();
    /** SMS token to {phone, code}. */
    private final Map<String, String[]> mSmsCodes = new HashMap<>();
    /** Share code to {the shared device as it was, expiry in ms (0: forever)}. */
    private final Map<String, Object[]> mShares = new HashMap<>();
    private final JsonArray mLogs = new JsonArray();
    private long mNextCameraId = 1;
    private long mNextGroupId = 1;

    private CloudServer() throws IOException {
        addDevice("100000001", "Front door", 1);
        addDevice("100000002", "Shop NVR", 4);
        addGroup("Entrances", ids(1L, 2L));
        mServices.add(new Object[]{"100000001", 0});
        mServices.add(new Object[]{"100000002", 1});
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    public static CloudServer start() throws IOException {
        return new CloudServer();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String op = exchange.getRequestURI().getPath().substring(1);
        int status = 200;
        String answer;
        try (InputStreamReader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement body = JsonParser.parseReader(in);
            synchronized (this) {
                JsonElement out = answer(op, body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
                answer = out == null ? "" : mGson.toJson(out);
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = "{\"error\":" + (e instanceof Refusal ? ((Refusal) e).error : BAD_REQUEST) + "}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement answer(String op, JsonObject in) {
        if (op.equals("user/login")) {
            if (!ACCOUNT.equals(str(in, "account")) || !mPassword.equals(str(in, "password"))) {
                throw new Refusal(WRONG_PASSWORD);
            }
            String token = Long.toHexString(mRandom.nextLong());
            mTokens.add(token);
            return object("access_token", token);
        }
        if (!mTokens.contains(str(in, "access_token"))) {
            throw new Refusal(NOT_SIGNED_IN);
        }
        switch (op) {
            case "user/password":
                if (!mPassword.equals(str(in, "old_password"))) throw new Refusal(WRONG_PASSWORD);
                mPassword = str(in, "new_password");
                return null;
            case "user/phone/verify": {
                String token = Long.toHexString(mRandom.nextLong());
                String code = String.format("%06d", mRandom.nextInt(1000000));
                mSmsCodes.put(token, new String[]{str(in, "phone"), code});
                System.out.println("CloudServer: SMS to " + str(in, "phone") + ": " + code);
                return object("token", token);
            }
            case "user/phone/bind": {
                String[] sent = mSmsCodes.get(str(in, "token"));
                if (sent == null) throw new Refusal(UNKNOWN_VERIFY_TOKEN);
                if (!sent[1].equals(str(in, "verify_code"))) throw new Refusal(WRONG_VERIFY_CODE);
                boolean bind = in.get("bind").getAsBoolean();
                if (bind && sent[0].equals(mPhone)) throw new Refusal(PHONE_ALREADY_BOUND);
                mSmsCodes.remove(str(in, "token"));
                mPhone = bind ? sent[0] : "";
                return null;
            }
            case "cloud/list":
                return cloudList(str(in, "eseeid"));
            case "cloud/order/pay":
                throw new Refusal(UNPAID);
            case "device/list": {
                JsonObject list = object("count", mDevices.size());
                list.add("list", mDevices);
                return list;
            }
            case "device/add":
                if (device(str(in, "eseeid")) != null) throw new Refusal(ALREADY_ADDED);
                return addDevice(str(in, "eseeid"), str(in, "nickname"), in.get("channel_count").getAsInt());
            case "device/modify":
                device(in).addProperty("nickname", str(in, "nickname"));
                return null;
            case "device/delete":
                deleteDevice(device(in));
                return null;
            case "group/list":
                return mGroups;
            case "group/add":
                return addGroup(str(in, "name"), in.getAsJsonArray("camera_ids"));
            case "group/modify": {
                JsonObject group = group(in);
                if (in.has("name")) group.addProperty("name", str(in, "name"));
                group.add("cameralist", cameras(in.getAsJsonArray("camera_ids")));
                return null;
            }
            case "group/delete":
                mGroups.remove(group(in));
                return null;
            case "share/qrcode": {
                device(in);
                String code = Long.toHexString(mRandom.nextLong());
                long expire = in.get("expire").getAsLong();
                mShares.put(code, new Object[]{device(in).deepCopy(),
                        expire == 0 ? 0L : System.currentTimeMillis() + expire * 1000});
                return object("url", getBaseUrl() + "share/" + code);
            }
            case "share/add": {
                String url = str(in, "url");
                Object[] share = mShares.get(url.substring(url.lastIndexOf('/') + 1));
                if (share == null) throw new Refusal(NO_SUCH_ITEM);
                if ((Long) share[1] != 0 && (Long) share[1] < System.currentTimeMillis()) throw new Refusal(SHARE_EXPIRED);
                JsonObject shared = ((JsonObject) share[0]).deepCopy();
                if (device(str(shared, "eseeid")) != null) throw new Refusal(ALREADY_ADDED);
                shared.addProperty("share_id", "1");
                mDevices.add(shared);
                return shared;
            }
            case "log/upload":
                mLogs.add(in.get("data"));
                return null;
            default:
                throw new Refusal(BAD_REQUEST);
        }
    }

    private JsonObject cloudList(String eseeid) {
        JsonArray list = new JsonArray();
        for (Object[] service : mServices) {
            JsonObject device = device((String) service[0]);
            if (!eseeid.isEmpty() && !eseeid.equals(service[0])) continue;
            JsonObject entry = new JsonObject();
            if (device != null) {
                JsonObject bind = object("eseeid", (String) service[0]);
                bind.addProperty("dev_name", str(device, "nickname"));
                bind.addProperty("channel", (Integer) service[1]);
                entry.add("bind_status", bind);
            }
            list.add(entry);
        }
        JsonObject answer = object("count", list.size());
        answer.add("list", list);
        return answer;
    }

    private JsonObject addDevice(String eseeid, String nickname, int channels) {
        JsonObject device = object("eseeid", eseeid);
        device.addProperty("nickname", nickname);
        device.addProperty("tutkid", "");
        device.addProperty("share_id", "0");
        JsonArray cameras = new JsonArray();
        for (int channel = 0; channel < channels; channel++) {
            JsonObject camera = object("camera_id", mNextCameraId++);
            camera.addProperty("channel", channel);
            cameras.add(camera);
        }
        device.add("cameralist", cameras);
        mDevices.add(device);
        return device;
    }

    /** Removes the device and its channels from the groups. */
    private void deleteDevice(JsonObject device) {
        mDevices.remove(device);
        for (JsonElement camera : device.getAsJsonArray("cameralist")) {
            for (JsonElement group : mGroups) {
                group.getAsJsonObject().getAsJsonArray("cameralist").remove(
                        object("camera_id", camera.getAsJsonObject().get("camera_id").getAsLong()));
            }
        }
    }

    private JsonObject addGroup(String name, JsonArray cameraIds) {
        JsonObject group = object("group_id", mNextGroupId++);
        group.addProperty("name", name);
        group.add("cameralist", cameras(cameraIds));
        mGroups.add(group);
        return group;
    }

    private static JsonArray cameras(JsonArray cameraIds) {
        JsonArray cameras = new JsonArray();
        for (JsonElement id : cameraIds) {
            cameras.add(object("camera_id", id.getAsLong()));
        }
        return cameras;
    }

    private JsonObject device(JsonObject in) {
        JsonObject device = device(str(in, "eseeid"));
        if (device == null) throw new Refusal(NO_SUCH_ITEM);
        return device;
    }

    private JsonObject device(String eseeid) {
        for (JsonElement device : mDevices) {
            if (str(device.getAsJsonObject(), "eseeid").equals(eseeid)) return device.getAsJsonObject();
        }
        return null;
    }

    private JsonObject group(JsonObject in) {
        for (JsonElement group : mGroups) {
            if (group.getAsJsonObject().get("group_id").getAsLong() == in.get("group_id").getAsLong()) {
                return group.getAsJsonObject();
            }
        }
        throw new Refusal(NO_SUCH_ITEM);
    }

    private static JsonArray ids(long... values) {
        JsonArray array = new JsonArray();
        for (long value : values) array.add(value);
        return array;
    }

    private static JsonObject object(String key, Object value) {
        JsonObject object = new JsonObject();
        if (value instanceof Number) {
            object.addProperty(key, (Number) value);
        } else {
            object.addProperty(key, (String) value);
        }
        return object;
    }

    private static String str(JsonObject in, String key) {
        JsonElement value = in.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The server refuses the call with its error code. */
    private static class Refusal extends RuntimeException {
        final int error;

        Refusal(int error) {
            this.error = error;
        }
    }
}
