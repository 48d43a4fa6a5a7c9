/*
 * Runs two requests in order. onVerifyClicked checks the address and the resend gap, asks the
 * server to send a code, and on success keeps the returned token and the address. onConfirmClicked
 * then sends that token with the typed code. Both keep their call in mHttpTag so the base class
 * can cancel it on destroy, and both reply through BindReply, which hides loading and toasts
 * failures.
 */
package com.bradelor.moduleperson.activity.information;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.pojo.base.BaseInfo;
import com.dalvafen.http.pojo.share.ShareQRCodeInfo;

/**
 * Binds a mail address to the account the way BindMobileActivity binds a number: a code is sent
 * to the address, and confirm sends it back.
 */
@Route("com.bradelor.moduleperson.activity.information.BindMailActivity")
public class BindMailActivity extends BaseBindActivity {
    @BindView(R2.id.prompt_tv)
    TextView mPromptTv;
    @BindView(R2.id.account_tv)
    TextView mAccountTv;
    @BindView(R2.id.account_edt)
    EditText mAccountEdt;
    @BindView(R2.id.verify_edt)
    EditText mVerifyEdt;

    /**
     * Stays null until a send succeeds, and confirmRefusal refuses while it is empty, so confirm
     * cannot run before a code has been sent.
     */
    private String mToken;
    /** The address that the code of mToken was sent to, the one that is bound. */
    private String mMail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThemeTitle(R.string.person_bind_mail);
        mAccountTv.setText(R.string.person_info_mail);
        mPromptTv.setText(R.string.person_bind_mail_prompt);
    }

    @OnClick(R2.id.verify_tv)
    void onVerifyClicked(View v) {
        // The address is final so the reply keeps the exact address the code went to, even if the
        // field is edited afterwards.
        final String mail = mAccountEdt.getText().toString();
        // The format is checked before the gap. A valid address typed 10 s after the last send
        // gives SRC_acquisition_frequency. On the first send mLastSendRequestTime is 0, so the gap
        // always passes.
        int refusal = sendRefusal(Patterns.EMAIL_ADDRESS.matcher(mail).matches(), R.string.person_bind_mail_format_error,
                mLastSendRequestTime);
        if (refusal != 0) {
            Toast.makeText(this, refusal, Toast.LENGTH_SHORT).show();
        } else {
            showLoading();
            mHttpTag = OpenAPIManager.getInstance().getUserController().sendVerify4BindMail(mUserCache.getAccessToken(),
                    mail, ShareQRCodeInfo.class, new BindReply<ShareQRCodeInfo>(this, SrcStringManager.SRC_send_verify_fail) {
                        @Override
                        protected void onSuccess(ShareQRCodeInfo info) {
                            mToken = info.getToken();
                            mMail = mail;
                            // The timer starts only after the server succeeds, so a failed send
                            // leaves the button enabled and the gap unset.
                            startTimer();
                            mPromptTv.setText(getSourceString(SrcStringManager.SRC_userInfo_tips_text_2));
                        }
                    });
        }
    }

    @OnClick(R2.id.confirm_btn)
    void onConfirmClicked(View v) {
        String code = mVerifyEdt.getText().toString();
        int refusal = confirmRefusal(mToken, code);
        if (refusal != 0) {
            Toast.makeText(this, refusal, Toast.LENGTH_SHORT).show();
        } else {
            showLoading();
            mHttpTag = OpenAPIManager.getInstance().getUserController().mailOperation(mUserCache.getAccessToken(),
                    mToken, code, true, BaseInfo.class, new BindReply<BaseInfo>(this, SrcStringManager.SRC_binding_failure) {
                        @Override
                        protected void onSuccess(BaseInfo info) {
                            // Caches mMail rather than the current field text, so the address
                            // stored is the one the code was sent to.
                            mUserCache.setBindMail(mMail);
                            // RESULT_OK tells the screen that started this one that a mail address
                            // is now bound.
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    });
        }
    }
}
