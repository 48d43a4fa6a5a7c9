/*
 * Runs BaseActivity's setup, then passes a new PersonalInformationFragment to showFragment; the
 * activity keeps no state of its own, so the page's behaviour comes from that fragment and the
 * base class.
 */
package com.bradelor.moduleperson.activity.information;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bradelor.moduleperson.base.BaseActivity;
import com.bradelor.moduleperson.fragment.PersonalInformationFragment;
import com.chenenyu.router.annotation.Route;

/**
 * Phone screen of the personal information, hosting its pad page.
 */
@Route("com.bradelor.moduleperson.activity.information.personInformationActivity")
public class PersonalInformationActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(new PersonalInformationFragment());
    }
}
