/*
 * Stand-in for the camera SDK's connector (com.app.jagles.connect.JAConnector): connects to and
 * disconnects from the stand-in camera under a connect key, reporting each change of state on
 * "ja_result_connect" (see StandInCamera).
 */
package com.app.jagles.connect;

import com.app.jagles.StandInCamera;

public class JAConnector {

    public static void connectDevice(String connectKey, String user, String pwd, int channel) {
        StandInCamera.connect(connectKey, user, pwd);
    }

    public static void disconnectDevice(String connectKey, int channel) {
        StandInCamera.disconnect(connectKey);
    }
}
