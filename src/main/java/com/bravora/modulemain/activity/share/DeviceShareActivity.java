/*
 * Share of one device (extra "esee_id"): the share holds five minutes, for ever, or until a chosen
 * day; "share" asks the server for a share code and shows it as a QR code with its validity.
 */
package com.bravora.modulemain.activity.share;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.dialog.AlertToast;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulemain.dialog.ShareDeviceDialog;
import com.bravora.modulemain.dialog.ShareSettingTimePickerDialog;
import com.bravora.modulemain.fragment.DeviceListFragment;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.share.ShareQRCodeInfo;

import java.io.IOException;
import java.util.Calendar;

@Route("com.bravora.modulemain.activity.share.DeviceShareActivity")
public class DeviceShareActivity extends BaseActivity {

    /**
     * Device id from the intent extra; it is shown on the screen and sent with the share request.
     */
    private String mEseeId;
    private CheckBox mForeverCb;
    private TextView mUntilTv;
    /** End of the chosen last day; null: the share holds five minutes. */
    private Calendar mUntil;
    private ShareDeviceDialog mShareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_device_share);
        setBaseTitle(getSourceString(SrcStringManager.SRC_share));
        bindFinish();
        mEseeId = getIntent().getStringExtra(DeviceListFragment.KEY_ESEE_ID);
        ((TextView) findViewById(R.id.share_device_id_tv)).setText(getSourceString(SrcStringManager.SRC_text_ID) + ": " + mEseeId);
        mForeverCb = findViewById(R.id.share_forever_cb);
        mUntilTv = findViewById(R.id.share_until_tv);
        Button shareBtn = findViewById(R.id.share_btn);
        shareBtn.setText(SrcStringManager.SRC_share);
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestShareCode();
            }
        });
        findViewById(R.id.share_until_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
    }

    private void showDatePicker() {
        Calendar now = Calendar.getInstance();
        ShareSettingTimePickerDialog dialog = new ShareSettingTimePickerDialog(this);
        dialog.create();
        dialog.setTitleView(getSourceString(SrcStringManager.SRC_selection_time));
        // The years offered run from this year to ten years on, and the picker opens on today.
        dialog.setYearValue(now.get(Calendar.YEAR), now.get(Calendar.YEAR) + 10);
        dialog.setYear(now.get(Calendar.YEAR));
        // Calendar months count from 0, so 1 is added here and taken off again in onDateSelected.
        dialog.setMonth(now.get(Calendar.MONTH) + 1);
        dialog.setDay(now.get(Calendar.DAY_OF_MONTH));
        dialog.setDateSelectListener(new ShareSettingTimePickerDialog.OnDateSelectListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                mUntil = Calendar.getInstance();
                // 23:59:59 makes the chosen day itself count in full.
                mUntil.set(year, month - 1, day, 23, 59, 59);
                mUntilTv.setText(String.format("%d-%02d-%02d", year, month, day));
            }
        });
        dialog.show();
    }

    private void requestShareCode() {
        final boolean forever = mForeverCb.isChecked();
        // Seconds the share holds: 300 when neither forever nor a day is chosen, 0 for forever,
        // otherwise the seconds left until the end of the chosen day.
        long seconds = 300L;
        // Forever takes precedence over a chosen day.
        if (forever) {
            seconds = 0L;
        } else if (mUntil != null) {
            // At least 1, so a day already past gives a one-second share rather than 0, the value
            // used here for forever; with 90 minutes left this gives 5400.
            seconds = Math.max(1L, (mUntil.getTimeInMillis() - System.currentTimeMillis()) / 1000L);
        }
        // Copied into a final local so the callback can read it.
        final long overTime = seconds;
        OpenAPIManager.getInstance().getDeviceController().getShareQRCode(UserCache.getInstance().getAccessToken(),
                mEseeId, overTime, ShareQRCodeInfo.class, new JAResultListener<Integer, ShareQRCodeInfo>() {
                    @Override
                    public void onResultBack(Integer resultCode, ShareQRCodeInfo result, IOException e) {
                        // The answer can arrive after the screen has been left; nothing is shown
                        // then.
                        if (isFinishing()) {
                            return;
                        }
                        // Only result code 1 with a URL counts as success; anything else shows the
                        // failure toast.
                        if (resultCode != 1 || result == null || result.getUrl() == null) {
                            AlertToast.makeText(DeviceShareActivity.this, getString(R.string.main_share_failed), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        showShareDialog(result, forever, overTime);
                    }
                });
    }

    private void showShareDialog(ShareQRCodeInfo info, boolean forever, long overTime) {
        // Made once and reused, so repeated shares update the same dialog.
        if (mShareDialog == null) {
            mShareDialog = new ShareDeviceDialog(this);
            mShareDialog.create();
        }
        mShareDialog.updateDeviceID(mEseeId);
        // The five-minute share uses the plain update; forever and until-a-day shares also pass
        // the flag and the seconds.
        if (!forever && mUntil == null) {
            mShareDialog.update(info);
        } else {
            mShareDialog.update(info, forever, overTime);
        }
        mShareDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog so its window isn't left attached to a finished activity.
        if (mShareDialog != null) {
            mShareDialog.dismiss();
        }
        super.onDestroy();
    }
}
