/*
 * The common base of the app's screens: it hands them the ODM configuration and the string
 * lookup that every module's screens use.
 */
package com.bravora.commonutils.base;

import android.support.v7.app.AppCompatActivity;

import com.bravora.commonutils.odm.JAODMManager;

public class CommonActivity extends AppCompatActivity {

    /** The configuration that the application loaded at start. */
    protected JAODMManager mODMManager = JAODMManager.mJAODMManager;

    protected String getSourceString(int resId) {
        return getResources().getString(resId);
    }
}
