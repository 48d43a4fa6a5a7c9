/*
 * The ODM configuration of this build of the app: the store address, the help pages and the kinds
 * of device that can be added. It is read with Gson from odm_config.json in the app's assets when
 * the application starts, and the screens reach it through mJAODMManager.
 */
package com.bravora.commonutils.odm;

import android.content.Context;

import com.bravora.commonutils.utils.JAGson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

public class JAODMManager {
    public static final String CONFIG_FILE = "odm_config.json";

    public static JAODMManager mJAODMManager;

    private JAODMConfigInfo jaodmConfigInfo;
    private JAHelp jaHelp;
    private JAAddDeviceKinds jaAddDeviceKinds;

    /** Called once by the application before any screen reads the configuration. */
    public static void init(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(CONFIG_FILE), "UTF-8")) {
            mJAODMManager = JAGson.getInstance().fromJson(reader, JAODMManager.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + CONFIG_FILE, e);
        }
    }

    public JAODMConfigInfo getJaodmConfigInfo() {
        return jaodmConfigInfo;
    }

    public JAHelp getJaHelp() {
        return jaHelp;
    }

    public JAAddDeviceKinds getJaAddDeviceKinds() {
        return jaAddDeviceKinds;
    }
}
