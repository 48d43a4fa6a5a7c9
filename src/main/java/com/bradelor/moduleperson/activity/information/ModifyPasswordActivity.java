/*
 * Reads the old password and, when it is not empty, routes to the new-password screen with it,
 * then closes itself.
 */
package com.bradelor.moduleperson.activity.information;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.base.BaseActivity;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;

/**
 * First step of a password change: the old password, handed on to inputNewPasswordActivity,
 * where the server checks it along with the new one.
 */
@Route("com.bradelor.moduleperson.activity.information.modifyPasswordActivity")
public class ModifyPasswordActivity extends BaseActivity {

    private EditText mOldPwdEt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_modify_password);
        bindBack();
        setThemeTitle(R.string.person_info_change_password);
        // Kept as a field so the click listener reads whatever text is present at the moment of
        // the click.
        mOldPwdEt = findViewById(R.id.old_pwd_et);
        findViewById(R.id.old_pwd_next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldPwd = mOldPwdEt.getText().toString();
                // Only emptiness is checked here: empty input toasts and stays, while any other
                // string, even spaces alone, goes on.
                if (TextUtils.isEmpty(oldPwd)) {
                    Toast.makeText(ModifyPasswordActivity.this, R.string.person_old_password, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The next screen receives the typed password as a string extra under the key
                // oldPwdStr.
                Router.build("com.bradelor.moduleperson.activity.information.inputNewPasswordActivity")
                        .with("oldPwdStr", oldPwd).go(ModifyPasswordActivity.this);
                // Finishing after the route means going back from the next screen skips this step.
                finish();
            }
        });
    }
}
