package com.bradelor.moduleperson.activity.information;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.base.BaseActivity;
import com.chenenyu.router.annotation.Route;

/**
 * Binds a WeChat account. WeChat sign-in is an outside service that isn't had here, so asking
 * for it answers that WeChat is not available.
 */
@Route("com.bradelor.moduleperson.activity.information.bindAccount")
public class BindAccountActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_bind_account);
        bindBack();
        setThemeTitle(R.string.person_info_wechat);
        findViewById(R.id.bind_wechat_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(BindAccountActivity.this, R.string.person_wechat_unavailable, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
