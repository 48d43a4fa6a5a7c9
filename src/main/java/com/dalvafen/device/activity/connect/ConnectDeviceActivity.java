/*
 * Runs the device-setup progress screen: it reads a DeviceSetupInfo from the intent, starts the
 * setup task chain after a short delay and moves a progress circle as the timer advances. The task
 * callbacks onTaskChanged, onTaskError and onTaskTimeout decide whether to advance with
 * doNextTask, rerun or swap a task, ask for the device password, or open the failure page.
 * getTaskParam supplies each task's arguments, delay and skip flag. mSetupInfo is the shared
 * state: tasks hand back updated copies as extras, and it is passed to the success or failure
 * page. Reaching 100 on the timer opens the success page, and an overall timeout opens the failure
 * page unless mLookAsSucceed is set; either outcome uploads a log event on a background thread.
 */
package com.dalvafen.device.activity.connect;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.jagles.connect.JAConnector;
import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.DeviceTaskActivity;
import com.dalvafen.device.activity.common.AddDeviceFailedActivity;
import com.dalvafen.device.activity.pad.AddDeviceFailedActivity02;
import com.dalvafen.device.activity.pad.AddDeviceSuccessActivity02;
import com.dalvafen.device.activity.server.AddDeviceSuccessActivity;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.dev.PasswordSetupType;
import com.dalvafen.device.dialog.AlertDialog;
import com.dalvafen.device.dialog.InputAlertDialog;
import com.dalvafen.device.handler.TimerHandler;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.DeviceTempListInfo;
import com.dalvafen.device.pojo.PreConnectHelper;
import com.dalvafen.device.pojo.VConInfo;
import com.dalvafen.device.task.DeviceTaskManager;
import com.dalvafen.device.task.TaskExecParam;
import com.dalvafen.device.utils.LogcatUtil;
import com.dalvafen.device.widget.CircleProgressBar;
import com.dalvafen.http.pojo.device.DeviceListInfo;
import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.commonutils.helper.SettingSharePreferencesManager;
import com.bravora.commonutils.thread.ThreadManager;
import com.bravora.commonutils.utils.NetworkUtil;
import com.bravora.modulesrc.SrcStringManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * 配置设备界面
 */
public class ConnectDeviceActivity extends DeviceTaskActivity implements InputAlertDialog.OnDialogClickedListener {

    private static final String TAG = "MyTaskConnectDevice";

    /**
     * Request code for the failure page; onActivityResult restarts setup only when that page
     * returns RESULT_OK under this code.
     */
    private static final int REQUEST_SETUP_FAILED = 0x80;

    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;
    @BindView(R2.id.prompt1_tv)
    TextView mPrompt1Tv;
    @BindView(R2.id.prompt2_tv)
    TextView mPrompt2Tv;
    @BindView(R2.id.prompt3_tv)
    TextView mPrompt3Tv;
    /**
     * May be absent from the layout, so handleValueChanged only moves the circle when this is
     * non-null.
     */
    @Nullable
    @BindView(R2.id.progress_cp)
    CircleProgressBar mProgressCp;

    /**
     * Built once, on the first password prompt, and reused for later prompts.
     */
    private InputAlertDialog mInputDialog;
	// 关键步骤已成功时，配置超时也视为成功
    private boolean mLookAsSucceed;
    /**
     * Stays -1 unless initAddType finds an "AddType" entry in the log data; it is always written
     * to the uploaded "AddType" field.
     */
    protected int addType = -1;

    /**
     * Toggled on every authentication failure; true means the next failure shows the password
     * dialog, false means it opens the failure page.
     */
    private boolean mAuthFailedTips = true;
    /**
     * Task that failed authentication; onDialogClicked reruns this task after a password is
     * entered.
     */
    private DeviceSetupTag mTaskTag;

    @Override
    protected int getLayoutId() {
        return R.layout.device_activity_connect_device;
    }

    /**
     * initData must run first, because initTask, initHandler and initView all read the type from
     * mSetupInfo, which initData loads from the intent.
     */
    @Override
    protected void init() {
        initData();
        initTask(mSetupInfo.getType());
        initHandler();
        initView();
        initAddType();
    }

    /**
     * Copies the add-mode value from the shared log data so the upload in recordLogAndUpload can
     * report it.
     */
    private void initAddType() {
        Map<String, Object> params = ApplicationHelper.getLogEventListener().getLogData();
        if (params.containsKey("AddType")) {
            addType = (int) params.get("AddType");
        }
    }

    /**
     * Closes LogcatUtil's file output once the screen goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogcatUtil.closeFileOutput();
    }

    /**
     * The system back key and the title back button both go through the confirm dialog, so setup
     * is never left without the user agreeing.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    protected boolean onBackClicked() {
        showExitDialog();
        return true;
    }

    /**
     * Every later step reads mSetupInfo, so the "INTENT_SETUP_INFO" extra must be present when
     * this screen starts.
     */
    private void initData() {
        mSetupInfo = (DeviceSetupInfo) getIntent().getSerializableExtra("INTENT_SETUP_INFO");

        // 配置阶段保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Extra logging is set up only when the device-setup test switch in the "test" preferences
        // is on.
        boolean testEnabled = new SettingSharePreferencesManager(this, "test").isDeviceSetupTestEnabled();
        if (testEnabled) {
            initLog();
        }
    }

