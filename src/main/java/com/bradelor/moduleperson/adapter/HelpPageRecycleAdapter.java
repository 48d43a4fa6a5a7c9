/*
 * Shows help rows given by setData, which replaces the held rows and redraws; each row is a list
 * of per-language JAHelp.RowsBean entries. For each row, onBindViewHolder picks one value through
 * getLocalValue and, through isImage, shows either the text view or the image view. Pictures are
 * loaded with Glide unless setDestroy has been called. The separator flag sets equal top and
 * bottom padding on every row.
 */
package com.bradelor.moduleperson.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradelor.moduleperson.R;
import com.bravora.commonutils.odm.JAHelp;
import com.bumptech.glide.Glide;
import com.dalvafen.http.utils.LanguageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The rows of one help section, each shown in the current language (else English, else the first
 * one given): a picture when the row names an image file, its text otherwise.
 */
public class HelpPageRecycleAdapter extends RecyclerView.Adapter<HelpPageRecycleAdapter.RowHolder> {

    private final Context mContext;
    private final List<List<JAHelp.RowsBean>> mRows = new ArrayList<>();
    private boolean mWithSeparator;
    private boolean mDestroyed;

    public HelpPageRecycleAdapter(Context context) {
        mContext = context;
    }

    /**
     * Copies the outer list, so later changes to the caller's list are not seen; null leaves the
     * adapter empty.
     */
    public void setData(List<List<JAHelp.RowsBean>> rows, boolean withSeparator) {
        mRows.clear();
        if (rows != null) {
            mRows.addAll(rows);
        }
        mWithSeparator = withSeparator;
        notifyDataSetChanged();
    }

    /**
     * The page is going away: no more pictures are loaded.
     */
    public void setDestroy() {
        mDestroyed = true;
    }

    /**
     * @return the row's value in the current language, else in English, else the first one
     */
    public static String getLocalValue(List<JAHelp.RowsBean> row) {
        String english = null;
        for (JAHelp.RowsBean entry : row) {
            // The first entry whose language is contained in the current language wins at once.
            if (LanguageUtil.getCurrentLanguage().contains(entry.getLanguage())) {
                return entry.getValue();
            }
            if ("en".equals(entry.getLanguage())) {
                // The last English entry seen is kept as the fallback.
                english = entry.getValue();
            }
        }
        // With no match the result is English if found, else the first entry, and an empty row
        // gives null; for entries in fr and it under a de setting, the fr value comes back.
        return english != null || row.isEmpty() ? english : row.get(0).getValue();
    }

    private static boolean isImage(String value) {
        // Null counts as text. Locale.ROOT keeps the lower-casing independent of the device's
        // locale, so .PNG matches as .png.
        String lower = value == null ? "" : value.toLowerCase(Locale.ROOT);
        return lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".gif");
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(mContext).inflate(R.layout.person_item_help_page, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        String value = getLocalValue(mRows.get(position));
        boolean image = isImage(value);
        holder.textTv.setVisibility(image ? View.GONE : View.VISIBLE);
        holder.imgIv.setVisibility(image ? View.VISIBLE : View.GONE);
        // Top and bottom padding are set on every bind because holders are recycled; left and
        // right padding are kept.
        int padding = mWithSeparator ? holder.itemView.getResources().getDimensionPixelSize(R.dimen.common_utils_padding_left) : 0;
        holder.itemView.setPadding(holder.itemView.getPaddingLeft(), padding, holder.itemView.getPaddingRight(), padding);
        if (!image) {
            holder.textTv.setText(value);
        } else if (!mDestroyed) {
            Glide.with(mContext).load(value).into(holder.imgIv);
        }
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    class RowHolder extends RecyclerView.ViewHolder {
        TextView textTv;
        ImageView imgIv;

        RowHolder(View itemView) {
            super(itemView);
            textTv = itemView.findViewById(R.id.item_help_text_tv);
            imgIv = itemView.findViewById(R.id.item_help_img_iv);
        }
    }
}
