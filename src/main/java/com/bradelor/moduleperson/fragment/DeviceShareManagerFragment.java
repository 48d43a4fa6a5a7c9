/*
 * Lists the devices the account shares and withdraws one share at a time. After each withdrawal it
 * reloads the whole list, whatever the server answered. Edit mode is a flag on the adapter plus
 * swapped title-bar controls: edit and back show outside it, cancel inside it. mHttpTag follows
 * the latest request so onDestroy can drop it. Each reply zeroes it and leaves the views alone
 * once the page is detached.
 */
package com.bradelor.moduleperson.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.adapter.ShareDeviceRecyclerAdapter;
import com.bradelor.moduleperson.decoration.CommonItemDecoration;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulesrc.SrcStringManager;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.JAHttpManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.base.BaseInfo;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.http.pojo.device.DeviceListInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The devices the account shares, as the server lists them (each with the id of its share).
 * Edit lets each share be withdrawn; cancel leaves edit.
 */
public class DeviceShareManagerFragment extends PadBaseFragment implements ShareDeviceRecyclerAdapter.OnDeleteShareListener {

    @BindView(R2.id.share_device_recyclerview)
    JARecyclerView mShareRecyclerView;
    @BindView(R2.id.prompt_ll)
    LinearLayout mPromptLl;
    @BindView(R2.id.empty_tv)
    TextView mEmptyTv;
    @BindView(R2.id.common_title_right_fl)
    FrameLayout mEditFl;
    @BindView(R2.id.common_title_right_tv)
    TextView mEditTv;
    @BindView(R2.id.common_title_left_fl)
    FrameLayout mCancelFl;
    @BindView(R2.id.common_title_left_tv)
    TextView mCancelTv;
    @BindView(R2.id.common_title_back_fl)
    FrameLayout mTitleBarBackFl;
    @BindView(R2.id.common_title_back_iv)
    ImageView mCommonTitleBackIv;
    @BindView(R2.id.share_devices_list_container)
    FrameLayout mShareDevicesListC;

    private ShareDeviceRecyclerAdapter mAdapter;
    /**
     * 0 once a reply has come back, so onDestroy removes only a call that is still pending.
     */
    private long mHttpTag;

    @Override
    public int getLayoutId() {
        return R.layout.person_fragment_device_share_manager;
    }

    @Override
    public void initData() {
        // initData runs before initView, so the adapter exists by the time setAdapter and
        // setEditMode use it.
        mAdapter = new ShareDeviceRecyclerAdapter(getContext());
        mAdapter.setOnDeleteShareListener(this);
    }

    @Override
    public void initView() {
        bindBack();
        setThemeTitle(getSourceString(R.string.person_share_manage_title));
        mEditTv.setText(getSourceString(SrcStringManager.SRC_edit));
        mCancelTv.setText(getSourceString(SrcStringManager.SRC_cancel));
        mEmptyTv.setText(getSourceString(SrcStringManager.SRC_me_nothing));
        mShareRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mShareRecyclerView.addItemDecoration(new CommonItemDecoration(getContext(), R.color.src_line_c9,
                R.dimen.common_utils_divider_height, R.dimen.common_utils_padding_left, R.dimen.padding_0));
        mShareRecyclerView.setAdapter(mAdapter);
        // Starts outside edit mode, then fetches; prompt and list keep their layout visibility
        // until the reply arrives.
        setEditMode(false);
        loadShares();
    }

    private void loadShares() {
        showLoading();
        mHttpTag = OpenAPIManager.getInstance().getDeviceController().getShareList(UserCache.getInstance().getAccessToken(),
                DeviceListInfo.class, new JAResultListener<Integer, DeviceListInfo>() {
                    @Override
                    public void onResultBack(Integer resultCode, DeviceListInfo info, IOException exception) {
                        // The call has finished, so its tag is cleared before anything else.
                        mHttpTag = 0;
                        // Dismissed before the attach check, so the loading view clears even if
                        // the page has left.
                        dismissLoading();
                        if (!isAdded()) {
                            return;
                        }
                        List<DeviceInfo> shares = new ArrayList<>();
                        if (resultCode == 1 && info != null && info.getList() != null) {
                            for (DeviceInfo device : info.getList()) {
                                // A device counts as shared only with a share id that parses above
                                // 0: "0" is dropped and "17" is kept. A non-numeric id throws
                                // NumberFormatException here.
                                if (!TextUtils.isEmpty(device.getShare_id()) && Long.parseLong(device.getShare_id()) > 0) {
                                    shares.add(device);
                                }
                            }
                        } else {
                            // A failed code, a null body or a null list all toast. They then fall
                            // through with an empty list, so the prompt shows.
                            Toast.makeText(getContext(), getSourceString(R.string.person_share_load_failed), Toast.LENGTH_SHORT).show();
                        }
                        // An empty list swaps the recycler for the prompt; any entry does the
                        // reverse.
                        mAdapter.setData(shares);
                        mPromptLl.setVisibility(shares.isEmpty() ? View.VISIBLE : View.GONE);
                        mShareRecyclerView.setVisibility(shares.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                });
    }

    private void setEditMode(boolean editMode) {
        mAdapter.setEditMode(editMode);
        // In edit mode only cancel shows; outside it edit and back show and cancel hides.
        mEditFl.setVisibility(editMode ? View.GONE : View.VISIBLE);
        mCancelFl.setVisibility(editMode ? View.VISIBLE : View.GONE);
        mTitleBarBackFl.setVisibility(editMode ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDeleteShare(DeviceInfo device) {
        showLoading();
        // The share id is sent as the server gave it; the tag now follows this delete.
        mHttpTag = OpenAPIManager.getInstance().getDeviceController().deleteShare(UserCache.getInstance().getAccessToken(),
                device.getShare_id(), BaseInfo.class, new JAResultListener<Integer, BaseInfo>() {
                    @Override
                    public void onResultBack(Integer resultCode, BaseInfo info, IOException exception) {
                        mHttpTag = 0;
                        dismissLoading();
                        // Reloads whether or not the delete succeeded, so the list shows the
                        // server's real state. Edit mode stays as it was, since loadShares does
                        // not touch it.
                        if (isAdded()) {
                            loadShares();
                        }
                    }
                });
    }

    @OnClick(R2.id.common_title_right_fl)
    void onClickEdit(View v) {
        // Lets the adapter offer withdrawal on each row.
        setEditMode(true);
    }

    @OnClick(R2.id.common_title_left_fl)
    void OnClickCancel(View v) {
        setEditMode(false);
    }

    @Override
    public void onTop() {
        // Title-bar tap scrolls back to the first share.
        mShareRecyclerView.scrollToPosition(0);
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onDestroy() {
        if (mHttpTag != 0) {
            JAHttpManager.getInstance().removeCall(mHttpTag);
        }
        super.onDestroy();
    }
}
