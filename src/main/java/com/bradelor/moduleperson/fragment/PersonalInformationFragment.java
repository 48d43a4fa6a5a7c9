/*
 * Shows the account held in UserCache and opens another screen by string route from each row.
 * updateView reads name, mail and mobile from the cache when the view is built and again on every
 * resume. A value changed on a screen opened from here therefore shows on return. Logout blanks
 * the cached session fields, opens sign-in and finishes the host activity.
 */
package com.bradelor.moduleperson.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bravora.commonutils.cache.UserCache;
import com.chenenyu.router.Router;

/**
 * The signed-in account: its name, bound mail, mobile and WeChat (each row opens its binding
 * screen), change password, and log out, which forgets the account and opens sign-in.
 */
public class PersonalInformationFragment extends PadBaseFragment {

    @BindView(R2.id.title_base_info_tv)
    TextView mTitleInfoTv;
    @BindView(R2.id.title_account_tv)
    TextView mTitleAccountTv;
    @BindView(R2.id.title_email_tv)
    TextView mTitleEmailTv;
    @BindView(R2.id.title_mobile_tv)
    TextView mTitleMobileTv;
    @BindView(R2.id.title_wechat_tv)
    TextView mTitleWechatTv;
    @BindView(R2.id.title_other_tv)
    TextView mTitleOtherTv;
    @BindView(R2.id.title_edit_pwd_tv)
    TextView mTitleEditTv;
    @BindView(R2.id.account_tv)
    TextView mAccountTv;
    @BindView(R2.id.mail_ll)
    LinearLayout mMailLl;
    @BindView(R2.id.mail_tv)
    TextView mMailTv;
    @BindView(R2.id.mail_next_iv)
    ImageView mMailNextIv;
    @BindView(R2.id.mail_view)
    View mMailDivider;
    @BindView(R2.id.mobile_ll)
    LinearLayout mMobileLl;
    @BindView(R2.id.mobile_tv)
    TextView mMobileTv;
    @BindView(R2.id.mobile_next_iv)
    ImageView mMobileNextIv;
    @BindView(R2.id.wechat_ll)
    LinearLayout mWechatLl;
    @BindView(R2.id.wechat_tv)
    TextView mWechatTv;
    @BindView(R2.id.wechat_next_iv)
    ImageView mWechatNextIv;
    @BindView(R2.id.person_other_setting_ll)
    LinearLayout mOtherSettingLl;
    @BindView(R2.id.common_title_back_iv)
    ImageView mCommonTitleBackIv;
    @BindView(R2.id.common_title_right_fl)
    FrameLayout mCommonTitleRightFl;
    @BindView(R2.id.common_title_right_tv)
    TextView mCommonTitleRightTv;

    /**
     * Set in initData, which runs before initView, so updateView never reads it as null.
     */
    private UserCache mUserCache;

    @Override
    public int getLayoutId() {
        return R.layout.person_fragment_personal_information;
    }

    @Override
    public void initData() {
        mUserCache = UserCache.getInstance();
    }

    @Override
    public void initView() {
        bindBack();
        setThemeTitle(getSourceString(R.string.person_info_title));
        mCommonTitleRightTv.setText(R.string.person_info_logout);
        mTitleInfoTv.setText(R.string.person_info_base);
        mTitleAccountTv.setText(R.string.person_info_account);
        mTitleEmailTv.setText(R.string.person_info_mail);
        mTitleMobileTv.setText(R.string.person_info_mobile);
        mTitleWechatTv.setText(R.string.person_info_wechat);
        mTitleOtherTv.setText(R.string.person_info_other);
        mTitleEditTv.setText(R.string.person_info_change_password);
        // Fills the values once now; onResume refreshes them later.
        updateView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the cache after any screen opened from here returns, since none of them hands a
        // result back to this page.
        updateView();
    }

    private void updateView() {
        mAccountTv.setText(mUserCache.getUserName());
        mMailTv.setText(bindText(mUserCache.getBindMail()));
        mMobileTv.setText(bindText(mUserCache.getBindMobile()));
        // WeChat always shows unbound; no cached value is read for it.
        mWechatTv.setText(R.string.person_info_unbound);
    }

    private String bindText(String value) {
        // Null or empty shows the unbound text: "" becomes unbound, while a stored mail shows as
        // it is.
        return TextUtils.isEmpty(value) ? getSourceString(R.string.person_info_unbound) : value;
    }

    @Override
    public void onTop() {
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @OnClick(R2.id.mail_ll)
    void onMailClicked(View v) {
        // Started from the host activity with no result expected; onResume picks up any change.
        Router.build("com.bradelor.moduleperson.activity.information.BindMailActivity").go(getActivity());
    }

    @OnClick(R2.id.mobile_ll)
    void onMobileClicked(View v) {
        Router.build("com.bradelor.moduleperson.activity.information.BindMobileActivity").go(getActivity());
    }

    @OnClick(R2.id.wechat_ll)
    void onWeChatClicked(View v) {
        Router.build("com.bradelor.moduleperson.activity.information.bindAccount").go(getActivity());
    }

    @OnClick(R2.id.common_title_right_tv)
    void OnClickLogout(View v) {
        // Blanks the token, name, last login time and bound contacts; other cache fields stay as
        // they are.
        mUserCache.setAccessToken("");
        mUserCache.setUserName("");
        mUserCache.setLastLoginTime(0);
        mUserCache.setBindMobile("");
        mUserCache.setBindMail("");
        // Sign-in starts before the host finishes, so the route runs from a live activity.
        // getActivity() must not be null here, or the call after it throws.
        Router.build("com.dalvafen.modulelogin.activity.UserLoginActivity").go(getActivity());
        getActivity().finish();
    }

    @OnClick(R2.id.modify_password_ll)
    void OnClickChangePassword(View v) {
        // Opens change password; nothing here waits for its outcome.
        Router.build("com.bradelor.moduleperson.activity.information.modifyPasswordActivity").go(getActivity());
    }
}
