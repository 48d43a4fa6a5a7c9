/*
 * Shows a pickable list of ItemInfo entries in a RecyclerView and reports the chosen entry.
 * setData replaces mData's contents and refreshes the adapter, which paints each row from the
 * item's own title, back color and title color. A row tap records its position in mCurrentPosition
 * and rewrites the colors of every item so only that one looks selected. The confirm button passes
 * mTag, the item at mCurrentPosition (or null when out of range) and the position to the
 * OnItemChannelListener, then dismisses the dialog.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;

public class SelectChannelDialog extends CommonDialog {

    @BindView(R2.id.recycler_view) public JARecyclerView mRecyclerView;

    @BindView(R2.id.select_channel_tv) public TextView mSelectTv;
    @BindView(R2.id.dialog_confirm_tv) public TextView mConfirmTv;
    @BindView(R2.id.select_line) public View mSelectLine;

    // adapter相关字段: made with the dialog, so setData may come before show
    private ItemRecyclerAdapter mAdapter = new ItemRecyclerAdapter();
    private List<ItemInfo> mData = new ArrayList<>();


    public OnItemChannelListener mOnItemChannelListener;    // 监听方法

    /**
     * Set only by show(int) and handed back unchanged as the listener's tag.
     */
    private int mTag;   // 用于标识当前v
    /**
     * setPosition changes only this index and not any row colors, so the highlight follows row
     * taps alone.
     */
    private int mCurrentPosition;   // 当前选中的item，默认为0
    /**
     * Title color for rows that are not selected. init resets it to src_text_c1 in onCreate, so a
     * value from setUnClickItemColor survives only if it is set after the first show.
     */
    private int unCheckItemColor;

    private Context mContext;

    public SelectChannelDialog(@NonNull Context context) {
        super(context);

        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_select_channel_layout);

        ButterKnife.bind(this);

        init();
    }

    @OnClick(R2.id.dialog_confirm_tv)
    void onClickConfirm(View v) {
        if (mOnItemChannelListener != null) {
            ItemInfo itemInfo = null;
            // With 3 items, a position of 3 or -1 gives a null item, while the raw position is
            // still passed to the listener.
            if (mCurrentPosition > -1 && mCurrentPosition < mData.size()) {
                itemInfo = mData.get(mCurrentPosition);
            }
            mOnItemChannelListener.onItemChannel(v, mTag, itemInfo, mCurrentPosition);
        }
        // Dismisses whether or not a listener is set.
        dismiss();
    }


    private void init() {
        mSelectTv.setText(mContext.getResources().getString(SrcStringManager.SRC_channel_choose));
        mConfirmTv.setText(mContext.getResources().getString(SrcStringManager.SRC_confirm));

        // 初始化recyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // mAdapter exists from construction, so data set before show is already in it when it is
        // attached here.
        mRecyclerView.setAdapter(mAdapter);

        unCheckItemColor = mContext.getResources().getColor(R.color.src_text_c1);
    }

    public void onScrollItem(int position) {
        // The cast holds because init installs a LinearLayoutManager. Before onCreate,
        // mRecyclerView is unbound and this would throw.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        // Puts position at the top edge with no offset, e.g. position 5 becomes the first visible
        // row when the list can scroll that far.
        linearLayoutManager.scrollToPositionWithOffset(position, 0);
        linearLayoutManager.setStackFromEnd(true);
    }

    public void setUnClickItemColor (int color) {
        unCheckItemColor = color;
    }

    /**
     * A null list leaves the current items as they are. Otherwise the given items' references go
     * into mData, so color changes on a tap write to the caller's ItemInfo objects.
     */
    public void setData(List<ItemInfo> data) {
        if (data == null) {
            return;
        }

        mData.clear();
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    public void setPosition(int position) {
        mCurrentPosition = position;
    }

    public void show(int tag) {
        mTag = tag;
        show();
    }

    // ********************* set & get *********************
    public void setOnItemChannelListener(OnItemChannelListener listener) {
        mOnItemChannelListener = listener;
    }

    /**
     * adapter
     */
    public class ItemRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Never read.
         */
        private int mLastPosition = -1;
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item_select_channel_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Colors come from the item rather than the position, so a selection shows only after
            // onClickBg has rewritten the items.
            ItemInfo item = mData.get(position);
            ItemViewHolder viewHolder = (ItemViewHolder) holder;

            viewHolder.itemBgLl.setBackgroundColor(item.getBackColor());
            viewHolder.itemTitleTv.setText(item.getTitle());
            viewHolder.itemTitleTv.setTextColor(item.getTitleColor());
        }

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R2.id.item_bg_ll) LinearLayout itemBgLl;
            @BindView(R2.id.item_title_tv) TextView itemTitleTv;
            @BindView(R2.id.item_line) View itemLine;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }

            @OnClick(R2.id.item_bg_ll)
            void onClickBg(View v) {
                // getAdapterPosition returns -1 (NO_POSITION) when the row is no longer laid out.
                // In that case no item matches below and all rows get the unselected colors.
                mCurrentPosition = getAdapterPosition();

                // Example with four rows and a tap on row 2: row 2 gets src_c5 behind white text,
                // and rows 0, 1 and 3 get src_trans with unCheckItemColor.
                for (int i = 0; i < mData.size(); i++) {
                    ItemInfo item = mData.get(i);
                    if (i == mCurrentPosition) {
                        item.setBackColor(mContext.getResources().getColor(R.color.src_c5));
                        item.setTitleColor(mContext.getResources().getColor(R.color.src_white));
                    } else {
                        item.setBackColor(mContext.getResources().getColor(R.color.src_trans));
                        item.setTitleColor(unCheckItemColor);
                    }
                }
                // Rebinds every row, because the colors of all items may have changed.
                notifyDataSetChanged();
            }
        }
    }

    public static class ItemInfo {
        private String title;// 标题
        private int value;//值
        private int backColor;
        private int titleColor;// 标题颜色

        /**
         * titleColor also stays at the int default 0, so a row keeps both colors at 0 until the
         * caller or a tap sets them.
         */
        public ItemInfo() {
            backColor = 0;
        }

        public int getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(int titleColor) {
            this.titleColor = titleColor;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public int getBackColor() {
            return backColor;
        }

        public void setBackColor(int backColor) {
            this.backColor = backColor;
        }
    }

    /*
    监听
     */
    public interface OnItemChannelListener {
        void onItemChannel(View v, int tag, ItemInfo item, int position);
    }

}
