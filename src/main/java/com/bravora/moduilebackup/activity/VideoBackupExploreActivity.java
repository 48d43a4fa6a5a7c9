/*
 * All the backed-up videos. The title's edit checks videos to delete; "add video" goes back to
 * searching the device (extra "device_info") for more.
 */
package com.bravora.moduilebackup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class VideoBackupExploreActivity extends BaseVideoExploreActivity {
    TextView bottomAddTv;
    LinearLayout bottomAddLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHelper("", backFl, bottomAddLl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHelper.load();
    }

    void addVideo(View v) {
        startActivity(new Intent(this, VideoBackupConfigActivity.class).putExtras(getIntent())
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
