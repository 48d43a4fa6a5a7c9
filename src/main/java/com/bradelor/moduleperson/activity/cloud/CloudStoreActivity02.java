/*
 * The cloud store: the ODM's store page, and a way to the services already bought. Only the route
 * names it (CloudDeviceListActivity goes back to it), so it is the smallest screen that shows the
 * store.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.base.BaseActivity;
import com.chenenyu.router.annotation.Route;

@Route("com.bradelor.moduleperson.activity.cloud.CloudStoreActivity02")
public class CloudStoreActivity02 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_cloud_store);
        bindBack();
        setThemeTitle(R.string.person_cloud_store);
        TextView servicesTv = findViewById(R.id.common_title_right_tv);
        servicesTv.setText(R.string.person_cloud_my_services);
        findViewById(R.id.common_title_right_fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CloudStoreActivity02.this, CloudDeviceListActivity.class));
                finish();
            }
        });
        ((WebView) findViewById(R.id.cloud_store_wv)).loadUrl(mODMManager.getJaodmConfigInfo().getStoreURL());
    }
}
