/*
 * Lets the user pick a channel count from a fixed string array shown in a list. The current value
 * comes in the intent under INTENT_CHANNEL and decides the selected row. Picking a different entry
 * puts it back into the launching intent, returns RESULT_OK and closes. Picking the current entry
 * does nothing.
 */
package com.dalvafen.device.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.adapter.DeviceChannelRecyclerAdapter;
import com.bravora.commonutils.decoration.CommonItemDecoration;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulesrc.SrcStringManager;

import java.util.Arrays;

/**
 * 选择通道数
 */
public class ChannelNumSelectActivity extends BaseActivity implements DeviceChannelRecyclerAdapter.OnChannelItemClickListener {

    /**
     * The same key is used for the value passed in and for the value handed back.
     */
    public static final String INTENT_CHANNEL = "intent_channel";
    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;
    @BindView(R2.id.channel_rv)
    JARecyclerView mRecyclerView;

    private String mCurrentChannel;
    private DeviceChannelRecyclerAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_add_lan);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        // The caller must supply this extra. If it is null, the equals call in the loop below
        // throws.
        mCurrentChannel = getIntent().getStringExtra(INTENT_CHANNEL);
        String[] channels = getResources().getStringArray(R.array.device_default_channel_item);
        // If the current value is not in the array, the first row stays selected. For example, "5"
        // against an array without "5" selects index 0.
        int selectedIndex = 0;
        for (int index = 0; index < channels.length; index++) {
            if (mCurrentChannel.equals(channels[index])) {
                selectedIndex = index;
                break;
            }
        }
        mAdapter = new DeviceChannelRecyclerAdapter(this);
        mAdapter.setOnChannelItemClickListener(this);
        mAdapter.setData(Arrays.asList(channels));
        // The selection is set after the data, so the index refers to the list just given to the
        // adapter.
        mAdapter.setSelectIndex(selectedIndex);
    }

    private void initView() {
        bindBack();
        mCommonTitleTv.setText(SrcStringManager.SRC_addDevice_choose_channel);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new CommonItemDecoration(this,
                getResources().getColor(com.bravora.modulesrc.R.color.src_line_c9),
                getResources().getDimensionPixelSize(R.dimen.common_utils_divider_height),
                getResources().getDimensionPixelSize(R.dimen.common_utils_default_padding),
                0));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onChannelItemClicked(String channel) {
        // Tapping the already current channel leaves the screen open with no result.
        if (!mCurrentChannel.equals(channel)) {
            // Reusing the launching intent sends back any other extras it carried along with the
            // new channel.
            Intent intent = getIntent();
            intent.putExtra(INTENT_CHANNEL, channel);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
