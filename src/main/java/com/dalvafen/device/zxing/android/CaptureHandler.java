/*
 * Runs a scan loop that moves between the main thread and a decode thread. The constructor sets
 * the reader's hints, starts the "decode" HandlerThread and the camera preview, and asks for the
 * first frame. CameraManager posts that frame as DECODE to the decode thread's handler, which
 * tries to read a barcode and posts success or failure back to this main-thread handler. A failure
 * requests the next frame, and a success pauses the loop and hands the result to the activity;
 * RESTART_PREVIEW resumes it. quitSynchronously stops the preview and the thread.
 */
package com.dalvafen.device.zxing.android;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.dalvafen.device.zxing.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫描页的消息处理：开始预览后逐帧交给解码线程，解出结果时交给 CaptureActivity.handleDecode，
 * 解不出时再取下一帧；消息 3 重新开始预览和解码
 */
public class CaptureHandler extends Handler {

    private static final int DECODE_SUCCEEDED = 1;
    private static final int DECODE_FAILED = 2;
    /**
     * Package-visible so other classes in this package can send it to resume scanning after a
     * result was handled.
     */
    static final int RESTART_PREVIEW = 3;
    private static final int DECODE = 4;

    private final CaptureActivity mActivity;
    private final CameraManager mCameraManager;
    private final HandlerThread mDecodeThread;
    private final Handler mDecodeHandler;
    private final MultiFormatReader mReader = new MultiFormatReader();
    /**
     * True while a frame has been requested and its outcome has not come back; it is read and
     * written only on the main thread.
     */
    private boolean mDecoding;

    public CaptureHandler(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
                          Map<DecodeHintType, ?> baseHints, String characterSet, CameraManager cameraManager) {
        super(Looper.getMainLooper());
        mActivity = activity;
        mCameraManager = cameraManager;
        // Copies the caller's hints into a new map, so the entries added below leave the caller's
        // map unchanged. POSSIBLE_FORMATS always replaces any value from baseHints, and
        // CHARACTER_SET replaces one only when characterSet is non-null.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        mReader.setHints(hints);

        mDecodeThread = new HandlerThread("decode");
        mDecodeThread.start();
        mDecodeHandler = new Handler(mDecodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == DECODE) {
                    decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                }
            }
        };
        // The preview must be running before the first request, because requestPreviewFrame does
        // nothing while the camera is not previewing.
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    /**
     * 在解码线程中解一帧 YUV 预览数据
     */
    private void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            // Searches the whole frame, not only the framing rectangle: the crop starts at 0,0 and
            // spans the full width and height.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            // A frame with no readable code throws ReaderException, and a size that does not fit
            // the data throws IllegalArgumentException. Both leave result null, so the frame
            // counts as failed.
            result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException ignored) {
        } finally {
            // Clears the state kept by decodeWithState, even after an exception, so the next frame
            // starts fresh.
            mReader.reset();
        }
        if (result != null) {
            // Posted to this handler, so the result is handled on the main thread, not the decode
            // thread.
            obtainMessage(DECODE_SUCCEEDED, result).sendToTarget();
        } else {
            sendEmptyMessage(DECODE_FAILED);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case DECODE_SUCCEEDED:
                mDecoding = false;
                // mDecoding is now false, but no new frame is requested. Scanning stays paused
                // until RESTART_PREVIEW arrives.
                mActivity.handleDecode((Result) msg.obj, null, 1f, true);
                break;
            case DECODE_FAILED:
                mDecoding = false;
                restartPreviewAndDecode();
                break;
            case RESTART_PREVIEW:
                restartPreviewAndDecode();
                break;
        }
    }

    private void restartPreviewAndDecode() {
        // A call while a frame is outstanding is ignored, for example RESTART_PREVIEW arriving
        // during a decode. This way a frame is never requested twice.
        if (!mDecoding) {
            mDecoding = true;
            mCameraManager.requestPreviewFrame(mDecodeHandler, DECODE);
            mActivity.drawViewfinder();
        }
    }

    public void quitSynchronously() {
        // Stops the preview first, which also clears the pending one-shot callback, so no new
        // frame is posted to the decode thread while it shuts down.
        mCameraManager.stopPreview();
        mDecodeThread.quit();
        try {
            // Waits at most 500 ms for a decode in progress to finish; after that the thread may
            // still be running.
            mDecodeThread.join(500);
        } catch (InterruptedException ignored) {
        }
        // Drops success or failure messages already queued here, so the activity receives no
        // queued result after quitting.
        removeCallbacksAndMessages(null);
    }
}
