/*
 * Base of the device settings screens. A screen started with the camera's DeviceInfo (extra
 * "device_info") calls initSetting(): its settings are asked of the camera through RemoteHelper and
 * arrive as local broadcasts; a reply holding "Version" is the camera's settings, whose "IPCam"
 * object onSettingRead() finds in mIPCam; an accepted set (hasOptionState) is read back. It also
 * holds the rows of the device settings list that the phone and pad screens share.
 */
package com.bravora.modulemain.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.app.jagles.helper.remote.RemoteHelper;
import com.app.jagles.pojo.DeviceInfo;
import com.bravora.commonutils.dialog.AlertDialog;
import com.bravora.commonutils.dialog.AlertToast;
import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.modulemain.R;
import com.bravora.modulemain.activity.ipad.IpadGateWaySettingActivity;
import com.bravora.modulemain.activity.setting.GateWaySettingActivity;
import com.bravora.modulemain.activity.setting.PIRScheduleActivity;
import com.bravora.modulemain.activity.setting.PrivacyMaskActivity;
import com.bravora.modulemain.activity.setting.RecordAlarmVoiceActivity;
import com.bravora.modulemain.activity.setting.RecordScheduleActivity;
import com.bravora.modulemain.activity.setting.TFCardSettingActivity;
import com.bravora.modulemain.activity.setting.TimeZoneActivity;
import com.bravora.modulemain.activity.setting.WorkModeActivity;
import com.bravora.modulemain.adapter.SettingItemRecyclerAdapter;
import com.bravora.modulemain.decoration.SettingItemDecoration;
import com.bravora.modulemain.dialog.DeviceSignalSettingDialog;
import com.bravora.modulemain.pojo.SettingItemInfo;
import com.bravora.modulemain.utils.SettingUtil;
import com.bravora.modulesrc.SrcStringManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The flow runs initSettingList (or initList plus initSetting), then requestSetting. Replies
 * arrive in onRemoteMessage, and the settings arrive in onSettingRead, which subclasses override
 * to rebuild their rows. Edits wait in mChanges until saveChanges sends them, and a camera that
 * accepts them is read again.
 */
public class BaseSettingActivity extends BaseActivity {

    /**
     * The same key BasePlayActivity uses when it opens settings.
     */
    public static final String BUNDLE_DEVICE_INFO = "device_info";
    public static final int REQUEST_TIME_ZONE = 1;
    public static final int REQUEST_WORK_MODE = 2;
    public static final int REQUEST_SETTING = 3;

    /**
     * Shared by every screen to convert values to and from JSON.
     */
    protected static final Gson GSON = new Gson();

    /**
     * Null until initSetting. The receiver and every request dereference it, so the screen must be
     * started with "device_info".
     */
    protected DeviceInfo mDeviceInfo;
    /** The camera's settings as last read, null until the first reply. */
    protected JsonObject mIPCam;
    /**
     * Taken from the reply's "Version" member; the version row and the signal dialog show it.
     */
    protected String mVersion;
    /** Changes made on this screen that the save button sends. */
    protected JsonObject mChanges = new JsonObject();
    /**
     * Set by connection broadcasts for this camera. States 2 and 3 count as failed, and any other
     * state, including a missing one (0), clears it.
     */
    protected boolean mConnectFailed;

    /**
     * Stays null unless initSetting ran; onDestroy checks that before unregistering.
     */
    private BroadcastReceiver mRemoteReceiver;
    private SettingItemRecyclerAdapter mItemAdapter;
    /**
     * Read by the item decoration by position; showItems replaces the list.
     */
    private List<SettingItemInfo> mItems = new ArrayList<>();

    /** The route of a device's settings: the pad's screen on a pad, else the phone's. */
    public static String getSettingRoute() {
        return ApplicationHelper.getInstance().isPad() ? "com.bravora.modulemain.activity.ipad.IpadSettingActivity"
                : "com.bravora.modulemain.activity.setting.SingleSettingActivity";
    }

