/*
 * Runs a local-network search for gateway and NVR devices, fills the inherited device list with
 * the results, and sends a tapped device on to the next setup screen. initData builds a scan task,
 * a connect task and a countdown timer, and both tasks report back to this activity through
 * onTaskChanged and onTaskError. execTask starts the scan and the timer together, and the timer's
 * onFinish marks an empty search as failed. Tablet NVRs may connect in place: an authentication
 * failure alternates between a password dialog and a toast, and the typed password is stored in
 * mSetupInfo before the retry.
 */
package com.dalvafen.device.activity.discover;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.connect.ConnectDeviceActivity;
import com.dalvafen.device.activity.server.AddIDDeviceActivity;
import com.dalvafen.device.activity.server.AddLanDevicesActivity;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.dev.DeviceType;
import com.dalvafen.device.dev.PasswordSetupType;
import com.dalvafen.device.dialog.InputAlertDialog;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.LanDeviceInfo;
import com.dalvafen.device.pojo.MultiCastResponseInfo;
import com.dalvafen.device.pojo.NVRResponseInfo;
import com.dalvafen.device.pojo.OldNVRResponseInfo;
import com.dalvafen.device.task.base.BaseTask;
import com.dalvafen.device.task.dev.TaskConnectDevice;
import com.dalvafen.device.task.wifi.TaskScanLanDevice;
import com.dalvafen.device.utils.DeviceTool;
import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddIntegrationDeviceActivity extends AddCommonDeviceActivity implements InputAlertDialog.OnDialogClickedListener {
    private static final String TAG = AddIDDeviceActivity.class.getSimpleName();

    @BindView(R2.id.bottom_layout)
    LinearLayout mBottomLayout;

    @BindView(R2.id.bottom_layout_item)
    TextView mBottomLayoutItem;

    @BindView(R2.id.msg_fl_tip)
    LinearLayout mMsgFlTip;

    @BindView(R2.id.msg_fl_tip_tv)
    TextView mMsgFlTipTv;

    @BindView(R2.id.msg_fl_help_tv)
    TextView mMsgFlHelpTv;

    @BindView(R2.id.retry_scan_tv)
    TextView mRetryScanTv;

    @BindView(R2.id.msg_fl_failed)
    LinearLayout mMsgFlFailed;

    @BindView(R2.id.divider_linear)
    View mDividerLinear;

    /**
     * 记录搜索超时的时间
     */
    private SearchDownTimer mSearchDownTimer;

    /**
     * 选中的设备信息
     */
    private DeviceSetupInfo mSetupInfo;

    /**
     * Flipped on every authentication failure with result 0, so failures alternate: the first
     * shows the password dialog, the second a toast, the third the dialog again.
     */
    private boolean mAuthFailedTips = true;

    private InputAlertDialog mInputDialog;

    /**
     * True means the next execTask resets the tip area to the scanning state. execTask clears it,
     * and clickRetryScan and a scan error set it again.
     */
    private boolean mShowSearchLayout = true;

    /**
     * Both tasks are created in initData, call back into this activity, and are released in
     * onDestroy.
     */
    private BaseTask mLanScanTask;
    private BaseTask mConnectTask;

    @Override
    protected void init() {
        super.init();
        initData();
        initView();
    }

    @Override
    protected void recordAddType() {
        HashMap<String, Object> map = new HashMap<>();
        // Logs this screen's add type under the "AddDevice" event.
        map.put("AddType", 3);
        ApplicationHelper.getLogEventListener().addData("AddDevice", map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps the timer's onFinish from running after the activity is gone.
        mSearchDownTimer.cancel();
        mSearchDownTimer = null;

        mLanScanTask.release();
        mConnectTask.release();
    }

    @Override
    protected void execTask() {
        // The tip area is reset only once per start or retry, so later calls leave any error text
        // shown by showEmptyResult in place.
        if (mShowSearchLayout) {
            mMsgFlTip.setVisibility(View.VISIBLE);
            mMsgFlFailed.setVisibility(View.GONE);
            mLoadingIv.setVisibility(View.VISIBLE);
            mMsgFlTipTv.setText(SrcStringManager.SRC_adddevice_scan_time_prompt);
            mMsgFlHelpTv.setVisibility(View.GONE);
            mMsgFlTipTv.setLineSpacing(0, 1.0f);
            mRetryScanTv.setVisibility(View.GONE);
            mShowSearchLayout = false;
        }

        // The scan gets a first argument of 1000 and a fixed flag array whose meaning is defined
        // by TaskScanLanDevice. The timer is started alongside it, so 180 s with an empty list
        // ends in showEmptyResult(false, null).
        Object[] param = new Object[]{null, true, true, true, false};
        mLanScanTask.exec(1000, param);
        mSearchDownTimer.start();
    }

    @Override
    protected void stopTask() {
        mLanScanTask.requestStop();
        mConnectTask.requestStop();
    }

    private void initData() {
        mLanScanTask = new TaskScanLanDevice(this,
                DeviceSetupTag.SEARCH_DEVICE_2, 0);
        mLanScanTask.setCallback(this);

        // The connect task is built with 10 * 1000 = 10000 and an auth-failure count of 2. Its
        // results arrive under CONNECT_DEVICE_1.
        mConnectTask = new TaskConnectDevice(this, DeviceSetupTag.CONNECT_DEVICE_1, 10 * 1000);
        ((TaskConnectDevice) mConnectTask).setAuthFailedCount(2);
        mConnectTask.setCallback(this);

        // The timer lasts 180 s and ticks every 10 s, but onTick is empty, so only onFinish has
        // any effect.
        mSearchDownTimer = new SearchDownTimer(180 * 1000L, 10 * 1000L);
    }

    private void initView() {
        mBottomLayout.setVisibility(View.VISIBLE);
        mBottomLayoutItem.setText(SrcStringManager.SRC_adddevice_add_manully);

        // setFlags replaces the whole flag set, so anti-aliasing is passed in again next to the
        // underline.
        mRetryScanTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mMsgFlTipTv.setText(SrcStringManager.SRC_adddevice_scan_time_prompt);

        mMsgFlTip.setVisibility(View.VISIBLE);
        mDividerLinear.setVisibility(View.VISIBLE);
        // The tint stays until onAdapterNotify clears it, once the animation is set up.
        mLoadingIv.setColorFilter(getResources().getColor(R.color.src_c34));

        mMsgFlHelpTv.setText(SrcStringManager.SRC_devicelist_Offline_help_view);
        mMsgFlHelpTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void initAnim() {
        // The loading icon starts centred in the screen width and 80 dp above the tip area. The
        // animator then shrinks it to 18 dp and moves it to 12 dp after mAddDeviceTv, centred in
        // that view's height. Sizes come from the current layout, so this needs views that have
        // already been laid out. Example at density 3 with a 1080 px screen, a 180 px icon and
        // mAddDeviceTv 300 px wide: the start margin is (1080 - 180) / 2 = 450, the end margin is
        // 300 + 36 = 336, and the difference is 114.
        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) mAddDeviceTv.getLayoutParams();
        flp.setMarginStart(0);
        mAddDeviceTv.setLayoutParams(flp);

        flp = (FrameLayout.LayoutParams) mLoadingIv.getLayoutParams();
        flp.width = flp.height = (int) DisplayUtil.dip2px(this, 60);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int addDeviceTvHeight = mAddDeviceTv.getHeight();
        int addDeviceTvWidth = mAddDeviceTv.getWidth();

        int loadingIvWidth = mLoadingIv.getWidth();
        final int loadingIvSizeEnd = (int) DisplayUtil.dip2px(this,
                18);
        final int sizeDiff = loadingIvWidth - loadingIvSizeEnd;

        int loadingIvLeftMarginStart =
                (metrics.widthPixels - loadingIvWidth) / 2;
        final int loadingIvLeftMarginEnd =
                (int) (addDeviceTvWidth + DisplayUtil.dip2px(this, 12));
        final int leftMarginDiff = loadingIvLeftMarginStart - loadingIvLeftMarginEnd;

        int loadingIvTopMarginStart =
                (int) (mMsgFlTip.getTop() - DisplayUtil.dip2px(this, 80));
        final int loadingIvTopMarginEnd =
                (addDeviceTvHeight - loadingIvSizeEnd) / 2;
        final int topMarginDiff = loadingIvTopMarginStart - loadingIvTopMarginEnd;

        flp = (FrameLayout.LayoutParams) mLoadingIv.getLayoutParams();
        flp.setMarginStart(loadingIvLeftMarginStart);
        flp.topMargin = loadingIvTopMarginStart;
        mLoadingIv.setLayoutParams(flp);

        // Runs from 1 to 0, so per = 1 gives the start geometry and per = 0 the end. With the
        // example above, per = 0.5 gives a margin of 336 + 57 = 393. The animator is only
        // configured here. mAnimInited lets onAdapterNotify hide the tip area.
        mLoadingAnimator = ValueAnimator.ofFloat(1, 0);
        mLoadingAnimator.setDuration(400);
        mLoadingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float per = (float) animation.getAnimatedValue();
                FrameLayout.LayoutParams flParams = (FrameLayout.LayoutParams) mLoadingIv.getLayoutParams();
                flParams.width = flParams.height = (int) (loadingIvSizeEnd + sizeDiff * per);
                flParams.topMargin = (int) (loadingIvTopMarginEnd + topMarginDiff * per);
                flParams.setMarginStart((int) (loadingIvLeftMarginEnd +
                        per * leftMarginDiff));
                mLoadingIv.setLayoutParams(flParams);
            }
        });
        mAnimInited = true;
    }

    /**
     * Used by the gateway branch of onDeviceItemClicked.
     */
    private void goToConnectPage(DeviceSetupInfo setupInfo) {
        Intent intent = new Intent(this, ConnectDeviceActivity.class);
        intent.putExtra("INTENT_SETUP_INFO", setupInfo);
        startActivity(intent);
    }

    @Override
    public void onAdapterNotify() {
        // Before the animation exists, the tip area and tint stay as they are, even when the list
        // changes.
        if (mAnimInited) {
            mMsgFlTip.setVisibility(View.GONE);
            mDividerLinear.setVisibility(View.GONE);
            mLoadingIv.clearColorFilter();
        }
        super.onAdapterNotify();
    }

    @OnClick(R2.id.bottom_layout_item)
    public void clickBottomItem(View view) {
        startActivity(new Intent(this, AddIDDeviceActivity.class));
    }

    @OnClick(R2.id.retry_scan_tv)
    public void clickRetryScan(View view) {
        // Setting the flag first makes execTask hide the error text and show the scanning prompt
        // again.
        mShowSearchLayout = true;
        execTask();
    }

    @OnClick(R2.id.msg_fl_help_tv)
    public void clickHelp(View view) {
        Router.build("com.bradelor.moduleperson.activity.help.AddHelpActivity").go(this);
    }

    @Override
    public void onDeviceItemClicked(View view, String eseeId, Object deviceObject) {
        final LanDeviceInfo lanInfo = (LanDeviceInfo) deviceObject;
        if (lanInfo.getModel().equals(DeviceType.GATEWAY.getName())) {
            final DeviceSetupInfo info = new DeviceSetupInfo();
            info.setEseeId(eseeId);
            info.setDeviceType(0);
            info.setChannelCount(4);
            info.setDeviceId(lanInfo.getDeviceID());
            // The serial is a prefix plus the device ID, for example ID 123 gives "JA123". The NVR
            // branch builds it from the esee ID instead.
            info.setSerialId("JA" + lanInfo.getDeviceID());

            // Extra fields are filled from the multicast data only after the fixed defaults are
            // set.
            DeviceTool.handleMulticastData(lanInfo, info);

            info.setType(DeviceSetupType.GATEWAY);
            goToConnectPage(info);
        } else if (lanInfo.getModel().equals(DeviceType.TABLENVR.getName())) {
            //平板NVR
            mSetupInfo = new DeviceSetupInfo();
            mSetupInfo.setEseeId(eseeId);
            mSetupInfo.setChannelCount(lanInfo.getChannelCount());
            mSetupInfo.setDeviceType(lanInfo.getDeviceType());
            mSetupInfo.setDeviceId(lanInfo.getDeviceID());
            mSetupInfo.setTutkIdWritten(lanInfo.getUID());
            mSetupInfo.setCorseeVersion(lanInfo.getVersion());

            mSetupInfo.setType(DeviceSetupType.TABLENVR);
            mSetupInfo.setSerialId("JAT" + lanInfo.getDeviceID());

            // passwordSetupType is static, so every screen sharing DeviceSetupInfo sees the same
            // choice.
            if (DeviceSetupInfo.passwordSetupType == PasswordSetupType.FORCE) {
                //设置密码
                Intent intent = new Intent(this, ConnectDeviceActivity.class);
                intent.putExtra("INTENT_SETUP_INFO", mSetupInfo);
                startActivity(intent);
            } else {
                if (mConnectTask != null) {
                    // A running attempt is stopped first, so only one connection runs for the new
                    // setup info.
                    if (mConnectTask.isRunning()) {
                        mConnectTask.requestStop();
                    }

                    mConnectTask.exec(0, mSetupInfo);
                }
                showLoading();
            }
        } else if (lanInfo.getModel().equals(DeviceType.NVR.getName())) {
            DeviceSetupInfo info = new DeviceSetupInfo();
            info.setEseeId(eseeId);
            info.setChannelCount(lanInfo.getChannelCount());
            info.setDeviceType(lanInfo.getDeviceType());

            info.setDeviceId(lanInfo.getDeviceID());

            info.setTutkIdWritten(lanInfo.getUID());

            info.setCorseeVersion(lanInfo.getVersion());

            info.setSerialId("JAN" + lanInfo.getEseeId());

            if (DeviceSetupInfo.passwordSetupType == PasswordSetupType.FORCE) {
                //设置密码
                info.setType(DeviceSetupType.GATEWAY);
                Intent intent = new Intent(this, ConnectDeviceActivity.class);
                intent.putExtra("INTENT_SETUP_INFO", info);
                startActivity(intent);
            } else {
                List<DeviceSetupInfo> infos = new ArrayList<>();
                infos.add(info);
                Intent intent = new Intent(this, AddLanDevicesActivity.class);
                // A List variable matches no putExtra overload, so the cast to ArrayList, which is
                // Serializable, selects putExtra(String, Serializable).
                intent.putExtra("intent_devices_info", (ArrayList<DeviceSetupInfo>) infos);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onTaskChanged(DeviceSetupTag tag, Object result, boolean next) {
        LanDeviceInfo lanDeviceInfo = null;
        if (tag == DeviceSetupTag.SEARCH_DEVICE_2) {
            try {
                if (result instanceof MultiCastResponseInfo) {
                    MultiCastResponseInfo multiCastResponseInfo = (MultiCastResponseInfo) result;
                    if (multiCastResponseInfo.getDevinfo().getDeviceType().equals(DeviceType.GATEWAY.getName())) {
                        lanDeviceInfo = convertToLanDeviceInfo(result);
                        mAdapter.addData(lanDeviceInfo);
                    }
                } else if (result instanceof NVRResponseInfo) {
                    lanDeviceInfo = convertToLanDeviceInfo(result);
                    mAdapter.addData(lanDeviceInfo);
                } else if (result instanceof OldNVRResponseInfo) {
                    //老版本NVR
                    lanDeviceInfo = convertToLanDeviceInfo(result);
                    mAdapter.addData(lanDeviceInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (tag == DeviceSetupTag.CONNECT_DEVICE_1) {
            dismissLoading();
            Intent intent = new Intent(this, ConnectDeviceActivity.class);
            DeviceSetupInfo info = (DeviceSetupInfo) result;
            intent.putExtra("INTENT_SETUP_INFO", info);
            startActivity(intent);
        } else {
            super.onTaskChanged(tag, result, next);
        }
    }

    @Override
    public void onTaskError(DeviceSetupTag tag, Object result) {
        switch (tag) {
            case SEARCH_DEVICE_2:
                mSearchDownTimer.cancel();
                mShowSearchLayout = true;
                if (result != null) {
                    switch ((int) result) {
                        case -22: {
                            showEmptyResult(true, getSourceString(SrcStringManager.SRC_addDevice_phone_no_wifi));
                        }
                        break;

                    }
                }
                break;
            case CONNECT_DEVICE_1:
                dismissLoading();
                switch ((int) result) {
                    case 0:
                        if (mAuthFailedTips) {
                            showInputDialog();
                        } else {
                            showToast(SrcStringManager.SRC_addDevice_connectionFail_passwordError);
                        }

                        mAuthFailedTips = !mAuthFailedTips;
                        break;
                }
                break;
        }
    }

    /**
     * The dialog is built once and configured right after its first show. Later calls only show it
     * again if it is hidden.
     */
    private void showInputDialog() {
        if (mInputDialog == null) {
            mInputDialog = new InputAlertDialog(this);
            mInputDialog.setOnClickListener(this);
            mInputDialog.setCancelable(false);
            mInputDialog.setCanceledOnTouchOutside(true);
            mInputDialog.show();
            mInputDialog.setTitle(SrcStringManager.SRC_adddevice_Wireless_add_mode_wired_device_password);
            mInputDialog.setEditHint(SrcStringManager.SRC_enter_your_password);
            mInputDialog.setNegativeButton(SrcStringManager.SRC_cancel, getResources().getColor(R.color.common_utils_black_20_transparent));
            mInputDialog.setPositiveButton(SrcStringManager.SRC_confirm, getResources().getColor(R.color.src_c1));
            mInputDialog.setEditMaxLine(1);
        }

        if (!mInputDialog.isShowing()) {
            mInputDialog.show();
        }
    }

    private void dismissInputDialog() {
        if (mInputDialog != null && mInputDialog.isShowing()) {
            mInputDialog.dismiss();
        }
    }

    @Override
    public boolean onDialogClicked(View view) {
        // Only the positive button acts. An empty field is stored as an empty password. The retry
        // uses the same mSetupInfo from the tablet-NVR branch, and the loading view is shown even
        // when no retry could start.
        if (view.getId() == CommonDialog.POSITIVE_ID) {
            if (mSetupInfo != null && mConnectTask != null) {
                //要么是空的 要么有个值
                if (TextUtils.isEmpty(mInputDialog.getEditText())) {
                    mSetupInfo.setDevicePassword("");
                } else {
                    mSetupInfo.setDevicePassword(mInputDialog.getEditText());
                }
                mConnectTask.exec(0, mSetupInfo);
            }
            dismissInputDialog();
            showLoading();
        }
        return true;
    }

    /**
     * Acts only while the activity is alive and the list is still empty, so late errors after
     * devices are found change nothing. It stops the scan, hides the spinner and shows retry. A
     * timeout (isToast false) shows the failed panel. An error message (isToast true) puts the
     * message plus the LAN hint into the tip area, shows the help link and keeps retry hidden.
     */
    private void showEmptyResult(boolean isToast, String toast) {
        if (!isDestroyed() && mAdapter.isEmpty()) {
            mLanScanTask.requestStop();
            mLoadingIv.setVisibility(View.GONE);
            mRetryScanTv.setVisibility(View.VISIBLE);

            if (!isToast) {
                mMsgFlTip.setVisibility(View.GONE);
                mMsgFlFailed.setVisibility(View.VISIBLE);
            } else {
                mMsgFlTip.setVisibility(View.VISIBLE);
                mMsgFlFailed.setVisibility(View.GONE);
                mMsgFlTipTv.setText(toast + "\n" + getSourceString(SrcStringManager.SRC_device_connect_LAN));
                mMsgFlTipTv.setLineSpacing(0, 1.5f);
                mMsgFlHelpTv.setVisibility(View.VISIBLE);
                mRetryScanTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Measures the search timeout. At the end it marks the search as failed through
     * showEmptyResult(false, null), which does nothing if devices were found.
     */
    private class SearchDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link
         *                          #onFinish()} is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SearchDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            showEmptyResult(false, null);
        }
    }

}
