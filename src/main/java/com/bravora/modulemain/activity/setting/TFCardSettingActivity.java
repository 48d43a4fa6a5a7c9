/*
 * Shows a device's storage card status, its free and total capacity and a format entry, and sends
 * format and repair requests to the device. Requests go out through RemoteHelper and return no
 * result; the answers arrive as local broadcasts, and TFCardReceive passes those for this device
 * to updateUI. A reply containing "Version" is parsed into RemoteInfo and rebuilds the three list
 * rows. Any other reply that hasOptionState accepts starts a polling thread that re-queries every
 * five seconds until an "ok" status arrives. Only then, and only for a format (whose loading dialog
 * is showing), is isFormat set, which becomes RESULT_OK when the user leaves.
 */
package com.bravora.modulemain.activity.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jagles.helper.remote.RemoteHelper;
import com.app.jagles.pojo.DeviceInfo;
import com.app.jagles.pojo.RemoteInfo;
import com.chenenyu.router.annotation.Route;
import com.bravora.commonutils.dialog.AlertDialog;
import com.bravora.commonutils.dialog.LoadingDialog;
import com.bravora.commonutils.utils.JAGson;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.adapter.SettingItemRecyclerAdapter;
import com.bravora.modulemain.base.BaseSettingActivity;
import com.bravora.modulemain.decoration.SettingItemDecoration;
import com.bravora.modulemain.pojo.SettingItemInfo;
import com.bravora.modulemain.utils.SettingUtil;
import com.bravora.modulesrc.SrcStringManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@Route(value = "com.bravora.modulemain.activity.setting.TFCardSettingActivity")
public class TFCardSettingActivity extends BaseSettingActivity
        implements SettingItemRecyclerAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, AlertDialog.OnAlertDialogClickListener {

    private static final String TAG = "TFCardSetting";

    /**
     * Intent extra key for the serializable DeviceInfo; it must be present, since every request
     * reads its connect key, user and password.
     */
    public static final String BUNDLE_DEVICE_INFO = "device_info";

    /**
     * Message codes for mHandler: 0 hides the refresh spinner and 1 shows it.
     */
    private static final int WHAT_SWI_HIDE = 0;
    private static final int WHAT_SWI_SHOW = 1;

    private RemoteInfo mRemoteInfo;

    private DeviceInfo mDeviceInfo;

    private SettingItemRecyclerAdapter mAdapter;
    private List<SettingItemInfo> mData;

    private TFCardReceive mReceive;

    /** UI 相关*/
    @BindView(R2.id.common_title_right_fl)
    FrameLayout mRightFl;
    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;

    private AlertDialog mFormatDialog;
    private AlertDialog mRepairDialog;
    private LoadingDialog mLoadingDialog;

    /** 是否为格式化后退出页面 */
    private boolean isFormat;

    /**
     * Created during construction on the main thread, this Handler runs its messages and posted
     * runnables on the main looper, so view updates posted through it reach the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_SWI_HIDE:
                    mRefreshLayout.setRefreshing(false);
                    break;
                case WHAT_SWI_SHOW:
                    mRefreshLayout.setRefreshing(true);
                    break;
            }
        }
    };

    /**
     * updateUI sets this whenever a parsed reply reports status "ok", and checkTFCardStatus clears
     * it when polling starts, so the poll only finishes on an "ok" parsed after that point.
     */
    private boolean mIsFormatOver;
    /**
     * Latest status parsed by updateUI; while it reads "no_tfcard" the polling thread gives up
     * after ten seconds.
     */
    private String mCurrentTFStatus = null;
    /**
     * checkTFCardStatus starts a thread only while this is null; onDestroy and the loading
     * dialog's dismissal interrupt it and reset it to null, and the thread's own end resets it.
     */
    private Thread mQueryThread = null;

    /**
     * Counts re-queries after a failed parse so they stop at three; onRefresh resets it.
     */
    private int mRetryCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_setting_tfcard);
        // Binding must come before initView, which uses the bound views, and the receiver is
        // registered in initData before getTFData so the reply cannot arrive unheard.
        ButterKnife.bind(this);
        initData();
        initView();
        getTFData();

        // The spinner stays on until the first parsed reply, whose posted runnable in updateUI
        // turns it off.
        mHandler.sendEmptyMessage(WHAT_SWI_SHOW);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Interrupting ends the polling loop at its next check or during its sleep, so it stops
        // sending queries once the activity is gone.
        if (mQueryThread != null) {
            mQueryThread.interrupt();
            mQueryThread = null;
        }

        if (mReceive != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceive);
            unregisterReceiver(mReceive);
        }
        super.onDestroy();
    }

    private void initData() {
        mDeviceInfo = (DeviceInfo) getIntent().getSerializableExtra(BUNDLE_DEVICE_INFO);

        // Local broadcasts only reach receivers in this process, and the filter accepts the remote
        // data and connect result actions.
        mReceive = new TFCardReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ja_result_remote_data");
        filter.addAction("ja_result_connect");
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceive, filter);
        // Network changes are system broadcasts, which never travel through LocalBroadcastManager.
        registerReceiver(mReceive, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        mData = new ArrayList<>();
    }

    private void initView() {
        setBaseTitle(getSourceString(SrcStringManager.SRC_devSettings_deviceStorage));
        // Hides the right-hand title button; the back button stays.
        mRightFl.setVisibility(View.GONE);

        mLoadingDialog = new LoadingDialog(this);
        // Whichever way the loading dialog closes (formatFinish, the no-card timeout, or the
        // user), polling stops here.
        mLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mQueryThread != null) {
                    mQueryThread.interrupt();
                    mQueryThread = null;
                }
            }
        });

        mAdapter = new SettingItemRecyclerAdapter(this);
        mAdapter.setOnItemClickListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The decoration reads padding from mData by position, so mData must match the adapter's
        // items; updateUI rebuilds mData and then hands that same list to the adapter.
        mRecyclerView.addItemDecoration(new SettingItemDecoration(this, new SettingItemDecoration.OnPaddingListener() {
            @Override
            public boolean enablePadding(int position) {
                return mData.get(position).isEnablePadding();
            }
        }));
        mRecyclerView.setAdapter(mAdapter);

        // Pull-to-refresh is disabled, so the spinner is only driven from code; onRefresh stays
        // attached but the user cannot start it by swiping.
        mRefreshLayout.setEnabled(false);
        mRefreshLayout.setOnRefreshListener(this);
    }

    @OnClick(R2.id.common_title_back_fl) void onClickBack(View view) {
        setResult();
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult();
        super.onBackPressed();
    }

    /**
     * RESULT_OK is set only after the polling thread confirms a format; otherwise the activity's
     * default result is left unchanged.
     */
    private void setResult() {
        // 设置结果
        if (isFormat) {
            setResult(RESULT_OK);
        }
    }

    private void getTFData() {
        // The reply comes back asynchronously through TFCardReceive and updateUI, not as a return
        // value.
        RemoteHelper.getTFCardInfo(mDeviceInfo.getDeviceConnectKey(), 0 ,"", mDeviceInfo.getDeviceUser(), mDeviceInfo.getDevicePwd());
    }

    private void updateUI(String message) {
        // Null or empty messages are ignored.
        if (TextUtils.isEmpty(message)) return;

        Log.i(TAG, "updateUI: -------->" + message);
        // Replies containing "Version" are treated as full card info; anything else is treated as
        // the acknowledgement of an operation.
        if (message.contains("Version")) {
            try {
                mRemoteInfo = JAGson.getInstance().fromJson(message, RemoteInfo.class);
                // The list is cleared before it is rebuilt, so repeated replies replace the rows
                // instead of appending duplicates.
                mData.clear();
                mCurrentTFStatus = mRemoteInfo.getIPCam().getTfcardManager().getStatus();
                String tfStateValue = SettingUtil.getTFStateValue(TFCardSettingActivity.this, mCurrentTFStatus);
                SettingItemInfo item = SettingItemRecyclerAdapter.newItem(
                        SettingItemRecyclerAdapter.TYPE_TEXT,
                        getSourceString(SrcStringManager.SRC_tfCard_status),
                        tfStateValue);
                // The status is compared as a localized string, and the exception and no-card
                // states are drawn in colour src_c23.
                if (tfStateValue.equals(getSourceString(SrcStringManager.SRC_tfCard_exception)) || tfStateValue.equals(getSourceString(SrcStringManager.SRC_tfCard_nothing))) {
                    item.setContentColor(R.color.src_c23);
                }
                item.setNextIcon(false);
                item.setEnablePadding(true);
                mData.add(item);
                String freeCapacity = "";
                // Capacity is filled only for status "ok", and the row shows an empty value
                // otherwise; this same check marks formatting as over for the polling thread.
                if (mRemoteInfo.getIPCam().getTfcardManager().getStatus().equals("ok")) {
                    mIsFormatOver = true;
                    freeCapacity = getTotalOrLeave(mRemoteInfo.getIPCam().getTfcardManager().getTotalSpacesize(), mRemoteInfo.getIPCam().getTfcardManager().getLeaveSpacesize());
                }
                SettingItemInfo freeCapacityItem = SettingItemRecyclerAdapter.newItem(
                        SettingItemRecyclerAdapter.TYPE_TEXT,
                        getSourceString(SrcStringManager.SRC_tfCard_available_space) + "/" + getSourceString(SrcStringManager.SRC_tfCard_total_capacity),
                        freeCapacity);
                freeCapacityItem.setNextIcon(false);
                freeCapacityItem.setEnablePadding(true);
                mData.add(freeCapacityItem);

                SettingItemInfo formatItem = SettingItemRecyclerAdapter.newItem(
                        SettingItemRecyclerAdapter.TYPE_TEXT,
                        getSourceString(SrcStringManager.SRC_format),
                        getSourceString(SrcStringManager.SRC_tfCard_format_alert));
                formatItem.setNextIcon(true);
                formatItem.setEnablePadding(true);
                mData.add(formatItem);

                // The list update and the repair prompt for status "abnormal" are posted to the
                // main thread, after mData is complete.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.setRefreshing(false);
                        mAdapter.setItemData(mData);
                        if ("abnormal".equals(mRemoteInfo.getIPCam().getTfcardManager().getStatus())) {
                            showRepairTFCardDialog();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // A parse, lookup or number-format failure re-queries up to three times:
                // mRetryCount goes 0→1→2→3, giving three extra requests, and later failures send
                // nothing until onRefresh resets it.
                if (mRetryCount < 3) {
                    mRetryCount++;
                    getTFData();
                }
            }
        } else { // 操作回调
            // Operation replies start status polling only when hasOptionState accepts them.
            if (hasOptionState(message)) {
                checkTFCardStatus();
            }
        }
    }

    @Override
    public void onItemClick(View view, SettingItemInfo data, int position) {
        // The row is identified by its localized title, so only the format row reacts.
        if (data.getTitle().equals(getSourceString(SrcStringManager.SRC_format))) { // 格式化
            if (mRemoteInfo == null) return;
            String tfStatus = mRemoteInfo.getIPCam().getTfcardManager().getStatus();
            if (TextUtils.isEmpty(tfStatus)) return;
            // While the card is already "formatting", a toast shows that status instead of
            // offering another format.
            if ("formatting".equals(tfStatus)) {
                Toast.makeText(this, SettingUtil.getTFStateValue(this, tfStatus), Toast.LENGTH_SHORT).show();
            } else {
                showTFCardDialog();
            }
        }
    }

    @Override
    public void onRefresh() {
        mRetryCount = 0;
        getTFData();
    }


    /**
     * The dialog is created once and reused, and its texts are set after show. Confirming sends a
     * repair request, whose reply comes back through updateUI.
     */
    private void showRepairTFCardDialog() {
        if (mRepairDialog == null) {
            mRepairDialog = new AlertDialog(this);
        }
        mRepairDialog.show();
        mRepairDialog.titleTv.setText(SrcStringManager.SRC_cloud_tips_cozy);
        mRepairDialog.contentTv.setText(getSourceString(SrcStringManager.SRC_devicesetting_tf_abnormal_prompt));
        mRepairDialog.cancelBtn.setText(SrcStringManager.SRC_cancel);
        mRepairDialog.confirmBtn.setText(SrcStringManager.SRC_confirm);
        mRepairDialog.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRepairDialog.dismiss();
                RemoteHelper.setTFCardRepair(mDeviceInfo.getDeviceConnectKey(), 0, "", mDeviceInfo.getDeviceUser(), mDeviceInfo.getDevicePwd());
            }
        });
    }

    /**
     * The dialog is created once and registers the activity as its listener, so onAlertDialogClick
     * receives its button clicks.
     */
    private void showTFCardDialog() {
        if (mFormatDialog == null) {
            mFormatDialog = new AlertDialog(this);
            mFormatDialog.setOnAlertDialogClickListener(this);
        }
        mFormatDialog.show();
        mFormatDialog.contentTv.setText(getSourceString(SrcStringManager.SRC_tfCard_format_alert_tips));
        mFormatDialog.cancelBtn.setText(SrcStringManager.SRC_cancel);
        mFormatDialog.confirmBtn.setText(SrcStringManager.SRC_confirm);
        mFormatDialog.confirmBtn.setTextColor(getResources().getColor(R.color.src_c1));
    }

    @Override
    public void onAlertDialogClick(View view) {
        int id = view.getId();
        // Only the confirm button acts here; other ids fall through with no effect.
        if (id == R.id.dialog_confirm_btn) {
            mFormatDialog.dismiss();
            // The loading dialog goes up before the request and stays until formatFinish, the
            // no-card timeout or the user dismisses it, and any of these also stops polling.
            mLoadingDialog.show();
            setFormat();
        }
    }

    private void setFormat() {
        RemoteHelper.setTFCardFormat(mDeviceInfo.getDeviceConnectKey(), 0 ,"", mDeviceInfo.getDeviceUser(), mDeviceInfo.getDevicePwd());
    }

    private void checkTFCardStatus() {
        // With mIsFormatOver cleared, an "ok" that came before this call cannot end the poll
        // early.
        mIsFormatOver = false;
        if (mQueryThread == null) {
            mQueryThread = new Thread() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    long lastSetTime = startTime;
                    // The loop wakes about once a second, and a check only passes once more than
                    // 5000 ms have gone by. So the first re-query goes out at roughly 6 s, and
                    // later ones follow about every 6 s. If the status stays "no_tfcard", the loop
                    // gives up at about 11 s.
                    while (!isInterrupted()) {
                        long currentTime = System.currentTimeMillis();
                        if (mCurrentTFStatus != null && mCurrentTFStatus.equals("no_tfcard")) {
                            if (currentTime - startTime > 10 * 1000) {
                                /** 如果超过 10s 仍然未查询到 TF 卡信息，则中断循环 */
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mQueryThread = null;
                                        mLoadingDialog.dismiss();
                                        Toast.makeText(TFCardSettingActivity.this, getSourceString(SrcStringManager.SRC_tfCard_format_fail), Toast.LENGTH_SHORT).show();
                                    }
                                });
                                return;
                            }
                        }

                        if (currentTime - lastSetTime > 5000) {
                            if (mIsFormatOver) {
                                // isFormat is written from this thread and read later by setResult
                                // on the UI thread when the user leaves; a repair's poll runs with
                                // no loading dialog and formats nothing.
                                if (mLoadingDialog.isShowing()) isFormat = true;
                                formatFinish();
                                return;
                            } else {
                                getTFData();
                                lastSetTime = currentTime;
                            }
                        }

                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            Log.d(TAG, "run: Interrupted");
                            return;
                        }
                    }
                    Log.d(TAG, "run: Interrupted");
                }
            };
            mQueryThread.start();
        }
    }

    /**
     * Clears mQueryThread, which the loading dialog's dismiss listener only does when the dialog
     * was showing (not for a repair), so that a later format polls again.
     */
    public void formatFinish() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mQueryThread = null;
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Both arguments are decimal strings, divided by 1024 and printed with at most two decimals
     * plus "G". For example, total "30436" and leave "15218" give "14.86G/29.72G". Non-numeric
     * input throws NumberFormatException, which updateUI's catch turns into a retry.
     */
    private String getTotalOrLeave(String total, String leave) {
        long totalMb = Long.parseLong(total);
        long leaveMb = Long.parseLong(leave);

        DecimalFormat format = new DecimalFormat("#.##");

        String totalGb = format.format(totalMb/1024F);
        String leaveGb = format.format(leaveMb / 1024F);

        Log.i(TAG, "getTotalOrLeave: -------->" + totalGb + "----->" + leaveGb);

        return leaveGb + "G" + "/" + totalGb + "G";
    }

    /**
     * Local broadcasts are delivered on the main thread, so updateUI runs there and posts its list
     * changes through mHandler.
     */
    private class TFCardReceive extends BroadcastReceiver {

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            if (intent.getAction().equals("ja_result_remote_data")) {
                String connectKey = extras.getString("ja_key_remote_device");
                if (TextUtils.isEmpty(connectKey)) return;
                // A broadcast key that is contained in this device's connect key is enough to
                // accept the message.
                if (mDeviceInfo.getDeviceConnectKey().contains(connectKey) || mDeviceInfo.getDeviceConnectKey().equals(connectKey)) {
                    updateUI(extras.getString("ja_key_remote_message"));
                }
            } else if (intent.getAction().equals("ja_result_connect")) {
                String extra = extras.getString("ja_key_connect_message");
                if (TextUtils.isEmpty(extra)) return;

                if (mDeviceInfo.getDeviceConnectKey().equals(extra)) {
                    extras.getInt("ja_key_connect_state");
                }
            } else if(intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                handleNetworkReceiver(TFCardSettingActivity.this);
            }
        }
    }
}
