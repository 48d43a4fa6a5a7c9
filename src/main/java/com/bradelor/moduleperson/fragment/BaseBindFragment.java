/*
 * Keeps the state a binding page shares with its subclasses: the verify view, the tag of the
 * latest request and when a code was last sent. A subclass calls startTimer once a send succeeds.
 * onDestroy then stops the countdown and drops any recorded request.
 */
package com.bradelor.moduleperson.fragment;

import android.os.CountDownTimer;
import android.widget.TextView;

import butterknife.BindView;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.activity.information.BaseBindActivity;
import com.bravora.commonutils.cache.UserCache;
import com.dalvafen.http.http.JAHttpManager;

/**
 * Pad twin of BaseBindActivity: the binding layout, the running request's tag, the user and the
 * 30 s resend gap.
 */
public abstract class BaseBindFragment extends PadBaseFragment {

    /**
     * Handed to the resend timer; subclasses also take clicks on it to send a code.
     */
    @BindView(R2.id.verify_tv)
    TextView mVerifyTv;

    /**
     * 0 means no request is recorded, and onDestroy skips removal then.
     */
    protected long mHttpTag;
    protected UserCache mUserCache = UserCache.getInstance();
    /**
     * Milliseconds of the last successful send; 0 until the first one.
     */
    protected long mLastSendRequestTime;
    private CountDownTimer mTimer;

    @Override
    public int getLayoutId() {
        return R.layout.person_activity_bind;
    }

    protected void startTimer() {
        // Recorded before the timer starts, so the next sendRefusal check already sees this send.
        mLastSendRequestTime = System.currentTimeMillis();
        mTimer = BaseBindActivity.startResendTimer(mVerifyTv);
    }

    @Override
    public void onDestroy() {
        // Null until startTimer has run at least once.
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mHttpTag != 0) {
            JAHttpManager.getInstance().removeCall(mHttpTag);
        }
        super.onDestroy();
    }
}
