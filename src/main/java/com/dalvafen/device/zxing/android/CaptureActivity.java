/*
 * Abstract base screen for scanning barcodes and QR codes with the camera. onResume builds a fresh
 * CameraManager and opens the camera right away if the preview surface exists, or else waits for
 * surfaceCreated. initCamera opens the driver, sets the orientation and creates a CaptureHandler
 * for the industrial and QR formats. surfaceCreated then places the prompt, flash icon and buttons
 * around the framing rectangle. onPause stops the handler and closes the driver, and subclasses
 * must supply onCameraError for when the camera cannot be opened.
 */
package com.dalvafen.device.zxing.android;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.zxing.camera.CameraManager;
import com.dalvafen.device.zxing.decode.DecodeFormatManager;
import com.dalvafen.device.zxing.view.ViewfinderView;
import com.bravora.commonutils.helper.ApplicationHelper;

import java.io.IOException;
import java.util.Collection;
import java.util.EnumSet;

/**
 * This activity opens the camera and does the actual scanning on a background thread. It draws a
 * viewfinder to help the user place the barcode correctly.
 */
public abstract class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, ResultPointCallback, ViewfinderView.OnFrameTapListener {

    private static final String TAG = "CaptureActivity";

    @BindView(R2.id.common_title_bg_fl)
    FrameLayout mCommonTitleBgFl;
    @BindView(R2.id.prompt_tv)
    TextView mPromptTv;
    @BindView(R2.id.light_iv)
    ImageView mLightIv;
    @BindView(R2.id.viewfinder_view)
    ViewfinderView mFinderView;
    @BindView(R2.id.function_btn_ll)
    LinearLayout mFunctionBtnLl;
    @BindView(R2.id.surface)
    SurfaceView mSurface;

