/*
 * Runs SmartLink network setup. It broadcasts the Wi-Fi SSID and password through SmartLinkSender
 * while a LAN scan task listens for multicast replies from devices that joined the network, then
 * hands each found device in turn to the base class's server-adding task chain. A 500 ms Handler
 * tick drives the progress ring and ends the attempt after MAX_DELAY ticks, and a connectivity
 * receiver ends it early when Wi-Fi is lost. Both endings go through next(), which either starts
 * adding the found devices or opens SmartLinkConnectFailedActivity; the confirm button instead
 * lists them in SmartLinkDeviceActivity to be checked. mLinkDeviceData (the base class's queue) is
 * shared by the scan callback, the confirm button and onTaskFinish, and mSetupInfo is taken from
 * its head.
 */
package com.dalvafen.device.activity.smartlink;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jagles.smartlink.SmartLinkSender;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.Add2ServerActivity;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.listener.OnTaskChangedListener;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.MultiCastResponseInfo;
import com.dalvafen.device.task.TaskExecParam;
import com.dalvafen.device.task.base.BaseTask;
import com.dalvafen.device.task.wifi.TaskScanLanDevice;
import com.dalvafen.device.utils.DeviceTool;
import com.dalvafen.device.widget.CircleProgressBar;
import com.bravora.commonutils.utils.NetworkUtil;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route("com.dalvafen.device.activity.smartlink.SmartLinkActivity")
public class SmartLinkActivity extends Add2ServerActivity {
    private final String TAG = "SmartLinkActivity";

    /**
     * Tick limit: 600 ticks of 500 ms each, so a send runs for about 300 seconds before next() is
     * forced.
     */
    private final int MAX_DELAY = 10 * 60;
    private final int MSG_WHAT_TICK = 10;

    @BindView(R2.id.progress_cp)
    CircleProgressBar mSmartLinkPb;
    @BindView(R2.id.distribution_networking_tv)
    TextView mConnectTipTv;
    @BindView(R2.id.distribution_networking_time_tv)
    TextView mConnectTimeTv;
    @BindView(R2.id.common_title_right_fl)
    FrameLayout mRightFl;
    @BindView(R2.id.common_title_right_tv)
    TextView mRightTv;

    /**
     * Token appended to the payload in send(). A multicast reply is accepted only if its ulink
     * token equals this string.
     */
    private String mCurrentToken;
    private SmartLinkSender mSmartLinkSender;

    private String mWifiSsid;
    private String mWifiPassword;
    /**
     * Sender timing and packet counts from the intent extras. Each reads as 0 when its extra is
     * absent.
     */
    private int sendSleep;
    private int packageSleep;
    private int packageCount;
    private int smallPackageCount;

    /**
     * Number of 500 ms ticks elapsed. It is never reset, so justOneTime does not restart the
     * count.
     */
    private int mTickCount;
    private Handler mHandler;

    private BaseTask mLanScanTask;
    /**
     * IDs already queued, so repeated multicast replies from the same device add it only once.
     */
    private Map<String, String> mFilterMap = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The base-class task setup for the ID flow runs first, before this class starts its own
        // sender and scan.
        initTask(DeviceSetupType.ID);

