/*
 * Shows device types where each item picks its own layout through its item type: a fixed-height
 * grid cell, a list row, or an icon card. Items are appended with addData; setScale and
 * setPicHeight tune icon size, and clicks on a row, card or cell report position and item to the
 * listener set with setTypeItemClickListener2. Cell and card heights come from the screen width,
 * column count and margin, worked out once in the constructor; in a multi-column card layout the
 * label and arrow are hidden and the content centred.
 */
package com.dalvafen.device.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.text.TextUtilsCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.pojo.DeviceTypeInfo;
import com.bravora.commonutils.utils.MediaUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * <pre>
 *     desc   : 通用设备类型recyclerview adapter
 * </pre>
 */
public class DeviceTypeRecyclerAdapter2 extends RecyclerView.Adapter {

    /**
     * Values returned by DeviceTypeInfo.getItemType; any value other than 1 or 2 falls through to
     * the card layout.
     */
    public static final int LAYOUT_TYPE_LINEAR = 1;
    public static final int LAYOUT_TYPE_GRID = 2;
    public static final int LAYOUT_TYPE_CARD_IV_TV = 3;

    private Context mContext;
    private List<DeviceTypeInfo> mData;
    private int mColumn;
    private int mItemSize;
    private float mScale; //item图标缩放比例(只在图文竖排（LAYOUT_TYPE_GRID）时使用)

    private OnTypeItemClickListener2 mOnTypeItemClickListener;
    /**
     * Target height for icon bitmaps; 0 or less shows the drawable resource as it is.
     */
    private int mPicHeight;

