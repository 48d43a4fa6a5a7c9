/*
 * Binds a mobile number in two steps. The verify view checks the typed number and the resend gap,
 * then asks the server to text a code and keeps the returned token and the number it went to. The
 * confirm icon sends that token with the typed code. On success it stores the number in the user
 * cache, reports RESULT_OK and closes. Both replies go through FragmentReply, which tells
 * BindReply whether the page is still attached.
 */
package com.bradelor.moduleperson.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.activity.information.BaseBindActivity;
import com.bradelor.moduleperson.activity.information.BindReply;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bravora.commonutils.utils.RegularUtil;
import com.bravora.modulesrc.SrcStringManager;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.pojo.base.BaseInfo;
import com.dalvafen.http.pojo.share.ShareQRCodeInfo;

/**
 * Pad page that binds a mobile number: a code is texted to it, and confirm (the title bar's right
 * icon) sends that code back.
 */
public class BindMobileFragment extends BaseBindFragment {

    @BindView(R2.id.prompt_tv)
    TextView mPromptTv;
    @BindView(R2.id.account_tv)
    TextView mAccountTv;
    @BindView(R2.id.account_edt)
    EditText mAccountEdt;
    @BindView(R2.id.verify_edt)
    EditText mVerifyEdt;

    /**
     * Token from the send reply; null until a send succeeds, and confirmRefusal checks it before
     * confirming.
     */
    private String mToken;
    /** The number that the code of mToken was sent to, the one that is bound. */
    private String mMobile;

    @Override
    public void initView() {
        bindBack();
        setThemeTitle(getSourceString(SrcStringManager.SRC_binding_mobile_phone));
        mAccountTv.setText(getSourceString(SrcStringManager.SRC_phone_number));
        mPromptTv.setText(getSourceString(SrcStringManager.SRC_password_bindingAndReset));
        // Hides the layout's own confirm button, leaving the title icon as the only way to
        // confirm.
        mRootView.findViewById(R.id.confirm_btn).setVisibility(View.GONE);
        ((ImageView) mRootView.findViewById(R.id.common_title_right_iv)).setImageResource(R.mipmap.person_icon_check);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onTop() {
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @OnClick(R2.id.verify_tv)
    void onVerifyClicked(View v) {
        // Final so the reply keeps the number that was actually sent, even if the field is edited
        // afterwards.
        final String mobile = mAccountEdt.getText().toString();
        // A non-zero result is a string resource naming why the send is refused; 0 lets it go
        // ahead.
        int refusal = BaseBindActivity.sendRefusal(RegularUtil.isMobilePhoneNumber(mobile),
                SrcStringManager.SRC_register_error_numberFormatFail, mLastSendRequestTime);
        if (refusal != 0) {
            toast(getSourceString(refusal));
        } else {
            showLoading();
            // The tag is kept so onDestroy can drop the call if the page goes first.
            mHttpTag = OpenAPIManager.getInstance().getUserController().sendVerify4BindPhone(mUserCache.getAccessToken(),
                    mobile, ShareQRCodeInfo.class, new FragmentReply<ShareQRCodeInfo>(SrcStringManager.SRC_send_verify_fail) {
                        @Override
                        protected void onSuccess(ShareQRCodeInfo info) {
                            mToken = info.getToken();
                            // The number is saved only on success and is paired with mToken, so
                            // confirm binds the number that received the code.
                            mMobile = mobile;
                            // The resend gap counts from a send the server accepted, not from a
                            // failed try.
                            startTimer();
                            mPromptTv.setText(getSourceString(SrcStringManager.SRC_userInfo_tips_text_2));
                        }
                    });
        }
    }

    @OnClick(R2.id.common_title_right_iv)
    void onConfirmClicked(View v) {
        String code = mVerifyEdt.getText().toString();
        int refusal = BaseBindActivity.confirmRefusal(mToken, code);
        if (refusal != 0) {
            toast(getSourceString(refusal));
        } else {
            showLoading();
            // Replaces the send's tag; only this confirm call is dropped in onDestroy now.
            mHttpTag = OpenAPIManager.getInstance().getUserController().phoneOperation(mUserCache.getAccessToken(),
                    mToken, code, true, BaseInfo.class, new FragmentReply<BaseInfo>(SrcStringManager.SRC_binding_failure) {
                        @Override
                        protected void onSuccess(BaseInfo info) {
                            // Stores the number the code was sent to, not what the field holds at
                            // confirm time.
                            mUserCache.setBindMobile(mMobile);
                            // The result goes out before finish, while the page still has its
                            // target or activity.
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    });
        }
    }

    private void toast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * The host is cast to BaseActivity, so this page has to sit in a BaseActivity or the cast
     * throws. isGone reports a detached page as gone.
     */
    private abstract class FragmentReply<T extends BaseInfo> extends BindReply<T> {
        FragmentReply(int failText) {
            super((BaseActivity) getActivity(), failText);
        }

        @Override
        protected boolean isGone() {
            return !isAdded();
        }
    }
}
