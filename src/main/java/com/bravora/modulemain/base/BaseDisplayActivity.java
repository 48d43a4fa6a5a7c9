/*
 * Base of the single and NVR live views: the live view of BasePlayActivity bound to the layout
 * that both share (title, GL view, info bar, play state, PTZ panel, time bar and talk bar).
 */
package com.bravora.modulemain.base;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.bravora.modulemain.R;

public class BaseDisplayActivity extends BasePlayActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_display);
        ButterKnife.bind(this);
    }
}
