/*
 * Stand-in for the camera SDK's remote settings helper (com.app.jagles.helper.remote.RemoteHelper):
 * each call connects to the stand-in camera under connectKey with the login given (reported on
 * "ja_result_connect") and returns at once; the camera answers on "ja_result_remote_data". A get
 * answers the camera's RemoteInfo as JSON (it holds "Version"); a set answers OPTION_SUCCESS.
 * setDevicePassword, setTimeZone and setWifiInfo are the sets that the add-device setup sends.
 */
package com.app.jagles.helper.remote;

import com.app.jagles.StandInCamera;
import com.google.gson.Gson;

public class RemoteHelper {
    /** The reply to a set that the camera took. */
    public static final String OPTION_SUCCESS = "{\"option\":\"success\"}";

    private static final Gson GSON = new Gson();

    public static void getTFCardInfo(String connectKey, int channel, String param, String user, String pwd) {
        StandInCamera camera = StandInCamera.connect(connectKey, user, pwd);
        if (camera != null) {
            camera.reply(GSON.toJson(camera.getRemoteInfo()));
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
