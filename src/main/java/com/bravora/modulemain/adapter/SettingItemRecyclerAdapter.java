/*
 * The rows of a settings list (SettingItemInfo): type 1 an editable text row whose text goes back
 * into the item as it is typed, type 2 a title and value with an optional arrow. A tap on a row
 * reaches the OnItemClickListener.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bravora.modulemain.R;
import com.bravora.modulemain.pojo.SettingItemInfo;

import java.util.ArrayList;
import java.util.List;

public class SettingItemRecyclerAdapter extends RecyclerView.Adapter<SettingItemRecyclerAdapter.ItemHolder> {

    public static final int TYPE_EDIT = 1;
    public static final int TYPE_TEXT = 2;

    private Context mContext;
    private List<SettingItemInfo> mData = new ArrayList<>();
    private OnItemClickListener mListener;

    public SettingItemRecyclerAdapter(Context context) {
        mContext = context;
    }

    public static SettingItemInfo newItem(int type, String title, String content) {
        return new SettingItemInfo(type, title, content);
    }

    public void setItemData(List<SettingItemInfo> data) {
        // The list is copied, so later changes to the caller's list do not change the rows. The
        // items themselves are shared, so text typed into edit rows reaches the caller's objects.
        mData = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type is the view type. onCreateViewHolder uses the edit layout for 1 and the
        // title and value layout for any other value.
        return mData.get(position).getType();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_EDIT ? R.layout.main_item_setting_edit : R.layout.main_item_setting;
        return new ItemHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        SettingItemInfo info = mData.get(position);
        // The item is stored before setText below, so the text watcher and the click handler act
        // on this row's item and not on the one the holder showed before.
        holder.info = info;
        holder.titleTv.setText(info.getTitle());
        // editEt is non-null only when the layout has item_edit_et, that is for edit rows. These
        // rows return here and skip the value and arrow.
        if (holder.editEt != null) {
            if (info.getContentMaxLength() > 0) {
                holder.editEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(info.getContentMaxLength())});
            }
            // setText fires afterTextChanged, which writes the same text back into the item.
            holder.editEt.setText(info.getEditContent());
            return;
        }
        holder.contentTv.setText(info.getContent());
        // A content color of 0 means none was set and falls back to src_text_c2. Any other value
        // is used as a color resource id.
        holder.contentTv.setTextColor(mContext.getResources().getColor(info.getContentColor() != 0 ? info.getContentColor() : R.color.src_text_c2));
        holder.nextIv.setVisibility(info.isNextIcon() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, TextWatcher {
        TextView titleTv;
        TextView contentTv;
        View nextIv;
        EditText editEt;
        SettingItemInfo info;

        ItemHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.item_title_tv);
            contentTv = itemView.findViewById(R.id.item_content_tv);
            nextIv = itemView.findViewById(R.id.item_next_iv);
            editEt = itemView.findViewById(R.id.item_edit_et);
            if (editEt != null) {
                editEt.addTextChangedListener(this);
            }
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A position of -1 means the row is being removed, and the click is then dropped.
            if (mListener != null && getAdapterPosition() >= 0) {
                mListener.onItemClick(v, info, getAdapterPosition());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // info is null until the first bind, and typing before then is not stored.
            if (info != null) {
                info.setEditContent(s.toString());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, SettingItemInfo data, int position);
    }
}
