/*
 * Screen for setting a new password, given the old one passed in the "oldPwdStr" extra. Both
 * password boxes start masked with the hidden-eye icon, and each eye icon toggles its own box
 * between masked and plain text. Confirm runs a fixed chain of checks on both entries and stops at
 * the first failure with its own toast. Only when all checks pass does it call modifyPasswordByOld
 * with the stored token, the old password and the new one. The reply becomes a success or error
 * message posted to mHandler, and any error code is kept in mFailCode.
 */
package com.bradelor.moduleperson.activity.information;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.user.LoginUserInfo;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.utils.RegularUtil;

import java.io.IOException;

@Route("com.bradelor.moduleperson.activity.information.inputNewPasswordActivity")
public class InputNewPasswordActivity extends BaseActivity {

    /**
     * Message codes sent to mHandler after the request replies.
     */
    private static final int MODIFY_ERROR = 1;
    private static final int MODIFY_SUCCESS = 0;
    /**
     * Eye icons for the plain-text and masked states, shared by both toggles.
     */
    private static final int SHOW_IMG = R.mipmap.person_icon_eye_show;
    private static final int HIDE_IMG = R.mipmap.person_icon_eye_hidden;
    @BindView(R2.id.new_pwd_et)
    EditText mNewPwdEt;
    @BindView(R2.id.new_pwd_show_or_hide_iv)
    ImageView mNewPwdIv;
    @BindView(R2.id.again_pwd_et)
    EditText mAgainPwdEt;
    @BindView(R2.id.again_pwd_show_or_hide_iv)
    ImageView mAgainPwdIv;
    private String oldPwdStr;
    private int mFailCode;
    private String mAccessToken;
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MODIFY_SUCCESS:
                    break;
                case MODIFY_ERROR:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_input_new_password);
        ButterKnife.bind(this);
        // Null when the launching intent carries no such extra; it is passed on unchanged to the
        // request.
        oldPwdStr = getIntent().getStringExtra("oldPwdStr");
        mAccessToken = UserCache.getInstance().getAccessToken();
        mNewPwdIv.setImageResource(HIDE_IMG);
        mNewPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Moves the cursor to the end after masking.
        mNewPwdEt.setSelection(mNewPwdEt.getText().length());
        mAgainPwdIv.setImageResource(HIDE_IMG);
        mAgainPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mAgainPwdEt.setSelection(mAgainPwdEt.getText().length());
    }

    @OnClick(R2.id.cancel_set_pwd)
    void onClickCancel(View view) {
        // Leaves without a request, so nothing is saved.
        finish();
    }

    @OnClick(R2.id.confirm_set_pwd)
    void onClickConfirm(View view) {
        String newPwdStr = mNewPwdEt.getText().toString();
        String againPwdStr = mAgainPwdEt.getText().toString();
        // Checks run in this order: both filled, both 6 to 20 characters, no Chinese, no spaces,
        // then equal. For example, "abc12" in either box fails the length check with "Wrong
        // password" even if both boxes match.
        if (!TextUtils.isEmpty(newPwdStr) && !TextUtils.isEmpty(againPwdStr)) {
            if (newPwdStr.length() >= 6 && newPwdStr.length() <= 20 && againPwdStr.length() >= 6 && againPwdStr.length() <= 20) {
                if (!RegularUtil.isContainChinese(newPwdStr) && !RegularUtil.isContainChinese(againPwdStr)) {
                    if (!RegularUtil.isContainSpace(newPwdStr) && !RegularUtil.isContainSpace(againPwdStr)) {
                        if (newPwdStr.equals(againPwdStr)) {
                            // The TypeToken tells the controller to parse the reply into
                            // LoginUserInfo.
                            OpenAPIManager.getInstance().getUserController().modifyPasswordByOld(mAccessToken,oldPwdStr,newPwdStr,new TypeToken<LoginUserInfo>(){}.getType(),new JAResultListener<Integer,LoginUserInfo>() {
                                @Override
                                public void onResultBack(Integer resultCode, LoginUserInfo loginUserInfo, IOException exception) {
                                    // Only result code 1 is acted on: a null body is read as
                                    // success, while a body means the server sent an error code.
                                    // Any other result code is ignored.
                                    if (resultCode == 1) {
                                        if (loginUserInfo == null) {
                                            //修改成功
                                            mHandler.sendEmptyMessage(MODIFY_SUCCESS);
                                        } else {
                                            mFailCode = loginUserInfo.getError();
                                            mHandler.sendEmptyMessage(MODIFY_ERROR);
                                        }
                                    }
                                }
                            });
                        } else {
                            Toast.makeText(this, "Two inputted password inconsistencies", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "can not contain space", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "can not contain chinese", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Wrong password", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Password can not be blank", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R2.id.new_pwd_show_or_hide_iv)
    void onClickNewPwdHideOrShow(ImageView imageView) {
        // The transformation methods are singletons, so an identity check tells the current state;
        // any other state, including the masked start, switches to plain text.
        if (mNewPwdEt.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            mNewPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Places the cursor after the last character once the display changes.
            mNewPwdEt.setSelection(mNewPwdEt.getText().length());
            imageView.setImageResource(HIDE_IMG);
        } else {
            mNewPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mNewPwdEt.setSelection(mNewPwdEt.getText().length());
            imageView.setImageResource(SHOW_IMG);
        }
    }

    @OnClick(R2.id.again_pwd_show_or_hide_iv)
    void onClickAgainPwdHideOrShow(ImageView imageView) {
        // Same toggle as for the new password, applied to the confirmation box and its icon.
        if (mAgainPwdEt.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            mAgainPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mAgainPwdEt.setSelection(mAgainPwdEt.getText().length());
            imageView.setImageResource(HIDE_IMG);
        } else {
            mAgainPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mAgainPwdEt.setSelection(mAgainPwdEt.getText().length());
            imageView.setImageResource(SHOW_IMG);
        }
    }

}
