/*
 * Owns one platform Camera and its preview, and converts the screen's framing rectangle into
 * preview coordinates. openDriver must come first, because startPreview, requestPreviewFrame and
 * toggleFlash do nothing while no camera is open. requestPreviewFrame also needs the preview to be
 * running. Each request installs a one-shot callback, so one request yields at most one frame
 * message; stopPreview clears it. Every public method except the constructor is synchronized on
 * the instance.
 */
package com.dalvafen.device.zxing.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * 打开平台的相机、预览，按需把一帧预览数据交给解码线程，并算出屏幕上的取景框
 */
public class CameraManager {

    private final Context mContext;
    private Camera mCamera;
    private Camera.Size mPreviewSize;
    private int mBottomPadding;
    /**
     * Starts true, so until setCameraOrientation is called the framing rectangle is mapped as
     * portrait.
     */
    private boolean mPortrait = true;
    private boolean mPreviewing;
    private boolean mFlashOn;
    /**
     * Cached framing rectangle. openDriver and closeDriver reset it to null so the next
     * getFramingRect recomputes it.
     */
    private Rect mFramingRect;

    public CameraManager(Context context) {
        mContext = context;
    }

    public synchronized boolean isOpen() {
        return mCamera != null;
    }

    /**
     * @param bottomPadding 屏幕底部留给按钮的高度，取景框在其上方居中
     */
    public synchronized void openDriver(SurfaceHolder holder, int bottomPadding) throws IOException {
        Camera camera = mCamera;
        // Calling this again reuses the open camera and only rebinds the surface, so a new surface
        // does not open the camera twice.
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("No camera");
            }
            mCamera = camera;
        }
        camera.setPreviewDisplay(holder);
        // Read from the camera's current parameters. It sets the width and height of every frame
        // message and the scale used in getFramingRectInPreview.
        mPreviewSize = camera.getParameters().getPreviewSize();
        mBottomPadding = bottomPadding;
        mFramingRect = null;
    }

    /**
     * @param orientation 0 竖屏，1 横屏
     */
    public synchronized void setCameraOrientation(int orientation) {
        mPortrait = orientation == 0;
        if (mCamera != null) {
            // Portrait rotates the displayed preview by 90 degrees. The frames passed to preview
            // callbacks keep the camera's own orientation.
            mCamera.setDisplayOrientation(mPortrait ? 90 : 0);
        }
    }

    public synchronized void closeDriver() {
        if (mCamera != null) {
            stopPreview();
            mCamera.release();
            mCamera = null;
            mFramingRect = null;
        }
    }

    public synchronized void startPreview() {
        if (mCamera != null && !mPreviewing) {
            mCamera.startPreview();
            mPreviewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (mCamera != null && mPreviewing) {
            // Clears any pending one-shot callback so no frame arrives after the preview stops.
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mPreviewing = false;
        }
    }

    /**
     * 下一帧预览数据以 message(what, 宽, 高, byte[]) 发给 handler
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (mCamera != null && mPreviewing) {
            mCamera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    Camera.Size size = mPreviewSize;
                    if (size != null) {
                        // Width goes in arg1, height in arg2 and the frame bytes in obj, matching
                        // what the decode handler unpacks.
                        handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
                    }
                }
            });
        }
    }

    public synchronized void toggleFlash() {
        if (mCamera != null) {
            // The flash state is tracked here, not read back from the camera. It starts off and
            // flips on each call.
            mFlashOn = !mFlashOn;
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(mFlashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(parameters);
        }
    }

    /**
     * 屏幕上的取景框：短边的 5/8 见方，水平居中，在底部留白之上垂直居中
     *
     * @param refresh 重新计算
     */
    public synchronized Rect getFramingRect(boolean refresh) {
        if (mFramingRect == null || refresh) {
            DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
            int height = metrics.heightPixels - mBottomPadding;
            // Example: a 1080×1920 screen with bottomPadding 400 gives height 1520 and size
            // min(1080,1520)×5/8 = 675. Then left is (1080−675)/2 = 202 and top is (1520−675)/2 =
            // 422, giving the rectangle 202,422 to 877,1097.
            int size = Math.min(metrics.widthPixels, height) * 5 / 8;
            int left = (metrics.widthPixels - size) / 2;
            int top = (height - size) / 2;
            mFramingRect = new Rect(left, top, left + size, top + size);
        }
        return mFramingRect;
    }

    /**
     * 取景框在预览图像中的位置（竖屏时预览图像是转过90度的）
     */
    public synchronized Rect getFramingRectInPreview() {
        Rect frame = getFramingRect(false);
        // Before openDriver has read a preview size, this returns an unscaled copy of the screen
        // rectangle.
        if (mPreviewSize == null) {
            return new Rect(frame);
        }
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int screenW = metrics.widthPixels;
        int screenH = metrics.heightPixels;
        if (mPortrait) {
            // In portrait, screen y maps to preview x and screen x to preview y. Example: a
            // 1080×1920 screen, a 1280×720 preview and the frame 202,422,877,1097 give left
            // 422×1280/1920 = 281, top 202×720/1080 = 134, right 731 and bottom 584.
            return new Rect(frame.top * mPreviewSize.width / screenH, frame.left * mPreviewSize.height / screenW,
                    frame.bottom * mPreviewSize.width / screenH, frame.right * mPreviewSize.height / screenW);
        }
        return new Rect(frame.left * mPreviewSize.width / screenW, frame.top * mPreviewSize.height / screenH,
                frame.right * mPreviewSize.width / screenW, frame.bottom * mPreviewSize.height / screenH);
    }
}
