/*
 * Shows a list of Wi-Fi networks and highlights one selected row; an item may be a plain SSID
 * string or a ScanResult. A row click records the selection in mSelectIndex, passes the raw item
 * to the listener and redraws the list. clear, cancelSelect and setData drop the selection.
 * getResult finds a scanned network by its SSID.
 */
package com.dalvafen.device.adapter;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvafen.device.R;
import com.dalvafen.device.R2;

import java.util.ArrayList;
import java.util.List;

public class WifiListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /***************
     * 内部变量定义区 *
     ***************/
    private List<Object> mData;
    private Context mContext;
    /**
     * Position of the highlighted network, or -1 for none; it is reset by clear, cancelSelect and
     * setData, since a new list may hold another network at that position.
     */
    private int mSelectIndex;

    /**
     * Optional; with none set, a click still moves the highlight.
     */
    private OnWifiItemClickListener mOnWifiItemClickListener;

    /*****************
     * 构造函数区和初始化区 *
     *****************/
    public WifiListRecyclerAdapter(Context context) {
        mContext = context;
        mSelectIndex = -1;
        mData = new ArrayList<>();
    }

    /**************
     * 内部类和接口区 *
     **************/
    public class WifiItemHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.item_rl)
        RelativeLayout itemRl;
        @BindView(R2.id.ssid_tv)
        TextView SSIDTv;
        @BindView(R2.id.frequency_tv)
        TextView frequencyTv;

        public WifiItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R2.id.item_rl)
        public void onItemClicked(View view) {
            int position = getAdapterPosition();
            // Clicking the already selected row does nothing, so the listener is not told twice
            // about the same network.
            if (position >= 0 && position < mData.size() && position != mSelectIndex) {
                mSelectIndex = position;
                if (mOnWifiItemClickListener != null) {
                    mOnWifiItemClickListener.OnWifiItemClick(view, mData.get(position));
                }
                // A full refresh redraws both the old and the new highlighted rows, since the
                // previous index is not kept.
                notifyDataSetChanged();
            }
        }
    }


    public interface OnWifiItemClickListener {
        void OnWifiItemClick(View view, Object item);
    }

    /******************
     * 对外公共方法区和内部回调区 *
     ******************/
    @Override
    public WifiListRecyclerAdapter.WifiItemHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(mContext)
                .inflate(R.layout.device_item_wifi_list, parent, false);
        return new WifiListRecyclerAdapter.WifiItemHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WifiListRecyclerAdapter.WifiItemHolder viewHolder = (WifiListRecyclerAdapter.WifiItemHolder) holder;
        Object item = mData.get(position);
        // An item that is neither a String nor a ScanResult fails the cast below.
        if (item instanceof String) {
            viewHolder.SSIDTv.setText((String) item);
        } else {
            ScanResult result = (ScanResult) item;
            viewHolder.SSIDTv.setText(result.SSID);
        }
        // The selected row gets a flat color and every other row gets the selector drawable, which
        // also resets a recycled row that was highlighted before.
        if (mSelectIndex == position) {
            viewHolder.itemRl.setBackgroundColor(
                    mContext.getResources().getColor(R.color.src_c7));
        } else {
            viewHolder.itemRl.setBackground(
                    mContext.getResources().getDrawable(R.drawable.common_utils_selector_item_white_bg));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 清空所有数据
     */
    public void clear() {
        mSelectIndex = -1;
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 直接取消所有选择
     */
    public void cancelSelect() {
        mSelectIndex = -1;
        notifyDataSetChanged();
    }

    public void setData(Object data) {
        mSelectIndex = -1;
        mData.clear();
        if (data != null) {
            // data must be a List; its elements are copied, so later changes to the caller's list
            // are not shown, and null leaves the list empty.
            List<Object> items = (List<Object>) data;
            mData.addAll(items);
        }
        notifyDataSetChanged();
    }

    public ScanResult getResult(String ssid) {
        // Linear scan that skips String entries, since they carry no ScanResult. It returns the
        // first exact SSID match, or null when nothing matches, including when the list holds only
        // strings.
        for (Object object : mData) {
            if (!(object instanceof ScanResult)) {
                continue;
            }
            ScanResult result = (ScanResult) object;
            if (result.SSID.equals(ssid)) {
                return result;
            }
        }
        return null;
    }

    public void setOnWifiItemClickListener(OnWifiItemClickListener listener) {
        mOnWifiItemClickListener = listener;
    }
}
