/*
 * A RecyclerView adapter that shows one icon item per ItemInfo, each drawn from its thumbnail
 * resource and tinted by its background colour. The adapter owns the list, and the inner
 * ItemViewHolder reads it by adapter position to report layout changes and clicks to an optional
 * OnInfoItemClickListener. Replace the list through setData so the view is refreshed. Items
 * flagged unCheck are still shown but ignore clicks.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;

import java.util.ArrayList;
import java.util.List;

public class DisplayInfoRecyclerView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Held by reference: setData keeps the caller's list and getData returns it as is, so changes
     * made through either one reach the screen only after a notify call. The list must not be
     * null, since getItemCount calls size on it.
     */
    private List<ItemInfo> mData;

    public OnInfoItemClickListener mOnInfoItemClickListener;

    public DisplayInfoRecyclerView(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    public List<ItemInfo> getData() {
        return mData;
    }

    public void setData(List<ItemInfo> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item_base_display_info_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemInfo itemInfo = mData.get(position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.itemThumbIv.setImageResource(itemInfo.getThumbID());

        // A background colour of 0 means no tint, and any other value is applied as a colour
        // filter. The else branch is needed because holders are reused: without it, a row that
        // last showed a tinted item would keep that tint when it shows an item whose colour is 0.
        if (itemInfo.getBackgroundColor() != 0) {
            itemViewHolder.itemThumbIv.setColorFilter(itemInfo.getBackgroundColor());
        } else {
            itemViewHolder.itemThumbIv.clearColorFilter();
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnInfoItemClickListener(OnInfoItemClickListener onInfoItemClickListener) {
        mOnInfoItemClickListener = onInfoItemClickListener;
    }

    public interface OnInfoItemClickListener {

        /**
         * Called from the layout listener each time the item's bounds change, so it may fire
         * several times for one item and again after the holder is recycled.
         */
        void onInfoItemInit(View itemView, ItemInfo itemInfo, int position);

        void onInfoItemClick(View itemView, ItemInfo itemInfo, int position);
    }

    /**
     * Not static, because it reads the adapter's mData and listener directly, so every position it
     * reports indexes the adapter's current list.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.item_bg_ll)
        LinearLayout itemBgLl;

        @BindView(R2.id.item_thumb_iv)
        ImageView itemThumbIv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemBgLl.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Both bounds are checked so that a position of -1, or a stale position past
                    // the end of mData, never indexes the list.
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition < 0 || adapterPosition >= mData.size()) {
                        return;
                    }

                    if (mOnInfoItemClickListener != null) {
                        mOnInfoItemClickListener.onInfoItemInit(itemBgLl, mData.get(adapterPosition), adapterPosition);
                    }
                }
            });
        }

        @OnClick(R2.id.item_bg_ll)
        void onClickBg(View view) {
            int adapterPosition = getAdapterPosition();
            // Only the -1 case is rejected here, which covers a holder that currently has no
            // adapter position, for example one being removed.
            if (adapterPosition < 0) {
                return;
            }

            ItemInfo itemInfo = mData.get(adapterPosition);
            // Items marked unCheck swallow the click and never reach the listener.
            if (itemInfo.isUnCheck()) {
                return;
            }

            if (mOnInfoItemClickListener != null) {
                mOnInfoItemClickListener.onInfoItemClick(view, mData.get(adapterPosition), adapterPosition);
            }
        }
    }

    public enum ItemKey {
        Channel,
        Calendar,
        FullScreen,
        Sound,
        Definition,
        Cruise,
        WallMode,
        Capture,
        Record,
        RealTime,

        DisplayMode,
        Light,
        Talking,
        PresetPosition,
        PTZSpeed,
        DisplayAspect
    }

    public static class ItemInfo {
        private ItemKey key;
        private int thumbID;
        private boolean unCheck;
        private int backgroundColor;

        public ItemKey getKey() {
            return key;
        }

        public void setKey(ItemKey key) {
            this.key = key;
        }

        public int getThumbID() {
            return thumbID;
        }

        public void setThumbID(int thumbID) {
            this.thumbID = thumbID;
        }

        public boolean isUnCheck() {
            return unCheck;
        }

        public void setUnCheck(boolean unCheck) {
            this.unCheck = unCheck;
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        @Override
        public String toString() {
            return "ItemInfo{" +
                    "thumbID=" + thumbID +
                    ", key=" + key +
                    ", unCheck=" + unCheck +
                    ", backgroundColor=" + backgroundColor +
                    '}';
        }
    }
}
