/*
 * The settings of a gateway (pad; the phone's GateWaySettingActivity is the same screen, opening the
 * phone's screens): one row a channel, opening its channel settings, and the advanced settings; the
 * save button sends a time zone kept here, and the camera can be reset. The alert bar shows while it
 * can't be reached.
 */
package com.bravora.modulemain.activity.ipad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.adapter.SettingItemRecyclerAdapter;
import com.bravora.modulemain.base.BaseSettingActivity;
import com.bravora.modulemain.pojo.SettingItemInfo;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

@Route("com.bravora.modulemain.activity.ipad.IpadGateWaySettingActivity")
public class IpadGateWaySettingActivity extends BaseSettingActivity implements SettingItemRecyclerAdapter.OnItemClickListener {

    public static final String BUNDLE_CHANNEL = "device_channel";

    @BindView(R2.id.recycler_view)
    JARecyclerView mRecyclerView;
    @BindView(R2.id.alert_ll)
    LinearLayout mAlertLl;
    @BindView(R2.id.common_title_right2_fl)
    FrameLayout mSaveFl;
    @BindView(R2.id.common_title_right_iv)
    ImageView mSaveIv;
    @BindView(R2.id.reset_device_tv)
    TextView mResetTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSettingList(R.layout.main_activity_setting_gateway, getSourceString(SrcStringManager.SRC_device_setting), true, this);
    }

    @Override
    protected void onSettingRead() {
        List<SettingItemInfo> items = new ArrayList<>();
        JsonArray channels = mIPCam.getAsJsonArray("ChannelInfo");
        for (int i = 0; channels != null && i < channels.size(); i++) {
            items.add(item(SrcStringManager.SRC_channel, getChannelName(i), true));
        }
        items.add(item(R.string.main_setting_advanced, "", true));
        showItems(items);
    }

    /** A channel's name as the camera keeps it, or "channel n". */
    protected String getChannelName(int channel) {
        com.google.gson.JsonObject info = mIPCam.getAsJsonArray("ChannelInfo").get(channel).getAsJsonObject();
        return info.has("Name") ? info.get("Name").getAsString() : getSourceString(SrcStringManager.SRC_channel) + " " + (channel + 1);
    }

    @Override
    protected void onConnectState(boolean failed) {
        mAlertLl.setVisibility(failed ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(View view, SettingItemInfo data, int position) {
        Class<?> screen = getScreen(data.getTitle().equals(getSourceString(R.string.main_setting_advanced)));
        startActivityForResult(new Intent(this, screen).putExtra(BUNDLE_DEVICE_INFO, mDeviceInfo)
                .putExtra(BUNDLE_CHANNEL, position), REQUEST_SETTING);
    }

    /** The advanced settings or a channel's settings, of this screen's size. */
    protected Class<?> getScreen(boolean advanced) {
        return advanced ? GatewayAdvancedSettingActivity.class : IpadGateWayChannelSettingActivity.class;
    }

    @OnClick(R2.id.common_title_right2_fl)
    void onClickSave(View view) {
        saveChanges();
    }

    @OnClick(R2.id.reset_device_tv)
    void resetDevice() {
        confirmReset();
    }

    @OnClick(R2.id.common_title_back_fl)
    void onClickBack(View view) {
        finish();
    }
}
