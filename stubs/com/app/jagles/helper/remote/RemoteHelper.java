/*
 * Stand-in for the camera SDK's remote settings helper (com.app.jagles.helper.remote.RemoteHelper):
 * each call connects to the stand-in camera under connectKey with the login given (reported on
 * "ja_result_connect") and returns at once; the camera answers on "ja_result_remote_data". A get
 * answers the camera's RemoteInfo as JSON (it holds "Version"); a set answers OPTION_SUCCESS.
 * setRemoteInfo's param is a JSON object of the "IPCam" settings to change.
 * searchRecord answers the card's recordings of a channel in a time span (StandInCamera.searchRecords);
 * downloadRecord writes a small file standing for one recording at filePath and answers
 * OPTION_SUCCESS, or OPTION_FAILED when the card has no such recording or the file can't be written.
 * setDevicePassword, setTimeZone and setWifiInfo are the sets that the add-device setup sends.
 */
package com.app.jagles.helper.remote;

import com.app.jagles.StandInCamera;

import java.io.FileOutputStream;
import java.io.IOException;

public class RemoteHelper {
    /** The reply to a set that the camera took. */
    public static final String OPTION_SUCCESS = "{\"option\":\"success\"}";

    public static final String OPTION_FAILED = "{\"option\":\"failed\"}";

    public static void searchRecord(String connectKey, int channel, long startTime, long endTime, String user, String pwd) {
        StandInCamera camera = StandInCamera.connect(connectKey, user, pwd);
        if (camera != null) {
            camera.reply(camera.searchRecords(channel, startTime, endTime));
        }
    }

    public static void downloadRecord(String connectKey, int channel, long startTime, long endTime, String filePath, String user, String pwd) {
        StandInCamera camera = StandInCamera.connect(connectKey, user, pwd);
        if (camera == null) {
            return;
        }
        if (!camera.hasRecord(channel, startTime, endTime)) {
            camera.reply(OPTION_FAILED);
            return;
        }
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            out.write((connectKey + " channel " + channel + " " + startTime + "-" + endTime).getBytes());
            camera.reply(OPTION_SUCCESS);
        } catch (IOException e) {
            camera.reply(OPTION_FAILED);
        }
    }

    public static void getTFCardInfo(String connectKey, int channel, String param, String user, String pwd) {
        StandInCamera camera = StandInCamera.connect(connectKey, user, pwd);
        if (camera != null) {
            camera.reply(camera.getRemoteJson());
        }
    }

    public static void getRemoteInfo(String connectKey, int channel, String param, String user, String pwd) {
        getTFCardInfo(connectKey, channel, param, user, pwd);
    }

    public static void setRemoteInfo(String connectKey, int channel, String param, String user, String pwd) {
        StandInCamera camera = StandInCamera.connect(connectKey, user, pwd);
        if (camera != null) {
            camera.applySettings(param);
            camera.reply(OPTION_SUCCESS);
        }
    }

    public static void setDeviceReset(String connectKey, int channel, String param, String user, String pwd) {
        StandInCamera camera = StandInCamera.connect(connectKey, user, pwd);
        if (camera != null) {
            camera.reset();
            camera.reply(OPTION_SUCCESS);
        }
    }

    public static void setTFCardFormat(String connectKey, int channel, String param, String user, String pwd) {
        StandInCamera camera = StandInCamera.connect(connectKey, user, pwd);
        if (camera != null) {
            camera.formatCard();
            camera.reply(OPTION_SUCCESS);
        }
    }

    public static void setTFCardRepair(String connectKey, int channel, String param, String user, String pwd) {
        StandInCamera camera = StandInCamera.connect(connectKey, user, pwd);
        if (camera != null) {
            camera.repairCard();
            camera.reply(OPTION_SUCCESS);
        }
    }

    /** The camera's login password becomes newPassword. */
    public static void setDevicePassword(String connectKey, int channel, String newPassword, String user, String pwd) {
        StandInCamera camera = StandInCamera.connect(connectKey, user, pwd);
        if (camera != null) {
            camera.setPassword(newPassword);
            camera.reply(OPTION_SUCCESS);
        }
    }

    public static void setTimeZone(String connectKey, int channel, String timeZone, String user, String pwd) {
        StandInCamera camera = StandInCamera.connect(connectKey, user, pwd);
        if (camera != null) {
            camera.setTimeZone(timeZone);
            camera.reply(OPTION_SUCCESS);
        }
    }

    /** The camera joins the Wi-Fi ssid with wifiPassword. */
    public static void setWifiInfo(String connectKey, int channel, String ssid, String wifiPassword, String user, String pwd) {
        StandInCamera camera = StandInCamera.connect(connectKey, user, pwd);
        if (camera != null) {
            camera.joinWifi(ssid, wifiPassword);
            camera.reply(OPTION_SUCCESS);
        }
    }
}