        // initData registers the network receiver. Binding must come before initView, which writes
        // to the bound views, and before initTask, whose callbacks update them.
        initData();
        ButterKnife.bind(this);
        initView();
        initTask();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.device_activity_smart_link_layout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks are dropped so mTickCallback cannot touch views after destruction. The
        // sender is stopped, the LAN scan released and the receiver registered in initData
        // released.
        if (null != mHandler) {
            mHandler.removeMessages(MSG_WHAT_TICK);
        }
        if (null != mSmartLinkSender) {
            mSmartLinkSender.stop();
        }
        mLanScanTask.release();
        unregisterReceiver(mNetworkReceiver);
    }

    @OnClick(R2.id.common_title_back_fl)
    void onClickBack() {
        finish();
    }

    @OnClick(R2.id.common_title_right_fl)
    void onClickAdd() {
        // Confirm stops the timer and the broadcast before handing the devices found so far to
        // the device list, where the user checks the ones to add, so a late tick cannot also call
        // next().
        stopTick();
        if (null != mSmartLinkSender) {
            mSmartLinkSender.stop();
        }
        Intent intent = new Intent(this, SmartLinkDeviceActivity.class);
        intent.putExtra(SmartLinkDeviceActivity.INTENT_DEVICES_INFO, new ArrayList<>(mLinkDeviceData));
        startActivity(intent);
        finish();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            mWifiSsid = (String) bundle.get("wifi_ssid");
            mWifiPassword = (String) bundle.get("wifi_password");
            sendSleep = bundle.getInt("send_sleep");
            packageSleep = bundle.getInt("package_sleep");
            packageCount = bundle.getInt("package_count");
            smallPackageCount = bundle.getInt("small_package_count");
        }
        // Listening for connectivity changes lets mNetworkReceiver end the attempt when Wi-Fi is
        // lost.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkReceiver, intentFilter);
    }

    private void initView() {
        setBaseTitle(getSourceString(SrcStringManager.SRC_addDevice_smartlink_Distribution_network_device));
        mConnectTipTv.setText(SrcStringManager.SRC_smartlink_device_distribution_networking);
        mConnectTimeTv.setText(SrcStringManager.SRC_smartlink_device_distribution_networking_time);

        mRightTv.setText(SrcStringManager.SRC_confirm);
    }

    private void initTask() {
        // 开始配置
        mSmartLinkSender = new SmartLinkSender();
        send();
        // The handler is created after the first send() and before sendTick(), which needs it.
        mHandler = new Handler(mTickCallback);
        // 开启定时器
        sendTick();

        // The LAN scan reports multicast replies to mOnTaskCallback, which filters them by
        // mCurrentToken.
        mLanScanTask = new TaskScanLanDevice(this, DeviceSetupTag.SEARCH_DEVICE_2, 0);
        mLanScanTask.exec(1000L, null, true, false, false);
        mLanScanTask.setCallback(mOnTaskCallback);
    }

    @OnClick(R2.id.just_one_time_btn)
    void justOneTime() {
        // Replaces the running sender with a fresh one in one-time mode. The tick is stopped and
        // not restarted, so the MAX_DELAY timeout no longer fires for this send.
        if (null != mSmartLinkSender) {
            mSmartLinkSender.stop();
            mSmartLinkSender = new SmartLinkSender();
            mSmartLinkSender.setJustOneTime(true);
            stopTick();
            send();
        }
    }

    @Override
    protected void onDefaultNickSet(String uid, String defaultNick) {
        // Sets the nickname on every queued entry whose ID matches uid. An empty uid is ignored.
        if (!TextUtils.isEmpty(uid)) {
            for (int i = 0; i < mLinkDeviceData.size(); i++) {
                if (mLinkDeviceData.get(i).getEseeId().equals(uid)) {
                    mLinkDeviceData.get(i).setDeviceNick(defaultNick);
                }
            }
        }
    }

    private void sendTick() {
        // One-shot message; mTickCallback schedules it again on each tick, which forms the
        // repeating timer.
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_TICK, 500L);
    }

    private void stopTick() {
        mHandler.removeMessages(MSG_WHAT_TICK);
    }

    private void next() {
        // With at least one found device the server-adding chain starts. Otherwise the failed
        // screen receives the same SSID, password and packet settings so a retry can reuse them,
        // and this screen closes.
        if (mLinkDeviceData.size() > 0) {
            addDevice();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("wifi_ssid", mWifiSsid);
            bundle.putString("wifi_password", mWifiPassword);
            bundle.putInt("send_sleep", sendSleep);
            bundle.putInt("package_sleep", packageSleep);
            bundle.putInt("package_count", packageCount);
            bundle.putInt("small_package_count", smallPackageCount);
            Router.build("com.dalvafen.device.activity.smartlink.SmartLinkConnectFailedActivity")
                    .with(bundle)
                    .go(SmartLinkActivity.this);

            finish();
        }
    }

    /**
     * 广播监听网络切换
     */
    final BroadcastReceiver mNetworkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null result means no Wi-Fi is connected; any other change is ignored. Because
            // CONNECTIVITY_ACTION is sticky, this also runs once right after registration.
            Object[] currentWifi = NetworkUtil.getCurrentConnectWifi(SmartLinkActivity.this);
            if (currentWifi == null) {
                if (null != mSmartLinkSender) {
                    mSmartLinkSender.stop();
                }
                stopTick();
                next();
            }
        }
    };

    private void send() {
        if (null != mSmartLinkSender) {
            mCurrentToken = "1000";
            mSmartLinkSender.setSendSleep(sendSleep);
            mSmartLinkSender.setPackSleep(packageSleep);
            mSmartLinkSender.setPackageCount(packageCount);
            mSmartLinkSender.setSmallPackageCount(smallPackageCount);

            // Example: SSID "ab" and password "cd" give "YWI=#&Y2Q=#&1000". Each credential is
            // Base64 with NO_WRAP, so no line breaks enter the string, and a null credential
            // becomes an empty field.
            String sendString = (null == mWifiSsid ?
                    "" : Base64.encodeToString(mWifiSsid.getBytes(),
                    Base64.NO_WRAP)) + "#&"
                    + (null == mWifiPassword ?
                    "" : Base64.encodeToString(mWifiPassword.getBytes(),
                    Base64.NO_WRAP)) + "#&" + mCurrentToken;

            Log.d(TAG, "SmartLinkSender:" + mCurrentToken);
            // Exceptions from send are only logged. The tick keeps running and can still end the
            // attempt.
            try {
                mSmartLinkSender.send(sendString.getBytes());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 回调处理
     */
    final OnTaskChangedListener mOnTaskCallback = new OnTaskChangedListener() {
        @Override
        public boolean onTaskTimeout(DeviceSetupTag tag, Object extra, long timeoutDuration) {
            Log.d(TAG, "smart link search time out");
            return false;
        }

        @Override
        public void onTaskChanged(DeviceSetupTag tag, Object extra, boolean show) {
            if (extra instanceof MultiCastResponseInfo) {
                MultiCastResponseInfo info = (MultiCastResponseInfo) extra;
                // A reply is accepted only if it has a device ID, device info, and a non-empty
                // ulink token equal to mCurrentToken, so devices not set up by this send are
                // skipped.
                if (!TextUtils.isEmpty(info.getDeviceID()) && (null != info.getDevinfo()
                        && !TextUtils.isEmpty(info.getDevinfo().getUlinkToken()))) {
                    if (mCurrentToken.equals(info.getDevinfo().getUlinkToken())) {
                        // The EseeId is derived from the device ID. When that yields nothing, the
                        // UID is used as the ID and is also stored as the device key.
                        String id = DeviceTool.getEseeIdFromSSID(info.getDeviceID());
                        if (TextUtils.isEmpty(id)) {
                            id = info.getUID();
                            info.setDevKey(id);
                        }
                        // The filter map rejects an ID that is already queued.
                        if (!mFilterMap.containsKey(id)) {
                            DeviceSetupInfo data = new DeviceSetupInfo();
                            data.setEseeId(id);
                            // Each entry starts with one channel. The device type text, when
                            // present, is parsed as a decimal integer.
                            data.setChannelCount(1);
                            data.setCorseeVersion(info.getVersion());
                            data.setDeviceId(info.getDeviceID());
                            if (!TextUtils.isEmpty(info.getDevinfo().getDeviceType())) {
                                data.setDeviceType(Integer.parseInt(info.getDevinfo().getDeviceType()));
                            }
                            mLinkDeviceData.add(data);
                            mFilterMap.put(id, id);
                            // A default nickname is generated for the entry just appended, then
                            // refreshView shows the new count and the confirm button.
                            genDefaultNick(mLinkDeviceData.get(mLinkDeviceData.size() - 1));
                            refreshView();
                        }
                    }
                }
            }
        }

        @Override
        public void onTaskError(DeviceSetupTag tag, Object extra) {
            Log.d(TAG, "smart link search error");
        }
    };

    /**
     * 定时处理
     */
    final Handler.Callback mTickCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_WHAT_TICK) {
                mTickCount++;
                Log.d(TAG, "mTickCount:" + mTickCount);
                // Progress percent: tick 150 gives 150/600*100 = 25, and tick 600 gives 100.
                int progress = (int) ((1.0f * mTickCount / MAX_DELAY) * 100);
                mSmartLinkPb.setProgress(progress);
                // At the limit the sender is stopped and next() decides the outcome; the tick is
                // not scheduled again in that case.
                if (mTickCount >= MAX_DELAY && null != mSmartLinkSender) {
                    mSmartLinkSender.stop();
                    next();
                } else {
                    sendTick();
                }
            }
            return false;
        }
    };

    private void refreshView() {
        if (mLinkDeviceData.size() > 0) {
            mRightFl.setVisibility(View.VISIBLE);
            String numberPrompt = String.format(getSourceString(SrcStringManager.SRC_smartlink_device_number_prompt), mLinkDeviceData.size());
            SpannableStringBuilder ssb = new SpannableStringBuilder(numberPrompt);
            // The count is highlighted at its first occurrence in the prompt. With 12 devices, the
            // span covers the two characters of "12" starting at that index.
            int deviceFrom = numberPrompt.indexOf(mLinkDeviceData.size() + "");
            int deviceTo = deviceFrom + (mLinkDeviceData.size() + "").length();
            ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.src_blue)),
                    deviceFrom, deviceTo, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mConnectTimeTv.setText(ssb);
        } else {
            mRightFl.setVisibility(View.GONE);
        }
    }

    private void addDevice() {
        addDevicesToServer(false);
    }

    @Override
    protected void getTaskParam(DeviceSetupTag tag, TaskExecParam param) {
        switch (tag) {
            case CHECK_ID_FORMAT:
                // The ID format check receives the device currently being added as its only
                // object.
                param.objects = new Object[1];
                param.objects[0] = mSetupInfo;
                break;
            default:
                super.getTaskParam(tag, param);
                break;
        }
    }

    @Override
    public void onTaskError(DeviceSetupTag tag, Object extra) {
        switch (tag) {
            case CHECK_ID_FORMAT:
                dismissLoading();
                // For the ID format check, extra carries an integer error code that handleError
                // maps to a message.
                int error = (Integer) extra;
                handleError(error);
                break;
            default:
                super.onTaskError(tag, extra);
                break;
        }
    }

    private void handleError(int error) {
        // Codes 1 to 4 show a toast; any other code is ignored without a message.
        switch (error) {
            case 1:
                showToast(SrcStringManager.SRC_cloud_ID_be_empty, Toast.LENGTH_SHORT);
                break;
            case 2:
                showToast(SrcStringManager.SRC_cloud_ID_illegal, Toast.LENGTH_SHORT);
                break;
            case 3:
                showToast(SrcStringManager.SRC_password_tips_length, Toast.LENGTH_SHORT);
                break;
            case 4:
                showToast(SrcStringManager.SRC_password_cannot_special_characters, Toast.LENGTH_SHORT);
                break;
            default:
                break;
        }
    }
}
