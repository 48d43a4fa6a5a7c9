/*
 * Rows of a title and a check mark, for the recordings found and the backed-up videos. In check
 * mode a tap checks or unchecks a row; out of it no row is checked.
 */
package com.bravora.moduilebackup.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravora.modulebackup.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Checks are kept as row positions rather than titles, so they are cleared whenever the rows or
 * the mode change.
 */
public class CheckItemAdapter extends RecyclerView.Adapter<CheckItemAdapter.Holder> {
    private final List<String> mTitles = new ArrayList<>();
    /**
     * A TreeSet keeps the positions sorted, so getChecked lists rows top to bottom.
     */
    private final TreeSet<Integer> mChecked = new TreeSet<>();
    private boolean mCheckMode;
    private Runnable mOnCheckChanged;

    public void setTitles(List<String> titles) {
        mTitles.clear();
        mTitles.addAll(titles);
        // Old positions would point at the wrong rows once the titles change.
        mChecked.clear();
        notifyDataSetChanged();
    }

    /**
     * Clears checks even when the mode is unchanged; the search screen's cancel relies on this to
     * drop the selection.
     */
    public void setCheckMode(boolean checkMode) {
        mCheckMode = checkMode;
        mChecked.clear();
        notifyDataSetChanged();
    }

    /**
     * mOnCheckChanged is not fired here, so callers refresh their own views, as selectAll does.
     */
    public void checkAll() {
        for (int i = 0; i < mTitles.size(); i++) {
            mChecked.add(i);
        }
        notifyDataSetChanged();
    }

    /** The checked rows, in order. */
    public List<Integer> getChecked() {
        // A copy, so callers cannot change the set.
        return new ArrayList<>(mChecked);
    }

    public void setOnCheckChanged(Runnable onCheckChanged) {
        mOnCheckChanged = onCheckChanged;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_backup_item_select_channel_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.mTitleTv.setText(mTitles.get(position));
        holder.mCheckIv.setVisibility(mChecked.contains(position) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mTitles.size();
    }

    class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView mTitleTv;
        final ImageView mCheckIv;

        Holder(View itemView) {
            super(itemView);
            mTitleTv = itemView.findViewById(R.id.item_title_tv);
            mCheckIv = itemView.findViewById(R.id.item_check_iv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION occurs while the list is being laid out again.
            if (!mCheckMode || position == RecyclerView.NO_POSITION) {
                return;
            }
            // remove returns false when the row was not checked, so one tap toggles the row.
            if (!mChecked.remove(position)) {
                mChecked.add(position);
            }
            notifyItemChanged(position);
            if (mOnCheckChanged != null) {
                mOnCheckChanged.run();
            }
        }
    }
}
