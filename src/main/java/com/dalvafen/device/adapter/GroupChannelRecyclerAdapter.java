/*
 * Shows a list of channel rows, each with a thumbnail, a numbered label and a check mark. A click
 * toggles a channel's checked state only if a listener approves it. The adapter owns its list:
 * setData copies items into it, while getData returns that same list, so outside edits show up on
 * the next bind. On a click the flag is flipped first, then the listener is asked, and the change
 * is either kept with the row redrawn or flipped back.
 */
package com.dalvafen.device.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.pojo.GroupChannelInfo;
import com.bravora.commonutils.weight.JAImageView;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;

public class GroupChannelRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<GroupChannelInfo> mData;
    /**
     * The only consumer of channel clicks; while it is null, clicks change nothing.
     */
    private OnGroupItemChangedListener mOnGroupItemChangedListener;

    public GroupChannelRecyclerAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    @Override
    public GroupChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.device_item_group_channel, parent, false);
        return new GroupChannelHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupChannelHolder channelHolder = (GroupChannelHolder) holder;

        // position comes from RecyclerView and must be within mData, so mData may only change
        // together with a notify call.
        GroupChannelInfo info = mData.get(position);

        // Channels are shown one-based, so a channel value of 0 appears as the localized channel
        // text followed by 1.
        channelHolder.itemNameTv.setText(mContext.getResources().getString(SrcStringManager.SRC_channel)+(info.getChannel()+1));
        channelHolder.itemChooseIv.setImageResource(info.isChecked() ? R.mipmap.person_choose_checked : R.mipmap.person_choose_nor);

        // With no thumbnail path, a bundled image is loaded center-cropped and the mask is shown
        // over it; with a path, the mask is hidden and the image is stretched to fill the view.
        if (TextUtils.isEmpty(info.getThumbPath())) {
            channelHolder.itemMaskV.setVisibility(View.VISIBLE);
            channelHolder.itemThumbIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext).load(R.mipmap.picture_split_screen_1).into(channelHolder.itemThumbIv);
        } else {
            channelHolder.itemMaskV.setVisibility(View.GONE);
            channelHolder.itemThumbIv.setScaleType(ImageView.ScaleType.FIT_XY);
            // The view's current drawable is the placeholder and animation is off, so the row
            // keeps what it already shows until the load finishes instead of flashing blank.
            Glide.with(mContext)
                    .load(info.getThumbPath())
                    .dontAnimate()
                    .placeholder(channelHolder.itemThumbIv.getDrawable())
                    .into(channelHolder.itemThumbIv);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<GroupChannelInfo> getData() {
        return mData;
    }

    /**
     * Replaces the contents in place, and a null list simply empties the adapter. Elements are
     * copied into the owned list, so later changes to the caller's list are not seen.
     */
    public void setData(List<GroupChannelInfo> list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnGroupChannelItemClickListener(OnGroupItemChangedListener listener) {
        mOnGroupItemChangedListener = listener;
    }

    public class GroupChannelHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.item_thumb_iv)
        JAImageView itemThumbIv;
        @BindView(R2.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R2.id.item_choose_iv)
        ImageView itemChooseIv;
        @BindView(R2.id.item_mask_v)
        View itemMaskV;

        GroupChannelHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R2.id.item_fl)
        void onItemClicked(View view) {
            // getAdapterPosition returns -1 while a layout is pending or after removal, so clicks
            // outside 0..size-1 are ignored.
            int position = getAdapterPosition();
            if (position < 0
                    || position >= mData.size()) {
                return;
            }
            GroupChannelInfo info = mData.get(position);
            // With no listener the flag is never touched, so clicks have no effect until
            // setOnGroupChannelItemClickListener is called.
            if (mOnGroupItemChangedListener != null) {
                // The flag is flipped before the listener runs, so the listener sees the proposed
                // new state.
                info.setChecked(!info.isChecked());
                // The third argument is always 0 from here; GroupDeviceHolder replaces it with a
                // real checked count before passing the call on.
                if (mOnGroupItemChangedListener.onGroupChannelItemClicked(view, info, 0)) {
                    if (info.isChecked()) {
                        // writeIndex runs only when the channel becomes checked, not when it is
                        // unchecked.
                        info.writeIndex();
                    }
                    notifyItemChanged(position);
                } else {
                    // A false reply restores the old flag; no redraw is needed because the row was
                    // not refreshed.
                    info.setChecked(!info.isChecked());
                }
            }
        }
    }

    public interface OnGroupItemChangedListener {

        /**
         * Returns whether the proposed check change is accepted; selectCount is whatever count the
         * caller supplies.
         */
        boolean onGroupChannelItemClicked(View view, GroupChannelInfo info, int selectCount);

        void onGroupItemVisibilityChanged(int position, boolean isExpand);
    }
}
