/*
 * Plays one local video file, whose path arrives through the intent, on a surface view with a seek
 * bar, a play/pause button, and title and bottom bars that slide in and out. The player is built
 * when the surface is created and released when the surface is destroyed or the activity ends.
 * mIsRestart tells a rebuilt player to return to the seek bar's position instead of starting
 * playback. switchStatus starts and pauses playback, and it also starts or stops a main-thread
 * message loop that moves the seek bar and time label during playback.
 */
package com.bradelor.moduleperson.activity.resource;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.text.TextUtilsCompat;
import android.support.v4.view.ViewCompat;
import android.util.Log;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bradelor.moduleperson.widget.SimpleSurfaceView;
import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.commonutils.utils.AnimatorUtil;
import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.commonutils.utils.IntentUtils;
import com.bravora.commonutils.utils.MediaUtil;

import java.io.File;
import java.util.Locale;

/**
 * Class description : 播放sd卡本地视频
 */

@Route("com.bradelor.moduleperson.activity.resource.NativePlayActivity")
public class NativePlayActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {

    private static final String TAG = "NativePlayActivity";

    // 标题栏
    @BindView(R2.id.title_bar_layout)
    RelativeLayout mTitleBarLayout;  // 标题栏
    @BindView(R2.id.title_bar_back_iv)
    ImageView mTitleBarBackIv;       // 返回
    @BindView(R2.id.title_bar_theme_tv)
    TextView mTitleBarThemeTv;       // 标题
    @BindView(R2.id.title_bar_func_iv)
    ImageView mTitleBarFuncIv;       // 右边分享

    // 显示
    @BindView(R2.id.display_ll)
    LinearLayout mDisplayLl;         // 显示

    // 底部操作栏
    @BindView(R2.id.operate_bar_ll)
    LinearLayout mOperateBarLl;          // 操作区
    @BindView(R2.id.current_time_tv)
    TextView mCurrentTimeTv;             // 当前时间
    @BindView(R2.id.total_time_tv)
    TextView mTotalTimeTv;               // 总时间
    @BindView(R2.id.progress_sb)
    SeekBar mProgressSb;                 // 进度条
    @BindView(R2.id.play_pause_iv)
    ImageView mPlayPauseIv;              // 暂停/播放
    @BindView(R2.id.video_preview_sv)
    SimpleSurfaceView mVideoSurface;         // 画面

    /**
     * Message code for the progress loop; CHECK_DELAY is the gap in milliseconds between its ticks
     * once the loop is running.
     */
    private final int MSG_PROGRESS = 1;               // 进度
    private final int CHECK_DELAY = 200;              // 时间间隔

    // 播放状态
    private final static int STATE_NONE = 0x00;       // 初始状态, 未准备好
    private final static int STATE_PLAYING = 0x01;    // 播放中
    private final static int STATE_PAUSE = 0x02;      // 播放暂停状态
    private final static int STATE_OVER = 0x03;       // 播放结束

    /**
     * Starts at STATE_NONE (0) as the int default; only switchStatus changes it, and only when a
     * player exists.
     */
    private int mPlayState;                    // 播放状态

    private static final int BLACK_BACK = R.mipmap.person_icon_back_normal;
    private static final int SHARE = R.mipmap.person_icon_share_normal;
    private static final int PLAY = R.mipmap.person_icon_play_p;
    private static final int PAUSE = R.mipmap.person_icon_pause;

    // 动画
    private static final int ANIMATOR_TIME = 500;                     // 播放器动画时间

    /**
     * Height animators for the two bars; dismissTitle cancels each bar's appear and disappear
     * animators against each other.
     */
    private ValueAnimator mAniTopBarAppear;                       // 播放器顶部动画 出现
    private ValueAnimator mAniTopBarDisappear;                    // 播放器顶部动画 隐藏
    private ValueAnimator mAniBottomBarAppear;                    // 播放器底部动画 出现
    private ValueAnimator mAniBottomBarDisappear;                 // 播放器底部动画 隐藏

    // 播放器模块
    private MediaPlayer mVideoPlayer;
    private File mFile;
    /**
     * Duration in milliseconds; it is the divisor or multiplier for every percent/time conversion
     * in updateProgress and seekTo.
     */
    private int mVideoDuration;  // 视频时长
    private int mVideoWidth;     // 视频宽
    private int mVideoHeight;    // 视频高
    /**
     * Posts the delayed show-then-hide of the bars; onDestroy removes its pending callbacks.
     */
    private Handler mHandler = new Handler();
    /**
     * Runs the progress loop on the main looper, so updateProgress can touch views directly.
     */
    private Handler mProgressHandler;
    /**
     * Set by onRestart and read in surfaceCreated to choose between auto-play and restoring the
     * seek position.
     */
    private boolean mIsRestart;   // 界面是否重新启动

