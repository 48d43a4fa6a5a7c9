/*
 * The device-list page of the home screen: the account's devices (or its groups, on the group tab)
 * from the cloud client, in the layout SelectLayoutDialog broadcasts. Each listed camera is tried
 * ("ja_result_connect" tells whether it can be reached). Taps open the live view (of a gateway's
 * channel too), the device menu (rename, delete), the share screen and the device module's add
 * screens.
 */
package com.bravora.modulemain.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.jagles.connect.JAConnector;
import com.app.jagles.pojo.CameraInfo;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.dialog.AlertDialog;
import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.modulemain.R;
import com.bravora.modulemain.adapter.DeviceRecyclerAdapter;
import com.bravora.modulemain.base.BaseFragment;
import com.bravora.modulemain.base.BasePlayActivity;
import com.bravora.modulemain.base.BaseSettingActivity;
import com.bravora.modulemain.dialog.MenuDeviceWindow;
import com.bravora.modulemain.dialog.SelectLayoutDialog;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;
import com.dalvafen.device.dialog.InputAlertDialog;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.base.BaseInfo;
import com.dalvafen.http.pojo.device.DeviceGroupInfo;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.http.pojo.device.DeviceListInfo;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The fragment is the adapter's click listener. Every tap on a device, a group or a list button
 * reaches onItemClick with an action code and the item.
 */
public class DeviceListFragment extends BaseFragment implements DeviceRecyclerAdapter.OnItemClickListener {

    /**
     * Extra under which a device's cloud id is passed to the display, share and cloud-record
     * screens.
     */
    public static final String KEY_ESEE_ID = "esee_id";

