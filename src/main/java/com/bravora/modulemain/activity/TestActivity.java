/*
 * Opens through the router path in its @Route annotation, shows the device-list layout and binds
 * its RecyclerView; nothing else happens here.
 */
package com.bravora.modulemain.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chenenyu.router.annotation.Route;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.base.BaseActivity;

/**
 * 测试类界面
 */
@Route("com.bravora.modulemain.activity.TestActivity")
public class TestActivity extends BaseActivity {

    private static final String TAG = "TestActivity";

    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created with the activity, so it posts to the looper of the thread that constructed it.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_fragment_device_list_layout);
        // Must follow setContentView, because binding looks up recycler_view in the content that
        // was just set.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
