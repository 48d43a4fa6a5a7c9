/*
 * Shows a QR code for sharing a device, together with the device id, a validity text and a share
 * button. A caller first passes the share info to one of the update methods, which build the QR
 * bitmap and the validity text. Later the caller calls show, which puts both into the views and
 * starts a countdown of overTime seconds; when it ends, the text turns into a red overdue notice
 * unless the share is forever. The share button writes the bitmap to a file once per showing and
 * hands the file to a share intent. Dismissing cancels the timer and recycles the bitmap, so the
 * next show needs a fresh update to have a code.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvafen.http.pojo.share.ShareQRCodeInfo;
import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.utils.FileUtil;
import com.bravora.commonutils.utils.IntentUtils;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.utils.EncodingUtil;
import com.bravora.modulesrc.SrcStringManager;

import java.io.File;

public class ShareDeviceDialog extends CommonDialog {
    private static final String TAG = "ShareDeviceDialog";

    @BindView(R2.id.dialog_device_id_tv)
    TextView dialogDeviceIDTv;
    @BindView(R2.id.dialog_time_tv)
    TextView dialogTimeTv;
    @BindView(R2.id.dialog_qr_iv)
    ImageView dialogQRIv;
    @BindView(R2.id.dialog_share_btn)
    Button dialogShareBtn;

    private static final String QRCODE_NAME = "qrcode.png";

    /**
     * Path of the written PNG; it stays null until the first share tap and is reset on dismiss, so
     * the file is rewritten after each new showing.
     */
    private String mQRCodePath = null;

    private CountDownTimer mTimer;
    /**
     * Validity length in seconds; show multiplies it by 1000 for the timer, e.g. 300 gives a
     * 300000 ms countdown.
     */
    private long overTime;
    private Bitmap mBitmap;
    private String timeText;
    private Context mContext;
    private boolean isForever;


    public ShareDeviceDialog(@NonNull Context context) {
        this(context, R.style.common_dialog_default);
    }

    public ShareDeviceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        // Whichever constructor built the dialog, dismissing it stops its timer and frees its
        // bitmap.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Log.d(TAG, "onDismiss: ");
                if (mTimer != null) {
                    mTimer.cancel();
                }
                mQRCodePath = null;
                if (mBitmap != null && !mBitmap.isRecycled()) {
                    mBitmap.recycle();
                }
                mBitmap = null;
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_share_layout);
        ButterKnife.bind(this);
        dialogShareBtn.setText(SrcStringManager.SRC_share);
    }

    @OnClick(R2.id.dialog_share_btn)
    void onClickShare(View view) {
        // A null bitmap means no update call has run since construction or since the last dismiss,
        // so there is nothing to share.
        if (mBitmap == null) {
            return;
        }
        if (mQRCodePath == null) {
            mQRCodePath = FileUtil.getDownloadDir(QRCODE_NAME);
            EncodingUtil.createQRCodeFile(mQRCodePath, mBitmap);
        }
        File file = new File(mQRCodePath);
        if (file.exists()) {
            IntentUtils.shareImage(mContext, file, "");
        }
    }

    public void update(ShareQRCodeInfo result) {
        // Always a fixed 300-second validity. If String.format throws, the trace is printed and
        // the unformatted string still gets the validity-time prefix below.
        isForever = false;
        timeText = mContext.getResources().getString(SrcStringManager.SRC_plural);
        try {
            overTime = 300L;
            timeText = String.format(timeText, overTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // show() puts the text in place.
        timeText = mContext.getString(SrcStringManager.SRC_addDevice_share_vailidTime) + ": " + timeText;
        mBitmap = EncodingUtil.createQRCodeImage(result.getUrl());
    }

    public void update(ShareQRCodeInfo result, boolean forever, long overTime) {
        timeText = mContext.getResources().getString(SrcStringManager.SRC_plural);
        isForever = forever;
        // In the forever branch overTime keeps its previous value, which is 0 for a new dialog;
        // show then starts a 0 ms timer whose onFinish returns at once because isForever is true.
        if (forever) {
            timeText = mContext.getResources().getString(SrcStringManager.SRC_devicelist_share_equipment_Always_effective);
        } else {
            // Unlike in the one-argument update, the prefix is added inside the try, so a
            // formatting failure leaves timeText as the bare, unformatted string.
            try {
                this.overTime = overTime;
                timeText = String.format(timeText, overTime);
                timeText = mContext.getString(SrcStringManager.SRC_addDevice_share_vailidTime) + ": " + timeText;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.d(TAG, "update: ----->" + result.getUrl());
        mBitmap = EncodingUtil.createQRCodeImage(result.getUrl());

    }

    /**
     * Writes straight to the view, so it needs the views that onCreate binds during the first
     * show; before that, dialogDeviceIDTv is null.
     */
    public void updateDeviceID(String uid) {
        dialogDeviceIDTv.setText(mContext.getResources().getString(SrcStringManager.SRC_text_ID) + ": " + uid);
    }

    @Override
    public void show() {
        // super.show() comes first because on a first showing it runs onCreate, which binds the
        // views that the following lines fill.
        super.show();
        dialogTimeTv.setText(timeText);
        dialogTimeTv.setTextColor(mContext.getResources().getColor(R.color.src_text_c2));
        dialogQRIv.setImageBitmap(mBitmap);

        Log.i(TAG, "show: ------->" + overTime);
        // The timer ticks every second only to write a log line; the visible change happens only
        // in onFinish.
        mTimer = new CountDownTimer(overTime * 1000, 1000l) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.i(TAG, "onTick: -------->" + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                if (isForever) return;
                dialogTimeTv.setText(mContext.getString(SrcStringManager.SRC_addDevice_share_overdue));
                dialogTimeTv.setTextColor(Color.RED);

            }
        };
        if (mTimer != null) {
            mTimer.start();
        }

    }
}
