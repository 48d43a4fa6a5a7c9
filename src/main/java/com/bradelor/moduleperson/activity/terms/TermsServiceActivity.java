/*
 * Runs BaseActivity's setup, then passes a new TermsServiceFragment to showFragment; with no state
 * or logic of its own here, the page's behaviour comes from that fragment and the base class.
 */
package com.bradelor.moduleperson.activity.terms;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bradelor.moduleperson.base.BaseActivity;
import com.bradelor.moduleperson.fragment.TermsServiceFragment;
import com.chenenyu.router.annotation.Route;

/**
 * Phone screen of the terms of service, hosting its pad page.
 */
@Route("com.bradelor.moduleperson.activity.terms.TermsServiceActivity")
public class TermsServiceActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(new TermsServiceFragment());
    }
}
