/*
 * Decodes a share QR code with the camera and sends its text, together with the user's access
 * token, to the add-shared-device API. On code 1 the app returns to its first activity. Any other
 * code shows a failure toast, which names expiry when the server's error is ERROR_SHARE_EXPIRED,
 * and scanning resumes. A camera error shows a permission prompt and closes the screen.
 */
package com.dalvafen.device.activity.scan;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.weight.JAToast;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.zxing.android.CaptureActivity;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.base.BaseInfo;
import com.google.zxing.Result;

import java.io.IOException;

/**
 * 文件描述：扫描分享二维码添加别人分享的设备；添加失败时提示并继续扫描
 */
@Route("com.dalvafen.device.activity.scan.CodeScanActivity")
public class CodeScanActivity extends CaptureActivity {

    /** 服务器拒绝时分享已过期的错误码 */
    private static final int ERROR_SHARE_EXPIRED = 1007;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindBack();
        setBaseTitle(getSourceString(SrcStringManager.SRC_addDevice_scan_once));
        // The light icon toggles the camera flash on each tap.
        findViewById(R.id.light_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFlash();
            }
        });
    }

    @Override
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor, boolean showReadyPrompt) {
        // The base handling runs first. A loading indicator then covers the request until the
        // result callback dismisses it.
        super.handleDecode(rawResult, barcode, scaleFactor, showReadyPrompt);
        showLoading();
        OpenAPIManager.getInstance().getDeviceController().addShareDevice(UserCache.getInstance().getAccessToken(),
                rawResult.getText(), BaseInfo.class, new JAResultListener<Integer, BaseInfo>() {
                    @Override
                    public void onResultBack(Integer code, BaseInfo result, IOException e) {
                        dismissLoading();
                        // Code 1 is taken as success. backToFirstActivity is called and the method
                        // returns before the failure toast.
                        if (code == 1) {
                            backToFirstActivity(true);
                            return;
                        }
                        // A null result, for example after an IOException, is reported as a
                        // generic failure instead of expiry.
                        boolean expired = result != null && result.getError() == ERROR_SHARE_EXPIRED;
                        JAToast.show(CodeScanActivity.this, getSourceString(expired
                                ? SrcStringManager.SRC_addDevice_share_overdue : SrcStringManager.SRC_addDevice_fail));
                        // Decoding restarts so the user can try another code without leaving the
                        // screen.
                        restartPreviewAndDecode();
                    }
                });
    }

    @Override
    protected void onCameraError() {
        // Without the camera the screen cannot work, so it finishes after asking for access.
        JAToast.show(this, getSourceString(SrcStringManager.SRC_addDevice_allow_access_camera));
        finish();
    }
}