    /**
     * As in DeviceTypeRecyclerAdapter, ctx must be an Activity and column at least 1; with 1080
     * px, 4 columns and an 8 px margin a cell is (1080 - 3 * 8) / 4 = 264 px.
     */
    public DeviceTypeRecyclerAdapter2(Context ctx, int column, int margin) {
        mContext = ctx;
        mData = new ArrayList<>();
        mColumn = column;
        final DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) ctx).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (margin <= 0) {
            mItemSize = metrics.widthPixels / mColumn;
        } else {
            mItemSize = (int) ((metrics.widthPixels - (mColumn - 1) * margin) * 1.0f / mColumn);
        }
    }

    public void addData(DeviceTypeInfo data) {
        if (data != null) {
            mData.add(data);
        }
    }

    /**
     * Read only when a GridViewHolder is built, so a call after cells exist changes only cells
     * created later.
     */
    public void setScale(float scale) {
        this.mScale = scale;
    }

    /**
     * Read on every bind, so a change applies to items as they are rebound.
     */
    public void setPicHeight(int picHeight) {
        this.mPicHeight = picHeight;
    }

    public interface OnTypeItemClickListener2 {
        void onTypeClicked2(View view, int position, DeviceTypeInfo info);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the item, so holders are recycled only among items of
        // the same type.
        return mData.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == LAYOUT_TYPE_GRID) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.device_item_device_type, parent, false);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = mItemSize;
            view.setLayoutParams(lp);
            holder = new GridViewHolder(view);
        } else if (viewType == LAYOUT_TYPE_LINEAR) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.device_item_device_type2, parent, false);
            holder = new MyViewHolder(view);
        } else {
            // Any type other than 1 or 2 gets the card layout; it is fixed to the cell height only
            // in a multi-column layout and otherwise keeps its layout height.
            View view = LayoutInflater.from(mContext).inflate(R.layout.device_item_device_type3, parent, false);
            if (mColumn > 1) {//支持多列布局
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                lp.height = mItemSize;
                view.setLayoutParams(lp);
            }
            // Cards reuse MyViewHolder, so they share its binding and click handling with list
            // rows.
            holder = new MyViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            DeviceTypeInfo info = mData.get(position);
            if (info.getTextId() > 0) {
                myHolder.typeTv.setText(info.getTextId());
            } else {
                myHolder.typeTv.setText(null);
            }
            if (info.getImgId() > 0) {
                if (mPicHeight > 0) {
                    // With a target height set, the bitmap is fetched through MediaUtil at that
                    // height instead of from the resource directly.
                    myHolder.typeIv.setImageBitmap(MediaUtil.getBitmapResource(mContext, info.getImgId(), mPicHeight));
                } else {
                    myHolder.typeIv.setImageResource(info.getImgId());
                }
            } else {
                myHolder.typeIv.setImageDrawable(null);
            }
            // These layout changes are never undone on rebind; that holds because a card holder is
            // only recycled for other card items and mColumn does not change after construction.
            if ((getItemViewType(position) == LAYOUT_TYPE_CARD_IV_TV) && mColumn > 1) {
                //网格布局的option type一律不显示，并居中
                myHolder.typeTv.setVisibility(View.GONE);
                // arrowIv is null when the card layout has no type_arrow view.
                if(null != myHolder.arrowIv) {
                    myHolder.arrowIv.setVisibility(View.GONE);
                }
                // Margins are zeroed and content centred so the lone icon sits in the middle of
                // the cell.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) myHolder.typeLl.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.setMarginStart(0);
                    layoutParams.setMarginEnd(0);
                    layoutParams.topMargin = 0;
                    layoutParams.bottomMargin = 0;
                    myHolder.typeLl.setLayoutParams(layoutParams);
                }

                myHolder.typeLl.setGravity(Gravity.CENTER);

                ViewGroup.MarginLayoutParams iconLayoutParams = (ViewGroup.MarginLayoutParams) myHolder.typeIv.getLayoutParams();
                if (iconLayoutParams != null) {
                    iconLayoutParams.setMarginStart(0);
                    myHolder.typeIv.setLayoutParams(iconLayoutParams);
                }
            }
        } else if (holder instanceof GridViewHolder) {
            GridViewHolder gridHolder = (GridViewHolder) holder;
            DeviceTypeInfo info = mData.get(position);
            if (info.getTextId() > 0) {
                gridHolder.typeTv.setText(info.getTextId());
            } else {
                gridHolder.typeTv.setText(null);
            }
            if (info.getImgId() > 0) {
                if (mPicHeight > 0) {
                    gridHolder.typeIv.setImageBitmap(MediaUtil.getBitmapResource(mContext, info.getImgId(), mPicHeight));
                } else {
                    gridHolder.typeIv.setImageResource(info.getImgId());
                }
            } else {
                gridHolder.typeIv.setImageDrawable(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setTypeItemClickListener2(OnTypeItemClickListener2 listener) {
        mOnTypeItemClickListener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.type_ll)
        LinearLayout typeLl;
        @BindView(R2.id.type_iv)
        ImageView typeIv;
        ImageView arrowIv;
        @BindView(R2.id.type_tv)
        TextView typeTv;

        @OnClick(R2.id.type_ll)
        void onClickItem(View view) {
            final int position = getAdapterPosition();
            // Skips clicks while the holder has no adapter position (-1) or one beyond the list.
            if (position < 0 || position >= mData.size()) {
                return;
            }

            if (mOnTypeItemClickListener != null) {
                mOnTypeItemClickListener.onTypeClicked2(view, position, mData.get(position));
            }
        }

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Looked up without ButterKnife so a layout lacking type_arrow leaves it null instead
            // of failing.
            arrowIv = itemView.findViewById(R.id.type_arrow);

            // In right-to-left locales the arrow is flipped to point the other way.
            if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL && null != arrowIv) {
                    arrowIv.setRotation(180);
            }
        }
    }

    class GridViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.type_iv)
        ImageView typeIv;
        @BindView(R2.id.type_tv)
        TextView typeTv;

        public GridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // mScale is read here, once per holder; with a positive scale the icon is scaled about
            // its centre, kept inside its bounds, and its margins dropped.
            if (mScale > 0) {
                typeIv.setScaleX(mScale);
                typeIv.setScaleY(mScale);
                typeIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                // The cast assumes the icon's parent in the grid layout is a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) typeIv.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.setMargins(0, 0, 0, 0);
                    typeIv.setLayoutParams(layoutParams);
                }
            }
        }

        @OnClick(R2.id.type_rl)
        public void onItemClick(View view) {
            final int position = getAdapterPosition();
            // Same position guard as the row holder.
            if (position < 0 || position >= mData.size()) {
                return;
            }

            if (mOnTypeItemClickListener != null) {
                mOnTypeItemClickListener.onTypeClicked2(view, position, mData.get(position));
            }
        }
    }
}
