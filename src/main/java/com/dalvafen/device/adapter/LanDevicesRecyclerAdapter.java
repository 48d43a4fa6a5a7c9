/*
 * Shows one row per LAN device and writes edits from each row back into that device's setup
 * record; each row holds its own nested list of editable setting items. Each LanHolder owns an
 * inner item adapter that reports clicks, image taps, check changes and text changes. The holder
 * routes these by item tag onto the LanDeviceSetupInfo at its current position. Picking a channel
 * takes two steps. A channel click stores the row in mCurrentIndex and asks the listener for a
 * value. notifyChannelChanged later applies that value to the stored row and clears the index.
 */
package com.dalvafen.device.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.pojo.DeviceAddItemInfo;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.LanDeviceSetupInfo;
import com.bravora.commonutils.decoration.CommonItemDecoration;
import com.bravora.commonutils.odm.SECManager;
import com.bravora.commonutils.weight.JARecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LanDevicesRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /***************
     * 内部变量定义区 *
     ***************/
    private List<LanDeviceSetupInfo> mData;
    private Context mContext;
    /**
     * Row whose channel item was last clicked, or -1 when no channel choice is pending;
     * onItemClicked sets it and notifyChannelChanged clears it after one use.
     */
    private int mCurrentIndex;

    /**
     * Optional; when null, a channel click still records mCurrentIndex, but no caller is asked for
     * a channel.
     */
    private OnLanItemClickListener mOnLanItemClickListener;

    /*****************
     * 构造函数区和初始化区 *
     *****************/
    public LanDevicesRecyclerAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
        mCurrentIndex = -1;
    }

    /**************
     * 内部类和接口区 *
     **************/
    public class LanHolder extends RecyclerView.ViewHolder implements
            DeviceAddItemRecyclerAdapter.OnDeviceAddItemChangedListener {
        @BindView(R2.id.item_rv)
        JARecyclerView itemRv;

        /**
         * Created once per holder and reused; onBindViewHolder only swaps its data, so a recycled
         * row keeps its layout manager and divider setup.
         */
        public DeviceAddItemRecyclerAdapter adapter;

        public LanHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            adapter = new DeviceAddItemRecyclerAdapter(mContext);
            // Routes every inner item event to the callbacks below, which look up the row's setup
            // record through the holder's current adapter position.
            adapter.setListener(this);
            itemRv.setLayoutManager(new LinearLayoutManager(mContext));
            itemRv.addItemDecoration(new CommonItemDecoration(mContext,
                    mContext.getResources().getColor(SECManager.colorDividerId),
                    mContext.getResources().getDimensionPixelSize(R.dimen.common_utils_divider_height),
                    mContext.getResources().getDimensionPixelSize(R.dimen.common_utils_default_padding),
                    mContext.getResources().getDimensionPixelSize(R.dimen.common_utils_default_padding)));
            // Tells the inner list that its own size does not depend on its content, so changes to
            // single items do not force a full relayout of the inner RecyclerView.
            itemRv.setHasFixedSize(true);
            itemRv.setAdapter(adapter);
        }

        @Override
        public void onItemClicked(DeviceAddItemInfo item) {
            // getAdapterPosition is -1 while the row is being removed or not yet laid out, so the
            // range check drops such events instead of touching the wrong record.
            int position = getAdapterPosition();
            if (position >= 0 && position < mData.size()) {
                String tag = item.getTag();
                // Only the channel item reacts to a plain click; items with any other tag are
                // ignored here.
                switch (tag) {
                    case "item_dev_channel":
                        // Remembered so notifyChannelChanged knows which row to update when the
                        // chosen channel comes back.
                        mCurrentIndex = position;
                        if (mOnLanItemClickListener != null) {
                            mOnLanItemClickListener.onChannelClicked(item.getContent());
                        }
                        break;
                }
            }
        }

        @Override
        public boolean onImageClicked(DeviceAddItemInfo item) {
            // Returns true only when the password item's hidden state was flipped here; a channel
            // image tap is forwarded as an item click and still returns false.
            boolean result = false;
            int position = getAdapterPosition();
            if (position >= 0 && position < mData.size()) {
                String tag = item.getTag();
                switch (tag) {
                    case "item_dev_psw":
                        // Flips between masked and plain display of the password content.
                        item.setContentHided(!item.isContentHided());
                        result = true;
                        break;
                    case "item_dev_channel":
                        onItemClicked(item);
                        break;
                }
            }

            return result;
        }

        @Override
        public void onCheckChanged(DeviceAddItemInfo item) {
            int position = getAdapterPosition();
            if (position >= 0 && position < mData.size()) {
                DeviceSetupInfo setupInfo = mData.get(position);
                String tag = item.getTag();
                switch (tag) {
                    case "item_dev_sw":
                        // Turning the switch on forces the channel item to "1", refreshing only
                        // that inner item when its text changed, and sets type 46. Turning it off
                        // sets type 0 and leaves the channel item as it is.
                        if (item.isChecked()) {
                            DeviceAddItemInfo channelItem = adapter.getData("item_dev_channel");
                            if (channelItem != null
                                    && !channelItem.getContent().equals("1")) {
                                channelItem.setContent("1");
                                adapter.notifyItem("item_dev_channel");
                            }
                            setupInfo.setDeviceType(46);
                        } else {
                            setupInfo.setDeviceType(0);
                        }
                        break;
                }
            }
        }

        @Override
        public void onTextChanged(DeviceAddItemInfo item) {
            int position = getAdapterPosition();
            if (position >= 0 && position < mData.size()) {
                DeviceSetupInfo setupInfo = mData.get(position);
                String tag = item.getTag();
                switch (tag) {
                    case "item_dev_name":
                        // Each edit is copied straight into the row's setup record, so getData
                        // reflects typed values without a separate save step.
                        setupInfo.setDeviceNick(item.getContent());
                        break;
                    case "item_dev_user":
                        setupInfo.setDeviceUser(item.getContent());
                        break;
                    case "item_dev_psw":
                        setupInfo.setDevicePassword(item.getContent());
                        break;
                }
            }
        }
    }

    public interface OnLanItemClickListener {
        void onChannelClicked(String channel);
    }


    /******************
     * 对外公共方法区和内部回调区 *
     ******************/
    @Override
    public LanHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(mContext)
                .inflate(R.layout.device_item_device_lan, parent, false);
        return new LanHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LanHolder lanHolder = (LanHolder) holder;

        // Hands this position's item list to the inner adapter, so a recycled holder shows
        // whichever device now sits at this position.
        LanDeviceSetupInfo info = mData.get(position);
        lanHolder.adapter.setData(info.getData());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 获取列表全部数据
     */
    public List<LanDeviceSetupInfo> getData() {
        // Returns the adapter's own list, not a copy, so callers see the live setup records that
        // the row callbacks edit.
        return mData;
    }

    /**
     * 向列表填充数据
     *
     * @param data 需要填充到列表的数据
     */
    public void setData(List<LanDeviceSetupInfo> data) {
        // Entries are copied into the adapter's own list, so later changes to the caller's list
        // are not seen; null leaves the list empty.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * 通知更改默认昵称
     *
     * @param position 通知更改的位置
     */
    public void notifyDefaultNick(int position) {
        // Out-of-range positions are ignored; otherwise the name item's hint becomes the shared
        // default nick, its hint id is zeroed, and only that row is redrawn.
        if (position >= 0 && position < mData.size()) {
            DeviceAddItemInfo nickItem = mData.get(position).getData("item_dev_name");
            nickItem.setContentHint(DeviceSetupInfo.defaultNick);
            nickItem.setContentHintId(0);
            notifyItemChanged(position);
        }
    }

    public void notifyChannelChanged(String channelStr) {
        // Does nothing unless a channel click is pending and a value was given; a non-numeric
        // channelStr makes Integer.parseInt throw NumberFormatException.
        if (mCurrentIndex >= 0 && mCurrentIndex < mData.size() && channelStr != null) {
            int channel = Integer.parseInt(channelStr);
            LanDeviceSetupInfo info = mData.get(mCurrentIndex);
            // single-channel devices get type 46, others are left undefined (0)
            info.setDeviceType(channel == 1 ? 46 : 0);
            info.setChannelCount(channel);

            // For one channel the user field is forced to "admin"; for more channels it keeps
            // whatever was entered.
            DeviceAddItemInfo userItem = info.getData("item_dev_user");
            if (channel == 1 && !userItem.getContent().equals("admin")) {
                userItem.setContent("admin");
            }
            DeviceAddItemInfo channelItem = info.getData("item_dev_channel");
            if (channelItem != null) {
                channelItem.setContent(channelStr);
            }

            // Example: "4" gives channel count 4, type 0, channel text "4", and a panorama item
            // unchecked and removed from the row's items; "1" gives count 1, user "admin", and the
            // panorama item checked and added back.
            DeviceAddItemInfo panoramaItem = info.getPanoramaItem();
            if (channel > 1) {
                panoramaItem.setChecked(false);
                info.removeData(panoramaItem);
            } else {
                panoramaItem.setChecked(true);
                info.addData(panoramaItem);
            }

            // A full refresh is used because the row's item list may have changed length; clearing
            // mCurrentIndex afterwards means a repeated call without a new channel click is
            // ignored.
            notifyDataSetChanged();
            mCurrentIndex = -1;
        }
    }

    public void setOnLanItemClickListener(OnLanItemClickListener listener) {
        mOnLanItemClickListener = listener;
    }
}
