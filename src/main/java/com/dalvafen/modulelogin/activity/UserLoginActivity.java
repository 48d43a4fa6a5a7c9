/*
 * Signs in with account and password. Both must be filled in; the cloud server's answer either
 * gives the access token, which goes to UserCache for every other screen's calls (with the user
 * name and sign-in time that the home screen shows, and the account's bound mobile and mail) before
 * the home screen opens in place of this one, or is refused with a message.
 */
package com.dalvafen.modulelogin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.base.CommonActivity;
import com.bravora.commonutils.cache.HabitCache;
import com.bravora.commonutils.cache.UserCache;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.api.VRCamOpenApi;
import com.dalvafen.http.http.JAHttpManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.user.LoginUserInfo;
import com.dalvafen.modulelogin.R;
import com.dalvafen.modulelogin.R2;
import com.google.gson.JsonObject;

import java.io.IOException;

@Route("com.dalvafen.modulelogin.activity.UserLoginActivity")
public class UserLoginActivity extends CommonActivity {

    @BindView(R2.id.login_account_edt)
    EditText mAccountEdt;
    @BindView(R2.id.login_password_edt)
    EditText mPasswordEdt;

    private long mHttpTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_user_login);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JAHttpManager.getInstance().removeCall(mHttpTag);
    }

    @OnClick(R2.id.login_btn)
    void onClickLogin(final View v) {
        final String account = mAccountEdt.getText().toString().trim();
        String password = mPasswordEdt.getText().toString();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            Toast.makeText(this, R.string.login_input_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        v.setEnabled(false);
        mHttpTag = OpenAPIManager.getInstance().getUserController().login(account, password, LoginUserInfo.class,
                new JAResultListener<Integer, LoginUserInfo>() {
                    @Override
                    public void onResultBack(Integer resultCode, LoginUserInfo result, IOException e) {
                        v.setEnabled(true);
                        if (resultCode == 1 && result != null && !TextUtils.isEmpty(result.getAccess_token())) {
                            UserCache cache = UserCache.getInstance();
                            cache.setAccessToken(result.getAccess_token());
                            cache.setUserName(account);
                            cache.setLastLoginTime(System.currentTimeMillis());
                            cache.setBindMobile(result.getPhone());
                            cache.setBindMail(result.getMail());
                            openHome(result.getAccess_token());
                        } else {
                            Toast.makeText(UserLoginActivity.this, resultCode == -1 && result != null
                                    ? R.string.login_wrong_password : R.string.login_failed, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Offers the cloud store when the account has cloud services for this app, then opens the home
     * screen in place of this one.
     */
    private void openHome(String accessToken) {
        mHttpTag = OpenAPIManager.getInstance().getCloudController().getCloudList(VRCamOpenApi.REAL_APP_BUNDLE,
                accessToken, "", JsonObject.class, new JAResultListener<Integer, JsonObject>() {
                    @Override
                    public void onResultBack(Integer resultCode, JsonObject services, IOException e) {
                        HabitCache.setEnableCloudStore(resultCode == 1 && services != null
                                && services.get("count").getAsInt() > 0);
                        Router.build("com.bravora.modulemain.activity.MainActivity").go(UserLoginActivity.this);
                        finish();
                    }
                });
    }
}
