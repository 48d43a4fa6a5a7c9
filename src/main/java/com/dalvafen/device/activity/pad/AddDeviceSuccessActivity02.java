/*
 * Shows the last step of adding a device: after setup succeeds, the user names the device by
 * typing a nickname or tapping one of four preset name chips, then confirms. init() runs the
 * inherited setup, starts the server task, loads the setup info from the launching intent and then
 * fills the views, which read that info. The confirm button writes the nickname into mSetupInfo
 * and runs the first task. Back and the title back action either finish the task or ask for
 * confirmation, depending on the setup type. The inherited mIsFinish flag gates all three actions.
 */
package com.dalvafen.device.activity.pad;

import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.Add2ServerActivity;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.dialog.AlertDialog;
import com.dalvafen.device.listener.OnTaskChangedListener;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.widget.FlowLayout;
import com.bravora.commonutils.helper.SettingSharePreferencesManager;
import com.bravora.commonutils.utils.DisplayUtil;

import static com.bravora.modulesrc.SrcStringManager.*;

public class AddDeviceSuccessActivity02 extends Add2ServerActivity implements OnTaskChangedListener, View.OnClickListener {

    private static final String TAG = "MyTaskAddDeviceSuccess";
    /**
     * Preset names offered as tappable chips; each entry is passed to setText as a string resource
     * id, so these four entries produce four chips.
     */
    private static final int[] COMMON_NICK_LIST = new int[]{SRC_addDevice_nameExample_parlor, SRC_addDevice_nameExample_masterBedRoom, SRC_addDevice_nameExample_study, SRC_addDevice_nameExample_office};

    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;
    @BindView(R2.id.common_title_right_tv)
    TextView mCommonTitleRightTv;
    @BindView(R2.id.common_title_right_fl)
    FrameLayout mCommonTitleRightFl;
    @BindView(R2.id.nick_tv)
    TextView mNickTv;
    @BindView(R2.id.nick_edt)
    EditText mNickEdt;
    @BindView(R2.id.common_nick_fl)
    FlowLayout mCommonNickFl;
    @BindView(R2.id.exam_nick_tv)
    TextView mExamNickTv;
    @Nullable
    @BindView(R2.id.test_tv)
    TextView mTestTv;
    @BindView(R2.id.title_tv)
    TextView mTitleTv;
    @BindView(R2.id.set_name_tv)
    TextView mSetNameTv;
    @BindView(R2.id.quick_name_tv)
    TextView mQuickNameTv;
    @BindView(R2.id.ok_btn)
    Button mOkBtn;

    @Override
    protected int getLayoutId() {
        // A "test" preferences flag swaps in the _02 layout; only that layout is assumed to hold
        // test_tv, which is why mTestTv is nullable.
        if (new SettingSharePreferencesManager(this, "test").isDeviceSetupTestEnabled()) {
            return R.layout.device_activity_add_device_success_02;
        }
        return R.layout.device_activity_add_device_success;
    }

    @Override
    protected void init() {
        // Inherited setup runs first; initData must then come before initView, because initView
        // reads mSetupInfo for the test text.
        super.init();
        initTask(DeviceSetupType.SERVER);
        initData();
        initView();
    }

    private void initData() {
        // The launching intent must carry a DeviceSetupInfo under INTENT_SETUP_INFO; without it
        // the cast yields null and the next line throws NullPointerException.
        mSetupInfo = (DeviceSetupInfo) getIntent().getSerializableExtra("INTENT_SETUP_INFO");
        // newInfo copies only the id, device list and private info from the received info before
        // it is handed to genDefaultNick.
        DeviceSetupInfo newInfo = new DeviceSetupInfo();
        newInfo.setEseeId(mSetupInfo.getEseeId());
        newInfo.setDeviceList(mSetupInfo.getDeviceList());
        newInfo.setPrivateInfo(mSetupInfo.getPrivateInfo());
        genDefaultNick(newInfo);
    }

