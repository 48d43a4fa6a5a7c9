/*
 * One alarm message of the day's list: its picture, the device, channel and time, arrows to the
 * other messages, saving the picture to the album, sharing it, and its video.
 */
package com.bradelor.moduleperson.activity.alarm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.adapter.AlarmImagePagerAdapter;
import com.bradelor.moduleperson.dialog.ShareBottomDialog;
import com.bradelor.moduleperson.pojo.AlarmMessageInfo;
import com.bradelor.moduleperson.pojo.LocalResourceInfo;
import com.bravora.commonutils.utils.FileUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chenenyu.router.annotation.Route;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Pages through the alarm messages received in the intent, one picture per page. Each page change
 * refreshes the detail texts and the arrows, and the save, share and video actions all work on the
 * current page's message.
 */
@Route("com.bradelor.moduleperson.activity.alarm.MessageScreenInfoActivity")
public class MessageScreenInfoActivity extends BaseMessageScreenInfoActivity implements ViewPager.OnPageChangeListener {

    /**
     * Keys under which the message list and the starting index arrive; the list must be
     * Serializable, as MessageAlertActivity's ArrayList is.
     */
    public static final String INTENT_MESSAGES = "INTENT_MESSAGES";
    public static final String INTENT_POSITION = "INTENT_POSITION";

    @BindView(R2.id.person_screen_info_left_arrow_iv)
    ImageView mLeftArrowIv;
    @BindView(R2.id.person_screen_info_right_arrow_iv)
    ImageView mRightArrowIv;
    @BindView(R2.id.person_screen_info_device_type_tv)
    TextView mDeviceTypeTv;
    @BindView(R2.id.person_screen_info_message_time_tv)
    TextView mMessageTimeTv;
    @BindView(R2.id.person_screen_info_device_name_tv)
    TextView mDeviceNameTv;
    @BindView(R2.id.person_screen_info_device_time_ll)
    LinearLayout mDeviceTimeLl;
    @BindView(R2.id.person_screen_info_device_time_prompt_tv)
    TextView mDeviceTimePromptTv;
    @BindView(R2.id.person_screen_info_device_time_tv)
    TextView mDeviceTimeTv;
    @BindView(R2.id.person_screen_info_device_channel_tv)
    TextView mDeviceChannelTv;
    @BindView(R2.id.person_screen_info_device_id_tv)
    TextView mDeviceIdTv;
    @BindView(R2.id.person_screen_info_look_over_video_tv)
    TextView mLookOverVideoTv;
    @BindView(R2.id.person_screen_info_vp)
    ViewPager mImageGalleryVp;

    /**
     * The pager's adapter holds the same list, so a page index is also an index here.
     */
    private List<AlarmMessageInfo> mMessages;

    @Override
    protected int getLayoutId() {
        return R.layout.person_activity_message_screen_info;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindBack();
        mTitleBarTitleTv.setVisibility(View.VISIBLE);
        mTitleBarTitleTv.setText(R.string.person_alarm_detail);
        mTitleBarMoreFl.setVisibility(View.VISIBLE);
        setTitleBarRightImage(R.mipmap.person_icon_share);
        mDeviceTimePromptTv.setText(R.string.person_alarm_device_time);
        mMessages = (List<AlarmMessageInfo>) getIntent().getSerializableExtra(INTENT_MESSAGES);
        mImageGalleryVp.setAdapter(new AlarmImagePagerAdapter(this, mMessages));
        mImageGalleryVp.addOnPageChangeListener(this);
        int position = getIntent().getIntExtra(INTENT_POSITION, 0);
        // setCurrentItem does not report a page that is already current, as position 0 is at
        // start, so onPageSelected is also called directly to fill in the details of the first
        // page shown.
        mImageGalleryVp.setCurrentItem(position);
        onPageSelected(position);
    }

    /**
     * Shows the message's device, channel and time in the given views.
     */
    public static void showMessage(Context context, AlarmMessageInfo message, TextView typeTv, TextView timeTv,
                            TextView nameTv, TextView channelTv, TextView idTv) {
        // Type, name and id are shown as they come. The time is turned from milliseconds into a
        // full date and time in the device's time zone, and the channel is counted from 1, so
        // channel 0 shows the channel word followed by 1.
        typeTv.setText(message.getType());
        timeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(message.getTime())));
        nameTv.setText(message.getDev_name());
        channelTv.setText(context.getString(R.string.person_cloud_channel) + " " + (message.getChannel() + 1));
        idTv.setText(message.getEseeid());
    }

    /**
     * Saves the message's picture in the album and hands the file on, or says why it cannot.
     */
    public static void savePicture(final FragmentActivity activity, AlarmMessageInfo message, final boolean share) {
        // The name is built from the device id and the alarm time, so saving or sharing the same
        // message again writes over the same file.
        final File file = new File(FileUtil.getDownloadDir("alarm_" + message.getEseeid() + "_" + message.getTime() + ".jpg"));
        // Glide loads the picture as a bitmap without blocking; the file is written, and the toast
        // or dialog shown, only once the bitmap is ready, and no callback here handles a failed
        // load.
        Glide.with(activity).load(message.getImage()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    Toast.makeText(activity, R.string.person_cloud_reload, Toast.LENGTH_SHORT).show();
                    // A failed write returns before sharing, so the share dialog is opened only
                    // after a complete write.
                    return;
                }
                if (share) {
                    ShareBottomDialog dialog = new ShareBottomDialog();
                    dialog.setResourceInfo(new LocalResourceInfo(file));
                    dialog.show(activity.getSupportFragmentManager(), "share");
                } else {
                    Toast.makeText(activity, R.string.person_alarm_saved, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    void onClickLeftArrow() {
        // On the first page this asks for -1, which ViewPager keeps at 0; the arrow is hidden
        // there anyway.
        mImageGalleryVp.setCurrentItem(mImageGalleryVp.getCurrentItem() - 1);
    }

    void onClickRightArrow() {
        mImageGalleryVp.setCurrentItem(mImageGalleryVp.getCurrentItem() + 1);
    }

    void onClickLookOver() {
        // Opens the video of the message on the current page, passed as one Serializable extra.
        startActivity(new Intent(this, MessageDisplayActivity.class)
                .putExtra(MessageDisplayActivity.INTENT_MESSAGE, mMessages.get(mImageGalleryVp.getCurrentItem())));
    }

    void onClickSave() {
        // Save and share run through the same method; only the flag differs.
        savePicture(this, mMessages.get(mImageGalleryVp.getCurrentItem()), false);
    }

    void onClickShare() {
        savePicture(this, mMessages.get(mImageGalleryVp.getCurrentItem()), true);
    }

    @Override
    public void onPageSelected(int position) {
        AlarmMessageInfo message = mMessages.get(position);
        showMessage(this, message, mDeviceTypeTv, mMessageTimeTv, mDeviceNameTv, mDeviceChannelTv, mDeviceIdTv);
        // The device-time line repeats the message time just formatted.
        mDeviceTimeTv.setText(mMessageTimeTv.getText());
        // INVISIBLE keeps the arrows' space, so the layout does not shift. With three messages,
        // page 0 hides the left arrow and page 2 the right, because 2 < 3 - 1 is false.
        mLeftArrowIv.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        mRightArrowIv.setVisibility(position < mMessages.size() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The listener interface requires the scroll callbacks, but this screen does not need them.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
