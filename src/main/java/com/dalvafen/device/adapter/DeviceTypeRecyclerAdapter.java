/*
 * Shows a list of device types either as a single-column list or as a grid of fixed-height cells,
 * the choice fixed in the constructor by whether more than one column is asked for. Items are
 * appended with addData, each row or cell shows the item's string and image resources, and a click
 * on a row or cell reports its position and item to the listener set with
 * setTypeItemClickListener. Cell height is worked out once from the screen width, column count and
 * margin.
 */
package com.dalvafen.device.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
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
import com.dalvafen.device.pojo.DeviceTypeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 通用设备类型recyclerview adapter
 * </pre>
 */
public class DeviceTypeRecyclerAdapter extends RecyclerView.Adapter {

    private static final int LAYOUT_TYPE_LINEAR = 1;
    private static final int LAYOUT_TYPE_GRID = 1;

    private Context mContext;
    private List<DeviceTypeInfo> mData;
    private int mColumn;
    private int mItemSize;

    /**
     * True when more than one column is asked for; onCreateViewHolder picks layout and holder
     * class from this flag, not from viewType.
     */
    private boolean mIsGrid;

    private OnTypeItemClickListener mOnTypeItemClickListener;

    /**
     * ctx must be an Activity, since it is cast to read the display width, and column must be at
     * least 1.
     */
    public DeviceTypeRecyclerAdapter(Context ctx, int column, int margin) {
        mContext = ctx;
        mData = new ArrayList<>();
        mIsGrid = column > 1;
        mColumn = column;
        final DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) ctx).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (margin <= 0) {
            mItemSize = metrics.widthPixels / mColumn;
        } else {
            // Splits the width left after the gaps between columns: 1080 px, 3 columns and a 15 px
            // margin give (1080 - 2 * 15) / 3 = 350 px, against 1080 / 3 = 360 px when margin is 0
            // or less.
            mItemSize = (int) ((metrics.widthPixels - (mColumn - 1) * margin) * 1.0f / mColumn);
        }
    }

    /**
     * Null is ignored; the adapter is not notified here, so items added after the list is shown
     * appear only once the caller notifies it.
     */
    public void addData(DeviceTypeInfo data) {
        if (data != null) {
            mData.add(data);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mIsGrid) {
            return LAYOUT_TYPE_GRID;
        }
        return LAYOUT_TYPE_LINEAR;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (mIsGrid) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.device_item_device_type, parent, false);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Only grid cells get the precomputed height; list rows keep the height from their
            // layout.
            lp.height = mItemSize;
            view.setLayoutParams(lp);
            holder = new GridViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.device_item_device_type2, parent, false);
            holder = new MyViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            DeviceTypeInfo info = mData.get(position);
            // Ids of 0 or less clear the text and image, so a recycled holder never keeps the
            // previous item's content.
            if (info.getTextId() > 0) {
                myHolder.typeTv.setText(info.getTextId());
            } else {
                myHolder.typeTv.setText(null);
            }
            if (info.getImgId() > 0) {
                myHolder.typeIv.setImageResource(info.getImgId());
            } else {
                myHolder.typeIv.setImageDrawable(null);
            }
        } else if (holder instanceof GridViewHolder) {
            GridViewHolder gridHolder = (GridViewHolder) holder;
            DeviceTypeInfo info = mData.get(position);
            if (info.getTextId() > 0) {
                gridHolder.typeTv.setText(info.getTextId());
            } else {
                gridHolder.typeTv.setText(null);
            }
            if (info.getImgId() > 0) {
                gridHolder.typeIv.setImageResource(info.getImgId());
            } else {
                gridHolder.typeIv.setImageDrawable(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setTypeItemClickListener(OnTypeItemClickListener listener) {
        mOnTypeItemClickListener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.type_ll)
        LinearLayout typeLl;
        @BindView(R2.id.type_iv)
        ImageView typeIv;
        @BindView(R2.id.type_tv)
        TextView typeTv;

        @OnClick(R2.id.type_ll)
        void onClickItem(View view) {
            final int position = getAdapterPosition();
            // getAdapterPosition returns -1 when the holder no longer maps to an item, for
            // instance after removal, and the range check also stops a stale position from reading
            // past the list.
            if (position < 0 || position >= mData.size()) {
                return;
            }

            if (mOnTypeItemClickListener != null) {
                mOnTypeItemClickListener.onTypeClicked(view, position, mData.get(position));
            }
        }

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class GridViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.type_iv)
        ImageView typeIv;
        @BindView(R2.id.type_tv)
        TextView typeTv;

        public GridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R2.id.type_rl)
        public void onItemClick(View view) {
            final int position = getAdapterPosition();
            if (position < 0 || position >= mData.size()) {
                return;
            }

            if (mOnTypeItemClickListener != null) {
                mOnTypeItemClickListener.onTypeClicked(view, position, mData.get(position));
            }
        }
    }

    public interface OnTypeItemClickListener {
        void onTypeClicked(View view, int position, DeviceTypeInfo info);
    }
}
