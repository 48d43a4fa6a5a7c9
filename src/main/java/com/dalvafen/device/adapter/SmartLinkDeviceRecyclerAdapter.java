/*
 * Lists smart-link devices by their eseeid and lets the user toggle a check mark on each row. The
 * adapter keeps the caller's list itself. Check flags set by row clicks are therefore visible to
 * whoever passed the list in, and outside changes to that list need a notify call before they
 * show.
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
import com.dalvafen.device.pojo.SmartLinkDeviceInfo;

import java.util.List;

public class SmartLinkDeviceRecyclerAdapter extends RecyclerView.Adapter {

    private List<SmartLinkDeviceInfo> mData;
    private Context mContext;

    public SmartLinkDeviceRecyclerAdapter(Context context, List<SmartLinkDeviceInfo> data) {
        // Stores the reference, not a copy; getItemCount and every bind read the caller's list
        // directly.
        mData = data;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.device_item_smart_link_device_layout, parent, false);
        return new SmartLinkDeviceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SmartLinkDeviceInfo info = mData.get(position);
        handleView(info, (SmartLinkDeviceViewHolder) holder);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private void handleView(SmartLinkDeviceInfo info, SmartLinkDeviceViewHolder holder) {
        // GONE rather than INVISIBLE, so an unchecked row's icon takes no layout space.
        holder.checkStatusIv.setVisibility(info.isCheck() ? View.VISIBLE : View.GONE);
        holder.contentTv.setText(info.getEseeid());
    }

    class SmartLinkDeviceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.content_tv)
        public TextView contentTv;
        @BindView(R2.id.check_status_iv)
        public ImageView checkStatusIv;

        public SmartLinkDeviceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R2.id.layout_ll)
        public void onClick() {
            // A click while the row is being removed or laid out has no position and is dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Flips the stored flag and redraws only this row; handleView then shows or hides the
            // check icon from the new value.
            boolean check = !mData.get(getAdapterPosition()).isCheck();
            mData.get(getAdapterPosition()).setCheck(check);
            notifyItemChanged(getAdapterPosition());
        }
    }
}
