/*
 * The apps a file can be shared to, as a grid of their icons.
 */
package com.bradelor.moduleperson.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bradelor.moduleperson.R;

import java.util.ArrayList;
import java.util.List;

public class PlatformShareRecycleAdapter extends RecyclerView.Adapter<PlatformShareRecycleAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * setData replaces this list as a whole and redraws every row.
     */
    private List<SharePlatformInfo> mData = new ArrayList<>();
    private OnClickPlatformListener mListener;

    public PlatformShareRecycleAdapter(Context context) {
        mContext = context;
    }

    public void setOnClickPlatformListener(OnClickPlatformListener listener) {
        mListener = listener;
    }

    public void setData(List<SharePlatformInfo> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the list itself, so a click handler can map the reported position back to its
     * SharePlatformInfo and type.
     */
    public List<SharePlatformInfo> getData() {
        return mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.person_item_share_platform, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row shows only the icon, with platformIvId used as a drawable resource id.
        holder.mPlatformIv.setImageResource(mData.get(position).getPlatformIvId());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mPlatformIv;

        ViewHolder(View itemView) {
            super(itemView);
            mPlatformIv = itemView.findViewById(R.id.item_platform_iv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are dropped when there is no listener or while the adapter is
                    // mid-update; otherwise the tapped view and its index are reported.
                    if (mListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mListener.onClickPlatform(v, getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnClickPlatformListener {
        void onClickPlatform(View v, int position);
    }

    /**
     * A plain holder for one platform; this adapter reads only the icon id and never reads type.
     */
    public static class SharePlatformInfo {
        private int type;
        private int platformIvId;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPlatformIvId() {
            return platformIvId;
        }

        public void setPlatformIvId(int platformIvId) {
            this.platformIvId = platformIvId;
        }
    }
}
