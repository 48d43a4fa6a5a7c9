/*
 * Stand-in for third-party sign-in, whose services can't be had here: it only says so and signs
 * nobody in.
 */
package com.dalvafen.modulelogin.activity;

import android.os.Bundle;

import com.bravora.commonutils.base.CommonActivity;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.modulelogin.R;

@Route("com.dalvafen.modulelogin.activity.ThirdLoginActivity")
public class ThirdLoginActivity extends CommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_third_login);
    }
}
