/*
 * The record schedules of a camera: each row shows its time span and week days. A tap edits the
 * row, or in edit mode ticks it for deletion.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravora.modulemain.R;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RecordScheduleRecyclerAdapter extends RecyclerView.Adapter<RecordScheduleRecyclerAdapter.ScheduleHolder> {

    /**
     * String ids indexed 0 for Sunday up to 6 for Saturday, the same order as RecordScheduleInfo's
     * day flags, so flag i is shown with name i.
     */
    private static final int[] DAY_NAMES = {SrcStringManager.SRC_Sunday, SrcStringManager.SRC_Monday,
            SrcStringManager.SRC_Tuesday, SrcStringManager.SRC_Wednesday, SrcStringManager.SRC_Thursday,
            SrcStringManager.SRC_Friday, SrcStringManager.SRC_Saturday};

    private Context mContext;
    private List<RecordScheduleInfo> mData = new ArrayList<>();
    /**
     * Ticked rows are stored as adapter positions, not as items, so they are cleared whenever the
     * list or the mode changes.
     */
    private Set<Integer> mChecked = new HashSet<>();
    private boolean mEditMode;
    private OnScheduleClickListener mListener;

    public RecordScheduleRecyclerAdapter(Context context, OnScheduleClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void setData(List<RecordScheduleInfo> data) {
        // The caller's list is kept as it is, not copied, so later changes to it show on the next
        // bind.
        mData = data;
        mChecked.clear();
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        mEditMode = editMode;
        mChecked.clear();
        notifyDataSetChanged();
    }

    /** The rows ticked for deletion. */
    public Set<Integer> getChecked() {
        return mChecked;
    }

    @Override
    public ScheduleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScheduleHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item_record_schedule, parent, false));
    }

    @Override
    public void onBindViewHolder(ScheduleHolder holder, int position) {
        RecordScheduleInfo info = mData.get(position);
        // A new RecordScheduleInfo shows "00:00 - 23:59".
        holder.timeTv.setText(info.getFromTime() + " - " + info.getToTime());
        StringBuilder days = new StringBuilder();
        // The space goes only before the second and later names. With Monday and Friday set, the
        // text is the Monday string, a space, then the Friday string. With no day set, the text is
        // empty.
        for (int i = 0; i < 7; i++) {
            if (info.getDayChecked()[i]) {
                days.append(days.length() > 0 ? " " : "").append(mContext.getString(DAY_NAMES[i]));
            }
        }
        holder.daysTv.setText(days);
        // The tick icon shows only in edit mode, and its image follows whether this position is in
        // mChecked.
        holder.checkIv.setVisibility(mEditMode ? View.VISIBLE : View.GONE);
        holder.checkIv.setImageResource(mChecked.contains(position) ? R.drawable.main_shape_item_schedule_week_selected : R.drawable.main_shape_item_schedule_week_normal);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ScheduleHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView timeTv;
        TextView daysTv;
        ImageView checkIv;

        ScheduleHolder(View itemView) {
            super(itemView);
            timeTv = itemView.findViewById(R.id.item_title_tv);
            daysTv = itemView.findViewById(R.id.item_content_tv);
            checkIv = itemView.findViewById(R.id.item_check_iv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // getAdapterPosition returns -1 while the row is being removed or the data is
            // changing, so such a click is ignored.
            if (position < 0) return;
            if (mEditMode) {
                // Toggles the tick: remove returns false when the position was not ticked, and
                // only then is it added. Only this row is redrawn.
                if (!mChecked.remove(position)) mChecked.add(position);
                notifyItemChanged(position);
            } else if (mListener != null) {
                // Outside edit mode the row's position goes to the listener, and nothing happens
                // when none is set.
                mListener.onScheduleClick(position);
            }
        }
    }

    public interface OnScheduleClickListener {
        void onScheduleClick(int position);
    }

    /** One schedule: the days it holds (Sunday first) and its span as "HH:mm". */
    public static class RecordScheduleInfo {
        /**
         * Seven flags, Sunday first. By default no day is set and the span is the whole day.
         */
        private boolean[] dayChecked = new boolean[7];
        private String fromTime = "00:00";
        private String toTime = "23:59";

        public RecordScheduleInfo() {
        }

        public RecordScheduleInfo(RecordScheduleInfo info) {
            // The array is cloned, so ticking days on the copy leaves the source unchanged; the
            // time strings are immutable and can be shared.
            dayChecked = info.dayChecked.clone();
            fromTime = info.fromTime;
            toTime = info.toTime;
        }

        public boolean[] getDayChecked() {
            // Returns the array itself, so callers change the days by writing into it.
            return dayChecked;
        }

        public String getFromTime() {
            return fromTime;
        }

        public void setFromTime(String fromTime) {
            this.fromTime = fromTime;
        }

        public String getToTime() {
            return toTime;
        }

        public void setToTime(String toTime) {
            this.toTime = toTime;
        }

        /**
         * True when no day is set, as for a freshly built info.
         */
        public boolean isEmptyChecked() {
            for (boolean checked : dayChecked) {
                if (checked) return false;
            }
            return true;
        }
    }
}
