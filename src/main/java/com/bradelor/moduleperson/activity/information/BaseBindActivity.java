package com.bradelor.moduleperson.activity.information;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bravora.commonutils.cache.UserCache;
import com.dalvafen.http.http.JAHttpManager;

/**
 * Base of the screens that bind a mobile number or a mail address with a texted code: it shows
 * the binding layout, holds the running request's tag and the user, and counts down the 30 s
 * before another code may be asked for.
 */
public abstract class BaseBindActivity extends BaseActivity {

    private static final long RESEND_GAP = 30 * 1000;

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
