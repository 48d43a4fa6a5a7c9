/*
 * Lists devices as expandable rows, each with a nested three-column grid of that device's
 * channels. Every row holder owns a channel adapter and registers itself as that adapter's
 * listener. A channel click therefore travels up through the holder, which totals the checked
 * channels across all devices and asks the outer listener whether to accept the change. Clicking a
 * device row toggles its expanded flag, redraws the row and reports the new state to the same
 * outer listener.
 */
package com.dalvafen.device.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.decoration.GroupChannelDecoration;
import com.dalvafen.device.pojo.GroupChannelInfo;
import com.dalvafen.device.pojo.GroupDeviceInfo;
import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.commonutils.weight.JARecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GroupDeviceRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared by the grid layout manager and its decoration so the two agree on the column count.
     */
    private static final int COLUMN = 3;

    private Context mContext;
    private List<GroupDeviceInfo> mData;
    /**
     * Receives both device expand events and channel check requests; with none set, every channel
     * click is rejected.
     */
    private GroupChannelRecyclerAdapter.OnGroupItemChangedListener mListener;

    public GroupDeviceRecyclerAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    @Override
    public GroupDeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.device_item_group_device, parent, false);
        return new GroupDeviceHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupDeviceHolder deviceHolder = (GroupDeviceHolder) holder;

        GroupDeviceInfo info = mData.get(position);

        deviceHolder.itemDeviceTv.setText(info.getName());
        // Expanded rows rotate the arrow to 270 degrees and fill the grid; collapsed rows rotate
        // it to 90 and hide the grid.
        if (info.isExpand()) {
            deviceHolder.itemNextIv.setRotation(270);
            deviceHolder.itemRecyclerView.setVisibility(View.VISIBLE);
            // The nested grid is refilled on every expanded bind, so a recycled holder never shows
            // the previous device's channels.
            deviceHolder.adapter.setData(info.getChannelList());
            deviceHolder.itemDeviceTv.setTextColor(mContext.getResources().getColor(R.color.src_text_c1));
        } else {
            deviceHolder.itemNextIv.setRotation(90);
            deviceHolder.itemRecyclerView.setVisibility(View.GONE);
            // The highlight colour for a checked device appears only while collapsed; expanded
            // rows always use the normal text colour.
            deviceHolder.itemDeviceTv.setTextColor(mContext.getResources().getColor(info.isChecked() ? R.color.src_c1 : R.color.src_text_c1));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<GroupDeviceInfo> getData() {
        return mData;
    }

    public void setData(List<GroupDeviceInfo> list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null, not an empty list, when no device gives a non-null id list; otherwise ids are
     * appended in device order, so callers must handle null.
     */
    public List<Long> getCameraIdList() {
        List<Long> idList = null;
        List<Long> deviceIdList;
        for (GroupDeviceInfo info : mData) {
            deviceIdList = info.getCheckedChannelIdList();
            if (deviceIdList != null) {
                if (idList == null) {
                    idList = new ArrayList<>();
                }
                idList.addAll(deviceIdList);
            }
        }
        return idList;
    }

    public void setListener(GroupChannelRecyclerAdapter.OnGroupItemChangedListener listener) {
        mListener = listener;
    }

    public class GroupDeviceHolder extends RecyclerView.ViewHolder implements GroupChannelRecyclerAdapter.OnGroupItemChangedListener {

        @BindView(R2.id.item_device_ll)
        LinearLayout itemDeviceLl;
        @BindView(R2.id.item_device_tv)
        TextView itemDeviceTv;
        @BindView(R2.id.item_next_iv)
        ImageView itemNextIv;
        @BindView(R2.id.item_recycler_view)
        JARecyclerView itemRecyclerView;

        /**
         * One per holder, reused when the holder is rebound to another device.
         */
        public GroupChannelRecyclerAdapter adapter;

        GroupDeviceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder, not the outer adapter, listens here so it can add the count across all
            // devices.
            adapter = new GroupChannelRecyclerAdapter(mContext);
            adapter.setOnGroupChannelItemClickListener(this);
            itemRecyclerView.setLayoutManager(new GridLayoutManager(mContext, COLUMN));
            // Spacing uses the default padding dimension and 10dp converted to pixels.
            itemRecyclerView.addItemDecoration(new GroupChannelDecoration(COLUMN,
                    mContext.getResources().getDimensionPixelSize(R.dimen.common_utils_default_padding),
                    (int) DisplayUtil.dip2px(mContext, 10)));
            itemRecyclerView.setAdapter(adapter);
        }

        @OnClick(R2.id.item_device_ll)
        void onItemClicked(View view) {
            // Ignores clicks while the position is -1 or out of range.
            int position = getAdapterPosition();
            if (position < 0
                    || position >= mData.size()) {
                return;
            }
            GroupDeviceInfo info = mData.get(position);
            // Clicks on disabled devices do nothing.
            if (!info.isEnabled()) {
                return;
            }
            info.setExpand(!info.isExpand());
            notifyItemChanged(position);
            // The listener is told only after the row redraw is queued, and it receives the new
            // state.
            if (mListener != null) {
                mListener.onGroupItemVisibilityChanged(position, info.isExpand());
            }
        }

        @Override
        public boolean onGroupChannelItemClicked(View view, GroupChannelInfo info, int selectCount) {
            // Sums getCheckedCount over every device after the channel adapter has already flipped
            // the clicked channel; for example, devices with 1 and 2 checked pass 3.
            if (mListener != null) {
                int checkedCount = 0;
                for (GroupDeviceInfo deviceInfo : mData) {
                    checkedCount += deviceInfo.getCheckedCount();
                }
                return mListener.onGroupChannelItemClicked(view, info, checkedCount);
            } else {
                // Rejecting here makes the channel adapter undo its flip.
                return false;
            }
        }

        /**
         * Left empty; the channel adapter calls only onGroupChannelItemClicked on this holder.
         */
        @Override
        public void onGroupItemVisibilityChanged(int position, boolean isExpand) {

        }
    }
}
