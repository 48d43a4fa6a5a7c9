/*
 * The sign-up screen. Nothing in the code tells what it asks or sends, so it is the smallest screen that opens under its route.
 */
package com.dalvafen.modulelogin.activity;

import com.bravora.commonutils.base.CommonActivity;
import com.chenenyu.router.annotation.Route;

@Route("com.dalvafen.modulelogin.activity.RegisterActivity")
public class RegisterActivity extends CommonActivity {
}
