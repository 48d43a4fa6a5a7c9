/*
 * Shows a list of presets in a RecyclerView. Each PresetItemInfo is either an add entry (TYPE_ADD)
 * or a saved preset. An add entry shows only the add text and the add image. A saved preset shows
 * its name and picture, plus underlined delete and call links when its preset position is not -1.
 * Every tap goes to the one OnClickListener given to setOnClickListener. A tap on an add row, on
 * the whole row or on its text, arrives as onClickSetting. Delete and call taps go through the
 * holder's handleClick, which looks up the item at the holder's current adapter position.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.pojo.PresetItemInfo;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;

public class PresetAdapter extends RecyclerView.Adapter{

    /**
     * Shown for a preset with no image path, and as the placeholder while a preset's picture
     * loads.
     */
    private static final int DEFAULT_IMG_RES_ID = R.mipmap.icon_preset_photo;
    private static final int DEFAULT_ADD_IMG_RES_ID = R.mipmap.icon_add_new_preset;
    private Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before setData. setData then stores the caller's list
     * itself, not a copy.
     */
    private List<PresetItemInfo> mPresetItemInfoList = new ArrayList<>();
    private OnClickListener mOnClickListener;

    public PresetAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The list must not be null, because getItemCount calls size on it.
     */
    public void setData(List<PresetItemInfo> presetItemInfoList) {
        this.mPresetItemInfoList = presetItemInfoList;
        notifyDataSetChanged();
    }

    /**
     * Returns null for any index outside 0..size-1; for example, -1, or 3 on a three-item list.
     */
    public PresetItemInfo getData(int position){
        if (position < mPresetItemInfoList.size() && position >= 0) {
            return mPresetItemInfoList.get(position);
        }
        return null;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params without attaching it;
        // the RecyclerView attaches it.
        return new PresetItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.main_item_preset_position, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PresetItemHolder presetItemHolder = (PresetItemHolder) holder;
        PresetItemInfo presetItemInfo = mPresetItemInfoList.get(position);
        // A null entry binds nothing, so the recycled holder keeps whatever it showed before.
        if (presetItemInfo != null) {
            if (presetItemInfo.getItemType() == PresetItemInfo.TYPE_ADD) {
                presetItemHolder.mAddPresetTv.setVisibility(View.VISIBLE);
                presetItemHolder.mPresetLl.setVisibility(View.GONE);
                presetItemHolder.mAddPresetTv.setText(mContext.getResources().getString(SrcStringManager.SRC_preset_add_new));
                //set default add image
                Glide.with(mContext).load(DEFAULT_ADD_IMG_RES_ID).into(presetItemHolder.mPresetIv);
                // This row-wide listener uses the position captured at bind time. The add text's
                // own @OnClick handler reads the adapter position when the tap happens instead.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnClickListener != null) {
                            mOnClickListener.onClickSetting(position);
                        }
                    }
                });
                // Returns here, so none of the preset-only views below are touched for an add row;
                // they stay hidden because mPresetLl is GONE.
                return;
            } else {
                presetItemHolder.mAddPresetTv.setVisibility(View.GONE);
                presetItemHolder.mPresetLl.setVisibility(View.VISIBLE);
                //del preset position
                if (presetItemInfo.getPresetPosition() != -1) {
                    presetItemHolder.mDelPresetFl.setVisibility(View.VISIBLE);
                    String del = mContext.getResources().getString(SrcStringManager.SRC_delete);
                    setText(presetItemHolder.mDelPresetTv, del);
                    //call preset position
                    presetItemHolder.mCallPresetFl.setVisibility(View.VISIBLE);
                    String transfer = mContext.getResources().getString(SrcStringManager.SRC_person_setting_preview_transfer);
                    setText(presetItemHolder.mCallPresetTv, transfer);
                } else {
                    presetItemHolder.mDelPresetFl.setVisibility(View.GONE);
                    presetItemHolder.mCallPresetFl.setVisibility(View.GONE);
                }
                presetItemHolder.mPresetTv.setText(presetItemInfo.getPresetName());
                String picturePath = presetItemInfo.getImagePath();
                if (!TextUtils.isEmpty(picturePath)) {
                    // With the memory cache skipped and disk caching off, the picture is read from
                    // the path on every bind. A file rewritten at the same path therefore shows
                    // its new content.
                    Glide.with(mContext).load(picturePath).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(DEFAULT_IMG_RES_ID).into(presetItemHolder.mPresetIv);
                } else {
                    Glide.with(mContext).load(DEFAULT_IMG_RES_ID).into(presetItemHolder.mPresetIv);
                }
                // Holders are recycled, so a holder that last showed an add row still has its row
                // click listener; clearing it stops taps on a preset row from reaching
                // onClickSetting.
                holder.itemView.setOnClickListener(null);

            }

        }
    }

    /***
     * 给TextView设置下划线及文字
     *
     * @param textView 下划线控件
     * @param text  文字
     */
    private void setText(TextView textView, String text) {
        // setFlags replaces the whole paint flag set with underline alone, which also clears
        // anti-aliasing; the next line turns that back on.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
        textView.setText(text);
    }

    @Override
    public int getItemCount() {
        return mPresetItemInfoList.size();
    }

    class PresetItemHolder extends RecyclerView.ViewHolder {
        /**
         * Codes that tell handleClick which of the three tapped views to report.
         */
        private static final int EVENT_CLICK_DEL = 1;
        private static final int EVENT_CLICK_SETTING = 2;
        private static final int EVENT_CLICK_CALL = 3;
        @BindView(R2.id.display_item_preset_tv)
        TextView mPresetTv;

        @BindView(R2.id.display_item_del_preset_tv)
        TextView mDelPresetTv;

        @BindView(R2.id.display_item_del_preset_fl)
        FrameLayout mDelPresetFl;

        @BindView(R2.id.display_item_call_preset_fl)
        FrameLayout mCallPresetFl;

        @BindView(R2.id.display_item_call_preset_tv)
        TextView mCallPresetTv;

        @BindView(R2.id.display_item_preset_iv)
        ImageView mPresetIv;

        //add preset text
        @BindView(R2.id.display_item_preset_add_tv)
        TextView mAddPresetTv;

        @BindView(R2.id.display_item_preset_ll)
        LinearLayout mPresetLl;

        private PresetItemHolder(View itemView) {
            super(itemView);
            // Binding here fills the @BindView fields and attaches the @OnClick handlers below to
            // this row's views.
            ButterKnife.bind(this,itemView);

        }

        @OnClick(R2.id.display_item_del_preset_tv)
        void onClickDel() {
            handleClick(EVENT_CLICK_DEL);
        }

        @OnClick(R2.id.display_item_preset_add_tv)
        void onClickSetting() {
            handleClick(EVENT_CLICK_SETTING);
        }

        @OnClick(R2.id.display_item_call_preset_tv)
        void onClickCall() {
            handleClick(EVENT_CLICK_CALL);
        }

        void handleClick(int type) {
            if (mOnClickListener == null) {
                return;
            }
            // getAdapterPosition is negative while the holder has no current adapter position,
            // such as during a removal. The tap is dropped then, so the list is never indexed with
            // -1.
            int pos = getAdapterPosition();
            if (pos < 0) {
                return;
            }
            switch (type) {
                case EVENT_CLICK_DEL:
                    // The item is read from the adapter's list at tap time, so it matches pos even
                    // after rows have moved since binding.
                    mOnClickListener.onClickDel(pos, mPresetItemInfoList.get(pos));
                    break;
                case EVENT_CLICK_CALL:
                    mOnClickListener.onClickCall(pos, mPresetItemInfoList.get(pos));
                    break;
                case EVENT_CLICK_SETTING:
                    mOnClickListener.onClickSetting(pos);
                    break;
            }
        }
    }

    /**
     * Reports taps with the adapter position. Delete and call also pass the item at that position.
     */
    public interface OnClickListener{
        void onClickSetting(int position);

        void onClickDel(int position, PresetItemInfo presetItemInfo);

        void onClickCall(int position, PresetItemInfo presetItemInfo);

    }
}
