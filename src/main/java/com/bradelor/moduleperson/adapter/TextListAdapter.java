/*
 * A list of two-line rows (title, text) for the alarm messages, cloud services, renewal choices
 * and cloud recordings: a tap reports the row, and one row may be shown as chosen.
 */
package com.bradelor.moduleperson.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradelor.moduleperson.R;

import java.util.ArrayList;
import java.util.List;

public class TextListAdapter extends RecyclerView.Adapter<TextListAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Each row is a title at index 0 and a text at index 1; an array shorter than two throws when
     * bound.
     */
    private final List<String[]> mRows = new ArrayList<>();
    /**
     * -1 means no row is chosen; any value outside the rows likewise marks none, since no bound
     * position equals it.
     */
    private int mSelectedPosition = -1;
    private OnItemClickListener mListener;

    public TextListAdapter(Context context, OnItemClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void setData(List<String[]> rows) {
        mRows.clear();
        mRows.addAll(rows);
        notifyDataSetChanged();
    }

    /**
     * Redraws all rows so the previously chosen row loses its highlight as well; it does not call
     * the click listener.
     */
    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTitleTv.setText(mRows.get(position)[0]);
        holder.mTextTv.setText(mRows.get(position)[1]);
        // The chosen row gets the src_c8 colour and every other row white, set on each bind so
        // recycled views are reset.
        holder.itemView.setBackgroundColor(mContext.getResources().getColor(
                position == mSelectedPosition ? R.color.src_c8 : R.color.src_white));
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTitleTv;
        final TextView mTextTv;

        ViewHolder(View itemView) {
            super(itemView);
            mTitleTv = itemView.findViewById(android.R.id.text1);
            mTextTv = itemView.findViewById(android.R.id.text2);
            // One listener per holder, created once; it reads the position at tap time, so a
            // holder reused for another row reports the new row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips taps on a row whose position is unknown, for example while it is being
                    // removed.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
