/*
 * Shows one card per privacy mask from the list passed to the constructor, kept by reference. Each
 * card has a numbered title, the mask's center coordinates, and its height and width cut to whole
 * numbers. It also has an underlined edit link whose color and enabled state follow the mask's
 * status. Three color swatches come last, and the one at the mask's color index shows its selected
 * icon. Taps on the edit link and swatches reach OnEditListener with the adapter position. The
 * adapter does not change the data itself, so the listener must update it and notify.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.pojo.PrivacyMaskInfo;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;

public class PrivacyMaskAdapter extends RecyclerView.Adapter{

    private List<PrivacyMaskInfo> mData;
    private Context mContext;
    private OnEditListener mListener;
    /**
     * Parallel to mUnSelectColorIcon and to the holder's colorIcon array. Index 0, 1 and 2 match
     * swatches one, two and three, the same indexes onChangeColor reports.
     */
    private int[] mSelectColorIcon;
    private int[] mUnSelectColorIcon;

    public PrivacyMaskAdapter(Context context, List<PrivacyMaskInfo> data) {
        mData = data;
        mContext = context;
        mSelectColorIcon = new int[]{R.mipmap.icon_cyan_blue_pre, R.mipmap.icon_blue_pre, R.mipmap.icon_red_pre};
        mUnSelectColorIcon = new int[]{R.mipmap.icon_cyan_blue, R.mipmap.icon_blue, R.mipmap.icon_red};
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the adapter's context; false leaves attaching the row to the RecyclerView.
        return new PrivacyItemHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.main_item_privacy_mask, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PrivacyMaskInfo info = mData.get(position);
        PrivacyItemHolder itemHolder = (PrivacyItemHolder) holder;
        // The title number is position + 1, so the first card is numbered 1.
        itemHolder.maskTitleTv.setText(String.format(getSourceString(SrcStringManager.SRC_devicesetting_privacy_area_number), position + 1));
        itemHolder.maskLocationTitleTv.setText(getSourceString(SrcStringManager.SRC_devicesetting_area_coordinates));
        itemHolder.maskHeightTitleTv.setText(getSourceString(SrcStringManager.SRC_devicesetting_area_height));
        itemHolder.maskWidthTitleTv.setText(getSourceString(SrcStringManager.SRC_devicesetting_area_width));
        itemHolder.maskColorTitleTv.setText(getSourceString(SrcStringManager.SRC_devicesetting_area_color));
        // The casts drop the fraction: a center of 12.7 and 34.2 shows as "(12,34)".
        itemHolder.maskLocationTv.setText("(" + (int)info.getCenterX() + "," + (int)info.getCenterY() + ")");
        itemHolder.maskHeightTv.setText("" + (int)info.getRectH());
        itemHolder.maskWidthTv.setText("" + (int)info.getRectW());
        // setPaintFlags replaces all paint flags with underline alone, so anti-aliasing is enabled
        // again on the next line.
        itemHolder.maskEditTv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        itemHolder.maskEditTv.getPaint().setAntiAlias(true);
        itemHolder.maskEditTv.setText(getSourceString(SrcStringManager.SRC_userInfo_change));
        // Status 1 shows the edit link in the text color and disables it; status 2 shows it in the
        // accent color and enables it. Other status values change neither.
        if(info.getStatus()==1){
            itemHolder.maskEditTv.setTextColor(mContext.getResources().getColor(R.color.src_text_c2));
            itemHolder.maskEditTv.setEnabled(false);
        }else if(info.getStatus()== 2){
            itemHolder.maskEditTv.setTextColor(mContext.getResources().getColor(R.color.src_c1));
            itemHolder.maskEditTv.setEnabled(true);
        }

        // The swatch whose index equals getColorIndex gets its selected icon; with an index
        // outside 0..2, all three show unselected.
        for (int i = 0; i < itemHolder.colorIcon.length; i++) {
            if(i == info.getColorIndex())
                itemHolder.colorIcon[i].setImageResource(mSelectColorIcon[i]);
            else
                itemHolder.colorIcon[i].setImageResource(mUnSelectColorIcon[i]);
        }
    }

    /**
     * Looks up a string resource through the adapter's context.
     */
    private String getSourceString(int resId) {
        return mContext.getResources().getString(resId);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setListener(OnEditListener listener) {
        mListener = listener;
    }

    /**
     * onColorChange receives the swatch index 0, 1 or 2, not a color value.
     */
    public interface OnEditListener {
        void onEdit(int pos);
        void onColorChange(int pos, int color);
    }

    public class PrivacyItemHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.privacy_mask_title_tv)
        TextView maskTitleTv;
        @BindView(R2.id.privacy_mask_edit_tv)
        TextView maskEditTv;
        @BindView(R2.id.privacy_mask_location_title_tv)
        TextView maskLocationTitleTv;
        @BindView(R2.id.privacy_mask_location_tv)
        TextView maskLocationTv;
        @BindView(R2.id.privacy_mask_height_title_tv)
        TextView maskHeightTitleTv;
        @BindView(R2.id.privacy_mask_height_tv)
        TextView maskHeightTv;
        @BindView(R2.id.privacy_mask_width_title_tv)
        TextView maskWidthTitleTv;
        @BindView(R2.id.privacy_mask_width_tv)
        TextView maskWidthTv;
        @BindView(R2.id.privacy_mask_color_title_tv)
        TextView maskColorTitleTv;
        @BindView(R2.id.privacy_mask_color_one_iv)
        ImageView maskColorOneIv;
        @BindView(R2.id.privacy_mask_color_two_iv)
        ImageView maskColorTwoIv;
        @BindView(R2.id.privacy_mask_color_three_iv)
        ImageView maskColorThreeIv;

        /**
         * Lists the three swatches in the order used by the icon arrays, so the bind loop can
         * index all of them together.
         */
        ImageView[] colorIcon;

        public PrivacyItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Built after binding so it holds the bound views rather than nulls.
            colorIcon = new ImageView[]{maskColorOneIv,maskColorTwoIv,maskColorThreeIv};
        }

        @OnClick(R2.id.privacy_mask_edit_tv)
        void onEdit() {
            if (mListener != null)
                mListener.onEdit(getAdapterPosition());
        }

        @OnClick(value = {R2.id.privacy_mask_color_one_iv,
                R2.id.privacy_mask_color_two_iv,
                R2.id.privacy_mask_color_three_iv
        })
        public void onChangeColor(View v) {
            // The tapped view is compared with each swatch field to pick its index; 0 stays only
            // if none matches or swatch one was tapped.
            int colorIndex = 0;
            if(v == maskColorOneIv)
                colorIndex = 0;
            else if(v == maskColorTwoIv)
                colorIndex =1;
            else if(v == maskColorThreeIv)
                colorIndex = 2;

            if(mListener != null){
                mListener.onColorChange(getAdapterPosition(), colorIndex);
            }

        }
    }
}
