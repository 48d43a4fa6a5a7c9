/*
 * Base of the live views. It finds the channels to show: those of the camera handed in as
 * "device_info", of the account's device "esee_id" (only its channel "channel" when that is given),
 * or of the account's group "group_info" (the device list is asked of the cloud). It plays them in
 * the GL view, one a window, mSplit windows a page, and sends the selected window's camera the
 * commands of the screens: PTZ, presets, talk, screenshots and recordings (saved in the album
 * folder, getAlbumDir()). The title menu opens video backup or the device settings.
 */
package com.bravora.modulemain.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.jagles.pojo.CameraInfo;
import com.app.jagles.pojo.DeviceInfo;
import com.app.jagles.view.JAGLDisplay;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.dialog.AlertToast;
import com.bravora.commonutils.helper.SettingSharePreferencesManager;
import com.bravora.commonutils.utils.FileUtil;
import com.bravora.commonutils.weight.DateTimeBarView;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.adapter.DisplayInfoRecyclerView;
import com.bravora.modulemain.dialog.FactoryMenuPopupWindow;
import com.bravora.modulemain.dialog.PresetDialog;
import com.bravora.modulemain.dialog.SelectChannelDialog;
import com.bravora.modulemain.pojo.PresetItemInfo;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.device.DeviceGroupInfo;
import com.dalvafen.http.pojo.device.DeviceListInfo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the channels shown as two lists read side by side: a channel's camera is mDevices.get(p)
 * and its channel number is mChannels.get(p). A channel at position p plays on page p / mSplit, in
 * window p % mSplit. The views below are used without null checks, except mPageTv, so a subclass
 * must assign them before loadChannels() or initSplitView() runs.
 */
public class BasePlayActivity extends BaseActivity {

    /**
     * Also the extra under which onTitleMenuClick hands the selected camera to the settings or
     * backup screen.
     */
    public static final String BUNDLE_DEVICE_INFO = "device_info";
    public static final String KEY_ESEE_ID = "esee_id";
    public static final String KEY_GROUP_INFO = "group_info";
    /**
     * When this extra is absent, every channel of the "esee_id" device is shown.
     */
    public static final String KEY_CHANNEL = "channel";
    /** The login of a camera of the account; a camera added with no password keeps it empty. */
    private static final String DEVICE_USER = "admin";
    /**
     * Presets are looked for at positions 1 to 255 only; once all 255 pictures exist, addPreset()
     * does nothing.
     */
    private static final int MAX_PRESETS = 255;

    /**
     * Assigned by the subclass; playPage, setTalk, showPtzControl and the playback methods
     * dereference them directly.
     */
    protected TextView mTitleTv;
    protected JAGLDisplay mJAGlDisplay;
    protected ImageView mDisplayPlayStateIv;
    protected JARecyclerView mInfoRecyclerView;
    protected LinearLayout mDisplayBottomActionLl;
    protected LinearLayout mDisplayPtzLl;
    protected LinearLayout mTimeBarLl;
    protected DateTimeBarView mDateTimeBarTime;
    protected TextView mDisplayCurrentTimeTv;
    protected LinearLayout mDisplayTalkLl;
    /**
     * Each index pairs a "less" key with the "add" key at the same index of mPtzAddList, so that
     * list must be at least as long as this one.
     */
    protected List<View> mPtzLessList;
    protected List<View> mPtzAddList;

    /** The channels shown, one a window: the camera and its channel. */
    protected final List<DeviceInfo> mDevices = new ArrayList<>();
    /**
     * Same length and order as mDevices: index p holds the channel number that the camera at
     * mDevices.get(p) plays.
     */
    protected final List<Integer> mChannels = new ArrayList<>();
    /**
     * Windows per page: 1, 4 or 9. It is set by initSplitView and onClickModeSelectSplit, and it
     * is the divisor of every page and window computation.
     */
    protected int mSplit = 1;
    /**
     * Zero-based page index; the page counter shows it plus one.
     */
    protected int mPage;
    /** The window of the page that the commands go to. */
    protected int mSelected;
    /**
     * A single flag for the selected window; playPage clears it because stopPage ends the
     * recordings.
     */
    protected boolean mIsRecording;
    protected boolean mIsTalking;
    /**
     * Epoch milliseconds sent to the display for playback; it moves by whole days and keeps the
     * time of day it started with.
     */
    protected long mPlaybackDay;

