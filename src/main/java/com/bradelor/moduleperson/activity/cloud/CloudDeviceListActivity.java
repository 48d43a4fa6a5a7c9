/*
 * Shows the user's cloud-storage services grouped by the device they are bound to, as an
 * expandable list of devices with their channels. A child click opens the service list for that
 * channel. getServiceList clears the shared lists, fetches services over HTTP and, on the
 * handler's thread, passes the result to handleList. handleList keeps only bound services and
 * builds three parallel lists (device ids, names and sorted channels) indexed by group position.
 * mHttpTag tracks the request in flight so refresh and destroy can cancel it. Once a child has
 * been opened, onResume calls updateData, which refetches into boundServices only and leaves the groups
 * as they were.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.text.TextUtilsCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.adapter.CloudDeviceAdapter;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bradelor.moduleperson.pojo.CloudServiceInfo;
import com.bradelor.moduleperson.pojo.CloudServiceInfoList;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.api.VRCamOpenApi;
import com.dalvafen.http.http.JAHttpManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.modulesrc.SrcStringManager;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@Route("com.bradelor.moduleperson.activity.cloud.CloudDeviceListActivity")
public class CloudDeviceListActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, ExpandableListView.OnChildClickListener {
    public static final int TAG_DEVICE_LIST = 0;
    public static final int TAG_CLOUD_STORE = 1;
    private final String TAG = "CloudDeviceListActivity";
    public static final String INTENT_TAG = "INTENT_TAG";

    @BindView(R2.id.cloud_device_elv)
    ExpandableListView mCloudList;
    @BindView(R2.id.cloud_device_list_ll)
    LinearLayout mListLl;
    @BindView(R2.id.prompt_layout)
    LinearLayout mPromLl;
    @BindView(R2.id.empty_hint_tv)
    TextView mEmptyTv;
    @BindView(R2.id.refresh_view)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in the constructor, so it is tied to the main thread that instantiates the activity;
     * results posted through it touch views on that thread.
     */
    private Handler mHandler;
    /**
     * Holds only services with a non-empty bound device id; this whole list is handed to the next
     * screen.
     */
    private List<CloudServiceInfo> boundServices;
    /**
     * deviceArray, nameArray and channelArray are parallel: index i in each describes the same
     * expandable group.
     */
    private List<String> deviceArray;
    private List<List<Integer>> channelArray;
    private List<String> nameArray;
    private CloudDeviceAdapter adapter;
    /**
     * Becomes false after the first child click and enables the refetch in onResume.
     */
    private boolean isFirst = true;
    /**
     * 0 means no request is tracked; each callback resets it to 0 when it runs.
     */
    private long mHttpTag = 0;

    public CloudDeviceListActivity() {
        mHandler = new Handler();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_cloud_device_list);
        ButterKnife.bind(this);
        bindBack();
        setThemeTitle(getSourceString(SrcStringManager.SRC_cloud_Cloud_storage_device));
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume, onCreate has already started a fetch, so this avoids a duplicate;
        // the refetch happens only after returning from a child screen.
        if (!isFirst){
            updateData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks JAHttpManager to drop the pending call so its result is not processed for a
        // destroyed screen.
        if (mHttpTag != 0) {
            JAHttpManager.getInstance().removeCall(mHttpTag);
            mHttpTag = 0;
        }
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void initView() {
        swipeRefreshLayout.setOnRefreshListener(this);
        mEmptyTv.setText(getSourceString(SrcStringManager.SRC_me_nothing));
    }

    private void initData() {
        boundServices = new ArrayList<>();
        deviceArray = new ArrayList<>();
        channelArray = new ArrayList<>();
        nameArray = new ArrayList<>();
        adapter = new CloudDeviceAdapter(this);
        mCloudList.setOnChildClickListener(this);
        getServiceList();
    }

    private void getServiceList() {
        // The lists are cleared and the adapter re-set before the request, so the list shows empty
        // while loading.
        boundServices.clear();
        deviceArray.clear();
        channelArray.clear();
        nameArray.clear();
        adapter.setData(deviceArray, nameArray, channelArray);
        mCloudList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The spinner stays on until the callback, and onChildClick ignores taps for that whole
        // time.
        swipeRefreshLayout.setRefreshing(true);
        mHttpTag = OpenAPIManager.getInstance().getCloudController()
                .getCloudList(VRCamOpenApi.REAL_APP_BUNDLE, UserCache.getInstance()
                        .getAccessToken(), "", CloudServiceInfoList.class,
                        new JAResultListener<Integer, CloudServiceInfoList>() {
                            @Override
                            public void onResultBack(final Integer code,
                                                     final CloudServiceInfoList cloudServiceInfos,
                                                     IOException e) {
                                // Posting to mHandler keeps every list change and view update on
                                // the handler's thread.
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mHttpTag = 0;
                                        // Result codes: 1 with a count above 0 builds the groups,
                                        // and 1 with a count of 0 shows the empty prompt; -1 shows
                                        // a failure toast plus the prompt; -2 shows the prompt
                                        // without a toast.
                                        if (code == 1) {
                                            if (cloudServiceInfos.getCount() > 0) {
                                                handleList(cloudServiceInfos.getList());
                                            } else {
                                                swipeRefreshLayout.setRefreshing(false);
                                                mPromLl.setVisibility(View.VISIBLE);
                                            }
                                        } else if (code == -1) {
                                            // The toast is skipped when the activity is already
                                            // finishing.
                                            if (!isFinishing()) {
                                                Toast.makeText(CloudDeviceListActivity.this,
                                                        getSourceString(SrcStringManager.SRC_get_serviceList_failed), Toast.LENGTH_SHORT).show();
                                            }
                                            swipeRefreshLayout.setRefreshing(false);
                                            mPromLl.setVisibility(View.VISIBLE);
                                        } else if (code == -2) {
                                            swipeRefreshLayout.setRefreshing(false);
                                            mPromLl.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                            }
                        });
    }

    /**
     * Refills only boundServices. deviceArray, nameArray and channelArray keep the groups from the last
     * getServiceList, so the next child click passes fresh service data under the existing groups.
     */
    private void updateData(){
        boundServices.clear();
        swipeRefreshLayout.setRefreshing(true);
        mHttpTag = OpenAPIManager.getInstance().getCloudController()
                .getCloudList(VRCamOpenApi.REAL_APP_BUNDLE, UserCache.getInstance()
                                .getAccessToken(), "", CloudServiceInfoList.class,
                        new JAResultListener<Integer, CloudServiceInfoList>() {
                            @Override
                            public void onResultBack(final Integer code,
                                                     final CloudServiceInfoList cloudServiceInfos,
                                                     IOException e) {
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mHttpTag = 0;
                                        if (code == 1) {
                                            if (cloudServiceInfos.getCount() > 0) {
                                                // only refresh the bound services handed to the next screen
                                                for (CloudServiceInfo srv : cloudServiceInfos.getList()) {
                                                    if (srv.getBind_status()!=null && !TextUtils.isEmpty(srv.getBind_status().getEseeid())){
                                                        boundServices.add(srv);
                                                    }
                                                }
                                                // On success this only stops the spinner; the
                                                // prompt's visibility is left unchanged.
                                                swipeRefreshLayout.setRefreshing(false);
                                            } else {
                                                swipeRefreshLayout.setRefreshing(false);
                                                mPromLl.setVisibility(View.VISIBLE);
                                            }
                                        } else if (code == -1) {
                                            if (!isFinishing()) {
                                                Toast.makeText(CloudDeviceListActivity.this,
                                                        getSourceString(SrcStringManager.SRC_get_serviceList_failed), Toast.LENGTH_SHORT).show();
                                            }
                                            swipeRefreshLayout.setRefreshing(false);
                                            mPromLl.setVisibility(View.VISIBLE);
                                        } else if (code == -2) {
                                            swipeRefreshLayout.setRefreshing(false);
                                            mPromLl.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                            }
                        });
    }

    /**
     * Expects the four lists to have just been cleared by getServiceList. Example: for services
     * (A, ch2), (B, ch0), (A, ch1), (A, ch2) plus one unbound service, boundServices gets 4 entries,
     * deviceArray becomes [A, B], nameArray holds the names from the first A and B entries, and
     * channelArray becomes [[1, 2], [0]].
     */
    private void handleList(List<CloudServiceInfo> list) {
        for (CloudServiceInfo srv : list) {
            if (srv.getBind_status()!=null && !TextUtils.isEmpty(srv.getBind_status().getEseeid())){
                boundServices.add(srv);
            }
        }
        if (boundServices.size() == 0) {
            mPromLl.setVisibility(View.VISIBLE);
        }
        // Removes duplicate device ids while keeping the order in which they first appear, which
        // fixes the group order.
        for (int i = 0; i < boundServices.size(); i++) {
            if (!deviceArray.contains(boundServices.get(i).getBind_status().getEseeid())) {
                deviceArray.add(boundServices.get(i).getBind_status().getEseeid());
            }
        }
        // Each name comes from the first boundServices entry for that device, so nameArray lines up
        // index for index with deviceArray.
        for (int i = 0; i < deviceArray.size(); i++) {
            for (int j = 0; j < boundServices.size(); j++) {
                if (deviceArray.get(i).equals(boundServices.get(j).getBind_status().getEseeid())) {
                    nameArray.add(boundServices.get(j).getBind_status().getDev_name());
                    break;
                }
            }
        }
        // Collects the distinct channels per device, so several services on one channel produce a
        // single child.
        for (int i = 0; i < deviceArray.size(); i++) {
            List<Integer> channelList = new ArrayList<>();
            for (int j = 0; j < boundServices.size(); j++) {
                if (deviceArray.get(i).equals(boundServices.get(j).getBind_status().getEseeid()) &&
                        !channelList.contains(boundServices.get(j).getBind_status().getChannel())) {
                    channelList.add(boundServices.get(j).getBind_status().getChannel());
                }
            }
            // bubble sort the channels in ascending order
            for (int k = 0; k < channelList.size() - 1; k++) {
                for (int l = 0; l < channelList.size() - 1; l++) {
                    if (channelList.get(l) > channelList.get(l + 1)) {
                        Collections.swap(channelList, l, l + 1);
                    }
                }
            }
            channelArray.add(channelList);

        }
        for (int s = 0; s < deviceArray.size(); s++) {
            Log.d(TAG, "device id--->" + deviceArray.get(s) + "device name--->" + nameArray.get(s));
        }
        for (int e = 0; e < channelArray.size(); e++) {
            for (int f = 0; f < channelArray.get(e).size(); f++) {
                Log.d(TAG, "channel--->"+e+"---"+channelArray.get(e).get(f));
            }
        }

        // The adapter is re-set with the filled lists and then notified so the expandable list
        // shows the new groups.
        adapter.setData(deviceArray, nameArray, channelArray);
        mCloudList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
        if (boundServices.size()==0){
            mPromLl.setVisibility(View.VISIBLE);
        }else{
            mPromLl.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView,
                                View view,
                                int groupPosition,
                                int childPosition,
                                long id) {
        // Taps are ignored while a fetch is running, because the parallel lists may be empty or
        // only half filled then.
        if (swipeRefreshLayout.isRefreshing()) {
            return false;
        }
        Log.d(TAG, "click-->" + deviceArray.get(groupPosition) + "--" + channelArray.get
                (groupPosition).get(childPosition));
        Intent intent = new Intent(this, CloudServiceListActivity.class);
        // groupPosition indexes deviceArray and channelArray, and childPosition indexes that
        // group's sorted channels.
        intent.putExtra("esee_id", deviceArray.get(groupPosition));
        intent.putExtra("channel", channelArray.get(groupPosition).get(childPosition));
        // Sends every bound service, not just this device's entries. The cast works because
        // boundServices is an ArrayList, and each element must be serializable when the intent is sent.
        intent.putExtra("service_info",(Serializable) boundServices);
        startActivity(intent);
        // Makes the next onResume refetch the services.
        isFirst = false;
        return false;
    }

    @Override
    public void onRefresh() {
        // Cancels any tracked request before getServiceList clears the lists and starts a new one,
        // so only one fetch is tracked at a time.
        if (mHttpTag != 0) {
            JAHttpManager.getInstance().removeCall(mHttpTag);
            mHttpTag = 0;
        }
        getServiceList();
    }

    /**
     * Back goes to the store screen by route string and then finishes, instead of returning to
     * whatever was below. In right-to-left locales the arrow is rotated 180 degrees so it points
     * the correct way.
     */
    @Override
    public void bindBack() {
        View back_btn = findViewById(com.bravora.commonutils.R.id.common_title_back_fl);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.build("com.bradelor.moduleperson.activity.cloud.CloudStoreActivity02").go(CloudDeviceListActivity.this);
                finish();
            }
        });
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            back_btn.setRotation(180);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back key follows the same store-screen route as the
        // title-bar back button.
        Router.build("com.bradelor.moduleperson.activity.cloud.CloudStoreActivity02").go(CloudDeviceListActivity.this);
        finish();
    }
}
