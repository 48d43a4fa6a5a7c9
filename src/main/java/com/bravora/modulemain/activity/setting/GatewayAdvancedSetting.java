/*
 * A gateway's advanced settings (phone): firmware, time zone, storage card and signal; a time zone
 * chosen is sent by the save button.
 */
package com.bravora.modulemain.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.adapter.SettingItemRecyclerAdapter;
import com.bravora.modulemain.base.BaseSettingActivity;
import com.bravora.modulemain.pojo.SettingItemInfo;
import com.chenenyu.router.annotation.Route;

/**
 * Unlike the gateway screen, this one has no alert bar or reset button; no row is matched here.
 */
@Route("com.bravora.modulemain.activity.setting.GatewayAdvancedSetting")
public class GatewayAdvancedSetting extends BaseSettingActivity implements SettingItemRecyclerAdapter.OnItemClickListener {

    @BindView(R2.id.recycler_view)
    JARecyclerView mRecyclerView;
    @BindView(R2.id.common_title_right2_fl)
    FrameLayout mSaveFl;
    @BindView(R2.id.common_title_right_iv)
    ImageView mSaveIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this routes the row clicks to onItemClick.
        initSettingList(R.layout.main_activity_setting_gateway_advanced, getSourceString(R.string.main_setting_advanced), true, this);
    }

    @Override
    protected void onSettingRead() {
        // Rows come from buildAdvancedItems, rebuilt in full on each read.
        showItems(buildAdvancedItems());
    }

    @Override
    public void onItemClick(View view, SettingItemInfo data, int position) {
        // Every row goes to openDeviceItem, which decides what it opens.
        openDeviceItem(data);
    }

    @OnClick(R2.id.common_title_right2_fl)
    void onClickSave(View view) {
        // Nothing queued on this screen is sent until this button is tapped.
        saveChanges();
    }

    @OnClick(R2.id.common_title_back_fl)
    void onClickBack(View view) {
        finish();
    }
}
