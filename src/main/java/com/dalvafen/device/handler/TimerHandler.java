/*
 * Moves a progress value from 0 toward 100 by one step per tick on the main looper, posting each
 * tick after the base delay or the base plus the random delay. Every value passes through
 * setValue, where the listener may replace it. Reaching 100, by a tick or by a direct setValue,
 * drops the pending tick. At 99 the next tick calls onTimeout instead of stepping, and no further
 * tick is posted.
 */
package com.dalvafen.device.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Random;

/**
 * 配置进度计时器：每隔 baseTimeRoot(+随机 randomTimeRoot) 毫秒进度加一，到 100 时超时
 */
public class TimerHandler extends Handler {

    public interface OnTimerListener {
        /**
         * @return false 超时视为成功，进度直接到 100
         */
        boolean onTimeout(TimerHandler handler);

        /**
         * @return 大于 0 时以返回值作为当前进度
         */
        int onValueChanged(TimerHandler handler, int value);
    }

    private static final int MSG_TICK = 1;

    private final OnTimerListener mListener;
    private final Random mRandom = new Random();
    private int mBaseTimeRoot = 1000;
    private int mRandomTimeRoot;
    private int mValue;

    public TimerHandler(OnTimerListener listener) {
        super(Looper.getMainLooper());
        mListener = listener;
    }

    public void setBaseTimeRoot(int baseTimeRoot) {
        mBaseTimeRoot = baseTimeRoot;
    }

    public void setRandomTimeRoot(int randomTimeRoot) {
        mRandomTimeRoot = randomTimeRoot;
    }

    public void start() {
        removeMessages(MSG_TICK);
        sendEmptyMessageDelayed(MSG_TICK, nextDelay());
    }

    public void pause() {
        removeMessages(MSG_TICK);
    }

    public void stop() {
        removeCallbacksAndMessages(null);
    }

    /**
     * -1 复位到 0；100 结束计时
     */
    public void setValue(int value) {
        int ret = mListener.onValueChanged(this, value);
        // A listener result of 0 or less keeps the passed value. For example, value 37 with result
        // 0 stays 37, while a result of 80 sets progress to 80.
        mValue = ret > 0 ? ret : Math.max(value, 0);
        if (mValue >= 100) {
            removeMessages(MSG_TICK);
        }
    }

    private long nextDelay() {
        // nextInt(2) is 0 or 1, so base 1000 with random 500 gives a delay of either 1000 or 1500
        // ms and never anything in between.
        return mBaseTimeRoot + (mRandomTimeRoot > 0 ? mRandomTimeRoot * mRandom.nextInt(2) : 0);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != MSG_TICK) {
            return;
        }
        if (mValue + 1 >= 100) {
            if (!mListener.onTimeout(this)) {
                setValue(100);
            }
            return;
        }
        setValue(mValue + 1);
        if (mValue < 100) {
            sendEmptyMessageDelayed(MSG_TICK, nextDelay());
        }
    }
}
