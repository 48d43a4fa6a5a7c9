/*
 * The album's files: a picture of each, its name, and in edit mode whether it is chosen.
 */
package com.bradelor.moduleperson.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.pojo.LocalResourceInfo;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NativeResourceAdapter extends RecyclerView.Adapter<NativeResourceAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The activity's own list, not a copy; its indexes are the positions the activity removes
     * from.
     */
    private final List<LocalResourceInfo> mData;
    private final TextListAdapter.OnItemClickListener mListener;
    private boolean mEditMode;
    /**
     * Chosen rows are kept by position, so the set only holds while the list is unchanged;
     * setEditMode clears it both on entering and on leaving edit mode.
     */
    private final Set<Integer> mChosen = new HashSet<>();

    public NativeResourceAdapter(Context context, List<LocalResourceInfo> data, TextListAdapter.OnItemClickListener listener) {
        mContext = context;
        mData = data;
        mListener = listener;
    }

    public void setEditMode(boolean editMode) {
        mEditMode = editMode;
        mChosen.clear();
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return mEditMode;
    }

    /** Marks or unmarks the file in edit mode. */
    public void toggle(int position) {
        // Set.remove returns false when the position was absent, so a first toggle adds it and a
        // second removes it; only that row is redrawn.
        if (!mChosen.remove(position)) {
            mChosen.add(position);
        }
        notifyItemChanged(position);
    }

    public Set<Integer> getChosen() {
        // Returns the live set, not a copy, so setEditMode empties what a caller is holding.
        return mChosen;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.person_item_native_resource, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LocalResourceInfo info = mData.get(position);
        Glide.with(mContext).load(new File(info.getFilePath())).into(holder.mImageIv);
        holder.mNameTv.setText(info.getFileName());
        // The check box shows only in edit mode, and its state is set on every bind because rows
        // are recycled.
        holder.mChosenCb.setVisibility(mEditMode ? View.VISIBLE : View.GONE);
        holder.mChosenCb.setChecked(mChosen.contains(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImageIv;
        final TextView mNameTv;
        final CheckBox mChosenCb;

        ViewHolder(View itemView) {
            super(itemView);
            mImageIv = itemView.findViewById(R.id.item_resource_iv);
            mNameTv = itemView.findViewById(R.id.item_resource_tv);
            mChosenCb = itemView.findViewById(R.id.item_resource_cb);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are dropped while the adapter is mid-update; otherwise the listener
                    // gets the row's current index and decides between choosing and opening. The
                    // listener from the constructor is called without a null check, so one must be
                    // supplied.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
