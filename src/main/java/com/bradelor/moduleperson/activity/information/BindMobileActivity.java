/*
 * Screen that binds a mobile number to the logged-in account in two steps. Tapping verify checks
 * the number's format and a 30-second resend gap, then asks the user controller to text a code; a
 * successful reply stores a token in mToken and starts the timer. Tapping confirm needs that token
 * and the typed code and sends both to phoneOperation; success saves the number in mUserCache and
 * finishes with RESULT_OK. Both network callbacks clear mHttpTag, stop if the activity is gone,
 * hide the loading view on the UI thread, and pass errors to handleError before deciding whether to toast.
 * A pad shows BindMobileFragment instead.
 */
package com.bradelor.moduleperson.activity.information;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.fragment.BindMobileFragment;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.base.BaseInfo;
import com.dalvafen.http.pojo.share.ShareQRCodeInfo;
import com.bravora.commonutils.utils.RegularUtil;
import com.bravora.modulesrc.SrcStringManager;

import java.io.IOException;

@Route("com.bradelor.moduleperson.activity.information.BindMobileActivity")
public class BindMobileActivity extends BaseBindActivity {
    @BindView(R2.id.prompt_tv)
    TextView mPromptTv;
    @BindView(R2.id.account_tv)
    TextView mAccountTv;
    @BindView(R2.id.account_edt)
    EditText mAccountEdt;
    @BindView(R2.id.verify_edt)
    EditText mVerifyEdt;
    /**
     * Token from a successful send reply. It stays null until then, which is what blocks confirm
     * before a code has been requested.
     */
    private String mToken;
    /** The number that the code of mToken was sent to, the one that is bound. */
    private String mMobile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (showPadFragment(new BindMobileFragment())) {
            return;
        }
        initView();
    }

    private void initView() {
        setThemeTitle(getSourceString(SrcStringManager.SRC_binding_mobile_phone));
        mAccountTv.setText(getSourceString(SrcStringManager.SRC_phone_number));
        mPromptTv.setText(getSourceString(SrcStringManager.SRC_password_bindingAndReset));
    }

    @OnClick(R2.id.verify_tv)
    public void onVerifyClicked(View v) {
        String mobile = mAccountEdt.getText().toString();
        if (!RegularUtil.isMobilePhoneNumber(mobile)) {
            Toast.makeText(this, getSourceString(SrcStringManager.SRC_register_error_numberFormatFail), Toast.LENGTH_SHORT).show();
            return;
        } else if ((System.currentTimeMillis() - mLastSendRequestTime) < RESEND_GAP) {
            Toast.makeText(this, getSourceString(SrcStringManager.SRC_acquisition_frequency), Toast.LENGTH_SHORT).show();
            return;
        }
        sendVerify4BindPhone(mobile);
    }

    @OnClick(R2.id.confirm_btn)
    public void onConfirmClicked(View v) {
        String code = mVerifyEdt.getText().toString();
        // The token check comes first, so an empty code box only gets its own message once a code
        // has been sent.
        if (TextUtils.isEmpty(mToken)) {
            Toast.makeText(this, getSourceString(SrcStringManager.SRC_input_number_get_code), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, getSourceString(SrcStringManager.SRC_enter_verify_code), Toast.LENGTH_SHORT).show();
        } else {
            verifyMobile(mToken, code);
        }
    }

    private void sendVerify4BindPhone(final String phone) {
        showLoading();
        // The returned tag is kept in mHttpTag while the request is in flight and is reset to 0 in
        // the callback.
        mHttpTag = OpenAPIManager.getInstance().getUserController().sendVerify4BindPhone(mUserCache.getAccessToken(),
                phone, ShareQRCodeInfo.class, new JAResultListener<Integer, ShareQRCodeInfo>() {
            @Override
            public void onResultBack(final Integer resultCode, final ShareQRCodeInfo info, IOException exception) {
                mHttpTag = 0;
                // The callback may arrive after the screen is destroyed; nothing that touches
                // views runs then.
                if (isDestroyed()) {
                    return;
                }
                // View changes and toasts are posted with runOnUiThread so they run on the main
                // thread whichever thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        if (resultCode == 1 && info != null) {
                            mToken = info.getToken();
                            mMobile = phone;
                            startTimer();
                            String sentPrompt = getSourceString(SrcStringManager.SRC_verify_code_sentAndChect);
                            // If the localized text does not match the format arguments, the
                            // exception is printed and the unformatted text is shown instead.
                            try {
                                sentPrompt = String.format(sentPrompt, phone);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mPromptTv.setText(sentPrompt + ". " + getSourceString(SrcStringManager.SRC_userInfo_tips_text_2));
                        } else {
                            int error = handleError(info);
                            String sendVerifyFail = getSourceString(SrcStringManager.SRC_send_verify_fail);
                            // A negative code suppresses the toast, 0 shows the bare failure text,
                            // and a positive code is appended; for example, 3001 gives
                            // "...(3001)".
                            if (error >= 0) {
                                if (error > 0) {
                                    sendVerifyFail += "(" + error + ")";
                                }
                                Toast.makeText(BindMobileActivity.this, sendVerifyFail, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            }
        });
    }

    private void verifyMobile(String token, String verifyCode) {
        showLoading();
        mHttpTag = OpenAPIManager.getInstance().getUserController().phoneOperation(mUserCache.getAccessToken(), token,
                verifyCode, true, BaseInfo.class, new JAResultListener<Integer, BaseInfo>() {
                    @Override
                    public void onResultBack(final Integer resultCode, final BaseInfo info, IOException exception) {
                        mHttpTag = 0;
                        if (isDestroyed()) {
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                if (resultCode == 1) {
                                    mUserCache.setBindMobile(mMobile);
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                } else {
                                    int error = handleError(info);
                                    String verifyFail = getSourceString(SrcStringManager.SRC_binding_failure);
                                    if (error >= 0) {
                                        if (error > 0) {
                                            verifyFail += "(" + error + ")";
                                        }
                                        Toast.makeText(BindMobileActivity.this, verifyFail, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Maps a reply's error code to what the callers should show. A missing reply counts as 0,
     * codes 3215, 3230 and 3217 show their own toast and are turned into -1 so that the callers
     * show nothing more, and any other code is returned unchanged for the caller to append.
     */
    private int handleError(BaseInfo info) {
        int error = 0;
        if (info != null) {
            error = info.getError();
        }
        switch (error) {
            case 3215:
            case 3230:
                Toast.makeText(this, SrcStringManager.SRC_password_bindingFailed_phone, Toast.LENGTH_SHORT).show();
                error = -1;
                break;
            case 3217:
                Toast.makeText(this, SrcStringManager.SRC_verify_code_error, Toast.LENGTH_SHORT).show();
                error = -1;
                break;
        }
        return error;
    }
}
