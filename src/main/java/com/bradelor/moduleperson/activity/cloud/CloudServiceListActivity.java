/*
 * The cloud services bound to one device channel, from the services CloudDeviceListActivity
 * hands on; a service opens its details.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.adapter.TextListAdapter;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bradelor.moduleperson.pojo.CloudServiceInfo;
import com.bravora.commonutils.weight.JARecyclerView;
import com.chenenyu.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

@Route("com.bradelor.moduleperson.activity.cloud.CloudServiceListActivity")
public class CloudServiceListActivity extends BaseActivity implements TextListAdapter.OnItemClickListener {

    /**
     * Kept in the same order as the adapter rows, so the clicked position indexes it directly.
     */
    private final List<CloudServiceInfo> mServices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_cloud_service_list);
        bindBack();
        setThemeTitle(R.string.person_cloud_services);
        // The "esee_id" extra must be present: its equals call below needs it non-null. The
        // channel defaults to 0.
        String eseeId = getIntent().getStringExtra("esee_id");
        int channel = getIntent().getIntExtra("channel", 0);
        List<String[]> rows = new ArrayList<>();
        // Unchecked cast; the "service_info" extra must hold the list.
        for (CloudServiceInfo service : (List<CloudServiceInfo>) getIntent().getSerializableExtra("service_info")) {
            // Keeps only services bound to this device and channel. With services on channels 0
            // and 1 and a channel extra of 1, only the second is listed.
            if (eseeId.equals(service.getBind_status().getEseeid()) && service.getBind_status().getChannel() == channel) {
                mServices.add(service);
                // The second column is the same remaining-days text that the detail screen shows.
                rows.add(new String[]{service.getGoods_name(), CloudDetailActivity.remainText(this, service)});
            }
        }
        TextListAdapter adapter = new TextListAdapter(this, this);
        JARecyclerView serviceRv = findViewById(R.id.cloud_service_rv);
        serviceRv.setLayoutManager(new LinearLayoutManager(this));
        serviceRv.setAdapter(adapter);
        adapter.setData(rows);
    }

    @Override
    public void onItemClick(int position) {
        startActivity(new Intent(this, CloudDetailActivity.class).putExtra(CloudDetailActivity.INTENT_SERVICE, mServices.get(position)));
    }
}
