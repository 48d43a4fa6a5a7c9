/*
 * A flat variant of the device list in which each row shows a device name and a fixed arrow, and
 * expansion appears only as the row background, with no nested channel grid. Clicking an enabled
 * row toggles its expanded flag, redraws the row and reports the new state to the outer listener.
 * The holder still implements the channel listener interface: it totals the checked channels
 * across all devices and then delegates, as the other device adapter does.
 */
package com.dalvafen.device.adapter;

import android.content.Context;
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
import com.dalvafen.device.pojo.GroupChannelInfo;
import com.dalvafen.device.pojo.GroupDeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class IpadGroupDeviceRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int COLUMN = 3;

    private Context mContext;
    private List<GroupDeviceInfo> mData;
    private GroupChannelRecyclerAdapter.OnGroupItemChangedListener mListener;

    public IpadGroupDeviceRecyclerAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    @Override
    public GroupDeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.device_item_group_device_ipad, parent, false);
        return new GroupDeviceHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupDeviceHolder deviceHolder = (GroupDeviceHolder) holder;

        GroupDeviceInfo info = mData.get(position);

        deviceHolder.itemDeviceTv.setText(info.getName());
        // The arrow angle is reset on every bind and does not depend on the row's state.
        deviceHolder.itemNextIv.setRotation(0);
        // Expanded rows get the pressed background and normal text; collapsed rows get white, with
        // the highlight text colour only when the device is checked.
        if (info.isExpand()) {
            deviceHolder.itemDeviceLl.setBackgroundResource(R.color.common_utils_default_press);
            deviceHolder.itemDeviceTv.setTextColor(mContext.getResources().getColor(R.color.src_text_c1));
        } else {
            deviceHolder.itemDeviceLl.setBackgroundResource(R.color.common_utils_white);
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

    /**
     * Copies into the owned list, and a null list empties it.
     */
    public void setData(List<GroupDeviceInfo> list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null when no device gives a non-null id list; otherwise ids are appended in device
     * order.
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

        /**
         * No channel adapter is created here, so this row itself never sends channel clicks to the
         * holder.
         */
        GroupDeviceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R2.id.item_device_ll)
        void onItemClicked(View view) {
            // A position of -1 or one past the end is ignored.
            int position = getAdapterPosition();
            if (position < 0
                    || position >= mData.size()) {
                return;
            }
            GroupDeviceInfo info = mData.get(position);
            // Disabled devices ignore clicks.
            if (!info.isEnabled()) {
                return;
            }
            // Flips expansion and redraws this row before the listener hears the new state.
            info.setExpand(!info.isExpand());
            notifyItemChanged(position);
            if (mListener != null) {
                mListener.onGroupItemVisibilityChanged(position, info.isExpand());
            }
        }

        @Override
        public boolean onGroupChannelItemClicked(View view, GroupChannelInfo info, int selectCount) {
            // The count covers every device in this adapter; for example, 2 and 0 checked channels
            // pass 2.
            if (mListener != null) {
                int checkedCount = 0;
                for (GroupDeviceInfo deviceInfo : mData) {
                    checkedCount += deviceInfo.getCheckedCount();
                }
                return mListener.onGroupChannelItemClicked(view, info, checkedCount);
            } else {
                // With no listener set, every channel change is refused.
                return false;
            }
        }

        /**
         * Left empty; expansion is reported through mListener instead.
         */
        @Override
        public void onGroupItemVisibilityChanged(int position, boolean isExpand) {

        }
    }
}