    /**
     * Replaced by a new instance on every onResume, because onPause closes the previous one's
     * driver; null before the first onResume.
     */
    private CameraManager mCameraManager;
    /**
     * Created only by initCamera, and only while null; onPause clears it so the next initCamera
     * builds a handler tied to the new CameraManager.
     */
    private CaptureHandler mCaptureHandler;
    private InactivityTimer mInactivityTimer;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume uses it to choose between opening
     * the camera now and waiting for the surface callback.
     */
    private boolean mIsSurfaceCreated;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_capture);
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        // The timer has to exist before onResume and onPause call into it, which creating it here
        // in onCreate guarantees.
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume: ");
        super.onResume();
        mCameraManager = new CameraManager(getApplication());

        SurfaceHolder surfaceHolder = mSurface.getHolder();
        // With the surface already alive, no surfaceCreated will arrive again, so the camera is
        // opened here.
        if (mIsSurfaceCreated) {
            if (!initCamera(surfaceHolder)) {
                onCameraError();
            }
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this);
        }

        mInactivityTimer.onResume();
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause: ");
        super.onPause();
        // The handler is stopped and dropped before the driver is closed; nulling it forces
        // initCamera to make a new one on resume.
        if (mCaptureHandler != null) {
            mCaptureHandler.quitSynchronously();
            mCaptureHandler = null;
        }
        mInactivityTimer.onPause();
        mCameraManager.closeDriver();
        // With no surface yet, the callback is removed so that a surfaceCreated arriving while
        // paused does not open the camera; with a live surface it stays so that surfaceDestroyed
        // can still clear the flag.
        if (!mIsSurfaceCreated) {
            SurfaceHolder surfaceHolder = mSurface.getHolder();
            surfaceHolder.removeCallback(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mInactivityTimer.shutdown();
        mFinderView.release();
    }

    private void initData() {
        mInactivityTimer = new InactivityTimer(this);
    }

    private void initView() {
        // Devices without a camera flash never show the light icon; surfaceCreated leaves a GONE
        // icon untouched.
        if (!isSupportFlash()) {
            mLightIv.setVisibility(View.GONE);
        }
        mFinderView.setOnFrameTapListener(this);
        if (mIsSurfaceCreated) {
            mSurface.post(new Runnable() {
                @Override
                public void run() {
                    if (!mCameraManager.isOpen()) {
                        onCameraError();
                    }
                }
            });
        }
        if (ApplicationHelper.getInstance().isPad()) {
            // Pad上隐藏背景色
            mCommonTitleBgFl.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        }
    }

    @Override
    public void onFrameTap(Point touchPoint) {
        // Taps on the frame are only logged here.
        Log.d(TAG, "onFrameTap() called with: touchPoint = [" + touchPoint + "]");
    }

    /**
     * Called when a valid barcode has been found.
     *
     * @param rawResult   The contents of the barcode.
     * @param barcode     A greyscale bitmap of the camera data which was decoded.
     * @param scaleFactor amount by which thumbnail was scaled
     */
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor, boolean showReadyPrompt) {
        // Here the decode only counts as user activity for the inactivity timer; the result,
        // bitmap and scale factor are not read.
        mInactivityTimer.onActivity();
    }

    protected void restartPreviewAndDecode() {
        if (mCaptureHandler != null) {
            // Posts RESTART_PREVIEW to the capture handler with a delay of 1000 * 4 = 4000 ms;
            // nothing is sent when there is no handler, for example after onPause.
            mCaptureHandler.sendEmptyMessageDelayed(CaptureHandler.RESTART_PREVIEW, 1000 * 4);
        }
    }

    private boolean initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // An open camera counts as success without re-opening it or rebuilding the handler.
        if (mCameraManager.isOpen()) {
            // 相机已打开
            return true;
        }
        try {
            // Bottom padding of the surface plus twice the default padding; for example, 0 px plus
            // a 16 px dimension gives 0 + 32 = 32.
            int padding = mSurface.getPaddingBottom() + getResources().getDimensionPixelSize(R.dimen.common_utils_default_padding) * 2;
            mCameraManager.openDriver(surfaceHolder, padding);
            // Passes 0 for portrait and 1 for any other orientation.
            mCameraManager.setCameraOrientation(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1);

            if (mCaptureHandler == null) {
                // The formats are collected in an EnumSet, so a format in both groups appears only
                // once.
                Collection<BarcodeFormat> decodeFormats = EnumSet.noneOf(BarcodeFormat.class);
                /**
                 * 商品
                 */
                decodeFormats.addAll(DecodeFormatManager.INDUSTRIAL_FORMATS);
                /**
                 * 二维码
                 */
                decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
                mCaptureHandler = new CaptureHandler(this, decodeFormats, null,null, mCameraManager);
            }
            return true;
        } catch (IOException ioe) {
            // Both failure paths only log and fall through to return false, so the caller decides
            // how to react.
            Log.w(TAG, ioe);
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
        }
        return false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d(TAG, "surfaceCreated: ");
        // The guard makes the layout below run once for each surface lifetime.
        if (!mIsSurfaceCreated) {
            mIsSurfaceCreated = true;
            boolean initCameraSucc = initCamera(holder);
            // Even after a failed open, the code below still reads the framing rectangles from the
            // manager.
            if (!initCameraSucc) {
                onCameraError();
            }

            /**
             * 调整框体位置
             */
            Rect frameRect = mCameraManager.getFramingRect(true);
            Rect previewFrameRect = mCameraManager.getFramingRectInPreview();
            int defaultPadding = getResources().getDimensionPixelSize(R.dimen.common_utils_default_padding);

            //Update prompt position
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mPromptTv.getLayoutParams();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // For example, frame top 400 and padding 16 give 400 - (32 + 10) = 358 in
                // landscape, and 400 - 64 = 336 in portrait.
                layoutParams.topMargin = frameRect.top - (defaultPadding * 2 + 10);
            } else {
                layoutParams.topMargin = frameRect.top - defaultPadding * 4;
            }
            mPromptTv.setLayoutParams(layoutParams);

            //Update light position
            layoutParams = (FrameLayout.LayoutParams) mLightIv.getLayoutParams();
            // For example, frame bottom 900, icon height 48 and padding 16 give 836; getHeight
            // reads 0 if the icon has not been laid out yet.
            layoutParams.topMargin = frameRect.bottom - mLightIv.getHeight() - defaultPadding;
            mLightIv.setLayoutParams(layoutParams);
            if (mLightIv.getVisibility() != View.GONE) {
                // INVISIBLE rather than GONE keeps the icon's space in the layout when the camera
                // failed.
                mLightIv.setVisibility(initCameraSucc ? View.VISIBLE : View.INVISIBLE);
            }

            //Update function btns position
            layoutParams = (FrameLayout.LayoutParams) mFunctionBtnLl.getLayoutParams();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // For example, frame bottom 900 with padding 16 gives 932 in landscape and 964 in
                // portrait.
                layoutParams.topMargin = frameRect.bottom + defaultPadding * 2;
            } else {
                layoutParams.topMargin = frameRect.bottom + defaultPadding * 4;
            }
            mFunctionBtnLl.setLayoutParams(layoutParams);

            mFinderView.setFrame(frameRect);
            mFinderView.setPreviewFrame(previewFrameRect);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d(TAG, "surfaceDestroyed: ");
        // Clearing the flag makes the next onResume wait for a new surfaceCreated before opening
        // the camera.
        mIsSurfaceCreated = false;
    }

    public void drawViewfinder() {
    }

    /**
     * Returns the instance created by the latest onResume, so a reference kept across a pause
     * points at a closed manager.
     */
    public CameraManager getCameraManager() {
        return mCameraManager;
    }

    public CaptureHandler getCaptureHandler() {
        return mCaptureHandler;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint resultPoint) {

    }

    /**
     * Called when initCamera fails in surfaceCreated or onResume.
     */
    protected abstract void onCameraError();

    protected void toggleFlash() {
        // Null until the first onResume.
        if (mCameraManager != null) {
            mCameraManager.toggleFlash();
        }
    }

    private boolean isSupportFlash() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }
}