    /**
     * Created on the first showPresetDialog and reused after that; its listener is set only once.
     */
    private PresetDialog mPresetDialog;
    /** The NVR and group views' "page/pages". */
    private TextView mPageTv;
    /**
     * A connection state broadcast changes the play icon only when it names the selected camera's
     * connect key. State 1 hides the icon and any other state shows it. Windows of the same camera
     * share that key, so a report for one of them applies to all.
     */
    private final BroadcastReceiver mConnectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent without a state reads as 0, which shows the icon.
            int state = intent.getIntExtra("ja_key_connect_state", 0);
            if (getSelectedDevice() != null
                    && getSelectedDevice().getDeviceConnectKey().equals(intent.getStringExtra("ja_key_connect_message"))) {
                mDisplayPlayStateIv.setVisibility(state == 1 ? View.GONE : View.VISIBLE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy. It goes through LocalBroadcastManager, so
        // only broadcasts from inside the app reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mConnectReceiver, new IntentFilter("ja_result_connect"));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mConnectReceiver);
        // stopPage dereferences mJAGlDisplay, so it is skipped when a subclass never assigned the
        // display.
        if (mJAGlDisplay != null) {
            stopPage();
        }
        super.onDestroy();
    }

    /** Finds the channels to show, then calls onChannelsLoaded(title) on the main thread. */
    protected void loadChannels() {
        // A camera handed in directly wins over the other extras. Each of its cameras becomes one
        // channel, and every entry shares the same DeviceInfo. Example: a DeviceInfo with 4
        // cameras gives mDevices [info, info, info, info] and mChannels [0, 1, 2, 3].
        DeviceInfo info = (DeviceInfo) getIntent().getSerializableExtra(BUNDLE_DEVICE_INFO);
        if (info != null) {
            for (int i = 0; i < info.getCameraList().size(); i++) {
                mDevices.add(info);
                mChannels.add(i);
            }
            // Runs synchronously, with the connect key as the title.
            onChannelsLoaded(info.getDeviceConnectKey());
            return;
        }
        // Otherwise the account's whole device list is fetched and each device is filtered in
        // addChannels. If neither extra is present, no device matches, so the title is null and
        // the "no device" toast shows.
        final String eseeId = getIntent().getStringExtra(KEY_ESEE_ID);
        final DeviceGroupInfo group = (DeviceGroupInfo) getIntent().getSerializableExtra(KEY_GROUP_INFO);
        OpenAPIManager.getInstance().getDeviceController().getDeviceList(UserCache.getInstance().getAccessToken(),
                DeviceListInfo.class, new JAResultListener<Integer, DeviceListInfo>() {
                    @Override
                    public void onResultBack(Integer resultCode, DeviceListInfo result, IOException e) {
                        // Only result code 1 with a body goes on. Any other reply, or an activity
                        // already finishing, is dropped silently and onChannelsLoaded is never
                        // called.
                        if (isFinishing() || resultCode != 1 || result == null) {
                            return;
                        }
                        // In device mode the title starts as the id and is replaced by the
                        // nickname of the matching device, falling back to the id when the
                        // nickname is empty.
                        String title = group != null ? group.getName() : eseeId;
                        for (com.dalvafen.http.pojo.device.DeviceInfo device : result.getList()) {
                            if (group == null && device.getEseeid().equals(eseeId)) {
                                title = TextUtils.isEmpty(device.getNickname()) ? eseeId : device.getNickname();
                            }
                            // Called for every device in the list; addChannels itself decides
                            // which of its channels to keep.
                            addChannels(device, group, eseeId);
                        }
                        onChannelsLoaded(title);
                    }
                });
    }

    /**
     * Builds one DeviceInfo per cloud device, using the default user and an empty password, then
     * appends only the channels that are to be shown. All of them share that one instance.
     */
    private void addChannels(com.dalvafen.http.pojo.device.DeviceInfo device, DeviceGroupInfo group, String eseeId) {
        List<CameraInfo> cameras = new ArrayList<>();
        for (com.dalvafen.http.pojo.device.CameraInfo camera : device.getCameralist()) {
            // Names use the channel number plus one: channel 0 is shown as the localized "channel"
            // word followed by 1.
            cameras.add(new CameraInfo(getSourceString(SrcStringManager.SRC_channel) + " " + (camera.getChannel() + 1)));
        }
        DeviceInfo info = new DeviceInfo(device.getEseeid(), DEVICE_USER, "", cameras);
        for (com.dalvafen.http.pojo.device.CameraInfo camera : device.getCameralist()) {
            // without a "channel", each channel of the device is shown
            boolean shown = group == null
                    ? device.getEseeid().equals(eseeId) && getIntent().getIntExtra(KEY_CHANNEL, camera.getChannel()) == camera.getChannel()
                    : inGroup(group, camera.getCamera_id());
            if (shown) {
                mDevices.add(info);
                mChannels.add(camera.getChannel());
            }
        }
    }

    /**
     * Linear match by camera id against the group's camera list.
     */
    private static boolean inGroup(DeviceGroupInfo group, long cameraId) {
        for (com.dalvafen.http.pojo.device.CameraInfo camera : group.getCameralist()) {
            if (camera.getCamera_id() == cameraId) {
                return true;
            }
        }
        return false;
    }

    /** The channels are known: shows the title and plays the first page. */
    protected void onChannelsLoaded(String title) {
        // The title is set even when nothing is found, before the empty list returns early.
        mTitleTv.setText(title);
        if (mDevices.isEmpty()) {
            AlertToast.makeText(this, getSourceString(R.string.main_display_no_device), Toast.LENGTH_SHORT).show();
            return;
        }
        // Starts at whatever mPage and mSelected hold, which is page 0 and window 0 on a fresh
        // screen.
        playPage();
    }

    /** Plays the current page: windows past the last channel stay empty. */
    protected void playPage() {
        // Stops using the current mSplit before the new split is applied. onClickModeSelectSplit
        // therefore stops the old split itself before changing mSplit.
        stopPage();
        mJAGlDisplay.setSplit(mSplit);
        boolean played = false;
        for (int i = 0; i < mSplit; i++) {
            // Absolute position of window i. Example: with split 4 on page 1, windows 0 to 3 play
            // positions 4 to 7.
            int index = mPage * mSplit + i;
            if (index < mDevices.size()) {
                DeviceInfo info = mDevices.get(index);
                // played becomes true if any window's start succeeds.
                played |= mJAGlDisplay.startPlay(i, info.getDeviceConnectKey(), info.getDeviceUser(), info.getDevicePwd(), mChannels.get(index));
            }
        }
        // The "play" icon stays visible only when no window of the page could be started.
        mDisplayPlayStateIv.setVisibility(played ? View.GONE : View.VISIBLE);
        mIsRecording = false;
        mIsTalking = false;
        // Only the NVR and group views set mPageTv.
        if (mPageTv != null) {
            // Shows text such as "2/3", the one-based page over the page count.
            mPageTv.setText((mPage + 1) + "/" + getPageCount());
        }
    }

    /** Stops the windows of the split shown, and their recordings. */
    private void stopPage() {
        // Stops windows 0 to mSplit-1; each of them is stopped even if it had no channel.
        for (int i = 0; i < mSplit; i++) {
            mJAGlDisplay.stopPlay(i);
        }
    }

    /**
     * Sets up the NVR and group views: title menu, split key, page shown, three actions, info bar with channels;
     * they start in four windows when "Four screens" is the preview mode picked in Settings.
     */
    protected void initSplitView(View settingsFl, ImageView settingsIv, ImageView splitIv, TextView pageTv, View actionFourLl) {
        // The second entry of the preview-mode list is the four-screen mode. Its text is compared
        // with the saved mode, and a missing saved mode (null default) gives one window.
        String fourScreens = getResources().getStringArray(R.array.person_preview_modes)[1];
        mSplit = fourScreens.equals(new SettingSharePreferencesManager(this, "setting").getPreviewMode(null)) ? 4 : 1;
        mPageTv = pageTv;
        initTitleMenu(settingsFl, settingsIv);
        splitIv.setImageResource(R.mipmap.main_icon_mode_split);
        actionFourLl.setVisibility(View.GONE);
        // Only three actions are labelled, since the fourth key is hidden on the line before.
        setActionTexts(R.string.main_display_screenshot, R.string.main_display_record, R.string.main_display_playback);
        // With several channels the info bar also gets the channel picker.
        initInfoBar(true);
        // Runs last, because playPage reads mSplit and mPageTv, which are set above.
        loadChannels();
    }

    /** Switches to the next split of the NVR and group views (1, 4, 9 windows), as many as the channels need. */
    public void onClickModeSelectSplit(View view) {
        // Keeps the absolute position of the selected window so the same channel stays selected
        // after the change.
        int index = mPage * mSplit + mSelected;
        // Stops windows using the old split, which would otherwise be missed if playPage stopped
        // using the new one.
        stopPage();
        // Cycles 1 → 4 when there is more than one channel, 4 → 9 when there are more than four,
        // and otherwise back to 1; from 9 it always returns to 1. Example: 3 channels go 1 → 4 →
        // 1, and 6 channels go 1 → 4 → 9 → 1.
        mSplit = mSplit == 1 && mDevices.size() > 1 ? 4 : mSplit == 4 && mDevices.size() > 4 ? 9 : 1;
        // Clamps the position into the list, giving 0 when the list is empty. Example: split 4,
        // page 1, window 2 is position 6; at split 9 it becomes page 0, window 6.
        selectChannel(Math.min(index, Math.max(0, mDevices.size() - 1)));
    }

    /** The channel picker of the NVR and group views; the chosen channel shows in its page. */
    protected void showChannelDialog() {
        SelectChannelDialog dialog = new SelectChannelDialog(this);
        // The picker's position is the list position, which selectChannel turns into a page and a
        // window; a null item is ignored.
        dialog.setOnItemChannelListener(new SelectChannelDialog.OnItemChannelListener() {
            @Override
            public void onItemChannel(View v, int tag, SelectChannelDialog.ItemInfo item, int position) {
                if (item != null) {
                    selectChannel(position);
                }
            }
        });
        // The dialog is shown before its items are filled in below.
        dialog.show(0);
        int current = mPage * mSplit + mSelected;
        List<SelectChannelDialog.ItemInfo> items = new ArrayList<>();
        for (int i = 0; i < mDevices.size(); i++) {
            SelectChannelDialog.ItemInfo item = new SelectChannelDialog.ItemInfo();
            // Each row shows the connect key followed by the camera name, looked up by the channel
            // number used as an index into the camera list.
            item.setTitle(mDevices.get(i).getDeviceConnectKey() + " " + mDevices.get(i).getCameraList().get(mChannels.get(i)).getName());
            item.setValue(i);
            // The current channel's row gets the highlight background and white text; the other
            // rows use the transparent background and the normal text colour.
            item.setBackColor(getResources().getColor(i == current ? R.color.src_c5 : R.color.src_trans));
            item.setTitleColor(getResources().getColor(i == current ? R.color.src_white : R.color.src_text_c1));
            items.add(item);
        }
        dialog.setData(items);
        // Marks the current row and scrolls the list to it.
        dialog.setPosition(current);
        dialog.onScrollItem(current);
    }

    /** The info bar over the video: channel picker (several channels), snapshot, record, talk, presets. */
    protected void initInfoBar(boolean withChannels) {
        // The keys, colors and thumbs arrays are read by the same index, so an entry has to be
        // added to all three at once.
        DisplayInfoRecyclerView.ItemKey[] keys = {DisplayInfoRecyclerView.ItemKey.Channel, DisplayInfoRecyclerView.ItemKey.Capture,
                DisplayInfoRecyclerView.ItemKey.Record, DisplayInfoRecyclerView.ItemKey.Talking, DisplayInfoRecyclerView.ItemKey.PresetPosition};
        int[] colors = {0xFF3D7BE0, 0xFFFFFFFF, 0xFFE04040, 0xFF3CB371, 0xFF1EC8D2};
        int[] thumbs = {R.mipmap.main_icon_info_channel, R.mipmap.main_icon_info_capture, R.mipmap.main_icon_info_record,
                R.mipmap.main_icon_info_talk, R.mipmap.main_icon_info_preset};
        List<DisplayInfoRecyclerView.ItemInfo> items = new ArrayList<>();
        // Starting at index 1 drops the channel picker, used when there is only one channel.
        for (int i = withChannels ? 0 : 1; i < keys.length; i++) {
            DisplayInfoRecyclerView.ItemInfo item = new DisplayInfoRecyclerView.ItemInfo();
            item.setKey(keys[i]);
            item.setThumbID(thumbs[i]);
            item.setBackgroundColor(colors[i]);
            items.add(item);
        }
        DisplayInfoRecyclerView adapter = new DisplayInfoRecyclerView(this);
        adapter.setData(items);
        adapter.setOnInfoItemClickListener(new DisplayInfoRecyclerView.OnInfoItemClickListener() {
            @Override
            public void onInfoItemInit(View itemView, DisplayInfoRecyclerView.ItemInfo itemInfo, int position) {
            }

            @Override
            public void onInfoItemClick(View itemView, DisplayInfoRecyclerView.ItemInfo itemInfo, int position) {
                switch (itemInfo.getKey()) {
                    case Channel:
                        showChannelDialog();
                        break;
                    case Capture:
                        screenshot();
                        break;
                    case Record:
                        toggleRecord();
                        break;
                    case Talking:
                        setTalk(!mIsTalking);
                        break;
                    // The default case covers PresetPosition and any other key.
                    default:
                        showPresetDialog();
                        break;
                }
            }
        });
        mInfoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mInfoRecyclerView.setAdapter(adapter);
    }

    /**
     * Rounds up: 5 channels at split 4 give (5+3)/4 = 2 pages, and no channels give 0.
     */
    protected int getPageCount() {
        return (mDevices.size() + mSplit - 1) / mSplit;
    }

    /** Shows the channel at this position of the list, in its page. */
    protected void selectChannel(int position) {
        // Example: position 6 at split 4 gives page 1, window 2.
        mPage = position / mSplit;
        mSelected = position % mSplit;
        playPage();
    }

    /**
     * Null when the selected window lies past the last channel. Example: 5 channels at split 4,
     * page 1, window 2 is index 6, which is null.
     */
    protected DeviceInfo getSelectedDevice() {
        int index = mPage * mSplit + mSelected;
        return index < mDevices.size() ? mDevices.get(index) : null;
    }

    /**
     * Not bounds-checked. The callers here (screenshot, record and preset paths) reach it only
     * after getSelectedDevice() returned non-null.
     */
    protected int getSelectedChannel() {
        return mChannels.get(mPage * mSplit + mSelected);
    }

    /**
     * Restarts every window of the page, not just the selected one.
     */
    public void onClickPlayState(View view) {
        playPage();
    }

    public void onClickBack(View view) {
        finish();
    }

    public void onClickTalk(View view) {
        setTalk(!mIsTalking);
    }

    public void onClickHangup(View view) {
        setTalk(false);
    }

    /**
     * Does nothing when the selected window is empty. Otherwise talk goes to window mSelected and
     * the talk panel follows the flag.
     */
    protected void setTalk(boolean on) {
        if (getSelectedDevice() == null) {
            return;
        }
        mIsTalking = on;
        mJAGlDisplay.setTalk(mSelected, on);
        mDisplayTalkLl.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    /** Shows the PTZ panel in place of the action row, or hides it; its zoom/focus/iris keys send PTZ. */
    protected void showPtzControl(boolean show) {
        // The PTZ panel and the action row swap places.
        mDisplayPtzLl.setVisibility(show ? View.VISIBLE : View.GONE);
        mDisplayBottomActionLl.setVisibility(show ? View.GONE : View.VISIBLE);
        // Both arrays are ordered zoom, focus, iris, matching the key index i % 3.
        final int[] less = {JAGLDisplay.PTZ_ZOOM_OUT, JAGLDisplay.PTZ_FOCUS_NEAR, JAGLDisplay.PTZ_IRIS_CLOSE};
        final int[] add = {JAGLDisplay.PTZ_ZOOM_IN, JAGLDisplay.PTZ_FOCUS_FAR, JAGLDisplay.PTZ_IRIS_OPEN};
        for (int i = 0; i < mPtzLessList.size(); i++) {
            // Example: with six keys per list, indices 3 to 5 repeat zoom, focus and iris. Each
            // call replaces the earlier listeners.
            final int key = i % 3;
            mPtzLessList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendPtz(less[key]);
                }
            });
            mPtzAddList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendPtz(add[key]);
                }
            });
        }
    }

    protected void sendPtz(int action) {
        // Sends to window mSelected without checking that the window has a channel.
        mJAGlDisplay.ptzControl(mSelected, action);
    }

    /** The folder of the photos and videos taken in the live views, which the local album lists. */
    public static File getAlbumDir() {
        // The download folder with an empty subfolder argument; preset pictures are kept
        // elsewhere.
        return new File(FileUtil.getDownloadDir(""));
    }

    private String newAlbumPath(String extension) {
        // The time is kept to the second, so two captures of one channel within the same second
        // get the same name.
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        // Names the file as connect key, then channel, then time, joined by underscores, followed
        // by the extension.
        return new File(getAlbumDir(), getSelectedDevice().getDeviceConnectKey() + "_" + getSelectedChannel() + "_" + time + extension).getPath();
    }

    protected void screenshot() {
        // Short-circuit: without a selected device no path is built, and the "failed" toast shows.
        boolean saved = getSelectedDevice() != null && mJAGlDisplay.screenshot(mSelected, newAlbumPath(".jpg"));
        showToast(saved ? R.string.main_display_saved : R.string.main_display_failed);
    }

    /** Starts or ends recording the selected window; gives whether it records now. */
    protected boolean toggleRecord() {
        if (mIsRecording) {
            // Reports "saved" without checking the result of the stop.
            mJAGlDisplay.stopRecord(mSelected);
            mIsRecording = false;
            showToast(R.string.main_display_saved);
        } else if (getSelectedDevice() != null && mJAGlDisplay.startRecord(mSelected, newAlbumPath(".mp4"))) {
            mIsRecording = true;
        } else {
            showToast(R.string.main_display_failed);
        }
        ((TextView) findViewById(R.id.display_bottom_action_two_tv)).setText(mIsRecording ? R.string.main_display_recording : R.string.main_display_record);
        return mIsRecording;
    }

    /** The words under the action row's keys, first to fourth. */
    protected void setActionTexts(int... resIds) {
        // Labels go into the keys in order, so at most four resource ids fit.
        int[] ids = {R.id.display_bottom_action_one_tv, R.id.display_bottom_action_two_tv,
                R.id.display_bottom_action_three_tv, R.id.display_bottom_action_four_tv};
        for (int i = 0; i < resIds.length; i++) {
            ((TextView) findViewById(ids[i])).setText(resIds[i]);
        }
    }

    public void onClickPlayBack(View view) {
        // Toggles the playback view based on whether the time bar is visible.
        showPlayback(mTimeBarLl.getVisibility() != View.VISIBLE);
    }

    public void onClickTimeBack(View view) {
        showPlayback(false);
    }

    /** The time line's day plays again from its start (the bar tells no time of its own). */
    public void onClickTimeLineSeek(View view) {
        // A shift of zero replays mPlaybackDay as it is.
        shiftPlaybackDay(0);
    }

    /**
     * These take no View, so they are called from code rather than from layout onClick.
     */
    public void onClickPreviousDay() {
        shiftPlaybackDay(-1);
    }

    public void onClickNextDay() {
        shiftPlaybackDay(1);
    }

    public void onClickOne(View view) {
        screenshot();
    }

    public void onClickTwo(View view) {
        toggleRecord();
    }

    public void onClickCloud(View view) {
        showPtzControl(true);
    }

    public void onClickCloudBack(View view) {
        showPtzControl(false);
    }

    public void onClickPresetPosition(View view) {
        showPresetDialog();
    }

    /** Shows or hides the time bar; playback starts at the day shown, live video comes back on hiding. */
    protected void showPlayback(boolean show) {
        mTimeBarLl.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            // Playback starts from the current moment, and later day shifts keep this time of day.
            mPlaybackDay = System.currentTimeMillis();
            shiftPlaybackDay(0);
        } else {
            // Passing 0 returns the selected window to live video.
            mJAGlDisplay.playback(mSelected, 0);
        }
    }

    protected void shiftPlaybackDay(int days) {
        // The 24L keeps the product in long, so each day adds 86,400,000 ms and a large shift
        // cannot overflow int.
        mPlaybackDay += days * 24L * 3600 * 1000;
        // The date is formatted in the phone's default time zone.
        mDisplayCurrentTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(mPlaybackDay)));
        mJAGlDisplay.playback(mSelected, mPlaybackDay);
    }

    private void showToast(int resId) {
        AlertToast.makeText(this, getSourceString(resId), Toast.LENGTH_SHORT).show();
    }

    /** The settings button of the title bar opens the menu of video backup and device setting. */
    protected void initTitleMenu(final View settingsFl, ImageView settingsIv) {
        settingsFl.setVisibility(View.VISIBLE);
        settingsIv.setImageResource(R.mipmap.main_icon_menu);
        settingsFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every tap, anchored to the button.
                FactoryMenuPopupWindow menu = new FactoryMenuPopupWindow(BasePlayActivity.this, settingsFl,
                        FactoryMenuPopupWindow.INIT_TYPE.DisplaySetting);
                menu.setOnMenuItemClickListener(new FactoryMenuPopupWindow.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(View item, FactoryMenuPopupWindow.INIT_TYPE type) {
                        onTitleMenuClick(item.getId());
                    }
                });
                menu.show();
            }
        });
    }

    private void onTitleMenuClick(int id) {
        // The settings item opens the settings route for the device type, and any other menu item
        // opens video backup.
        String key = id == R.id.menu_settings_ll ? BaseSettingActivity.getSettingRoute()
                : "com.bravora.moduilebackup.activity.VideoBackupConfigActivity";
        // Nothing opens when the selected window has no channel.
        if (getSelectedDevice() != null) {
            // The selected camera's DeviceInfo goes under "device_info", which
            // BaseSettingActivity.initSetting reads.
            Router.build(key).with(BUNDLE_DEVICE_INFO, getSelectedDevice()).go(this);
        }
    }

    // ********************* presets of the selected channel *********************

    protected void showPresetDialog() {
        if (getSelectedDevice() == null) {
            return;
        }
        // The dialog and its listener are made once; the list is rebuilt on every show.
        if (mPresetDialog == null) {
            mPresetDialog = new PresetDialog(this);
            mPresetDialog.setOnPresetListener(new PresetDialog.OnPresetListener() {
                @Override
                public void onPtz(int action) {
                    sendPtz(action);
                }

                @Override
                public void onAddPreset() {
                    addPreset();
                }

                @Override
                public void onCallPreset(PresetItemInfo info) {
                    // A preset is identified to the camera by its position number.
                    mJAGlDisplay.presetControl(mSelected, JAGLDisplay.PRESET_CALL, info.getPresetPosition());
                }

                @Override
                public void onDeletePreset(PresetItemInfo info) {
                    // Deletes the preset on the camera and then its picture. getPresets lists only
                    // positions that have a picture, so the row disappears.
                    mJAGlDisplay.presetControl(mSelected, JAGLDisplay.PRESET_DELETE, info.getPresetPosition());
                    new File(info.getImagePath()).delete();
                    mPresetDialog.setData(getPresets());
                }
            });
        }
        mPresetDialog.show();
        // The data is set after show(), like the channel picker does.
        mPresetDialog.setData(getPresets());
    }

    /** The picture of a preset of the selected channel, kept in the app's "preset" folder. */
    private File getPresetFile(int position) {
        // The folder is created on each call if it is missing.
        File dir = new File(getFilesDir(), "preset");
        dir.mkdirs();
        // Named connect key, channel and position, so each camera channel has its own set of
        // presets.
        return new File(dir, getSelectedDevice().getDeviceConnectKey() + "_" + getSelectedChannel() + "_" + position + ".jpg");
    }

    /** The presets set on the selected channel, then the add tile. */
    protected List<PresetItemInfo> getPresets() {
        List<PresetItemInfo> presets = new ArrayList<>();
        // Checks all 255 possible files on every refresh.
        for (int position = 1; position <= MAX_PRESETS; position++) {
            File file = getPresetFile(position);
            if (file.exists()) {
                presets.add(new PresetItemInfo(PresetItemInfo.TYPE_PRESET, position,
                        getString(R.string.main_preset_name, position), file.getPath()));
            }
        }
        // The add tile always comes last and carries position -1.
        presets.add(new PresetItemInfo(PresetItemInfo.TYPE_ADD, -1, null, null));
        return presets;
    }

    /** Sets the camera's view as the first free preset, with a picture of it. */
    protected void addPreset() {
        // Picks the lowest position without a picture. Example: pictures for 1 and 2 exist, so
        // position 3 is set.
        for (int position = 1; position <= MAX_PRESETS; position++) {
            File file = getPresetFile(position);
            if (!file.exists()) {
                // Sets the preset, then saves the current frame as its picture. That file is what
                // marks the position as used in getPresets and here.
                mJAGlDisplay.presetControl(mSelected, JAGLDisplay.PRESET_SET, position);
                mJAGlDisplay.screenshot(mSelected, file.getPath());
                mPresetDialog.setData(getPresets());
                return;
            }
        }
    }
}