    private void initView() {
        mSetNameTv.setText(getSourceString(SRC_adddevice_set_device_name));
        mQuickNameTv.setText(getSourceString(SRC_adddevice_set_device_name_speed));
        mTitleTv.setText(getSourceString(SRC_configuration_successful));
        mQuickNameTv = findViewById(R.id.quick_name_tv);
        // These setText(int) calls resolve the SRC_ constants as string resource ids directly,
        // unlike the getSourceString calls above.
        mOkBtn.setText(SRC_confirm);
        mNickEdt.setGravity(Gravity.START);
        mCommonTitleTv.setText(SRC_device_connectSuccess);
        mCommonTitleRightTv.setText(SRC_completion);
        mCommonTitleRightFl.setVisibility(View.VISIBLE);
        mNickTv.setText(SRC_device_nick_name);
        // The default nick is only a hint and is never copied into the field, so confirming an
        // untouched field stores an empty string.
        mNickEdt.setHint(DeviceSetupInfo.defaultNick);
        // mTestTv is null with the standard layout, where test_tv is not found.
        if (mTestTv != null) {
            mTestTv.setText(mSetupInfo.getTestStr());
        }
        updateCommonDeviceNick(COMMON_NICK_LIST);
    }

    /**
     * 更新常用设备名称
     */
    private void updateCommonDeviceNick(int[] names) {
        // A null or empty array adds no chips.
        if (names == null || names.length == 0) {
            return;
        }
        // getTextSize returns pixels but setTextSize(float) expects sp, so the sample's size is
        // converted once to avoid scaling it twice.
        float size = DisplayUtil.px2sp(this, mExamNickTv.getTextSize());
        int color = mExamNickTv.getCurrentTextColor();
        int padding = mExamNickTv.getPaddingTop();
        // One LayoutParams instance from the sample view is shared by every chip, so changing it
        // later affects all of them.
        ViewGroup.LayoutParams params = mExamNickTv.getLayoutParams();
        for (int name : names) {
            TextView nameTv = new TextView(this);
            nameTv.setText(name);
            nameTv.setTextSize(size);
            nameTv.setTextColor(color);
            nameTv.setGravity(Gravity.CENTER);
            nameTv.setBackgroundResource(R.drawable.device_selector_item_cor_bg);
            nameTv.setLayoutParams(params);
            // The sample's top padding is applied to all four sides of each chip.
            nameTv.setPadding(padding, padding, padding, padding);
            nameTv.setOnClickListener(this);
            mCommonNickFl.addView(nameTv);
        }
    }

    @Override
    public void onBackPressed() {
        // Nothing happens once mIsFinish is set, and super.onBackPressed is never called, so
        // system back never closes the screen directly; MONOPOLY setups finish the task and other
        // types ask first.
        if (!mIsFinish) {
            if (mSetupInfo.getType() == DeviceSetupType.MONOPOLY) {
                onTaskFinish();
            } else {
                showExitDialog();
            }
        }
    }

    @Override
    protected boolean onBackClicked() {
        if (!mIsFinish) {
            if (mSetupInfo.getType() == DeviceSetupType.MONOPOLY) {
                onTaskFinish();
            } else {
                showExitDialog();
            }
        }
        // Returns true on every path, including when mIsFinish is already set and nothing runs.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Within this class only the preset chips register this listener, so the cast to TextView
        // holds; tapping a chip replaces any typed text.
        String nick = ((TextView) v).getText().toString();
        mNickEdt.setText(nick);
    }

    @OnClick(R2.id.ok_btn)
    public void onCompleteClicked() {
        if (!mIsFinish) {
            // Whatever the field holds, even empty text, becomes the device nick before
            // doFirstTask runs.
            mSetupInfo.setDeviceNick(mNickEdt.getText().toString());
            doFirstTask();
        }
    }

    /**
     * 退出确认弹框
     */
    private void showExitDialog() {
        // The dialog is shown first and then titled and given buttons; cancel has no listener,
        // while confirm returns to the first activity with false.
        AlertDialog alertDialog = new AlertDialog(this);
        alertDialog.show();
        alertDialog.setTitle(SRC_addSetting_tips);
        alertDialog.setNegativeButton(SRC_cancel, getResources().getColor(R.color.src_c1), null);
        alertDialog.setPositiveButton(SRC_confirm, getResources().getColor(R.color.common_utils_black_20_transparent), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backToFirstActivity(false);
            }
        });
    }

}
