package com.bradelor.moduleperson.activity.information;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.modulesrc.SrcStringManager;
import com.dalvafen.http.http.JAHttpManager;

/**
 * Base of the screens that bind a mobile number or a mail address with a texted code: it shows
 * the binding layout, holds the running request's tag and the user, and counts down the 30 s
 * before another code may be asked for.
 */
public abstract class BaseBindActivity extends BaseActivity {

    protected static final long RESEND_GAP = 30 * 1000;

    @BindView(R2.id.verify_tv)
    TextView mVerifyTv;

    protected long mHttpTag;
    protected UserCache mUserCache;
    protected long mLastSendRequestTime;
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_bind);
        ButterKnife.bind(this);
        bindBack();
        mUserCache = UserCache.getInstance();
    }

    /**
     * Starts the resend gap: the verify button counts the seconds down and is off till then.
     */
    protected void startTimer() {
        mLastSendRequestTime = System.currentTimeMillis();
        mTimer = startResendTimer(mVerifyTv);
    }

    public static CountDownTimer startResendTimer(final TextView verifyTv) {
        verifyTv.setEnabled(false);
        return new CountDownTimer(RESEND_GAP, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                verifyTv.setText(verifyTv.getContext().getString(R.string.person_resend_countdown,
                        (int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                verifyTv.setEnabled(true);
                verifyTv.setText(R.string.person_get_verify_code);
            }
        }.start();
    }

    /**
     * @return why no code may be asked for: the address's format (formatError), then the resend
     * gap; 0 when it may
     */
    public static int sendRefusal(boolean wellFormed, int formatError, long lastSendRequestTime) {
        if (!wellFormed) {
            return formatError;
        }
        return System.currentTimeMillis() - lastSendRequestTime < RESEND_GAP ? SrcStringManager.SRC_acquisition_frequency : 0;
    }

    /**
     * @return why the typed code may not be confirmed: none asked for yet, then none typed; 0 when it may
     */
    public static int confirmRefusal(String token, String code) {
        if (TextUtils.isEmpty(token)) {
            return SrcStringManager.SRC_input_number_get_code;
        }
        return TextUtils.isEmpty(code) ? SrcStringManager.SRC_enter_verify_code : 0;
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mHttpTag != 0) {
            JAHttpManager.getInstance().removeCall(mHttpTag);
        }
        super.onDestroy();
    }
}
