/*
 * The splash screen. Nothing in the code tells what it shows or where it leads, so it is the smallest screen that opens under its route.
 */
package com.dalvafen.modulelogin.activity;

import com.bravora.commonutils.base.CommonActivity;
import com.chenenyu.router.annotation.Route;

@Route("com.dalvafen.modulelogin.activity.SplashActivity")
public class SplashActivity extends CommonActivity {
}