    /** Reads "device_info", listens to the camera and asks it for its settings. */
    protected void initSetting() {
        // The receiver below uses this value for every broadcast, so a missing extra would fail
        // there.
        mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra(BUNDLE_DEVICE_INFO);
        mRemoteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("ja_result_remote_data".equals(intent.getAction())) {
                    // Remote data counts only when its device key matches this camera.
                    if (mDeviceInfo.getDeviceConnectKey().equals(intent.getStringExtra("ja_key_remote_device"))) {
                        onRemoteMessage(intent.getStringExtra("ja_key_remote_message"));
                    }
                } else if (mDeviceInfo.getDeviceConnectKey().equals(intent.getStringExtra("ja_key_connect_message"))) {
                    int state = intent.getIntExtra("ja_key_connect_state", 0);
                    mConnectFailed = state == 2 || state == 3;
                    onConnectState(mConnectFailed);
                }
            }
        };
        // The receiver is registered before the request is sent, so the reply cannot arrive before
        // anything is listening.
        IntentFilter filter = new IntentFilter("ja_result_remote_data");
        filter.addAction("ja_result_connect");
        LocalBroadcastManager.getInstance(this).registerReceiver(mRemoteReceiver, filter);
        requestSetting();
    }

    protected void requestSetting() {
        RemoteHelper.getRemoteInfo(mDeviceInfo.getDeviceConnectKey(), 0, "", mDeviceInfo.getDeviceUser(), mDeviceInfo.getDevicePwd());
    }

    /** Sends these settings (members of "IPCam") to the camera. */
    protected void saveSetting(JsonObject settings) {
        // The JSON text of the settings is sent with the camera's user and password.
        RemoteHelper.setRemoteInfo(mDeviceInfo.getDeviceConnectKey(), 0, settings.toString(), mDeviceInfo.getDeviceUser(), mDeviceInfo.getDevicePwd());
    }

    public void saveSetting(String key, Object value) {
        JsonObject settings = new JsonObject();
        // A JsonElement is used as it is; any other value goes through Gson. Example: ("WorkMode",
        // 1) sends {"WorkMode":1}.
        settings.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        saveSetting(settings);
    }

    /** A closing screen takes no more answers: the data it showed may be gone. */
    protected void onRemoteMessage(String message) {
        // Empty messages are ignored too.
        if (TextUtils.isEmpty(message) || isFinishing()) return;
        // A plain substring test: any reply containing "Version" is parsed as a full settings
        // object.
        if (message.contains("Version")) {
            JsonObject info = new JsonParser().parse(message).getAsJsonObject();
            mVersion = info.get("Version").getAsString();
            // Null when the reply has no "IPCam" member; buildDeviceItems then returns an empty
            // list.
            mIPCam = info.getAsJsonObject("IPCam");
            onSettingRead();
        } else if (hasOptionState(message)) {
            onSettingSaved();
        }
    }

    /** mIPCam holds the settings just read. */
    protected void onSettingRead() {
    }

    /** The camera took a set: its settings are read back. */
    protected void onSettingSaved() {
        requestSetting();
    }

    protected void onConnectState(boolean failed) {
    }

    /** A setting as last read (or changed here and not yet saved), or null. */
    public <T> T getSetting(String key, Type type) {
        // A pending change wins over the value last read. Example: after a time zone is picked,
        // "TimeZone" returns the new id before it is saved.
        JsonElement value = mChanges.has(key) ? mChanges.get(key) : mIPCam == null ? null : mIPCam.get(key);
        // Both a missing member and a JSON null give null.
        return value == null || value.isJsonNull() ? null : GSON.<T>fromJson(value, type);
    }

    /** True when the camera accepted an operation ({"option":"success"}). */
    protected boolean hasOptionState(String message) {
        try {
            // Any parse error, a non-object message, or a non-text "option" throws a
            // RuntimeException and gives false.
            JsonElement option = new JsonParser().parse(message).getAsJsonObject().get("option");
            return option != null && "success".equals(option.getAsString());
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The phone's network changed: without one the camera can't be reached. */
    protected void handleNetworkReceiver(Context context) {
        // Only informs the user; it does not retry or change state.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            AlertToast.makeText(context, getSourceString(SrcStringManager.SRC_addDevice_unavailable_netword), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        if (mRemoteReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mRemoteReceiver);
        }
        super.onDestroy();
    }

    /**
     * Shows a settings list screen: its layout bound, its title, the save button where the screen
     * keeps changes for it, and its rows in recycler_view, taps going to the listener; then reads the camera.
     */
    protected void initSettingList(int layout, String title, boolean save, SettingItemRecyclerAdapter.OnItemClickListener listener) {
        // The layout is set before ButterKnife.bind and findViewById, which need its views.
        setContentView(layout);
        ButterKnife.bind(this);
        setBaseTitle(title);
        if (save) {
            // The second right slot of the title bar becomes the save button.
            findViewById(R.id.common_title_right2_fl).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.common_title_right_iv)).setImageResource(R.mipmap.main_icon_save);
        }
        // The adapter is created before initSetting, so a reply that comes early has somewhere to
        // show.
        initList((RecyclerView) findViewById(R.id.recycler_view), listener);
        initSetting();
    }

    /** Shows a settings list in this view, its taps going to the listener. */
    protected void initList(RecyclerView view, SettingItemRecyclerAdapter.OnItemClickListener listener) {
        mItemAdapter = new SettingItemRecyclerAdapter(this);
        mItemAdapter.setOnItemClickListener(listener);
        view.setLayoutManager(new LinearLayoutManager(this));
        // Padding is read from mItems when the list is drawn, so it follows the last showItems
        // call.
        view.addItemDecoration(new SettingItemDecoration(this, new SettingItemDecoration.OnPaddingListener() {
            @Override
            public boolean enablePadding(int position) {
                return mItems.get(position).isEnablePadding();
            }
        }));
        view.setAdapter(mItemAdapter);
    }

    protected void showItems(List<SettingItemInfo> items) {
        mItems = items;
        mItemAdapter.setItemData(items);
    }

    /** The rows of a gateway's advanced settings. */
    protected List<SettingItemInfo> buildAdvancedItems() {
        // Filters the full device list by row title and keeps version, time zone, storage and
        // signal in their original order; the result is empty before the first read.
        List<SettingItemInfo> items = buildDeviceItems();
        List<SettingItemInfo> advanced = new ArrayList<>();
        for (SettingItemInfo item : items) {
            String title = item.getTitle();
            if (title.equals(getSourceString(R.string.main_setting_version)) || title.equals(getSourceString(R.string.main_setting_time_zone))
                    || title.equals(getSourceString(SrcStringManager.SRC_devSettings_deviceStorage)) || title.equals(getSourceString(R.string.main_setting_signal))) {
                advanced.add(item);
            }
        }
        return advanced;
    }

    /** The rows of the device settings list for the settings just read. */
    protected List<SettingItemInfo> buildDeviceItems() {
        List<SettingItemInfo> items = new ArrayList<>();
        // Nothing to show until the camera has answered.
        if (mIPCam == null) return items;
        // The version row has no arrow; openDeviceItem does nothing when it is tapped.
        items.add(item(R.string.main_setting_version, mVersion, false));
        String zone = getSetting("TimeZone", String.class);
        items.add(item(R.string.main_setting_time_zone, zone == null ? "" : zone, true));
        Integer mode = getSetting("WorkMode", Integer.class);
        // The low-battery mode shows the battery text, and any other or missing mode shows the
        // normal power text.
        items.add(item(SrcStringManager.SRC_devicesetting_operate_mode, getSourceString(mode != null && mode == WorkModeActivity.LOW_BATTERY_WORK_MODE
                ? SrcStringManager.SRC_devicesetting_battery_low_power : SrcStringManager.SRC_devicesetting_power_mode), true));
        // Shows how many entries the "RecordSchedule" array has.
        items.add(item(R.string.main_setting_record_schedule, count("RecordSchedule"), true));
        items.add(item(R.string.main_setting_pir_schedule, "", true));
        items.add(item(R.string.main_setting_privacy_mask, count("PrivacyMask"), true));
        JsonObject voice = getSetting("AlarmVoice", JsonObject.class);
        // Shows the alarm voice's "Name" member, or nothing when there is no alarm voice.
        items.add(item(R.string.main_setting_alarm_voice, voice == null ? "" : voice.get("Name").getAsString(), true));
        // Read straight from mIPCam, so a pending change does not apply to storage.
        JsonObject card = mIPCam.getAsJsonObject("TfcardManager");
        items.add(item(SrcStringManager.SRC_devSettings_deviceStorage, SettingUtil.getTFStateValue(this, card == null ? null : card.get("Status").getAsString()), true));
        items.add(item(R.string.main_setting_signal, "", true));
        // The gateway row appears only when "ChannelInfo" has more than one entry, and it shows
        // how many there are.
        if (mIPCam.has("ChannelInfo") && mIPCam.getAsJsonArray("ChannelInfo").size() > 1) {
            items.add(item(R.string.main_setting_gateway, count("ChannelInfo"), true));
        }
        return items;
    }

    private String count(String key) {
        // Gives "0" when the member is missing.
        return mIPCam.has(key) ? String.valueOf(mIPCam.getAsJsonArray(key).size()) : "0";
    }

    protected SettingItemInfo item(int title, String content, boolean next) {
        SettingItemInfo info = SettingItemRecyclerAdapter.newItem(SettingItemRecyclerAdapter.TYPE_TEXT, getSourceString(title), content);
        info.setNextIcon(next);
        info.setEnablePadding(true);
        return info;
    }

    /** Opens what a row of the device settings list stands for. */
    protected void openDeviceItem(SettingItemInfo data) {
        // Rows are matched by their localized title, so a row's title must stay the same string
        // that buildDeviceItems gave it.
        String title = data.getTitle();
        if (title.equals(getSourceString(R.string.main_setting_time_zone))) {
            startActivityForResult(new Intent(this, TimeZoneActivity.class), REQUEST_TIME_ZONE);
        } else if (title.equals(getSourceString(SrcStringManager.SRC_devicesetting_operate_mode))) {
            Integer mode = getSetting("WorkMode", Integer.class);
            // The current mode is passed in, or the normal mode when none was read.
            startActivityForResult(new Intent(this, WorkModeActivity.class)
                    .putExtra(WorkModeActivity.BUNDLE_KEY_WORK_MODE, mode == null ? WorkModeActivity.NORMAL_WORK_MODE : mode), REQUEST_WORK_MODE);
        } else if (title.equals(getSourceString(R.string.main_setting_signal))) {
            showSignalDialog();
        } else {
            // Titles that match none of these, such as the version row, leave screen null and open
            // nothing.
            Class<?> screen = title.equals(getSourceString(R.string.main_setting_record_schedule)) ? RecordScheduleActivity.class
                    : title.equals(getSourceString(R.string.main_setting_pir_schedule)) ? PIRScheduleActivity.class
                    : title.equals(getSourceString(R.string.main_setting_privacy_mask)) ? PrivacyMaskActivity.class
                    : title.equals(getSourceString(R.string.main_setting_alarm_voice)) ? RecordAlarmVoiceActivity.class
                    : title.equals(getSourceString(SrcStringManager.SRC_devSettings_deviceStorage)) ? TFCardSettingActivity.class
                    : title.equals(getSourceString(R.string.main_setting_gateway))
                    ? ApplicationHelper.getInstance().isPad() ? IpadGateWaySettingActivity.class : GateWaySettingActivity.class : null;
            if (screen != null) {
                // Every one of these screens gets the camera, and on return the settings are read
                // again.
                startActivityForResult(new Intent(this, screen).putExtra(BUNDLE_DEVICE_INFO, mDeviceInfo), REQUEST_SETTING);
            }
        }
    }

    private void showSignalDialog() {
        final DeviceSignalSettingDialog dialog = new DeviceSignalSettingDialog();
        dialog.setOnClickBtnListener(new DeviceSignalSettingDialog.DialogBtnListener() {
            @Override
            public void onClickBtn(View v) {
                // Only the bottom button fills in the dialog; other taps do nothing.
                if (v.getId() != R.id.dialog_bottom_tv) return;
                String wifi = getSetting("WifiSsid", String.class);
                dialog.titleTv.setText(R.string.main_setting_signal);
                // "-" stands in when no Wi-Fi name was read.
                dialog.dialogFirstTv.setText(getString(R.string.main_setting_signal_wifi, wifi == null ? "-" : wifi));
                dialog.dialogSecondTv.setText(mConnectFailed ? R.string.main_setting_signal_offline : R.string.main_setting_signal_online);
                dialog.dialogThirdTv.setText(getString(R.string.main_setting_version) + " " + mVersion);
                // Asks for a new read, but the text above already shows the values read earlier.
                requestSetting();
            }
        });
        dialog.show(getSupportFragmentManager(), "signal");
    }

    /** Keeps the time zone or work mode chosen, to be sent by the save button. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The time zone screen reports a choice with result code 10; the work mode screen uses
        // RESULT_OK.
        if (requestCode == REQUEST_TIME_ZONE && resultCode == 10) {
            TimeZoneActivity.TimeZoneInfo info = (TimeZoneActivity.TimeZoneInfo) data.getSerializableExtra(TimeZoneActivity.RESULT_INFO);
            // Kept in mChanges only, so it is sent when saveChanges runs.
            mChanges.addProperty("TimeZone", info.getId());
        } else if (requestCode == REQUEST_WORK_MODE && resultCode == RESULT_OK) {
            mChanges.addProperty("WorkMode", data.getIntExtra(WorkModeActivity.BUNDLE_KEY_WORK_MODE, WorkModeActivity.NORMAL_WORK_MODE));
        } else if (requestCode == REQUEST_SETTING) {
            requestSetting();
            return;
        }
        // Runs for picked values and also for cancelled or other results, redrawing the rows with
        // the pending changes through getSetting.
        onSettingRead();
    }

    /** Sends the changes kept; the settings are read back when the camera took them. */
    protected void saveChanges() {
        // With nothing pending, nothing is sent.
        if (mChanges.size() > 0) {
            saveSetting(mChanges);
            // Cleared right after sending; if the camera accepts, onSettingSaved reads the
            // settings back.
            mChanges = new JsonObject();
        }
    }

    /** Asks before the camera is set back to its factory settings. */
    protected void confirmReset() {
        final AlertDialog dialog = new AlertDialog(this);
        dialog.setOnAlertDialogClickListener(new AlertDialog.OnAlertDialogClickListener() {
            @Override
            public void onAlertDialogClick(View view) {
                // Only the confirm button resets; any pending changes are dropped first.
                if (view.getId() == R.id.dialog_confirm_btn) {
                    mChanges = new JsonObject();
                    RemoteHelper.setDeviceReset(mDeviceInfo.getDeviceConnectKey(), 0, "", mDeviceInfo.getDeviceUser(), mDeviceInfo.getDevicePwd());
                }
            }
        });
        dialog.show();
        // The text is set after show(), once the dialog's views exist.
        dialog.contentTv.setText(R.string.main_setting_reset_prompt);
    }
}
