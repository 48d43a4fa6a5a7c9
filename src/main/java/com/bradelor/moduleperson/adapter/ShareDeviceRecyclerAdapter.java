/*
 * Shows shared devices as rows of nickname and a formatted id line, and reports a tapped delete to
 * the listener. The adapter keeps its own copy of the list given to setData, so the caller's list
 * can change afterwards without touching the rows. Both setData and setEditMode redraw every row.
 * A row's delete control is hidden unless edit mode is on, and a tap on it looks up the device by
 * the row's position at the moment of the tap.
 */
package com.bradelor.moduleperson.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradelor.moduleperson.R;
import com.dalvafen.http.pojo.device.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of shared devices: name and id; in edit mode each row offers to remove its share.
 */
public class ShareDeviceRecyclerAdapter extends RecyclerView.Adapter<ShareDeviceRecyclerAdapter.ShareHolder> {

    /**
     * Receives the device whose share the user asked to remove; the adapter itself does not drop
     * it from its rows.
     */
    public interface OnDeleteShareListener {
        void onDeleteShare(DeviceInfo device);
    }

    private final Context mContext;
    private final List<DeviceInfo> mData = new ArrayList<>();
    private boolean mEditMode;
    private OnDeleteShareListener mListener;

    public ShareDeviceRecyclerAdapter(Context context) {
        mContext = context;
    }

    public void setOnDeleteShareListener(OnDeleteShareListener listener) {
        mListener = listener;
    }

    public void setData(List<DeviceInfo> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        mEditMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public ShareHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShareHolder(LayoutInflater.from(mContext).inflate(R.layout.person_item_share_device, parent, false));
    }

    @Override
    public void onBindViewHolder(ShareHolder holder, int position) {
        DeviceInfo device = mData.get(position);
        holder.nameTv.setText(device.getNickname());
        holder.infoTv.setText(mContext.getString(R.string.person_share_device_info, device.getEseeid()));
        // Visibility is set on every bind, so a recycled row never keeps the delete control from
        // the previous mode.
        holder.deleteTv.setVisibility(mEditMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ShareHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView infoTv;
        TextView deleteTv;

        ShareHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.item_share_name_tv);
            infoTv = itemView.findViewById(R.id.item_share_info_tv);
            deleteTv = itemView.findViewById(R.id.item_share_delete_tv);
            deleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION covers a row that is being removed or not yet laid out; reading
                    // mData with it would throw.
                    if (mListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mListener.onDeleteShare(mData.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
