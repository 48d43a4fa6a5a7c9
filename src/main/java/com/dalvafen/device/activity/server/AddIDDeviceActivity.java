/*
 * Adds a device to the account from a typed ID and an optional nickname. init prepares the setup
 * task chain for getSetupType() and wires the views. The add button builds a fresh DeviceSetupInfo
 * and starts the chain with doFirstTask(). ID and IP format errors are turned into toasts here,
 * and other errors go to the base class. Subclasses change the layout, setup type and how the ID
 * is read.
 */
package com.dalvafen.device.activity.server;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.base.Add2ServerActivity;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.pojo.DeviceSetupInfo;

/**
 * 文件描述：输入设备ID（和可选的昵称）把设备加到账号下
 */
@Route("com.dalvafen.device.activity.server.AddIDDeviceActivity")
public class AddIDDeviceActivity extends Add2ServerActivity {

    protected EditText mIdEdt;
    private EditText mNickEdt;

    @Override
    protected int getLayoutId() {
        return R.layout.device_activity_add_id;
    }

    /**
     * Override point. AddIPDeviceActivity returns IP, and the value drives both initTask and the
     * new setup info's type.
     */
    protected DeviceSetupType getSetupType() {
        return DeviceSetupType.ID;
    }

    @Override
    protected void init() {
        initTask(getSetupType());
        bindBack();
        ((TextView) findViewById(R.id.common_title_tv)).setText(SrcStringManager.SRC_adddevice_add_manully);
        mIdEdt = findViewById(R.id.id_edt);
        mNickEdt = findViewById(R.id.nick_edt);
        mNickEdt.setHint(SrcStringManager.SRC_device_nick_name);
        TextView okBtn = findViewById(R.id.ok_btn);
        okBtn.setText(SrcStringManager.SRC_add);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddClicked();
            }
        });
    }

    /**
     * 输入框中的设备ID
     */
    protected String getInputId() {
        return mIdEdt.getText().toString().trim();
    }

    private void onAddClicked() {
        // Once the flow has finished, further taps are ignored.
        if (mIsFinish) {
            return;
        }
        // A new setup info on each tap means a retry never carries fields over from an earlier
        // attempt.
        mSetupInfo = new DeviceSetupInfo();
        mSetupInfo.setType(getSetupType());
        mSetupInfo.setEseeId(getInputId());
        // Devices added by ID start with one channel.
        mSetupInfo.setChannelCount(1);
        String nick = mNickEdt.getText().toString().trim();
        // A blank nickname is left unset instead of being stored as an empty string.
        if (!TextUtils.isEmpty(nick)) {
            mSetupInfo.setDeviceNick(nick);
        }
        showLoading();
        doFirstTask();
    }

    @Override
    public void onTaskError(DeviceSetupTag tag, Object extra) {
        if (tag == DeviceSetupTag.CHECK_ID_FORMAT || tag == DeviceSetupTag.CHECK_IP_FORMAT) {
            dismissLoading();
            // Extra 1 means the ID was empty. Any other value shows the illegal-ID message.
            showToast(Integer.valueOf(1).equals(extra) ? SrcStringManager.SRC_cloud_ID_be_empty : SrcStringManager.SRC_cloud_ID_illegal);
        } else {
            super.onTaskError(tag, extra);
        }
    }
}
