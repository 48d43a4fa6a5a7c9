/*
 * Shows a list of channel items in a dialog and reports the chosen one when the confirm text is
 * tapped. Callers fill the list with setData, may preset a position with setPosition, and open the
 * dialog with show(tag). The tag is handed back unchanged to the listener, so one listener can
 * serve several dialogs. Tapping a row stores its position in mCurrentPosition, recolours every
 * item and redraws the list. Confirm passes the item at that position, or null when the index is
 * outside the list, and then dismisses.
 */
package com.bradelor.moduleperson.dialog;

import android.content.Context;
import android.graphics.Color;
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

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;

public class SelectChannelDialog extends CommonDialog {
    /**
     * Index reported on confirm; it starts at 0, so confirming with no tap and no setPosition
     * reports the first item if the list has one.
     */
    private int mCurrentPosition;
    /**
     * Title colour for unselected rows after a tap; init sets it to src_text_c1, so a
     * setUnClickItemColor call made before the dialog is first created is overwritten by that
     * default.
     */
    private int unCheckItemColor;
    public OnItemChannelListener mOnItemChannelListener;
    private Context mContext;
    private int mTag;
    private List<ItemInfo> mData = new ArrayList<>();
    private ItemRecyclerAdapter mAdapter = new ItemRecyclerAdapter();

    @BindView(R2.id.select_line)
    public View mSelectLine;
    @BindView(R2.id.select_channel_tv)
    public TextView mSelectTv;
    @BindView(R2.id.recycler_view)
    public JARecyclerView mRecyclerView;
    @BindView(R2.id.dialog_confirm_tv)
    public TextView mConfirmTv;

    @OnClick(R2.id.dialog_confirm_tv)
    void onClickConfirm(View view) {
        if (mOnItemChannelListener != null) {
            ItemInfo itemInfo = null;
            // Both ends are checked: -1 and any index at or past the size give a null itemInfo,
            // while mCurrentPosition itself is still passed on unchanged.
            if (mCurrentPosition > -1 && mCurrentPosition <mData.size()) {
                itemInfo = mData.get(mCurrentPosition);
            }
            mOnItemChannelListener.onItemChannel(view, mTag,itemInfo, mCurrentPosition);
        }
        dismiss();
    }

    public interface OnItemChannelListener {
        void onItemChannel(View view, int tag, ItemInfo itemInfo, int currentPosition);
    }

    public SelectChannelDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_dialog_select_channel_layout);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mSelectTv.setText(mContext.getResources().getString(SrcStringManager.SRC_channel_choose));
        mConfirmTv.setText(mContext.getResources().getString(SrcStringManager.SRC_confirm));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // mData and mAdapter exist from construction, so setData may come before show; the items
        // stay.
        mRecyclerView.setAdapter(mAdapter);
        unCheckItemColor = mContext.getResources().getColor(R.color.src_text_c1);
    }

    /**
     * 定位选中的位置
     *
     * @param position
     */
    public void onScrollItem(int position) {
        // The cast relies on init having installed a LinearLayoutManager, so this works only after
        // the dialog has been created.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, 0);
        layoutManager.setStackFromEnd(true);
    }

    public void setUnClickItemColor(int color) {
        unCheckItemColor = color;
    }


    public void setData(List<ItemInfo> data) {
        // A null list is ignored and keeps the current items. Otherwise the elements are copied
        // into mData, so adding to the caller's list later has no effect, but the ItemInfo objects
        // are shared and get recoloured on a tap.
        if (data != null) {
            mData.clear();
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setPosition(int position) {
        // Only sets the index used on confirm and does not recolour rows, so the highlighted row
        // and this position can differ until a row is tapped.
        mCurrentPosition = position;
    }

    public void show(int tag) {
        // The tag is stored before showing so onClickConfirm can report it back.
        mTag = tag;
        show();
    }

    public static class ItemInfo {
        private String title;
        private int value;
        /**
         * Rows start with a transparent background until a tap recolours them; titleColor stays 0
         * unless set.
         */
        private int backColor = Color.TRANSPARENT;
        private int titleColor;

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

    public void setOnItemChannelListener(OnItemChannelListener onItemChannelListener) {
        mOnItemChannelListener = onItemChannelListener;
    }

    /**
     * 列表适配器
     */
    public class ItemRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * mLastPosition is never read.
         */
        private int mLastPosition = -1;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false so RecyclerView adds the row itself while the parent still
            // supplies layout params.
            return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.person_item_select_channel_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Colours come from each ItemInfo, so the selection highlight lives in the data and
            // survives view recycling.
            ItemInfo info = mData.get(position);
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.itemBgLl.setBackgroundColor(info.getBackColor());
            itemViewHolder.itemTitleTv.setText(info.getTitle());
            itemViewHolder.itemTitleTv.setTextColor(info.getTitleColor());
        }

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R2.id.item_bg_ll)
            LinearLayout itemBgLl;
            @BindView(R2.id.item_title_tv)
            TextView itemTitleTv;
            @BindView(R2.id.item_line)
            View itemLine;

            @OnClick(R2.id.item_bg_ll)
            void onClickBg(View view) {
                // getAdapterPosition gives the row's current place in the adapter, which then
                // indexes mData in the loop below.
                mCurrentPosition = getAdapterPosition();
                for (int i = 0; i < mData.size(); i++) {
                    SelectChannelDialog.ItemInfo info = mData.get(i);
                    if (i == mCurrentPosition) {

                        // The tapped item gets the src_c5 background and src_c1 title, and every
                        // other item is reset, so at most one item is highlighted after a tap.
                        info.setBackColor(mContext.getResources().getColor(R.color.src_c5));
                        info.setTitleColor(mContext.getResources().getColor(R.color.src_c1));


                    } else {
                        info.setBackColor(mContext.getResources().getColor(R.color.src_trans));
                        info.setTitleColor(unCheckItemColor);

                    }
                }
                // The whole list is redrawn because any item's colours may have changed.
                notifyDataSetChanged();

            }

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }
}
