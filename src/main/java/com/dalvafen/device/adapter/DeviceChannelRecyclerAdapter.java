/*
 * Shows a list of channel strings in a RecyclerView, marks the row at the selected index with a
 * check image, and reports the tapped row's string to a listener. setData replaces the whole list
 * and refreshes the view. setSelectIndex only stores the index, so the mark moves on the next
 * rebind, such as the one setData triggers.
 */
package com.dalvafen.device.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvafen.device.R;
import com.dalvafen.device.R2;

import java.util.ArrayList;
import java.util.List;

public class DeviceChannelRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<String> mData;
    /**
     * Starts at 0, so the first row is marked until a caller sets another index; a value outside
     * 0..size-1 marks no row.
     */
    private int mSelectIndex;

    private OnChannelItemClickListener mOnChannelItemClickListener;

    public DeviceChannelRecyclerAdapter(Context context) {
        this.mContext = context;
        this.mData = new ArrayList<>();
    }

    @Override
    public ChannelItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the list without attaching, so the item's root keeps its XML size.
        View itemView = LayoutInflater.from(this.mContext).inflate(R.layout.device_item_ip_channel, parent, false);
        return new ChannelItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChannelItemHolder channelHolder = (ChannelItemHolder) holder;
        channelHolder.contentTv.setText(this.mData.get(position));
        if (position == this.mSelectIndex) {
            channelHolder.imgIv.setImageResource(R.mipmap.icon_setting_right_black);
        } else {
            // Needed because a recycled holder may still show the check image from the row it held
            // before.
            channelHolder.imgIv.setImageBitmap(null);
        }
    }

    @Override
    public int getItemCount() {
        return this.mData.size();
    }

    public class ChannelItemHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.content_tv)
        TextView contentTv;

        @BindView(R2.id.img_iv)
        ImageView imgIv;

        public ChannelItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @OnClick(R2.id.item_rl)
        public void onItemClicked(View view) {
            // The position is -1 (NO_POSITION) while the row is being removed or laid out anew,
            // and it can lag behind a just-replaced list, hence the range check before reading
            // mData.
            int index = getAdapterPosition();
            if (index < 0 || index >= DeviceChannelRecyclerAdapter.this.mData.size()) {
                return;
            }

            if (DeviceChannelRecyclerAdapter.this.mOnChannelItemClickListener != null) {
                DeviceChannelRecyclerAdapter.this.mOnChannelItemClickListener.onChannelItemClicked(
                        DeviceChannelRecyclerAdapter.this.mData.get(index)
                );
            }
        }
    }

    /**
     * A null list leaves the current rows untouched and returns false; otherwise the entries are
     * copied into the adapter's own list, so later changes to the caller's list do not show until
     * setData is called again.
     */
    public boolean setData(List<String> data) {
        if (data != null) {
            this.mData.clear();
            this.mData.addAll(data);
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    /**
     * No refresh happens here; the new mark appears only when rows are rebound.
     */
    public void setSelectIndex(int selectIndex) {
        this.mSelectIndex = selectIndex;
    }

    public void setOnChannelItemClickListener(OnChannelItemClickListener onChannelItemClickListener) {
        this.mOnChannelItemClickListener = onChannelItemClickListener;
    }

    public interface OnChannelItemClickListener {

        void onChannelItemClicked(String channel);
    }
}
