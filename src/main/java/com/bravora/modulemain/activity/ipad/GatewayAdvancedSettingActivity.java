/*
 * A gateway's advanced settings (pad): firmware, time zone, storage card and signal; a time zone
 * chosen is sent to the camera at once.
 */
package com.bravora.modulemain.activity.ipad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.adapter.SettingItemRecyclerAdapter;
import com.bravora.modulemain.base.BaseSettingActivity;
import com.bravora.modulemain.pojo.SettingItemInfo;
import com.chenenyu.router.annotation.Route;

@Route("com.bravora.modulemain.activity.ipad.GatewayAdvancedSettingActivity")
public class GatewayAdvancedSettingActivity extends BaseSettingActivity implements SettingItemRecyclerAdapter.OnItemClickListener {

    @BindView(R2.id.recycler_view)
    JARecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSettingList(R.layout.main_activity_setting_gateway_advanced, getSourceString(R.string.main_setting_advanced), false, this);
    }

    @Override
    protected void onSettingRead() {
        // The rows are rebuilt from the freshly read settings each time the base class reports a
        // read.
        showItems(buildAdvancedItems());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // saveChanges runs whenever any child screen returns, whatever its request or result code,
        // including a cancel.
        saveChanges();
    }

    @Override
    public void onItemClick(View view, SettingItemInfo data, int position) {
        // Only the row data is passed on; the view and the position are not used.
        openDeviceItem(data);
    }

    @OnClick(R2.id.common_title_back_fl)
    void onClickBack(View view) {
        finish();
    }
}
