/*
 * Sends the cloud calls: each operation is a POST of a JSON object to the base URL plus the
 * operation's path, run on a background thread. The answer is parsed with Gson into the type the
 * caller names and handed to its JAResultListener on the main thread, unless removeCall dropped
 * the call first. The base URL is the system property "dalvafen.cloud.url" (the start command and
 * the tests point it at the loopback stand-in server), "http://localhost:8080/" by default.
 */
package com.dalvafen.http.http;

import android.os.Handler;
import android.os.Looper;

import com.dalvafen.http.http.response.JAResultListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class JAHttpManager {
    public static final String BASE_URL_PROPERTY = "dalvafen.cloud.url";
    private static final String DEFAULT_BASE_URL = "http://localhost:8080/";
    private static final int TIMEOUT_MS = 15000;

    private static JAHttpManager sInstance;

    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /** Tags of the calls whose result is still wanted. */
    private final Set<Long> mCalls = ConcurrentHashMap.newKeySet();
    private final AtomicLong mNextTag = new AtomicLong(1);
    private final Gson mGson = new Gson();

    public static synchronized JAHttpManager getInstance() {
        if (sInstance == null) {
            sInstance = new JAHttpManager();
        }
        return sInstance;
    }

    /** The cloud server's base URL, ending in '/'. */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Starts the call with the given request fields (name, value, name, value, ...) and returns
     * its tag, which removeCall takes.
     */
    public <T> long post(final String path, final Type type, final JAResultListener<Integer, T> listener,
                         Object... fields) {
        final long tag = mNextTag.getAndIncrement();
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            params.put((String) fields[i], fields[i + 1]);
        }
        final String body = mGson.toJson(params);
        mCalls.add(tag);
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                int code;
                T result = null;
                IOException error = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(getBaseUrl() + path).openConnection();
                    connection.setConnectTimeout(TIMEOUT_MS);
                    connection.setReadTimeout(TIMEOUT_MS);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                    int status = connection.getResponseCode();
                    code = status / 100 == 2 ? 1 : -1;
                    String answer = read(code == 1 ? connection.getInputStream() : connection.getErrorStream());
                    connection.disconnect();
                    if (!answer.isEmpty()) {
                        result = mGson.fromJson(answer, type);
                    }
                } catch (IOException e) {
                    code = -2;
                    error = e;
                } catch (JsonParseException e) {
                    code = -2;
                    result = null;
                }
                deliver(tag, code, result, error, listener);
            }
        });
        return tag;
    }

    /** Drops the call: its listener is not called. */
    public void removeCall(long tag) {
        mCalls.remove(tag);
    }

    private <T> void deliver(final long tag, final int code, final T result, final IOException error,
                             final JAResultListener<Integer, T> listener) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCalls.remove(tag) && listener != null) {
                    listener.onResultBack(code, result, error);
                }
            }
        });
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8").trim();
        }
    }
}
