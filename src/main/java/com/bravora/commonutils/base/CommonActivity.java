/*
 * The common base of the app's screens.
 */
package com.bravora.commonutils.base;

import android.support.v7.app.AppCompatActivity;

public class CommonActivity extends AppCompatActivity {
}