    private void initView() {
        mCommonTitleTv.setText(SrcStringManager.SRC_addDevice);
        mPrompt1Tv.setText(SrcStringManager.SRC_addDevice_connection_holdOn);
        mPrompt2Tv.setText(SrcStringManager.SRC_addDevice_guideReset_configuration);
        mPrompt3Tv.setText(SrcStringManager.SRC_addDevice_settingFail_prompt);

        // Gateway and table NVR setups hide the third prompt, so for these types it cannot be used
        // to open the exit dialog.
        if (mSetupInfo.getType() == DeviceSetupType.GATEWAY || mSetupInfo.getType() == DeviceSetupType.TABLENVR) {
            mPrompt3Tv.setVisibility(View.GONE);
        }

        // The span only styles the text with an underline and a semi-transparent black; taps are
        // handled by onPromptClicked through the view binding, so onClick is left empty.
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 无点击操作
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // 下划线
                ds.setUnderlineText(true);
                // 文字颜色
                ds.setColor(getResources().getColor(R.color.common_utils_black_50_transparent));
            }
        };
        clickSpan.updateDrawState(new TextPaint());
        CharSequence cs = mPrompt3Tv.getText();
        SpannableStringBuilder spanText = new SpannableStringBuilder(cs);
        // The span covers the whole prompt text, from index 0 to its length.
        spanText.setSpan(clickSpan, 0, cs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPrompt3Tv.setText(spanText);
    }

    /**
     * Gateway and table NVR setups are treated as succeeded from the start, so a later overall
     * timeout counts as success, and their handler gets a base time root of 500.
     */
    private void initHandler() {
        TimerHandler timerHandler = super.initTimerHandler();
        if (mSetupInfo.getType() == DeviceSetupType.GATEWAY || mSetupInfo.getType() == DeviceSetupType.TABLENVR) {
            mLookAsSucceed = true;
            timerHandler.setBaseTimeRoot(500);
        }
        // The timer and the first task start together, 1.5 seconds after the screen is set up.
        postTimerRunnable(new Runnable() {
            @Override
            public void run() {
                startTimer();
                doNextTask();
            }
        }, 1500);
    }

    /**
     * Tapping the third prompt offers to abandon setup, the same as pressing back.
     */
    @OnClick(R2.id.prompt3_tv)
    public void onPromptClicked() {
        showExitDialog();
    }

    /**
     * On a retry from the failure page, -1 is the value handleValueChanged takes as a reset of the
     * progress circle to 0; then the task that failed is run again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogcatUtil.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "]");
        if (requestCode == REQUEST_SETUP_FAILED && resultCode == Activity.RESULT_OK) {
            updateTimerValue(-1);
            handleRetry();
        }
    }

    /**
     * Stores the task manager's state code in mSetupInfo and builds a text report for the pages
     * that follow. The report joins the code, the per-task states, the time costs and the
     * pre-connect details. Both the success and the failure path call this before uploading the
     * log, because recordLogAndUpload derives its result enum from this code.
     */
    private void genSetupInformation(DeviceSetupTag taskTag, boolean showAllTask) {
        int setupCode = mTaskManager.getStateCode(taskTag, showAllTask);
        mSetupInfo.setCode(setupCode);

        StringBuilder sb = new StringBuilder();
        sb.append("genSetupInformation: \n");
        sb.append("setupCode = ").append(mSetupInfo.getCode()).append("\n");
        sb.append("-----------------------\n");
        sb.append(mTaskManager.getStateString(taskTag, showAllTask));
        sb.append("-----------------------\n");
        sb.append(mTaskManager.getCostTimeStr());
        sb.append("-----------------------\n");
        sb.append(mSetupInfo.getConnectHelper().toString());
        mSetupInfo.setTestStr(sb.toString());
        LogcatUtil.d(TAG, sb.toString());
    }

    /**
     * Stops the timer before anything else, so no further ticks can reach handleValueChanged and
     * open the success page. The page is opened for a result, so that its RESULT_OK can start a
     * retry, and the log is uploaded with result 0.
     */
    private void goToFailedPage(DeviceSetupTag taskTag, boolean showAllTask) {
        stopTimer();

        genSetupInformation(taskTag, showAllTask);

        Class failedCls = AddDeviceFailedActivity.class;
        if (ApplicationHelper.getInstance().isPad()) {
            failedCls = AddDeviceFailedActivity02.class;
        }
        Intent intent = new Intent(this, failedCls);
        intent.putExtra("INTENT_SETUP_INFO", mSetupInfo);
        startActivityForResult(intent, REQUEST_SETUP_FAILED);

        handleUploadLog(0);
    }

    /**
     * Builds and uploads the log on ThreadManager's pool instead of the UI thread; result is 1
     * after success and 0 after failure.
     */
    private void handleUploadLog(final int result) {
        if (mSetupInfo == null) {
            return;
        }

        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                recordLogAndUpload(result);
            }
        });
    }

    /**
     * Collects the setup outcome into one "AddDevice" log event and uploads it. Fields are added
     * only when they have content: version strings when they are non-empty, and task durations
     * only when greater than 0, which leaves out tasks that never ran. Any exception is printed
     * and swallowed, so a logging failure never affects the setup flow.
     */
    private void recordLogAndUpload(int result) {
        if (mSetupInfo == null) {
            return;
        }

        try {
            String deviceId = mSetupInfo.getEseeId();
            String uid = mSetupInfo.getTutkId();
            String corseeVersion = mSetupInfo.getCorseeVersion();
            String firmwareVersion = null;

            // The firmware version sits three levels deep, and each level is null-checked, so a
            // missing level leaves it null and the field is left out.
            VConInfo vconInfo = mSetupInfo.getVconInfo();
            if (vconInfo != null) {
                VConInfo.IPCamClass ipCam = vconInfo.getIPCam();
                if (ipCam != null) {
                    VConInfo.DeviceInfoClass deviceInfo = ipCam.getDeviceInfo();
                    if (deviceInfo != null) {
                        firmwareVersion = deviceInfo.getFWVersion();
                    }
                }
            }

            long connectApCostTime = mTaskManager.getTaskCostTime(DeviceSetupTag.CONNECT_DEVICE_AP);
            long setPasswordCostTime = mTaskManager.getTaskCostTime(DeviceSetupTag.SHOW_PASSWORD_INPUT);
            long setTimezoneCostTime = mTaskManager.getTaskCostTime(DeviceSetupTag.SET_TIMEZONE_FOR_DEVICE);
            long setWifiInfoCostTime = mTaskManager.getTaskCostTime(DeviceSetupTag.SEND_WIFI_INFO_TO_DEVICE);

            HashMap<String, Object> map = new HashMap<>();

            map.put("DeviceID", deviceId);
            map.put("AddType", addType);
            if (!TextUtils.isEmpty(corseeVersion)) {
                map.put("CorseeVersion", corseeVersion);
            }
            if (!TextUtils.isEmpty(uid)) {
                map.put("UID", uid);
            }
            if (!TextUtils.isEmpty(firmwareVersion)) {
                map.put("DeviceFirmware", firmwareVersion);
            }
            if (connectApCostTime > 0) {
                map.put("ConnectAPDur ", connectApCostTime);
            }

            // Records [pre-connected as 1 or 0, CONNECT_DEVICE_2 time, connect attempts]; for
            // example, a pre-connected device reached after 3200 ms in 2 attempts gives [1, 3200,
            // 2].
            PreConnectHelper preConnectHelper = mSetupInfo.getConnectHelper();
            if (preConnectHelper != null) {
                long connectDeviceCostTime = mTaskManager.getTaskCostTime(DeviceSetupTag.CONNECT_DEVICE_2);
                int count = preConnectHelper.getConnectCount();
                int preConnected = preConnectHelper.isPreConnected() ? 1 : 0;

                JSONArray data = new JSONArray();
                data.put(preConnected);
                data.put(connectDeviceCostTime);
                data.put(count);
                map.put("ConnectDev ", data);
            }

            // Relies on genSetupInformation having already set the code in mSetupInfo; the same
            // enum is used as the first element of both the time zone and the password entries.
            Enum<?> connectResult = DeviceTaskManager.convertErrorInfo(mSetupInfo.getCode()).getConnectCode();
            if (setTimezoneCostTime > 0) {
                JSONArray data = new JSONArray();
                data.put(connectResult);
                data.put(setTimezoneCostTime);
                map.put("SetDevInfo ", data);
            }
            if (setPasswordCostTime > 0) {
                JSONArray data = new JSONArray();
                data.put(connectResult);
                data.put(setPasswordCostTime);
                map.put("SetDevPwd ", data);
            }
            if (setWifiInfoCostTime > 0) {
                JSONArray data = new JSONArray();
                // Wi-Fi configuration is always reported with 1 as its first element, followed by
                // the task's time.
                data.put(1);
                data.put(setWifiInfoCostTime);
                map.put("WiFiConfig ", data);
            }

            // 配置结果
            JSONArray data = new JSONArray();
            data.put(result);
            data.put(mTaskManager.getCostTime());
            map.put("ConfigResult ", data);

            ApplicationHelper.getLogEventListener().addData("AddDevice", map);
            ApplicationHelper.getLogEventListener().uploadData();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the overall setup timer running out. The current task is stopped first. If a key
     * step already passed (mLookAsSucceed), the timeout is only logged; otherwise the failure page
     * opens after 1 second for the current tag, with all task states included. Returns true only
     * in the failing case.
     */
    @Override
    protected boolean handleTimeout(TimerHandler handler) {
        if (mTaskManager == null) {
            return true;
        }
        mTaskManager.stopTask();
        if (mLookAsSucceed) {
            LogcatUtil.d(TAG, "run: " + "配置超时，关键步骤已成功，默认为成功");
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogcatUtil.d(TAG, "run: " + "配置超时，失败");
                    goToFailedPage(mTaskManager.getTaskTag(), true);
                }
            }, 1000);
        }
        return !mLookAsSucceed;
    }

    /**
     * Keeps the progress circle from moving backwards. A timerValue of -1 resets it to 0 without
     * animation. A value at or below the current progress returns that progress and skips the
     * rest; for example, progress 60 and timerValue 55 returns 60. When the circle is absent,
     * these checks are skipped and every value goes on to the steps below.
     */
    @Override
    protected int handleValueChanged(TimerHandler handler, int timerValue) {
        if (mTaskManager == null) {
            return 0;
        }

        if (mProgressCp != null) {
            int value = mProgressCp.getProgress();
            if (timerValue == -1) {
                mProgressCp.setProgressNoAnim(0);
            } else if (timerValue > value) {
                mProgressCp.setProgress(timerValue);
            } else {
                return value;
            }
        }

        // While CONNECT_DEVICE_2 runs for device types other than gateway and table NVR, the base
        // time root rises to 2000 above 70, and to 5000 with a random root of 300 above 85.
        DeviceSetupTag taskTag = mTaskManager.getTaskTag();
        if (taskTag == DeviceSetupTag.CONNECT_DEVICE_2
            && mSetupInfo.getType() != DeviceSetupType.GATEWAY
            && mSetupInfo.getType() != DeviceSetupType.TABLENVR) {
            if (timerValue > 85) {
                handler.setBaseTimeRoot(5000);
                handler.setRandomTimeRoot(300);
            } else if (timerValue > 70) {
                handler.setBaseTimeRoot(2000);
            }
        }

        // At 100 the task chain stops and the report is built without all task states. After 1.5
        // seconds the success page for phone or pad opens and the log is uploaded with result 1.
        if (timerValue == 100) {
            LogcatUtil.d(TAG, "onValueChanged: 配置设备成功");
            mTaskManager.stopTask();
            // 生成配置信息
            genSetupInformation(taskTag, false);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Class successCls = AddDeviceSuccessActivity.class;
                    if (ApplicationHelper.getInstance().isPad()) {
                        successCls = AddDeviceSuccessActivity02.class;
                    }
                    Intent intent = new Intent(ConnectDeviceActivity.this, successCls);
                    intent.putExtra("INTENT_SETUP_INFO", mSetupInfo);
                    startActivity(intent);
                    handleUploadLog(1);
                }
            }, 1500);
        }
        return 0;
    }

    /**
     * Clears the previous attempt's log data, then reruns the task that was current when setup
     * failed. It restarts the timer from 1 after 2 seconds. If the task manager has no current
     * tag, nothing is rerun.
     */
    private void handleRetry() {
        ApplicationHelper.getLogEventListener().resetLogData();

        final DeviceSetupTag taskTag = mTaskManager.getTaskTag();
        if (taskTag == null) {
            return;
        }
        LogcatUtil.d(TAG, "handleRetry: 准备重试 taskTag = " + taskTag);
        postTimerRunnable(new Runnable() {
            @Override
            public void run() {
                startTimer(1);
                doTask(taskTag);
            }
        }, 2000);
    }

    /**
     * Decides what happens when one task times out, given its time so far. Returning false leaves
     * the task to keep retrying, as the two-times rule below shows. Returning true means this
     * method has handled the timeout, often by posting a jump to another task. Tags not listed
     * here fall out of the switch and also return true.
     */
    @Override
    public boolean onTaskTimeout(final DeviceSetupTag taskTag, Object extra, long timeoutDuration) {
        switch (taskTag) {

            case CONNECT_DEVICE_AP:
                return false;

            case WAIT_FOR_CONNECT_WIFI_AUTO:
                return false;

            case SEARCH_DEVICE_1:
                // The first search gets 15 seconds; after that the flow falls back to connecting
                // to the device hotspot, and opens the failure page if doTask returns -1.
                if (timeoutDuration < 15000L) {
                    return false;
                }
                postTimerRunnable(new Runnable() {
                    @Override
                    public void run() {
                        if (doTask(DeviceSetupTag.CONNECT_DEVICE_AP) == -1) {
                            goToFailedPage(DeviceSetupTag.CONNECT_DEVICE_AP, false);
                        }
                    }
                }, 0);
                break;

            case CONNECT_USER_WIFI:
                return false;

            case SEARCH_DEVICE_ON_SERVER:
                return false;

            case CONNECT_DEVICE_2:
                // Adopts the setup info carried by the timeout, then keeps waiting.
                if (extra != null) {
                    mSetupInfo = (DeviceSetupInfo) extra;
                }
                return false;

            // The hotspot pre-connect is abandoned on its first timeout and the chain moves on,
            // since the pre-connect may block.
            case CONNECT_DEVICE_1:
                if (extra != null) {
                    mSetupInfo = (DeviceSetupInfo) extra;
                }

                LogcatUtil.d(TAG, "handleTimeout: 热点下预连接失败，可能阻塞，直接执行下一个任务");
                postTimerRunnable(new Runnable() {
                    @Override
                    public void run() {
                        doNextTask();
                    }
                }, 0);
                break;

            case SEARCH_DEVICE_2:
                LogcatUtil.d(TAG, "handleTimeout: 搜索不到设备，直接执行下一个任务");
                if (extra != null) {
                    mSetupInfo = (DeviceSetupInfo) extra;
                }
                postTimerRunnable(new Runnable() {
                    @Override
                    public void run() {
                        doNextTask();
                    }
                }, 0);
                break;

            // After 24 seconds the bond lookup is reported as handled, but nothing else is posted
            // for it.
            case GET_TUTK_BOND:
                if (timeoutDuration < 24000L) {
                    return false;
                }
                break;

            case GET_DEVICE_LIST:
                // After 24 seconds without a device list, the chain moves on without one.
                if (timeoutDuration < 24000L) {
                    return false;
                }

                postTimerRunnable(new Runnable() {
                    @Override
                    public void run() {
                        doNextTask();
                    }
                }, 0);
                break;

            // Releases the forced Wi-Fi binding before moving on, since the device gave no reply
            // to the network details.
            case SEND_WIFI_INFO_TO_DEVICE:
                LogcatUtil.d(TAG, "handleTimeout: 配网接收不到回复，直接执行下一个任务");
                NetworkUtil.cancelForceWifiConnection(this);
                postTimerRunnable(new Runnable() {
                    @Override
                    public void run() {
                        doNextTask();
                    }
                }, 0);
                break;

            case GET_DEVICE_SETUP_INFO:
            case SET_TIMEZONE_FOR_DEVICE:
                if (extra != null) {
                    mSetupInfo = (DeviceSetupInfo) extra;
                }

                // With a task timeout of 10000 ms, an elapsed 15000 ms is below 20000 ms, so the
                // task retries. At 20000 ms it reconnects: first CONNECT_DEVICE_2, then
                // CONNECT_DEVICE_1 if that cannot start, then the failure page. A timeout of 0
                // skips retrying and goes straight to reconnecting.
                long timeout = mTaskManager.getTimeoutDuration();
                // 未超过两倍超时时长时继续重试，否则重新连接
                if (timeout != 0 && timeoutDuration < timeout * 2) {
                    LogcatUtil.d(TAG, "handleTimeout: P2P通道" + taskTag + "超时，重试");
                    return false;
                }
                postTimerRunnable(new Runnable() {
                    @Override
                    public void run() {
                        LogcatUtil.d(TAG, "handleTimeout: P2P通道" + taskTag + "超时，重新连接");
                        if (!mTaskManager.doTask(DeviceSetupTag.CONNECT_DEVICE_2, 0, mSetupInfo)) {
                            if (!mTaskManager.doTask(DeviceSetupTag.CONNECT_DEVICE_1, 0, mSetupInfo)) {
                                goToFailedPage(DeviceSetupTag.CONNECT_DEVICE_1, false);
                            }
                        }
                    }
                }, 0);
                break;
        }

        return true;
    }

    /**
     * Reacts to a task reporting progress. show == true advances the chain at the end, and
     * GET_TUTK_BOND returns before that point, so the async bond lookup never advances the chain.
     * Passing SEARCH_DEVICE_ON_SERVER, CONNECT_DEVICE_2 or SEARCH_DEVICE_2 sets mLookAsSucceed, so
     * a later overall timeout counts as success.
     */
    @Override
    public void onTaskChanged(DeviceSetupTag taskTag, Object extra, boolean show) {
        switch (taskTag) {

            case GET_TUTK_BOND:
                return;
            case CONNECT_DEVICE_AP:
                break;

            case WAIT_FOR_CONNECT_WIFI_AUTO:
                break;

            case CONNECT_USER_WIFI:
                break;

            case SEARCH_DEVICE_ON_SERVER:
                if (extra != null) {
                    mSetupInfo = (DeviceSetupInfo) extra;
                }
                mLookAsSucceed = true;
                break;
            case CONNECT_DEVICE_1:
                break;
            case CONNECT_DEVICE_2:
                mLookAsSucceed = true;
                break;
            case SEND_WIFI_INFO_TO_DEVICE:
                NetworkUtil.cancelForceWifiConnection(this);
                break;
            case SEARCH_DEVICE_1:
                if (extra != null) {
                    mSetupInfo = (DeviceSetupInfo) extra;
                }
                // The task manager takes on the device type that the search reported, which can
                // change the tasks that follow.
                mTaskManager.setType(mSetupInfo.getType());
                break;
            case SEARCH_DEVICE_2:
                mLookAsSucceed = true;
                break;

            // The extra must be a DeviceListInfo here; it is copied into a new or existing
            // temporary list, stamped with the current time.
            case GET_DEVICE_LIST:
                DeviceListInfo listInfo = (DeviceListInfo) extra;
                DeviceTempListInfo deviceListInfo = mSetupInfo.getDeviceList();
                if (deviceListInfo == null) {
                    deviceListInfo = new DeviceTempListInfo();
                }
                deviceListInfo.setGotTime(System.currentTimeMillis());
                deviceListInfo.setCount(listInfo.getCount());
                deviceListInfo.setList(listInfo.getList());
                mSetupInfo.setDeviceList(deviceListInfo);
                break;

            case GET_DEVICE_SETUP_INFO:
            case SET_TIMEZONE_FOR_DEVICE:
            case GENERATE_DEVICE_DETAIL_INFO:
                if (extra != null) {
                    mSetupInfo = (DeviceSetupInfo) extra;
                }
                break;

            // With show, the timer paused in getTaskParam resumes and the returned info is
            // adopted. Without show, the extra is an Integer validation code: 0 is length, 1 is
            // special characters, 2 is an unsupported character. A toast is shown and the chain
            // does not advance.
            case SHOW_PASSWORD_INPUT:
                if (extra != null) {
                    if (show) {
                        startTimer();
                        mSetupInfo = (DeviceSetupInfo) extra;
                    } else {
                        switch ((Integer) extra) {
                            case 0:
                                showToast(getSourceString(SrcStringManager.SRC_password_tips_length));
                                break;
                            case 1:
                                showToast(getSourceString(SrcStringManager.SRC_login_password_without_special_charcters));
                                break;
                            case 2:
                                showToast(getSourceString(SrcStringManager.SRC_login_password_contains_unsupportrd_character));
                                break;
                        }
                    }
                }
                break;
        }

        if (show) {
            doNextTask();
        }
    }

    /**
     * Reacts to a task failing. Depending on the tag, it moves on, asks for the device password,
     * switches to another task, or opens the failure page. Tags not listed here are ignored.
     */
    @Override
    public void onTaskError(DeviceSetupTag taskTag, Object extra) {

        switch (taskTag) {
            case CHECK_NICK_EXIST:
                // A String extra is taken as the nickname to use instead, and setup continues; any
                // other extra leaves the chain where it is.
                if (extra != null && extra instanceof String) {
                    mSetupInfo.setDeviceNick((String) extra);
                    doNextTask();
                }
                break;
            case CONNECT_DEVICE_AP:
                if (extra != null) {
                    // Error 0 from the hotspot connection is fatal; any other code moves on to the
                    // next task.
                    int error = (Integer) extra;
                    if (error == 0) {
                        goToFailedPage(taskTag, false);

                    } else {
                        doNextTask();
                    }
                }
                break;

            case WAIT_FOR_CONNECT_WIFI_AUTO:
                if (extra != null) {
                    doNextTask();
                }
                break;

            case CONNECT_USER_WIFI:
                doNextTask();
                break;

            case GET_DEVICE_SETUP_INFO:
                showInputDevicePassword(taskTag);
                break;

            case CONNECT_DEVICE_2:
                if (extra != null) {
                    int error = (Integer) extra;
                    // Codes 0 and 1 both break out of this switch and reach the password prompt.
                    // Code 2 switches to waiting for automatic Wi-Fi, and opens the failure page
                    // if that cannot start. Any other code does nothing.
                    switch (error) {
                        case 0:
                            break;
                        case 1:
                            LogcatUtil.d(TAG, "run: " + "配置失败，无网络连接", true);
                            break;
                        case 2:
                            postTimerRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    if (doTask(DeviceSetupTag.WAIT_FOR_CONNECT_WIFI_AUTO) == -1) {
                                        goToFailedPage(taskTag, false);
                                    }
                                }
                            }, 0);
                            return;
                        default:
                            return;
                    }

                    showInputDevicePassword(taskTag);
                }
                break;

            case SEARCH_DEVICE_1:
                goToFailedPage(taskTag, false);
                break;

            case SEARCH_DEVICE_2:
                doNextTask();
                break;

            case SEARCH_DEVICE_ON_SERVER:
                goToFailedPage(taskTag, false);
                break;

            case SET_TIMEZONE_FOR_DEVICE:
                goToFailedPage(taskTag, false);
                break;

            case SHOW_PASSWORD_INPUT:
                break;
        }
    }

    /**
     * Pushes the task manager's progress to the timer before advancing; when the base class cannot
     * advance, the failure page opens for the current tag.
     */
    @Override
    protected boolean doNextTask() {
        updateTimerValue(mTaskManager.getProgress());
        boolean result = super.doNextTask();
        if (!result) {
            goToFailedPage(mTaskManager.getTaskTag(), false);
        }
        return result;
    }

    /**
     * Fills in each task's arguments, delay, sync flag or skip flag before the task runs. Tasks
     * skip themselves when their result is already held in mSetupInfo or when the network state
     * makes them pointless.
     */
    @Override
    protected void getTaskParam(DeviceSetupTag taskTag, TaskExecParam param) {
        switch (taskTag) {

            case GET_TUTK_BOND:
                // The bond lookup runs without blocking the chain, after 2 seconds, and only while
                // no ID is known yet.
                param.sync = false;
                if (mSetupInfo.getTutkId() == null) {
                    param.objects = new Object[1];
                    param.objects[0] = mSetupInfo;
                    param.delayTime = 2000;
                    LogcatUtil.d(TAG, "异步执行" + taskTag, true);
                } else {
                    param.skip = true;
                }
                break;

            case CONNECT_DEVICE_AP:
                param.objects = new Object[2];
                param.objects[0] = mSetupInfo;
                param.objects[1] = true;
                break;

            case WAIT_FOR_CONNECT_WIFI_AUTO:
                LogcatUtil.d(TAG, "等待自动连接Wifi...");
                param.objects = new Object[1];
                param.objects[0] = mSetupInfo;
                break;

            case CONNECT_USER_WIFI:
                // Skipped when the phone is already on a network whose SSID does not start with
                // "IPC". When it is still on such a hotspot, or on no Wi-Fi, the app connects by
                // itself.
                Object[] currentWifi = NetworkUtil.getCurrentConnectWifi(this);
                if (currentWifi != null) {
                    String curSsid = (String) currentWifi[0];
                    if (!curSsid.startsWith("IPC")) {
                        LogcatUtil.d(TAG, "doTask: " + "连接在\"" + curSsid + "\"上，跳过" + taskTag);
                        param.skip = true;
                        break;
                    } else {
                        LogcatUtil.d(TAG, "doTask: " + "重复连接设备热点，APP主动连接");
                    }
                } else {
                    LogcatUtil.d(TAG, "长时间无连接wifi，APP主动连接");
                }
                param.objects = new Object[1];
                param.objects[0] = mSetupInfo;
                break;

            case SEARCH_DEVICE_ON_SERVER:
                param.objects = new Object[2];
                param.objects[0] = mAccessToken;
                param.objects[1] = mSetupInfo;
                break;

            case CONNECT_DEVICE_2:
                param.objects = new Object[1];
                param.objects[0] = mSetupInfo;
                // 尚未视为成功时延迟执行
                if (!mLookAsSucceed) {
                    param.delayTime = 4000;
                }
                break;

            case CONNECT_DEVICE_1:
                param.objects = new Object[2];
                param.objects[0] = mSetupInfo;
                param.objects[1] = true;
                break;

            case SEND_WIFI_INFO_TO_DEVICE:
                param.objects = new Object[2];
                param.objects[0] = mAccessToken;
                param.objects[1] = mSetupInfo;
                // 配网前立即断开已有的局域网连接（如果有）
                if (mSetupInfo.getConnectHelper().isPreConnected()) {
                    JAConnector.disconnectDevice(mSetupInfo.getConnectId(), 0);
                }
                break;

            case SEARCH_DEVICE_1:
                param.objects = new Object[4];
                param.objects[0] = mSetupInfo;
                param.objects[1] = true;
                param.objects[2] = false;
                param.objects[3] = false;
                param.delayTime = 1000;
                break;

            case SEARCH_DEVICE_2:
                // The second search runs only when NetworkUtil counts the current SSID as the
                // user's LAN; with no Wi-Fi, or another network, it is skipped.
                currentWifi = NetworkUtil.getCurrentConnectWifi(this);
                if (currentWifi != null) {
                    String curSsid = (String) currentWifi[0];
                    String userSsid = mSetupInfo.getUserWifi().getSSID();
                    if (!NetworkUtil.isLookAsLanNetwork(userSsid, curSsid)) {
                        LogcatUtil.d(TAG, "doTask: " + "连接在\"" + curSsid + "\"上，跳过" + taskTag);
                        param.skip = true;
                    }
                } else {
                    LogcatUtil.d(TAG, "无wifi连接，跳过" + taskTag);
                    param.skip = true;
                }
                if (!param.skip) {
                    param.objects = new Object[4];
                    param.objects[0] = mSetupInfo;
                    param.objects[1] = true;
                    param.objects[2] = false;
                    param.objects[3] = false;
                    param.delayTime = 2000;
                }
                break;

            case GET_DEVICE_SETUP_INFO:
                // 已有远程配置信息时无需再获取
                if (mSetupInfo.getVconInfo() != null) {
                    LogcatUtil.d(TAG, "已获取远程配置信息，跳过" + taskTag);
                    param.skip = true;
                    break;
                }

                // There is no break after this line on purpose: GET_DEVICE_SETUP_INFO keeps this 1
                // second delay and then shares the arguments and skip checks of the two cases
                // below.
                param.delayTime = 1000;
            case SET_TIMEZONE_FOR_DEVICE:
            case GENERATE_DEVICE_DETAIL_INFO:
                param.objects = new Object[1];
                param.objects[0] = mSetupInfo;

                // Skipped when detail info already exists, or when the hotspot pre-connect failed,
                // since these tasks need that channel.
                if (!TextUtils.isEmpty(mSetupInfo.getDetail())) {
                    LogcatUtil.d(TAG, "已配置时区，跳过" + taskTag);
                    param.skip = true;
                } else if (!mSetupInfo.getConnectHelper().isPreConnected()) {
                    LogcatUtil.d(TAG, "热点下预连接未成功，跳过" + taskTag);
                    param.skip = true;
                }
                break;

            case SHOW_PASSWORD_INPUT:
                // The prompt runs only for user-entered passwords on non-MONOPOLY devices with no
                // password yet. The timer is paused while it is shown and resumes in
                // onTaskChanged.
                if (DeviceSetupInfo.passwordSetupType == PasswordSetupType.USER_INPUT) {
                    if (mSetupInfo.getType() == DeviceSetupType.MONOPOLY) {
                        LogcatUtil.d(TAG, "MONOPOLY，跳过" + taskTag);
                        param.skip = true;
                    } else if (mSetupInfo.getPasswordNeedToSet() != null) {
                        LogcatUtil.d(TAG, "已获取密码，跳过" + taskTag);
                        param.skip = true;
                    } else {
                        param.objects = new Object[1];
                        param.objects[0] = mSetupInfo;
                        pauseTimer();
                    }
                } else {
                    LogcatUtil.d(TAG, "psw type: " + DeviceSetupInfo.passwordSetupType  + "，跳过" + taskTag);
                    param.skip = true;
                }
                break;

            case CHECK_NICK_EXIST:
                param.objects = new Object[1];
                param.objects[0] = mSetupInfo;
                break;

            case ADD_TO_SERVER:
                param.objects = new Object[]{mAccessToken, mSetupInfo};
                break;

            case GET_DEVICE_LIST:
                // Asks the server for the list only once per setup; a stored list skips the task.
                if (mSetupInfo.getDeviceList() == null) {
                    param.objects = new Object[1];
                    param.objects[0] = mAccessToken;
                } else {
                    LogcatUtil.d(TAG, "设备列表已获取，跳过" + taskTag);
                    param.skip = true;
                }
                break;
        }
    }

    /**
     * Asks before leaving setup; confirming returns to the first activity.
     */
    private void showExitDialog() {
        AlertDialog dialog = new AlertDialog(this);
        dialog.show();
        dialog.setTitle(SrcStringManager.SRC_addDevice_unfinished);
        dialog.setNegativeButton(SrcStringManager.SRC_cancel, getResources().getColor(R.color.src_c1), null);
        dialog.setPositiveButton(SrcStringManager.SRC_confirm, getResources().getColor(R.color.common_utils_black_20_transparent), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    backToFirstActivity(false);
                }
            });
    }

    /**
     * Keeps the failing tag in mTaskTag so that onDialogClicked can rerun that same task with the
     * password the user entered.
     */
    private void showInputDevicePassword(DeviceSetupTag taskTag) {
        mTaskTag = taskTag;
        if (mAuthFailedTips) {
            showInputDialog();
        } else {
            goToFailedPage(mTaskTag, false);
        }
        // The first failure asks for the password; a failure with the entered one opens the
        // failure page, and the one after its retry asks again.
        mAuthFailedTips = !mAuthFailedTips;
    }

    /**
     * The timer is paused while the user types, so the overall timeout does not run during the
     * prompt.
     */
    private void showInputDialog() {
        pauseTimer();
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

    /**
     * Resumes the timer paused by showInputDialog, whether or not the dialog is still showing.
     */
    private void dismissInputDialog() {
        startTimer();
        if (mInputDialog != null && mInputDialog.isShowing()) {
            mInputDialog.dismiss();
        }
    }

    /**
     * The positive button stores the entered password, or "" when the field is empty, and reruns
     * mTaskTag. It opens the failure page if doTask returns -1, and in all cases closes the dialog
     * and resumes the timer. Other buttons do nothing here, and true is returned for every click.
     */
    @Override
    public boolean onDialogClicked(View view) {
        if (view.getId() == CommonDialog.POSITIVE_ID) {
            if (mSetupInfo != null) {
                if (TextUtils.isEmpty(mInputDialog.getEditText())) {
                    mSetupInfo.setDevicePassword("");
                } else {
                    mSetupInfo.setDevicePassword(mInputDialog.getEditText());
                }
                if (doTask(mTaskTag) == -1) {
                    goToFailedPage(mTaskTag, false);
                }
            }

            dismissInputDialog();
        }

        return true;
    }

}
