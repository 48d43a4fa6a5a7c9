/*
 * The rows of the day filter: each day's MM-dd and weekday; one row is marked, and a tap marks the
 * tapped row and reports its date and position.
 */
package com.bradelor.moduleperson.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DateSelectAdapter extends RecyclerView.Adapter<DateSelectAdapter.ViewHolder> {
    private final Context mContext;
    private final List<Date> mDates = new ArrayList<>();
    private final List<String> mLabels = new ArrayList<>();
    /**
     * Index of the marked row; it is -1 while no row is marked.
     */
    private int mSelectedPosition = -1;
    private OnDateItemClickListener mListener;

    public DateSelectAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnDateItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Rows are appended in call order and nothing is notified. A selected row takes the index it
     * is about to get, so the third call with selected true sets 2, and a later selected call
     * moves the mark.
     */
    public void addItem(Date date, String mmdd, String weekDay, boolean selected) {
        if (selected) {
            mSelectedPosition = mDates.size();
        }
        mDates.add(date);
        // The label is the month-day text and the weekday joined by two spaces.
        mLabels.add(mmdd + "  " + weekDay);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTextView.setText(mLabels.get(position));
        // The layout's root is a CheckedTextView, so the check is its single-choice mark; it is
        // set on every bind because holders are recycled.
        holder.mTextView.setChecked(position == mSelectedPosition);
    }

    @Override
    public int getItemCount() {
        return mDates.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final CheckedTextView mTextView;

        ViewHolder(View itemView) {
            super(itemView);
            mTextView = (CheckedTextView) itemView;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is NO_POSITION while the adapter is mid-update, and the tap is
                    // dropped then.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mSelectedPosition = position;
                    // A full redraw, so the previously marked row loses its mark as the new one
                    // gains it.
                    notifyDataSetChanged();
                    if (mListener != null) {
                        // Reports the stored Date with its index; without a listener only the mark
                        // moves.
                        mListener.onDateItemClick(mDates.get(position), position);
                    }
                }
            });
        }
    }

    public interface OnDateItemClickListener {
        void onDateItemClick(Date date, int selectedPosition);
    }
}
