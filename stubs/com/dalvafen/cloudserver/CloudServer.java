/*
 * Stand-in for the cloud server behind com.dalvafen.http, which can't be had here: a loopback HTTP
 * server (JDK HttpServer + Gson) on 127.0.0.1 and a free port that answers each operation the
 * client posts from what it holds in memory. It starts with one account (ACCOUNT / PASSWORD), its
 * two devices, one channel group, two cloud services, the renewal goods and a few alarm messages
 * of the last three days per device (each with a picture drawn on request, GET alarm/image/ID);
 * sign-in issues access tokens, the
 * device, group and password operations change that state, the codes it "texts" or "mails" (written
 * to standard output) are what phone and mail binding check, and the share codes it issues are kept
 * and listed (as the devices shared) until they expire or are deleted; adding a device by its
 * share url puts the shared device on the account. Cloud
 * orders are kept and stay unpaid: no payment service stands behind them. A refusal answers HTTP 400 with
 * {"error": code}; an operation with nothing to tell answers an empty body. The company and
 * terms-of-service pages that the app shows (GET page/NAME) are served without sign-in.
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
    /** The bound "phone" and "mail". */
    private final Map<String, String> mBound = new HashMap<>();
    private final Set<String> mTokens = new HashSet<>();
    private final JsonArray mDevices = new JsonArray();
    private final JsonArray mGroups = new JsonArray();
    /** The cloud services, each {eseeid, channel, service id, goods, end time in ms}. */
    private final List<Object[]> mServices = new ArrayList<>();
    /** What a service can be renewed for. */
    private final JsonArray mGoods = new JsonArray();
    private final Map<String, JsonObject> mOrders = new HashMap<>();
    private final JsonArray mAlarms = new JsonArray();
    private boolean mAlarmPush = true;
    /** SMS or mail token to {phone or mail, code, "phone" or "mail"}. */
    private final Map<String, String[]> mSmsCodes = new HashMap<>();
    /** Share code to {eseeid, expiry in ms (0: forever), share id, the shared device as it was}. */
    private final Map<String, Object[]> mShares = new java.util.LinkedHashMap<>();
    private final JsonArray mLogs = new JsonArray();
    private long mNextCameraId = 1;
    private long mNextGroupId = 1;
    private long mNextOrderId = 1;
    private long mNextShareId = 1;
    private static final long DAY = 24 * 3600 * 1000L;

    private CloudServer() throws IOException {
        addDevice("100000001", "Front door", 1);
        addDevice("100000002", "Shop NVR", 4);
        addGroup("Entrances", ids(1L, 2L));
        mGoods.add(goods("1", "7-day loop recording", 7, 1, 5.0));
        mGoods.add(goods("2", "30-day loop recording", 30, 1, 15.0));
        long now = System.currentTimeMillis();
        mServices.add(new Object[]{"100000001", 0, "1", mGoods.get(0), now + 20 * DAY});
        mServices.add(new Object[]{"100000002", 1, "2", mGoods.get(1), now + 5 * DAY});
        for (int day = 0; day < 3; day++) {
            for (JsonElement device : mDevices) {
                JsonObject alarm = object("id", String.valueOf(mAlarms.size() + 1));
                alarm.addProperty("eseeid", str(device.getAsJsonObject(), "eseeid"));
                alarm.addProperty("dev_name", str(device.getAsJsonObject(), "nickname"));
                alarm.addProperty("channel", 0);
                alarm.addProperty("type", "motion");
                alarm.addProperty("time", now - day * DAY - (mAlarms.size() + 1) * 60000L);
                mAlarms.add(alarm);
            }
        }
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
        if (op.startsWith("alarm/image/")) {
            sendImage(exchange, op.substring("alarm/image/".length()));
            return;
        }
        if (op.startsWith("page/")) {
            sendPage(exchange, op.substring("page/".length()));
            return;
        }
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
        send(exchange, status, null, answer.getBytes(StandardCharsets.UTF_8));
    }

    /** Answers with status and the body bytes (none when empty), of contentType when it is given. */
    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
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
            JsonObject answer = object("access_token", token);
            mBound.forEach(answer::addProperty); // the bound "phone" and "mail"
            return answer;
        }
        if (!mTokens.contains(str(in, "access_token"))) {
            throw new Refusal(NOT_SIGNED_IN);
        }
        switch (op) {
            case "user/password":
                if (!mPassword.equals(str(in, "old_password"))) throw new Refusal(WRONG_PASSWORD);
                mPassword = str(in, "new_password");
                return null;
            case "user/phone/verify":
            case "user/mail/verify": {
                String kind = op.split("/")[1];
                String token = Long.toHexString(mRandom.nextLong());
                String code = String.format("%06d", mRandom.nextInt(1000000));
                mSmsCodes.put(token, new String[]{str(in, kind), code, kind});
                System.out.println("CloudServer: " + (kind.equals("phone") ? "SMS" : "Mail") + " to " + str(in, kind) + ": " + code);
                return object("token", token);
            }
            case "user/phone/bind":
            case "user/mail/bind": {
                String[] sent = mSmsCodes.get(str(in, "token"));
                if (sent == null || !op.equals("user/" + sent[2] + "/bind")) throw new Refusal(UNKNOWN_VERIFY_TOKEN);
                if (!sent[1].equals(str(in, "verify_code"))) throw new Refusal(WRONG_VERIFY_CODE);
                boolean bind = in.get("bind").getAsBoolean();
                if (bind && sent[0].equals(mBound.get(sent[2]))) throw new Refusal(PHONE_ALREADY_BOUND);
                mSmsCodes.remove(str(in, "token"));
                mBound.put(sent[2], bind ? sent[0] : "");
                return null;
            }
            case "cloud/list":
                return cloudList(str(in, "eseeid"));
            case "cloud/record/list":
                return recordList(str(in, "eseeid"), in.get("channel").getAsInt(), str(in, "date"));
            case "cloud/order/pay":
                order(in);
                throw new Refusal(UNPAID);
            case "cloud/goods": {
                JsonObject list = object("count", mGoods.size());
                list.add("list", mGoods);
                return list;
            }
            case "cloud/order/create":
                return createOrder(in);
            case "cloud/order/detail":
                return order(in);
            case "alarm/list":
                return alarmList(str(in, "date"));
            case "alarm/push":
                mAlarmPush = in.get("enable").getAsBoolean();
                return null;
            case "device/list": {
                JsonObject list = object("count", mDevices.size());
                list.add("list", mDevices);
                return list;
            }
            case "device/add":
                if (device(str(in, "eseeid")) != null) throw new Refusal(ALREADY_ADDED);
                return keepKind(addDevice(str(in, "eseeid"), str(in, "nickname"), in.get("channel_count").getAsInt()), in);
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
                mShares.put(code, new Object[]{str(in, "eseeid"),
                        expire == 0 ? 0L : System.currentTimeMillis() + expire * 1000, mNextShareId++, device(in).deepCopy()});
                return object("url", getBaseUrl() + "share/" + code);
            }
            case "share/list":
                return shareList();
            case "share/delete":
                if (!mShares.values().removeIf(share -> share[2].toString().equals(str(in, "share_id")))) {
                    throw new Refusal(NO_SUCH_ITEM);
                }
                return null;
            case "share/add": {
                String url = str(in, "url");
                Object[] share = mShares.get(url.substring(url.lastIndexOf('/') + 1));
                if (share == null) throw new Refusal(NO_SUCH_ITEM);
                if ((Long) share[1] != 0 && (Long) share[1] < System.currentTimeMillis()) throw new Refusal(SHARE_EXPIRED);
                JsonObject shared = ((JsonObject) share[3]).deepCopy();
                if (device(str(shared, "eseeid")) != null) throw new Refusal(ALREADY_ADDED);
                shared.addProperty("share_id", share[2].toString());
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

    /** The devices the account shares, each with the id of its share, while the share holds. */
    private JsonObject shareList() {
        JsonArray list = new JsonArray();
        for (Object[] share : mShares.values()) {
            JsonObject device = device((String) share[0]);
            if (device == null || ((Long) share[1] != 0 && (Long) share[1] < System.currentTimeMillis())) continue;
            JsonObject entry = device.deepCopy();
            entry.addProperty("share_id", share[2].toString());
            list.add(entry);
        }
        JsonObject answer = object("count", list.size());
        answer.add("list", list);
        return answer;
    }

    private JsonObject cloudList(String eseeid) {
        JsonArray list = new JsonArray();
        for (Object[] service : mServices) {
            JsonObject device = device((String) service[0]);
            if (!eseeid.isEmpty() && !eseeid.equals(service[0])) continue;
            JsonObject entry = ((JsonObject) service[3]).deepCopy();
            entry.addProperty("id", (String) service[2]);
            entry.addProperty("end_time", (Long) service[4]);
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

    /**
     * A channel with a cloud service records around the clock and keeps its keep days: the part
     * of the local day date that lies within them, up to now and the service's end.
     */
    private JsonObject recordList(String eseeid, int channel, String date) {
        long dayStart;
        try {
            dayStart = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (java.text.ParseException e) {
            throw new Refusal(BAD_REQUEST);
        }
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        for (Object[] service : mServices) {
            if (!service[0].equals(eseeid) || (Integer) service[1] != channel) continue;
            long from = Math.max(dayStart, now - ((JsonObject) service[3]).get("keep_days").getAsInt() * DAY);
            long to = Math.min(Math.min(dayStart + DAY, now), (Long) service[4]);
            if (from >= to) continue;
            JsonObject record = object("start", (from - dayStart) / 1000);
            record.addProperty("end", (to - dayStart) / 1000);
            list.add(record);
        }
        JsonObject answer = object("count", list.size());
        answer.add("list", list);
        return answer;
    }

    private static JsonObject goods(String id, String name, int keepDays, int months, double price) {
        JsonObject goods = object("goods_id", id);
        goods.addProperty("goods_name", name);
        goods.addProperty("keep_days", keepDays);
        goods.addProperty("months", months);
        goods.addProperty("price", price);
        return goods;
    }

    private JsonObject createOrder(JsonObject in) {
        Object[] service = null;
        for (Object[] each : mServices) {
            if (each[2].equals(str(in, "service_id"))) service = each;
        }
        JsonObject goods = null;
        for (JsonElement each : mGoods) {
            if (str(each.getAsJsonObject(), "goods_id").equals(str(in, "goods_id"))) goods = each.getAsJsonObject();
        }
        int count = in.get("count").getAsInt();
        if (service == null || goods == null) throw new Refusal(NO_SUCH_ITEM);
        if (count < 1) throw new Refusal(BAD_REQUEST);
        JsonObject order = goods.deepCopy();
        order.addProperty("order_id", String.valueOf(mNextOrderId++));
        order.addProperty("status", 0);
        order.addProperty("count", count);
        order.addProperty("total", goods.get("price").getAsDouble() * count);
        order.addProperty("time", System.currentTimeMillis());
        order.addProperty("eseeid", (String) service[0]);
        order.addProperty("channel", (Integer) service[1]);
        JsonObject device = device((String) service[0]);
        order.addProperty("dev_name", device == null ? "" : str(device, "nickname"));
        mOrders.put(str(order, "order_id"), order);
        return order;
    }

    private JsonObject order(JsonObject in) {
        JsonObject order = mOrders.get(str(in, "order_id"));
        if (order == null) throw new Refusal(NO_SUCH_ITEM);
        return order;
    }

    /** The alarms of the local day date, newest first, each with the address of its picture. */
    private JsonObject alarmList(String date) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd");
        JsonArray list = new JsonArray();
        for (JsonElement each : mAlarms) {
            JsonObject alarm = each.getAsJsonObject();
            if (!format.format(new java.util.Date(alarm.get("time").getAsLong())).equals(date)) continue;
            JsonObject entry = alarm.deepCopy();
            entry.addProperty("image", getBaseUrl() + "alarm/image/" + str(alarm, "id"));
            list.add(entry);
        }
        JsonObject answer = object("count", list.size());
        answer.addProperty("push", mAlarmPush);
        answer.add("list", list);
        return answer;
    }

    /** A plain picture for the alarm: one colour per alarm. */
    private void sendImage(HttpExchange exchange, String id) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 36, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics graphics = image.getGraphics();
        graphics.setColor(new java.awt.Color(id.hashCode() * 0x3F51B5 & 0xFFFFFF));
        graphics.fillRect(0, 0, 64, 36);
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", bytes);
        send(exchange, 200, "image/png", bytes.toByteArray());
    }

    /**
     * The company ("about") and terms-of-service pages: a plain page each, in Chinese (_zh) and in
     * German (_de), the language of every other locale.
     */
    private void sendPage(HttpExchange exchange, String name) throws IOException {
        String body;
        switch (name) {
            case "company_zh.html": body = "<h1>关于</h1><p>云摄像机客户端：添加设备、实时预览、回放和云存储。</p>"; break;
            case "company_de.html": body = "<h1>Impressum</h1><p>Cloud-Kamera-Client: Geräte hinzufügen, live ansehen, Aufnahmen abspielen und in der Cloud speichern.</p>"; break;
            case "terms_service_zh.html": body = "<h1>服务条款</h1><p>使用本应用即表示您同意这些条款。</p>"; break;
            case "terms_service_de.html": body = "<h1>Nutzungsbedingungen</h1><p>Mit der Nutzung dieser App stimmen Sie diesen Bedingungen zu.</p>"; break;
            default: body = null;
        }
        byte[] bytes = body == null ? new byte[0]
                : ("<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        send(exchange, body == null ? 404 : 200, "text/html; charset=utf-8", bytes);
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

    /** The device keeps the kind that the add flow sent ("GATEWAY", ...), and the list gives it. */
    private static JsonObject keepKind(JsonObject device, JsonObject in) {
        device.addProperty("device_type", str(in, "device_type"));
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