    private RecyclerView mRecyclerView;
    private DeviceRecyclerAdapter mAdapter;
    /**
     * Layout-change receiver, registered from onCreateView until onDestroyView.
     */
    private BroadcastReceiver mReceiver;
    /**
     * The shown tab. The load callbacks check it, so a late answer meant for the other tab is
     * dropped.
     */
    private boolean mShowGroups;
    /** The cameras that the list tried and that have not answered yet. */
    private final Set<String> mTried = new HashSet<>();
    /** A tried camera that connects (1) can be reached, one that fails (2) can't; a connected one is let go. */
    private final BroadcastReceiver mConnectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String key = intent.getStringExtra("ja_key_connect_message");
            // remove both tests and clears the key. Results for devices this list did not try, and
            // repeated results for one device, are therefore ignored.
            if (!mTried.remove(key)) {
                return;
            }
            // A missing state reads as 0 and, like any value other than 1 or 2, changes nothing.
            // The key has still been removed above.
            int state = intent.getIntExtra("ja_key_connect_state", 0);
            if (state == 1) {
                mAdapter.setOffline(key, false);
                // The connection only served as a reachability check, so it is closed at once.
                JAConnector.disconnectDevice(key, 0);
            } else if (state == 2) {
                mAdapter.setOffline(key, true);
            }
        }
    };
    /**
     * Shared by delete and rename. Whatever the result code, the list is reloaded from the server,
     * as long as the fragment is still attached.
     */
    private final JAResultListener<Integer, BaseInfo> mReloadListener = new JAResultListener<Integer, BaseInfo>() {
        @Override
        public void onResultBack(Integer resultCode, BaseInfo result, IOException e) {
            // The answer can arrive after the fragment has been removed; isAdded is then false and
            // no reload starts.
            if (isAdded()) {
                loadData();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.main_fragment_device_list_layout, container, false);
        mRecyclerView = mRootView.findViewById(R.id.recycler_view);
        mAdapter = new DeviceRecyclerAdapter(mContext);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // Starts as a single-column card list. A layout picked in SelectLayoutDialog arrives later
        // through the broadcast below.
        setLayoutType(SelectLayoutDialog.TYPE_CARD);

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                setLayoutType(intent.getIntExtra(SelectLayoutDialog.DIALOG_CONTENT, SelectLayoutDialog.TYPE_CARD));
            }
        };
        // Registered for the view's whole lifetime, not just while resumed, so a layout chosen
        // while this page is paused still applies.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mReceiver, new IntentFilter(SelectLayoutDialog.DIALOG_ACTION));
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered before loadData starts its checks, so their results can be received. Results
        // that come while the page is paused are not seen, and the next onResume loads and checks
        // again.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mConnectReceiver, new IntentFilter("ja_result_connect"));
        loadData();
    }

    @Override
    public void onPause() {
        // Mirrors the registration in onResume.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mConnectReceiver);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mReceiver);
        super.onDestroyView();
    }

    /**
     * TYPE_GRID gives two columns, TYPE_STAGGERED two staggered columns, and any other value,
     * TYPE_CARD included, one column. The adapter is given the same type.
     */
    private void setLayoutType(int type) {
        RecyclerView.LayoutManager manager;
        if (type == SelectLayoutDialog.TYPE_GRID) {
            manager = new GridLayoutManager(mContext, 2);
        } else if (type == SelectLayoutDialog.TYPE_STAGGERED) {
            manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        } else {
            manager = new LinearLayoutManager(mContext);
        }
        mRecyclerView.setLayoutManager(manager);
        mAdapter.setLayoutType(type);
    }

    /** The device tab lists the devices, the group tab the groups. */
    public void showGroups(boolean showGroups) {
        // Reloads at once. A late answer for the tab just left is dropped by the mShowGroups
        // checks in loadData.
        mShowGroups = showGroups;
        loadData();
    }

    /**
     * Requests the group list or the device list with the cached access token. Both calls answer
     * asynchronously; a result code of 1 with a body is taken as success, and anything else leaves
     * the list as it was.
     */
    private void loadData() {
        String token = UserCache.getInstance().getAccessToken();
        if (mShowGroups) {
            OpenAPIManager.getInstance().getDeviceController().getGroupList(token,
                    new TypeToken<List<DeviceGroupInfo>>() {}.getType(),
                    new JAResultListener<Integer, List<DeviceGroupInfo>>() {
                        @Override
                        public void onResultBack(Integer resultCode, List<DeviceGroupInfo> result, IOException e) {
                            // mShowGroups is checked again because the tab may have changed while
                            // the request was in flight. isAdded guards against a fragment that is
                            // already gone.
                            if (resultCode == 1 && result != null && mShowGroups && isAdded()) {
                                // true tells the adapter that the items are groups.
                                mAdapter.setData(result, true);
                            }
                        }
                    });
        } else {
            OpenAPIManager.getInstance().getDeviceController().getDeviceList(token, DeviceListInfo.class,
                    new JAResultListener<Integer, DeviceListInfo>() {
                        @Override
                        public void onResultBack(Integer resultCode, DeviceListInfo result, IOException e) {
                            if (resultCode == 1 && result != null && !mShowGroups && isAdded()) {
                                mAdapter.setData(result.getList(), false);
                                // Every listed device is checked once per load. Its key goes into
                                // mTried before connecting, so the connect receiver accepts the
                                // result that follows.
                                for (DeviceInfo info : result.getList()) {
                                    com.app.jagles.pojo.DeviceInfo camera = toCameraDevice(info);
                                    mTried.add(camera.getDeviceConnectKey());
                                    // The connect key is the cloud id, and the user and password
                                    // come from toCameraDevice.
                                    JAConnector.connectDevice(camera.getDeviceConnectKey(), camera.getDeviceUser(), camera.getDevicePwd(), 0);
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void onItemClick(View view, int action, Object item) {
        // Groups and the add-group button go to onGroupClick. For the add-group button the item is
        // cast to DeviceGroupInfo too, so it must be a group or null.
        if (item instanceof DeviceGroupInfo || action == DeviceRecyclerAdapter.ACTION_ADD_GROUP) {
            onGroupClick(action, (DeviceGroupInfo) item);
            return;
        }
        // Every other item must be a DeviceInfo. Casting null succeeds, so the add and help
        // buttons work without an item.
        DeviceInfo info = (DeviceInfo) item;
        // Actions not listed below do nothing.
        switch (action) {
            case DeviceRecyclerAdapter.ACTION_PLAY:
                // A device with more than one camera opens the multi-channel view; for example, a
                // list of 4 cameras gives NVRDisplayActivity. With 1 or 0 cameras, the single view
                // opens.
                String display = info.getCameralist().size() > 1 ? "NVRDisplayActivity" : "SingleDisplayActivity";
                Router.build("com.bravora.modulemain.activity.display." + display).with(KEY_ESEE_ID, info.getEseeid()).go(mContext);
                break;
            case DeviceRecyclerAdapter.ACTION_CHANNEL:
                // The channel comes from the tag of the tapped view.
                Router.build("com.bravora.modulemain.activity.display.SingleDisplayActivity").with(KEY_ESEE_ID, info.getEseeid())
                        .with(BasePlayActivity.KEY_CHANNEL, view.getTag()).go(mContext);
                break;
            case DeviceRecyclerAdapter.ACTION_MORE:
                showDeviceMenu(view, info);
                break;
            case DeviceRecyclerAdapter.ACTION_CLOUD:
                Router.build("com.bradelor.moduleperson.activity.cloud.CloudDeviceListActivity").go(mContext);
                break;
            case DeviceRecyclerAdapter.ACTION_OFFLINE_HELP:
                Router.build("com.bradelor.moduleperson.activity.help.OfflineHelpActivity").go(mContext);
                break;
            case DeviceRecyclerAdapter.ACTION_SHARE:
                Router.build("com.bravora.modulemain.activity.share.DeviceShareActivity").with(KEY_ESEE_ID, info.getEseeid()).go(mContext);
                break;
            case DeviceRecyclerAdapter.ACTION_ALERT:
                Router.build("com.bradelor.moduleperson.activity.alarm.MessageAlertActivity").go(mContext);
                break;
            case DeviceRecyclerAdapter.ACTION_PLAYBACK:
                Router.build("com.bradelor.moduleperson.activity.cloud.CloudRecordActivity").with(KEY_ESEE_ID, info.getEseeid()).go(mContext);
                break;
            case DeviceRecyclerAdapter.ACTION_SETTING:
                // The settings route comes from BaseSettingActivity, and the device is passed in
                // the camera SDK's form.
                Router.build(BaseSettingActivity.getSettingRoute())
                        .with(BaseSettingActivity.BUNDLE_DEVICE_INFO, toCameraDevice(info)).go(mContext);
                break;
            // These last actions open add or help screens and read nothing from info.
            case DeviceRecyclerAdapter.ACTION_ADD:
                Router.build("com.dalvafen.device.activity.common.AddDeviceTypeActivity").go(mContext);
                break;
            case DeviceRecyclerAdapter.ACTION_TEACH:
                Router.build("com.bradelor.moduleperson.activity.help.AddDeviceHelpActivity").go(mContext);
                break;
            case DeviceRecyclerAdapter.ACTION_CONNECTED:
                Router.build("com.dalvafen.device.activity.server.AddIDDeviceActivity").go(mContext);
                break;
            case DeviceRecyclerAdapter.ACTION_LAN:
                Router.build("com.dalvafen.device.activity.discover.AddLanDeviceActivity").go(mContext);
                break;
        }
    }

    /** A new group (its channels, then its name; on a pad both on one screen), a group's editing (its name, then its channels) or its live view. */
    private void onGroupClick(int action, DeviceGroupInfo group) {
        if (action == DeviceRecyclerAdapter.ACTION_ADD_GROUP) {
            Router.build(ApplicationHelper.getInstance().isPad() ? "com.dalvafen.device.activity.server.ipad.IpadGroupChannelSelectActivity"
                    : "com.dalvafen.device.activity.common.GroupChannelSelectActivity").go(mContext);
        } else if (action == DeviceRecyclerAdapter.ACTION_EDIT_GROUP) {
            // The edit screen receives the group under "intent_group_setup_info"; the live view
            // receives it under "group_info".
            Router.build("com.dalvafen.device.activity.server.GroupNameInputActivity")
                    .with("intent_group_setup_info", group).go(mContext);
        } else {
            // Any other action on a group, a plain tap included, opens the group's live view.
            Router.build("com.bravora.modulemain.activity.display.GroupDisplayActivity")
                    .with("group_info", group).go(mContext);
        }
    }

    /**
     * The camera SDK's view of a listed device, which the settings take: the
     * cloud id is the connect key, with the device module's default user and password.
     */
    private static com.app.jagles.pojo.DeviceInfo toCameraDevice(DeviceInfo info) {
        // One CameraInfo per listed camera, each named after the device's nickname. For example, a
        // device with 4 cameras yields 4 entries that all carry the same name.
        List<CameraInfo> cameras = new ArrayList<>();
        for (int i = 0; i < info.getCameralist().size(); i++) {
            cameras.add(new CameraInfo(info.getNickname()));
        }
        return new com.app.jagles.pojo.DeviceInfo(info.getEseeid(), "admin", "", cameras);
    }

    /** Photos/records, rename or delete of one device. */
    private void showDeviceMenu(View anchor, final DeviceInfo info) {
        // Anchored to the tapped view.
        MenuDeviceWindow window = new MenuDeviceWindow(mContext, anchor);
        window.setOnMenuClickListener(new MenuDeviceWindow.OnMenuClickListener() {
            @Override
            public void onMenuClicked(int item) {
                if (item == MenuDeviceWindow.ITEM_PHOTO) {
                    // Photos and records open the shared resources screen with no device passed.
                    Router.build("com.bradelor.moduleperson.activity.resource.nativeResourcesActivity").go(mContext);
                } else if (item == MenuDeviceWindow.ITEM_EDIT) {
                    rename(info);
                } else if (item == MenuDeviceWindow.ITEM_DEL) {
                    confirmDelete(info);
                }
            }
        });
        window.show();
    }

    private void confirmDelete(final DeviceInfo info) {
        final AlertDialog dialog = new AlertDialog(mContext);
        dialog.show();
        dialog.contentTv.setText(R.string.main_delete_device_prompt);
        dialog.setOnAlertDialogClickListener(new AlertDialog.OnAlertDialogClickListener() {
            @Override
            public void onAlertDialogClick(View v) {
                // Any other button closes without deleting anything.
                if (v.getId() != R.id.dialog_confirm_btn) {
                    return;
                }
                // The list is not touched here. mReloadListener reloads it once the server
                // answers.
                OpenAPIManager.getInstance().getDeviceController().deleteDevice(UserCache.getInstance().getAccessToken(),
                        info.getEseeid(), BaseInfo.class, mReloadListener);
            }
        });
    }

    /** Asks for the device's new name and renames it on the server. */
    private void rename(final DeviceInfo info) {
        final InputAlertDialog dialog = new InputAlertDialog(mContext);
        dialog.show();
        dialog.setTitle(SrcStringManager.SRC_device_nick_name);
        // The current nickname appears only as a hint, so the input starts empty.
        dialog.setEditHint(info.getNickname());
        dialog.setEditMaxLine(1);
        dialog.setOnClickListener(new InputAlertDialog.OnDialogClickedListener() {
            @Override
            public boolean onDialogClicked(View view) {
                if (view.getId() == CommonDialog.POSITIVE_ID) {
                    // The typed text is sent as the new name, and the list shows it after
                    // mReloadListener reloads.
                    OpenAPIManager.getInstance().getDeviceController().modifyDevice(UserCache.getInstance().getAccessToken(),
                            info.getEseeid(), dialog.getEditText(), BaseInfo.class, mReloadListener);
                }
                return true;
            }
        });
    }
}
