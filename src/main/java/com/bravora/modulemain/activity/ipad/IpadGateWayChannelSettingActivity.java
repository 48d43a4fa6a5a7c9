/*
 * The settings of one gateway channel (pad; the phone's GateWayChannelSettingActivity is the same
 * screen): its name, model and firmware, the name edited in GatewayChannelInfoActivity and sent by
 * the save button; the channel can be deleted from the gateway.
 */
package com.bravora.modulemain.activity.ipad;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jagles.pojo.CameraInfo;
import com.app.jagles.pojo.DeviceInfo;
import com.app.jagles.pojo.RemoteInfo;
import com.bravora.commonutils.dialog.AlertDialog;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.activity.setting.GatewayChannelInfoActivity;
import com.bravora.modulemain.adapter.SettingItemRecyclerAdapter;
import com.bravora.modulemain.base.BaseSettingActivity;
import com.bravora.modulemain.pojo.SettingItemInfo;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

@Route("com.bravora.modulemain.activity.ipad.IpadGateWayChannelSettingActivity")
public class IpadGateWayChannelSettingActivity extends BaseSettingActivity implements SettingItemRecyclerAdapter.OnItemClickListener {

    /**
     * Request code for the name editor. onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    private static final int REQUEST_CHANNEL_INFO = 30;

    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.common_title_right_fl)
    FrameLayout mTitleRightFl;
    @BindView(R2.id.alert_ll)
    LinearLayout mAlertLl;
    @BindView(R2.id.common_title_right2_fl)
    FrameLayout mSaveFl;
    @BindView(R2.id.common_title_right_iv)
    ImageView mSaveIv;
    @BindView(R2.id.delete_channel_tv)
    TextView mDeleteTv;

    /**
     * Zero-based index into the ChannelInfo array. The title and the default name show it plus
     * one, so index 0 appears as number 1.
     */
    private int mChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_setting_gateway_channel);
        ButterKnife.bind(this);
        // If the extra is missing, the screen falls back to channel 0.
        mChannel = getIntent().getIntExtra(IpadGateWaySettingActivity.BUNDLE_CHANNEL, 0);
        setBaseTitle(getSourceString(SrcStringManager.SRC_channel) + " " + (mChannel + 1));
        // The save frame sits in right2; tapping it sends the gathered changes.
        mSaveFl.setVisibility(View.VISIBLE);
        mSaveIv.setImageResource(R.mipmap.main_icon_save);
        mDeleteTv.setText(SrcStringManager.SRC_delete);
        initList(mRecyclerView, this);
        initSetting();
    }

    /** The gateway's channels, with a name changed here and not yet saved. */
    private JsonArray getChannels() {
        return getSetting("ChannelInfo", JsonArray.class);
    }

    private JsonObject getChannel() {
        // mChannel must be below the size of the ChannelInfo array, or get throws.
        return getChannels().get(mChannel).getAsJsonObject();
    }

    @Override
    protected void onSettingRead() {
        JsonObject channel = getChannel();
        List<SettingItemInfo> items = new ArrayList<>();
        // The name row falls back to the channel label plus its number when the entry has no Name.
        // It is the only clickable row (true). Model and Version are read without a has check, so
        // both must be present.
        items.add(item(SrcStringManager.SRC_device_information, channel.has("Name") ? channel.get("Name").getAsString()
                : getSourceString(SrcStringManager.SRC_channel) + " " + (mChannel + 1), true));
        items.add(item(SrcStringManager.SRC_devSetting_equipment_model, channel.get("Model").getAsString(), false));
        items.add(item(SrcStringManager.SRC_devSetting_firmware_version, channel.get("Version").getAsString(), false));
        showItems(items);
    }

    @Override
    protected void onConnectState(boolean failed) {
        mAlertLl.setVisibility(failed ? View.VISIBLE : View.GONE);
    }

    /** The name row opens GatewayChannelInfoActivity with the channels as the camera names them. */
    @Override
    public void onItemClick(View view, SettingItemInfo data, int position) {
        // Only the first row, the name, opens the editor. Taps on the model and version rows do
        // nothing.
        if (position != 0) return;
        JsonArray channels = getChannels();
        List<CameraInfo> cameras = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            JsonObject channel = channels.get(i).getAsJsonObject();
            // The edited channel takes the text shown in its row, which may be the fallback label.
            // The others take their Name, or an empty string if none is set.
            cameras.add(new CameraInfo(i == mChannel ? data.getContent() : channel.has("Name") ? channel.get("Name").getAsString() : ""));
        }
        // mIPCam is wrapped under the key IPCam, converted to RemoteInfo with GSON, and passed as
        // the remote_info extra.
        JsonObject remote = new JsonObject();
        remote.add("IPCam", mIPCam);
        DeviceInfo device = new DeviceInfo(mDeviceInfo.getDeviceConnectKey(), mDeviceInfo.getDeviceUser(), mDeviceInfo.getDevicePwd(), cameras);
        startActivityForResult(new Intent(this, GatewayChannelInfoActivity.class).putExtra(BUNDLE_DEVICE_INFO, device)
                .putExtra("device_channel", mChannel).putExtra("remote_info", GSON.fromJson(remote, RemoteInfo.class)), REQUEST_CHANNEL_INFO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CHANNEL_INFO && resultCode == RESULT_OK) {
            JsonArray channels = getChannels();
            // The new name goes into the array, and the whole array is stored in mChanges under
            // ChannelInfo, so saving sends the full channel list. onSettingRead then redraws the
            // rows from the edited array.
            channels.get(mChannel).getAsJsonObject().addProperty("Name", data.getStringExtra("channel_name"));
            mChanges.add("ChannelInfo", channels);
            onSettingRead();
        }
    }

    @OnClick(R2.id.common_title_right2_fl)
    void onClickSave(View view) {
        // Nothing reaches the gateway until this click, including a name changed in the editor.
        saveChanges();
    }

    @OnClick(R2.id.delete_channel_tv)
    void onClickDeleteChannel(View view) {
        final AlertDialog dialog = new AlertDialog(this);
        dialog.setOnAlertDialogClickListener(new AlertDialog.OnAlertDialogClickListener() {
            @Override
            public void onAlertDialogClick(View v) {
                // Only the confirm button deletes; any other dialog button changes nothing here.
                if (v.getId() == R.id.dialog_confirm_btn) {
                    JsonArray channels = getChannels();
                    // Removing an entry shifts the later channels down one index; for example,
                    // deleting index 1 of 4 makes the old index 2 the new 1. The shortened array
                    // is saved at once and the screen closes without using the save button.
                    channels.remove(mChannel);
                    saveSetting("ChannelInfo", channels);
                    finish();
                }
            }
        });
        dialog.show();
        dialog.contentTv.setText(R.string.main_setting_delete_channel_prompt);
    }

    @OnClick(R2.id.common_title_back_fl)
    void onClickBack(View view) {
        finish();
    }
}
