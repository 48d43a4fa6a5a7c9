/*
 * The pad page of one alarm message beside IpadMessageAlertActivity's list: what
 * MessageScreenInfoActivity shows, its video opening as the next page in the same room.
 */
package com.bradelor.moduleperson.activity.alarm.ipad;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.activity.alarm.MessageDisplayActivity;
import com.bradelor.moduleperson.activity.alarm.MessageScreenInfoActivity;
import com.bradelor.moduleperson.adapter.AlarmImagePagerAdapter;
import com.bradelor.moduleperson.fragment.PadBaseFragment;
import com.bradelor.moduleperson.pojo.AlarmMessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the messages given to newInstance; the pager index is also the index into
 * mMessages, and onPageSelected keeps the text rows and the arrows in step with the visible page.
 */
public class MessageScreenInfoFragment extends PadBaseFragment implements ViewPager.OnPageChangeListener {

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
    @BindView(R2.id.person_screen_info_device_channel_tv)
    TextView mDeviceChannelTv;
    @BindView(R2.id.person_screen_info_device_id_tv)
    TextView mDeviceIdTv;
    @BindView(R2.id.person_screen_info_look_over_video_tv)
    TextView mLookOverVideoTv;
    @BindView(R2.id.common_title_back_iv)
    ImageView mTitleBarBackIv;
    @BindView(R2.id.person_screen_info_vp)
    ViewPager mImageGalleryVp;
    @BindView(R2.id.common_title_right2_fl)
    FrameLayout mTitleBarMoreFl;
    @BindView(R2.id.common_title_right_iv)
    ImageView mTitleBarMoreIv;

    /**
     * Set once in initData from the arguments. initView, onPageSelected and every click handler
     * index into it, so it must be filled before any of them runs.
     */
    private List<AlarmMessageInfo> mMessages;

    /**
     * Stores the list and the starting page under the keys MessageScreenInfoActivity defines, so
     * that initData and initView can read them back from getArguments().
     */
    public static MessageScreenInfoFragment newInstance(ArrayList<AlarmMessageInfo> messages, int position) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(MessageScreenInfoActivity.INTENT_MESSAGES, messages);
        arguments.putInt(MessageScreenInfoActivity.INTENT_POSITION, position);
        MessageScreenInfoFragment fragment = new MessageScreenInfoFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.person_activity_message_screen_info;
    }

    @Override
    public void initData() {
        // This is an unchecked cast of the ArrayList that newInstance stored as a Serializable.
        mMessages = (List<AlarmMessageInfo>) getArguments().getSerializable(MessageScreenInfoActivity.INTENT_MESSAGES);
    }

    @Override
    public void initView() {
        bindBack();
        setThemeTitle(getSourceString(R.string.person_alarm_detail));
        mTitleBarMoreFl.setVisibility(View.VISIBLE);
        mTitleBarMoreIv.setImageResource(R.mipmap.person_icon_share);
        mImageGalleryVp.setAdapter(new AlarmImagePagerAdapter(getContext(), mMessages));
        mImageGalleryVp.addOnPageChangeListener(this);
        int position = getArguments().getInt(MessageScreenInfoActivity.INTENT_POSITION);
        // Moving to the page that is already current does not fire a page-change callback. A fresh
        // pager already sits on page 0, so starting at position 0 would leave the rows empty
        // without the direct call below.
        mImageGalleryVp.setCurrentItem(position);
        // Fills the message rows and the arrow visibility for the first page, whether or not the
        // pager reported the change.
        onPageSelected(position);
    }

    /**
     * Steps back one page. onPageSelected hides this arrow on the first page, and ViewPager clamps
     * any index outside 0..count-1.
     */
    void onClickLeftArrow() {
        mImageGalleryVp.setCurrentItem(mImageGalleryVp.getCurrentItem() - 1);
    }

    /**
     * Steps forward one page. The arrow is hidden on the last page for the same reason as on the
     * first.
     */
    void onClickRightArrow() {
        mImageGalleryVp.setCurrentItem(mImageGalleryVp.getCurrentItem() + 1);
    }

    /**
     * Opens the current message's video in this fragment's own container (getId()). The
     * transaction is added to the back stack, so going back returns to this page.
     */
    void onClickLookOver() {
        Bundle arguments = new Bundle();
        arguments.putSerializable(MessageDisplayActivity.INTENT_MESSAGE, mMessages.get(mImageGalleryVp.getCurrentItem()));
        MessageDisplayFragment display = new MessageDisplayFragment();
        display.setArguments(arguments);
        getFragmentManager().beginTransaction().replace(getId(), display).addToBackStack(null).commit();
    }

    /**
     * Both buttons share one helper: the last argument is false here to save the picture and true
     * in onClickShare to share it.
     */
    void onClickSave() {
        MessageScreenInfoActivity.savePicture(getActivity(), mMessages.get(mImageGalleryVp.getCurrentItem()), false);
    }

    void onClickShare() {
        MessageScreenInfoActivity.savePicture(getActivity(), mMessages.get(mImageGalleryVp.getCurrentItem()), true);
    }

    @Override
    public void onPageSelected(int position) {
        MessageScreenInfoActivity.showMessage(getContext(), mMessages.get(position), mDeviceTypeTv, mMessageTimeTv,
                mDeviceNameTv, mDeviceChannelTv, mDeviceIdTv);
        // With 3 messages, position 0 hides the left arrow and position 2 hides the right one.
        // INVISIBLE rather than GONE keeps the layout from shifting.
        mLeftArrowIv.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        mRightArrowIv.setVisibility(position < mMessages.size() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onTop() {
    }

    @Override
    public boolean onBackPress() {
        return false;
    }
}
