/*
 * One cloud service: what was bought, how long recordings are kept, how long it lasts and until
 * when, the device channel it records; renewing opens RenewBottomDialog.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bradelor.moduleperson.dialog.RenewBottomDialog;
import com.bradelor.moduleperson.pojo.CloudServiceInfo;
import com.chenenyu.router.annotation.Route;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Route("com.bradelor.moduleperson.activity.cloud.CloudDetailActivity")
public class CloudDetailActivity extends BaseActivity {

    /**
     * Extra key for the CloudServiceInfo Serializable; CloudServiceListActivity passes it.
     */
    public static final String INTENT_SERVICE = "INTENT_SERVICE";
    /**
     * One day in milliseconds, 86,400,000. The L suffix makes the product a long.
     */
    private static final long DAY_MILLIS = 24 * 3600 * 1000L;

    @BindView(R2.id.cloud_name_tv)
    TextView mCloudNameTv;
    @BindView(R2.id.remain_tv)
    TextView mRemainTv;
    @BindView(R2.id.cloud_msg_rdo)
    TextView mMsgTv;
    @BindView(R2.id.goods_name_tv)
    TextView mGoodNameTv;
    @BindView(R2.id.keep_time_tv)
    TextView mKeepTv;
    @BindView(R2.id.cloud_length_tv)
    TextView mLengthTv;
    @BindView(R2.id.validate_tv)
    TextView mValidateTv;
    @BindView(R2.id.device_name_tv)
    TextView mDeviceNameTv;
    @BindView(R2.id.eseeid_tv)
    TextView mEseeidTv;
    @BindView(R2.id.upload_notice_tv)
    TextView mUploadNoticeTv;
    @BindView(R2.id.goods_name)
    TextView mGoodName;
    @BindView(R2.id.cloud_area)
    TextView mCloudArea;
    @BindView(R2.id.keep_time)
    TextView mKeepTime;
    @BindView(R2.id.service_length)
    TextView mLength;
    @BindView(R2.id.validate)
    TextView mValidate;
    @BindView(R2.id.bind_device)
    TextView mBindDevice;
    @BindView(R2.id.area_tv)
    TextView mAreaTv;
    @BindView(R2.id.cloud_iv)
    ImageView mCloudIv;
    @BindView(R2.id.renew_btn)
    Button mRenewBtn;

    private CloudServiceInfo mService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_cloud_detail);
        ButterKnife.bind(this);
        bindBack();
        setThemeTitle(R.string.person_cloud_detail);
        // The extra must be present, because every line below dereferences mService and its bind
        // status.
        mService = (CloudServiceInfo) getIntent().getSerializableExtra(INTENT_SERVICE);
        mGoodName.setText(R.string.person_cloud_goods);
        mKeepTime.setText(R.string.person_cloud_keep);
        mLength.setText(R.string.person_cloud_length);
        mValidate.setText(R.string.person_cloud_validate);
        mCloudArea.setText(R.string.person_cloud_area);
        mBindDevice.setText(R.string.person_cloud_device);
        mCloudNameTv.setText(mService.getGoods_name());
        // Uses the same remaining-days text that CloudServiceListActivity shows in its rows.
        mRemainTv.setText(remainText(this, mService));
        mMsgTv.setText(mService.getBind_status().getDev_name());
        mGoodNameTv.setText(mService.getGoods_name());
        mKeepTv.setText(getString(R.string.person_cloud_days, mService.getKeep_days()));
        mLengthTv.setText(getString(R.string.person_cloud_months, mService.getMonths()));
        // end_time is read as epoch milliseconds and shown in the device's default locale as a
        // date only.
        mValidateTv.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(mService.getEnd_time())));
        mAreaTv.setText(R.string.person_cloud_area_local);
        // Channels are zero-based in the data and one-based on screen: channel 0 shows as "… 1".
        mDeviceNameTv.setText(mService.getBind_status().getDev_name() + " - " + getString(R.string.person_cloud_channel)
                + " " + (mService.getBind_status().getChannel() + 1));
        mEseeidTv.setText(mService.getBind_status().getEseeid());
        mUploadNoticeTv.setText(R.string.person_cloud_upload);
    }

    /**
     * How many whole days the service has left.
     */
    static String remainText(Context context, CloudServiceInfo service) {
        // Integer division drops the part-day: 1.9 days left gives 1. Once the end time has
        // passed, the difference is negative and max clamps it to 0, so the text never shows a
        // negative count.
        long days = Math.max(0, (service.getEnd_time() - System.currentTimeMillis()) / DAY_MILLIS);
        return context.getString(R.string.person_cloud_remain, (int) days);
    }

    void onClickRenew(View view) {
        RenewBottomDialog dialog = new RenewBottomDialog();
        // The dialog gets the same service object that this screen shows.
        dialog.setServiceInfo(mService);
        dialog.show(getSupportFragmentManager(), "renew");
    }

    void onClickUpload(View view) {
        // Each tap alternates the upload notice between shown and removed from the layout.
        mUploadNoticeTv.setVisibility(mUploadNoticeTv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
