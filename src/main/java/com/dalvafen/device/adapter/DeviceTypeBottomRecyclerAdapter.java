/*
 * Shows DeviceTypeInfo entries as rows of text. Each row's text comes from the entry's string
 * resource id, and the text is underlined unless the entry's item type is TYPE_NONE. addData
 * appends without refreshing, so entries added after the list is shown appear only once the caller
 * notifies the adapter. A tap reports the view, the position and the entry to the listener.
 */
package com.dalvafen.device.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.pojo.DeviceTypeInfo;

import java.util.ArrayList;
import java.util.List;

public class DeviceTypeBottomRecyclerAdapter extends RecyclerView.Adapter<DeviceTypeBottomRecyclerAdapter
        .BottomViewHolder> {

    /**
     * Only TYPE_NONE is tested when binding, so any item type other than 1, not just 0, gets the
     * underline.
     */
    public final static int TYPE_UNDERLINE = 0;
    public final static int TYPE_NONE = 1;

    private Context mContext;

    private List<DeviceTypeInfo> mData;

    private OnTypeItemClickListener mOnTypeItemClickListener;

    public DeviceTypeBottomRecyclerAdapter(Context context) {
        this.mContext = context;
        this.mData = new ArrayList<>();
    }

    /**
     * A null entry is ignored.
     */
    public void addData(DeviceTypeInfo deviceTypeInfo) {
        if (deviceTypeInfo != null) {
            this.mData.add(deviceTypeInfo);
        }
    }

    @Override
    public BottomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.device_item_device_type4, parent, false);
        return new BottomViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BottomViewHolder holder, int position) {
        DeviceTypeInfo data = mData.get(position);

        holder.typeTv.setText(data.getTextId());
        // setFlags replaces every paint flag at once, so both branches set anti-aliasing again.
        // The plain branch also clears an underline that a recycled row may still carry.
        if (data.getItemType() == TYPE_NONE) {
            holder.typeTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        } else {
            holder.typeTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class BottomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.type_tv)
        TextView typeTv;

        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @OnClick(R2.id.type_tv)
        void onClickItem(View view) {
            // The position is -1 while the row is being removed or laid out, hence the range check
            // before mData is read.
            int index = getAdapterPosition();
            if (index < 0 || index >= DeviceTypeBottomRecyclerAdapter.this.mData.size()) {
                return;
            }

            if (DeviceTypeBottomRecyclerAdapter.this.mOnTypeItemClickListener != null) {
                DeviceTypeBottomRecyclerAdapter.this.mOnTypeItemClickListener.onTypeClicked(
                        view, index, mData.get(index)
                );
            }
        }
    }


    /**
     * There is at most one listener; a new call replaces the old one, and null stops tap reports.
     */
    public void setTypeItemClickListener(OnTypeItemClickListener l) {
        this.mOnTypeItemClickListener = l;
    }

    public interface OnTypeItemClickListener {

        void onTypeClicked(View view, int pos, DeviceTypeInfo data);

    }
}