    // 一些参数
    public static final String INTENT_FILE_PATH = "INTENT_FILE_PATH";
    public static final String INTENT_FILENAME = "INTENT_FILENAME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_native_play);
        ButterKnife.bind(this);

        // Order matters: initData sets mFile and the progress handler that initPlayer and
        // switchStatus use, and initAnimator builds the animators that addListener then attaches
        // to.
        initData();
        initView();
        initPlayer();
        initAnimator();
        addListener();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mIsRestart = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // releasePlayer pauses, which clears the progress loop while the player still exists;
        // after that the pending bar show/hide runnables are dropped.
        releasePlayer();
        mHandler.removeCallbacksAndMessages(null);
    }

    // 初始化数据
    private void initData() {
        // The path extra is required: new File throws NullPointerException if it is absent.
        String path = getIntent().getStringExtra(INTENT_FILE_PATH);
        mFile = new File(path);
        Log.d(TAG, "the path is " + path);

        mProgressHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Each tick updates the seek bar and then schedules the next tick CHECK_DELAY
                // later.
                if (msg.what == MSG_PROGRESS) {
                    updateProgress();
                    // 循环调度
                    mProgressHandler.sendEmptyMessageDelayed(MSG_PROGRESS, CHECK_DELAY);
                }
            }
        };
    }

    // 初始化view
    private void initView() {
        // RTL语言适配
        int direction = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault());
        // In right-to-left locales the back arrow is rotated 180 degrees so it points toward the
        // start edge.
        if (direction == ViewCompat.LAYOUT_DIRECTION_RTL)
            mTitleBarBackIv.setRotation(180);

        String name = getIntent().getStringExtra(INTENT_FILENAME);

        // Starts invisible; the first delayed show in initAnimator reveals it.
        mTitleBarLayout.setVisibility(View.INVISIBLE);

        //样式根据是否平板区分
        if (!ApplicationHelper.getInstance().isPad()) {
            mTitleBarLayout.setBackgroundColor(Color.GRAY);
            mTitleBarThemeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mTitleBarThemeTv.setTextColor(Color.WHITE);
            mTitleBarBackIv.setImageResource(BLACK_BACK);
            mTitleBarFuncIv.setImageResource(SHARE);
        } else {
            mTitleBarLayout.setBackgroundColor(Color.WHITE);
            mTitleBarThemeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            mTitleBarThemeTv.setTextColor(getResources().getColor(R.color.src_text_c1));
            mTitleBarBackIv.setImageResource(R.mipmap.person_icon_back_black);
            mTitleBarFuncIv.setImageResource(R.mipmap.person_icon_share);
        }
        mTitleBarThemeTv.setText(name);
        mTitleBarFuncIv.setVisibility(View.VISIBLE);
        // The seek bar works in percent: 0 to 100 maps onto 0 to mVideoDuration in seekTo and
        // updateProgress.
        mProgressSb.setMax(100);
    }

    // 初始化播放器
    private void initPlayer() {

        mVideoSurface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                try {
                    Log.d(TAG, "surfaceCreated ");
                    // Duration comes from the file's video track first; a result of 0 falls back
                    // to the player's own duration below.
                    mVideoDuration = (int) MediaUtil.getVideoTrackDuration(mFile.getAbsolutePath());
                    mVideoPlayer = MediaPlayer.create(NativePlayActivity.this, Uri.fromFile(mFile));
                    if (mVideoDuration == 0) {
                        mVideoDuration = mVideoPlayer.getDuration();
                    }
                    // The prepared event arrives after this callback has cleared mIsRestart, so
                    // it reads the flag as it is now.
                    final boolean isRestart = mIsRestart;
                    mVideoPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            //播放暂停后回到前台时停留在暂停的状态
                            if (!isRestart) {
                                switchStatus(STATE_PLAYING);
                            } else {
                                // After a restart the new player is moved to the seek bar's last
                                // percentage and stays paused instead of auto-playing.
                                seekTo(mProgressSb.getProgress());
                            }
                        }
                    });

                    mVideoPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // On completion the state becomes PAUSE; if the bar shows 100 at that
                            // point, the next play press rewinds to 0 in switchStatus.
                            switchStatus(STATE_PAUSE);
                        }
                    });

                    mVideoPlayer.setSurface(surfaceHolder.getSurface());
                    mVideoWidth = mVideoPlayer.getVideoWidth();
                    mVideoHeight = mVideoPlayer.getVideoHeight();
                    mTotalTimeTv.setText(secondToStr(mVideoDuration / 1000));
                    // The surface receives the video size so it can size itself, and requestLayout
                    // applies the new size.
                    mVideoSurface.setVideoWidth(mVideoWidth);
                    mVideoSurface.setVideoHeight(mVideoHeight);
                    mVideoSurface.requestLayout();
                    // Cleared here, so a later surface recreation without onRestart auto-plays
                    // again.
                    mIsRestart = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // The surface goes away when the activity's window is hidden, so the player is
                // released here and rebuilt in surfaceCreated.
                mPlayPauseIv.setImageResource(PLAY);
                Log.d(TAG, "surfaceDestroyed ");

                releasePlayer();
            }
        });
    }

    /**
     * 初始化动画
     */
    private void initAnimator() {
        // Bar heights in pixels: 44 dp for the title bar and 100 dp for the bottom bar, each
        // animated between 0 and that height over ANIMATOR_TIME (500 ms).
        int topBarHeight = (int) DisplayUtil.dip2px(this, 44);
        int bottomBarHeight = (int) DisplayUtil.dip2px(this, 100);
        mAniTopBarAppear = AnimatorUtil.getHeightTransactionAni(0, topBarHeight, ANIMATOR_TIME, mTitleBarLayout);
        mAniTopBarDisappear = AnimatorUtil.getHeightTransactionAni(topBarHeight, 0, ANIMATOR_TIME, mTitleBarLayout);

        mAniBottomBarAppear = AnimatorUtil.getHeightTransactionAni(0, bottomBarHeight, ANIMATOR_TIME, mOperateBarLl);
        mAniBottomBarDisappear = AnimatorUtil.getHeightTransactionAni(bottomBarHeight, 0, ANIMATOR_TIME, mOperateBarLl);
        // Shows both bars 500 ms after creation, then hides them 2000 ms after that, 2.5 s from
        // creation in total.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTitle(false);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissTitle(true);
                    }
                }, 2000);
            }
        }, 500);
    }

    private void addListener() {
        mProgressSb.setOnSeekBarChangeListener(this);
        // Appear animators make their bar visible when they start, so the growing height can be
        // seen; disappear animators set GONE only at the end, after the height has shrunk to 0.
        mAniTopBarAppear.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mTitleBarLayout.setVisibility(View.VISIBLE);
            }
        });

        mAniTopBarDisappear.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mTitleBarLayout.setVisibility(View.GONE);
            }
        });

        mAniBottomBarAppear.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mOperateBarLl.setVisibility(View.VISIBLE);
            }
        });

        mAniBottomBarDisappear.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mOperateBarLl.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 播放状态变化
     *
     * @param state 状态
     */
    private void switchStatus(int state) {
        // With no player nothing happens, and mPlayState keeps its previous value.
        if (null == mVideoPlayer)
            return;

        switch (state) {
            case STATE_PLAYING:   // 开始播放
                // Starting is skipped when already playing, so a repeated PLAYING call only
                // refreshes the icon and does not restart the progress loop.
                if (mPlayState != STATE_PLAYING) {
                    enableProgressListener(true);
                    // A bar at 100 means the end was reached, so playback restarts from 0 ms.
                    if (mProgressSb.getProgress() == 100) {
                        mVideoPlayer.seekTo(0);
                    }
                    mVideoPlayer.start();
                }

                mPlayPauseIv.setImageResource(PAUSE);
                break;

            case STATE_PAUSE:      // 播放暂停
                // Every non-playing state stops the progress loop, pauses the player and shows the
                // play icon; they differ only in the order of those steps.
                enableProgressListener(false);
                mVideoPlayer.pause();
                mPlayPauseIv.setImageResource(PLAY);
                break;

            case STATE_OVER:   // 播放结束
                mPlayPauseIv.setImageResource(PLAY);
                mVideoPlayer.pause();
                enableProgressListener(false);
                break;

            case STATE_NONE:   // 初始状态
                enableProgressListener(false);
                mVideoPlayer.pause();
                mPlayPauseIv.setImageResource(PLAY);
                break;

            default:
                break;
        }

        // 更新播放状态
        mPlayState = state;
    }

    /**
     * 是否开启进度监听
     */
    private void enableProgressListener(boolean enable) {
        // Removing all messages first leaves at most one pending tick, so enabling twice does not
        // double the loop rate.
        mProgressHandler.removeCallbacksAndMessages(null);
        if (enable) {
            // The first tick comes after 500 ms; later ticks follow every CHECK_DELAY, posted from
            // handleMessage.
            mProgressHandler.sendEmptyMessageDelayed(MSG_PROGRESS, 500);
        }
    }

    /**
     * 更新进度
     */
    private void updateProgress() {
        // Updates happen only while the player is playing; a paused player leaves the bar and the
        // time label unchanged.
        if (null == mVideoPlayer || !mVideoPlayer.isPlaying()) {
            return;
        }

        int time = mVideoPlayer.getCurrentPosition();
        // Converts a position in ms to a percent: 45000 ms of a 90000 ms video gives 45000 * 100 /
        // 90000 = 50.
        int progress = (int) (time * 100.0f / mVideoDuration);
        mProgressSb.setProgress(progress);

        // The label shows whole seconds: 45000 ms becomes 45, which secondToStr formats as 00:45.
        mCurrentTimeTv.setText(secondToStr(time / 1000));
        Log.d(TAG, "updateProgress:" + time);
        // Reaching the duration switches to STATE_OVER, which pauses the player and resets the
        // icon to play.
        if (time >= mVideoDuration) {
            switchStatus(STATE_OVER);
        } else if (!mVideoPlayer.isPlaying()) {
            switchStatus(STATE_PAUSE);
        }
    }

    /**
     * 播放进度变化
     *
     * @param percent 进度百分比
     */
    private void seekTo(int percent) {
        if (null != mVideoPlayer) {
            // Converts a percent to ms: 50 percent of a 90000 ms video seeks to 45000 ms.
            int time = (int) (percent / 100.0f * mVideoDuration);
            mVideoPlayer.seekTo(time);
            updateProgress();
        }
    }

    /**
     * 隐藏布局
     */
    private void dismissTitle(boolean isDismiss) {
        // true hides both bars and false shows them; the opposite animators are cancelled, so a
        // show and a hide never run on the same bar together.
        if (isDismiss) {
            mAniTopBarAppear.cancel();
            mAniBottomBarAppear.cancel();
            mAniTopBarDisappear.start();
            mAniBottomBarDisappear.start();
        } else {
            mAniTopBarAppear.start();
            mAniBottomBarAppear.start();
            mAniTopBarDisappear.cancel();
            mAniBottomBarDisappear.cancel();
        }
    }

    /**
     * 释放播放器
     */
    private void releasePlayer() {
        // Pauses first, so the progress loop stops and the icon resets while the player still
        // exists. reset and release then free the player, and nulling it makes every other method
        // skip it.
        switchStatus(STATE_PAUSE);
        if (mVideoPlayer != null) {
            mVideoPlayer.reset();
            mVideoPlayer.release();
            mVideoPlayer = null;
        }
    }

    /**
     * 返回
     */
    @OnClick(R2.id.title_bar_back_iv)
    void onBackClicked(View v) {
        finish();
    }

    /**
     * 分享
     */
    @OnClick(R2.id.title_bar_func_iv)
    void onShareClicker(View v) {
        // Playback is paused before the file is handed to the share intent.
        switchStatus(STATE_PAUSE);
        if (null != mFile) {
            IntentUtils.shareVideo(this, mFile, "");
        }
    }

    /**
     * 播放/暂停
     */
    @OnClick(R2.id.play_pause_iv)
    public void onPlayClicked() {
        // Toggles on the recorded state: any non-playing state, including NONE, OVER and PAUSE,
        // starts playback.
        if (mPlayState == STATE_PLAYING) {
            switchStatus(STATE_PAUSE);
        } else {
            switchStatus(STATE_PLAYING);
        }
    }

    /**
     * 视频区域点击
     */
    @OnClick(R2.id.display_ll)
    public void onSurfaceClick() {
        // Hides the bars when the title bar is visible and shows them otherwise, including when it
        // is GONE, or still INVISIBLE from initView.
        dismissTitle(mTitleBarLayout.getVisibility() == View.VISIBLE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek: setProgress from updateProgress arrives with fromUser false, so it
        // does not feed back into a seek. Each drag step pauses playback, which stops the loop,
        // then jumps to the new percent.
        if (fromUser) {
            switchStatus(STATE_PAUSE);
            seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Playback resumes when the finger lifts, continuing from the position set during the
        // drag.
        switchStatus(STATE_PLAYING);
    }


    /**
     * Splits a count of seconds into minutes and seconds, each padded to two digits; for example,
     * 125 gives 02:05.
     */
    private String secondToStr(int second) {
        String hour = second / 3600 + "";
        String minute = (second / 60) % 60 + "";
        String second_ = (second % 60) + "";

        if (hour.length() < 2)
            hour = "0" + hour;

        if (minute.length() < 2) {
            minute = "0" + minute;
        }

        if (second_.length() < 2) {
            second_ = "0" + second_;
        }
        // 只显示 分:秒
        return minute + ":" + second_;
    }
}
