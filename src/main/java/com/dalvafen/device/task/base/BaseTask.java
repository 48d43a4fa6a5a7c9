/*
 * Runs one setup step off the main thread and delivers its results on the main thread. exec posts
 * the start after a delay, then runs doTask on a shared cached thread pool. Subclasses report
 * through notifyChanged or notifyError, which hop back to the main thread and drop reports from a
 * run that has already stopped. A run id, incremented on every stop or finish, ties each posted
 * callback and report to the run that created it. At each timeout interval, a watcher asks the
 * listener whether to give up.
 */
package com.dalvafen.device.task.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.listener.OnTaskChangedListener;
import com.dalvafen.device.task.TaskStateHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 一个配置步骤：exec 后在工作线程中执行 doTask，结果在主线程回调；
 * 超过 timeout 毫秒未结束时询问回调是否放弃（每个 timeout 周期一次）。
 */
public abstract class BaseTask {

    /**
     * Shared by all tasks: idle threads are reused, and new threads are created when all existing
     * ones are busy, so blocking calls in one doTask do not delay another task.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    protected final Context mContext;
    protected final DeviceSetupTag mTag;
    protected final int mTimeout;
    /**
     * Bound to the main looper, so every start, timeout check, report and listener call runs on
     * the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnTaskChangedListener mCallback;
    private volatile boolean mRunning;
    /**
     * Compared with the id captured in exec; any mismatch means that run has already stopped or
     * finished.
     */
    private volatile int mRunId;
    private long mStartTime;
    private long mCostTime;
    private Enum<?> mState;

    public BaseTask(Context context, DeviceSetupTag tag, int timeout) {
        mContext = context.getApplicationContext();
        mTag = tag;
        mTimeout = timeout;
    }

    public void setCallback(OnTaskChangedListener callback) {
        mCallback = callback;
    }

    public DeviceSetupTag getTag() {
        return mTag;
    }

    public boolean isRunning() {
        return mRunning;
    }

    /**
     * 最近一次失败时的状态
     */
    public Enum<?> getState() {
        return mState;
    }

    public long getCostTime() {
        return mCostTime;
    }

    public void exec(long delay, final Object... params) {
        // Stops any previous run first. This increments mRunId and removes all pending posts, so
        // the id captured next belongs only to this run.
        requestStop();
        final int runId = mRunId;
        mRunning = true;
        // Clears the last failure state; only a timeout or an error sets it again.
        mState = null;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A stop during the delay changes mRunId, so this start is dropped.
                if (runId != mRunId) {
                    return;
                }
                mStartTime = SystemClock.uptimeMillis();
                if (mTimeout > 0) {
                    watchTimeout(runId, mTimeout);
                }
                // Any exception thrown from doTask ends the run as COMMON.FAILED with a null
                // extra.
                EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            doTask(runId, params);
                        } catch (Exception e) {
                            e.printStackTrace();
                            notifyError(runId, null);
                        }
                    }
                });
            }
        }, delay);
    }

    /**
     * duration is the total elapsed time. With mTimeout 10000, the first check reports 10000; if
     * the listener refuses to give up, the watcher is re-armed and later reports 20000, then
     * 30000, each after another mTimeout.
     */
    private void watchTimeout(final int runId, final long duration) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (runId != mRunId || !mRunning) {
                    return;
                }
                // The state becomes TIMEOUT even when the listener lets the task go on. A later
                // success leaves it set, because only exec and notifyError replace it.
                mState = TaskStateHelper.COMMON.TIMEOUT;
                // If the listener returns true, the run stops without any error callback; the
                // listener then handles the step itself.
                if (mCallback != null && mCallback.onTaskTimeout(mTag, getTimeoutExtra(), duration)) {
                    requestStop();
                } else {
                    watchTimeout(runId, duration + mTimeout);
                }
            }
        }, mTimeout);
    }

    /**
     * 在工作线程执行，runId 用于回调时判断本次执行是否已被停止
     */
    protected abstract void doTask(int runId, Object... params) throws Exception;

    /**
     * 超时回调携带的数据
     */
    protected Object getTimeoutExtra() {
        return null;
    }

    protected boolean isStopped(int runId) {
        return runId != mRunId || !mRunning;
    }

    /**
     * 报告结果；finish 为 true 时本步骤结束
     */
    protected void notifyChanged(final int runId, final Object extra, final boolean finish) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isStopped(runId)) {
                    return;
                }
                if (finish) {
                    end();
                }
                if (mCallback != null) {
                    mCallback.onTaskChanged(mTag, extra, finish);
                }
            }
        });
    }

    /**
     * The state is set after end() and replaces any TIMEOUT left by the watcher.
     */
    protected void notifyError(final int runId, final Enum<?> state, final Object extra) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isStopped(runId)) {
                    return;
                }
                end();
                mState = state;
                if (mCallback != null) {
                    mCallback.onTaskError(mTag, extra);
                }
            }
        });
    }

    protected void notifyError(int runId, Object extra) {
        notifyError(runId, TaskStateHelper.COMMON.FAILED, extra);
    }

    /**
     * Incrementing mRunId here discards any later report from the same run, so only the first
     * final report or error reaches the listener; pending timeout checks fail their runId test.
     */
    private void end() {
        mRunning = false;
        mRunId++;
        mCostTime = SystemClock.uptimeMillis() - mStartTime;
    }

    /**
     * Cost time is recorded only while a run is live, so stopping an idle task keeps the previous
     * value. Removing all callbacks drops every pending post on this handler: the delayed start,
     * timeout checks and queued reports.
     */
    public void requestStop() {
        if (mRunning) {
            mCostTime = SystemClock.uptimeMillis() - mStartTime;
        }
        mRunning = false;
        mRunId++;
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 各调用方传参的个数和顺序不同，按类型取第一个
     */
    protected static <T> T find(Class<T> cls, Object... params) {
        // The first parameter of the requested type wins. With no match, or with null params, the
        // result is null; a caller that then dereferences it throws, and exec turns that into a
        // COMMON.FAILED error.
        if (params != null) {
            for (Object param : params) {
                if (cls.isInstance(param)) {
                    return cls.cast(param);
                }
            }
        }
        return null;
    }

    /**
     * After release the task can still run, but reports go nowhere until setCallback is called
     * again.
     */
    public void release() {
        requestStop();
        mCallback = null;
    }
}
