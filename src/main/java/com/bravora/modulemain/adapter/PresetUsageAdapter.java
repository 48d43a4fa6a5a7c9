/*
 * Shows a list of text lines, each with an optional dot image. Rows are built only through addItem
 * and removed only through clearData. Neither method notifies the RecyclerView, so the caller has
 * to call a notify method after changing the rows before the list redraws.
 */
package com.bravora.modulemain.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.pojo.PresetUsageItemInfo;

import java.util.ArrayList;
import java.util.List;

public class PresetUsageAdapter extends RecyclerView.Adapter {

    /**
     * Owned by the adapter and filled only by addItem, so it is never null.
     */
    private List<PresetUsageItemInfo> mPresetUsageList = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PresetUsageItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.main_item_preset_usage, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PresetUsageItemHolder) {
            PresetUsageItemHolder presetUsageItemHolder = (PresetUsageItemHolder) holder;
            PresetUsageItemInfo presetUsageItemInfo = mPresetUsageList.get(position);
            // INVISIBLE rather than GONE keeps the dot's space, so text lines with and without a
            // dot stay aligned.
            if (presetUsageItemInfo.isVisible()) {
                presetUsageItemHolder.mUsageIv.setVisibility(View.VISIBLE);
                // The dot image is set again on every visible bind, so a recycled holder always
                // shows it.
                presetUsageItemHolder.mUsageIv.setImageResource(R.drawable.main_shape_usage_dot);
            } else {
                presetUsageItemHolder.mUsageIv.setVisibility(View.INVISIBLE);
            }
            presetUsageItemHolder.mUsageTv.setText(presetUsageItemInfo.getItemText());
        }
    }

    @Override
    public int getItemCount() {
        return mPresetUsageList.size();
    }

    /**
     * Appends to the end, so rows appear in the order addItem is called.
     */
    public void addItem(boolean isVisible, String itemText) {
        PresetUsageItemInfo presetUsageItemInfo = new PresetUsageItemInfo();
        presetUsageItemInfo.setVisible(isVisible);
        presetUsageItemInfo.setItemText(itemText);
        mPresetUsageList.add(presetUsageItemInfo);

    }

    public void clearData() {
        mPresetUsageList.clear();
    }

    class PresetUsageItemHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.preset_usage_iv)
        ImageView mUsageIv;
        @BindView(R2.id.preset_usage_tv)
        TextView mUsageTv;

        PresetUsageItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
