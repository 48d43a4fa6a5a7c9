/*
 * Drives the QR scan screen end to end under Robolectric against the account behind mToken. The
 * test first gets a share code for the NVR 100000002 and then removes that device from the
 * account, so the device can only come back through a scan. Each scan paints a QR image into a raw
 * preview frame and hands it to the activity's camera through its shadow, so decoding runs on real
 * ZXing output rather than a live camera. A refused text must leave the screen open with the
 * failure toast. The share URL must close the screen and bring the device back with share id "1".
 */
package com.dalvafen.device.activity.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceView;

import com.bravora.modulesrc.SrcStringManager;
import com.dalvafen.device.CloudTestBase;
import com.dalvafen.device.R;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.pojo.base.BaseInfo;
import com.dalvafen.http.pojo.share.ShareQRCodeInfo;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CodeScanActivityTest extends CloudTestBase {

    @Test
    public void shareCodeAddsTheSharedDeviceAndAnyOtherCodeIsRefused() throws Exception {
        // the NVR is shared with this account: its share code is issued, then it leaves the account
        ShareQRCodeInfo share = ask(l -> OpenAPIManager.getInstance().getDeviceController()
                .getShareQRCode(mToken, "100000002", 0, ShareQRCodeInfo.class, l));
        // With the device gone, the assertNull below can show that the refused text added nothing.
        ask(l -> OpenAPIManager.getInstance().getDeviceController().deleteDevice(mToken, "100000002", BaseInfo.class, l));

        CodeScanActivity activity = Robolectric.buildActivity(CodeScanActivity.class).setup().get();
        SurfaceView surface = activity.findViewById(R.id.surface);
        // The surface callback is called by hand with the layout's holder. scan then waits until
        // the activity exposes a capture handler before it injects a frame.
        activity.surfaceCreated(surface.getHolder());

        scan(activity, "not a share code");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The refusal is checked by toast text, and the screen must stay open for the next scan.
        assertEquals(activity.getString(SrcStringManager.SRC_addDevice_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(deviceOnServer("100000002"));

        scan(activity, share.getUrl());
        waitFor(activity::isFinishing);
        // Share id "1" on the server record shows the device came back through the share code and
        // not as a plain add.
        assertEquals("1", deviceOnServer("100000002").getShare_id());
    }

    /** The camera's next preview frame shows the QR code of text. */
    private static void scan(CodeScanActivity activity, String text) throws Exception {
        // Paints the QR code of text into one preview frame and delivers it to the activity's
        // camera. The frame is only injected once the capture handler exists.
        waitFor(() -> activity.getCaptureHandler() != null);
        // Five seconds of main-looper time let already posted tasks, including delayed ones,
        // finish before the frame arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The camera is read from the manager's private mCamera field so that its shadow can
        // receive the frame.
        Camera camera = ReflectionHelpers.getField(activity.getCameraManager(), "mCamera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is square with the shorter preview edge as its side. A 640x480 preview gives a
        // side of 480, drawn into the left 480 columns.
        int side = Math.min(size.width, size.height);
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // The buffer is sized as a YUV 4:2:0 frame: one luma byte per pixel, then half as many
        // chroma bytes. For 640x480 that is 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Filling with 255 makes the whole luma plane white. Dark modules are then set to 0.
        Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (matrix.get(x, y)) {
                    // Only the luma plane is written, at row offset y * width, so the image keeps
                    // the preview's row stride.
                    frame[y * size.width + x] = 0;
                }
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
    }
}
