/*
 * Stand-in for the camera SDK's live video view (com.app.jagles.view.JAGLDisplay): the stand-in
 * cameras send no video, so it is a plain view. It is split into windows (1, 4, 9...); each window
 * plays a channel of a stand-in camera, to which it hands the commands it gets (StandInCamera keeps
 * them). A screenshot is a real image file of one solid colour; a recording is a small file written
 * when it stops.
 */
package com.app.jagles.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.app.jagles.StandInCamera;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class JAGLDisplay extends View {
    public static final int PTZ_UP = 0;
    public static final int PTZ_DOWN = 1;
    public static final int PTZ_LEFT = 2;
    public static final int PTZ_RIGHT = 3;
    public static final int PTZ_CRUISE = 4;
    public static final int PTZ_ZOOM_IN = 5;
    public static final int PTZ_ZOOM_OUT = 6;
    public static final int PTZ_FOCUS_NEAR = 7;
    public static final int PTZ_FOCUS_FAR = 8;
    public static final int PTZ_IRIS_OPEN = 9;
    public static final int PTZ_IRIS_CLOSE = 10;
    public static final int PRESET_SET = 0;
    public static final int PRESET_CALL = 1;
    public static final int PRESET_DELETE = 2;

    private static final String[] PTZ_NAMES = {"up", "down", "left", "right", "cruise", "zoom_in",
            "zoom_out", "focus_near", "focus_far", "iris_open", "iris_close"};
    private static final String[] PRESET_NAMES = {"set", "call", "delete"};

    private final Map<Integer, StandInCamera> mCameras = new HashMap<>();
    private final Map<Integer, Integer> mChannels = new HashMap<>();
    private final Map<Integer, String> mRecordPaths = new HashMap<>();
    private int mSplit = 1;

    public JAGLDisplay(Context context) {
        super(context);
    }

    public JAGLDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows count windows (1, 4, 9...). */
    public void setSplit(int count) {
        mSplit = count;
    }

    /** Connects window index to a channel of the camera (reported on "ja_result_connect") and plays it. */
    public boolean startPlay(int index, String connectKey, String user, String pwd, int channel) {
        StandInCamera camera = StandInCamera.connect(connectKey, user, pwd);
        if (camera == null) {
            return false;
        }
        mCameras.put(index, camera);
        mChannels.put(index, channel);
        camera.command(channel, "play split " + mSplit);
        return true;
    }

    public void stopPlay(int index) {
        stopRecord(index);
        send(index, "stop");
        mCameras.remove(index);
    }

    public void ptzControl(int index, int action) {
        send(index, "ptz " + PTZ_NAMES[action]);
    }

    public void presetControl(int index, int operation, int position) {
        send(index, "preset " + PRESET_NAMES[operation] + " " + position);
    }

    public void setTalk(int index, boolean on) {
        send(index, on ? "talk on" : "talk off");
    }

    /** mode 0 on, 1 off, 2 auto, 3 intelligent; brightness 0..100. */
    public void setLight(int index, int mode, int brightness) {
        send(index, "light " + mode + " " + brightness);
    }

    public void setPtzSpeed(int index, int speed) {
        send(index, "ptz_speed " + speed);
    }

    /** Plays the recording from the given time (ms); 0 goes back to live video. */
    public void playback(int index, long timeMillis) {
        send(index, timeMillis == 0 ? "live" : "playback " + timeMillis);
    }

    /** Writes the window's picture to path as a JPEG. */
    public boolean screenshot(int index, String path) {
        if (!send(index, "screenshot")) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }

    public boolean startRecord(int index, String path) {
        if (!send(index, "record start")) {
            return false;
        }
        mRecordPaths.put(index, path);
        return true;
    }

    /** Ends a recording, whose file then holds what the camera sent (no frames here). */
    public void stopRecord(int index) {
        String path = mRecordPaths.remove(index);
        if (path == null || !send(index, "record stop")) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            out.write(new byte[]{0, 0, 0, 0});
        } catch (IOException ignored) {
        }
    }

    private boolean send(int index, String command) {
        StandInCamera camera = mCameras.get(index);
        if (camera == null) {
            return false;
        }
        camera.command(mChannels.get(index), command);
        return true;
    }
}
