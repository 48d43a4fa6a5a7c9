/*
 * Lists help sections, one row each, and hands the tapped row's view, section and position to the
 * listener. setData copies the given sections into the adapter's own list and redraws. getData
 * exposes that same list, so a caller that changes it must also notify the adapter before the rows
 * on screen change. Each title is looked up through ResFormatUtil from the section's name.
 */
package com.bradelor.moduleperson.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.utils.ResFormatUtil;
import com.bravora.commonutils.odm.JAHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * The help menu: one row per help section, titled by the section's name.
 */
public class UsingHelpRecycleAdapter extends RecyclerView.Adapter<UsingHelpRecycleAdapter.HelpHolder> {

    public interface OnClickItemHelpListener {
        void onClickItemHelp(View v, JAHelp.HelpsBean bean, int position);
    }

    private final Context mContext;
    private final List<JAHelp.HelpsBean> mData = new ArrayList<>();
    /**
     * May stay null; taps are then ignored.
     */
    private OnClickItemHelpListener mListener;

    public UsingHelpRecycleAdapter(Context context) {
        mContext = context;
    }

    public void setOnClickItemHelpListener(OnClickItemHelpListener listener) {
        mListener = listener;
    }

    public void setData(List<JAHelp.HelpsBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * @return the list the rows are drawn from; changing it changes the rows
     */
    public List<JAHelp.HelpsBean> getData() {
        return mData;
    }

    @Override
    public HelpHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HelpHolder(LayoutInflater.from(mContext).inflate(R.layout.person_item_using_help, parent, false));
    }

    @Override
    public void onBindViewHolder(HelpHolder holder, int position) {
        holder.titleTv.setText(ResFormatUtil.getResString(mContext, mData.get(position).getName()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the single title view; the click listener is attached once here rather than on each
     * bind.
     */
    class HelpHolder extends RecyclerView.ViewHolder {
        TextView titleTv;

        HelpHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.item_help_title_tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read once so the same position is used for the check, the lookup and the
                    // callback.
                    int position = getAdapterPosition();
                    // NO_POSITION would make mData.get throw, so such taps are dropped.
                    if (mListener != null && position != RecyclerView.NO_POSITION) {
                        mListener.onClickItemHelp(v, mData.get(position), position);
                    }
                }
            });
        }
    }
}
