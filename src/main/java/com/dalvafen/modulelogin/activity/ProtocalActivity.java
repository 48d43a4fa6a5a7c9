/*
 * The user agreement screen. Nothing in the code tells what it shows, so it is the smallest screen that opens under its route.
 */
package com.dalvafen.modulelogin.activity;

import com.bravora.commonutils.base.CommonActivity;
import com.chenenyu.router.annotation.Route;

@Route("com.dalvafen.modulelogin.activity.ProtocalActivity")
public class ProtocalActivity extends CommonActivity {
}
