/*
 * Presents a fixed list of five setting rows, with each row's position set by the ITEM_ constants
 * that also index TITLES. onBindViewHolder fills the title, shows the stored preview mode on its
 * row, and puts a switch instead of the arrow on the alert row; the switch writes its state back
 * through SettingSharePreferencesManager. Row taps go from ItemHolder.onClick to onItemClick,
 * which either hands the mode list and current index to the listener or opens another screen by
 * route. setPreviewMode is the way back: it stores a mode picked elsewhere and redraws that row.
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
import com.bradelor.moduleperson.activity.about.AboutActivity;
import com.bravora.commonutils.helper.SettingSharePreferencesManager;
import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The settings list: the mobile-network alert (a switch, kept in the "setting" preferences), the
 * preview mode (its pick is handed to the screen), data statistics, terms of service and about.
 */
public class SettingRecyclerAdapter extends RecyclerView.Adapter<SettingRecyclerAdapter.ItemHolder> {

    /**
     * Row positions; each one also indexes TITLES, so reordering rows means changing both
     * together.
     */
    private static final int ITEM_MOBILE_ALERT = 0;
    private static final int ITEM_PREVIEW_MODE = 1;
    private static final int ITEM_DATA_STATISTICS = 2;
    private static final int ITEM_TERMS = 3;
    private static final int ITEM_ABOUT = 4;
    /**
     * Every entry is used as a string resource id, whether it comes from R or from
     * SrcStringManager; the array's length fixes the row count at five.
     */
    private static final int[] TITLES = {R.string.person_setting_mobile_alert,
            SrcStringManager.SRC_person_setting_previreMode,
            SrcStringManager.SRC_userSettings_mobileData_trafficStat,
            SrcStringManager.SRC_person_Service_terms,
            R.string.person_setting_about};

    public interface OnClickPreviewModeListener {
        void onClickPreviewMode(ArrayList<String> modes, int selected);
    }

    private final Context mContext;
    private final SettingSharePreferencesManager mSettingManager;
    private final ArrayList<String> mPreviewModes;
    private OnClickPreviewModeListener mListener;

    public SettingRecyclerAdapter(Context context) {
        mContext = context;
        mSettingManager = new SettingSharePreferencesManager(context, "setting");
        // Copied into an ArrayList, the type the listener takes; the array must not be empty,
        // because getPreviewMode reads its first entry.
        mPreviewModes = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.person_preview_modes)));
    }

    public void setOnClickPreviewModeListener(OnClickPreviewModeListener listener) {
        mListener = listener;
    }

    /**
     * Saves the mode and redraws only the preview-mode row, whose value text shows it.
     */
    public void setPreviewMode(String mode) {
        mSettingManager.setPreviewMode(mode);
        notifyItemChanged(ITEM_PREVIEW_MODE);
    }

    private String getPreviewMode() {
        return mSettingManager.getPreviewMode(mPreviewModes.get(0));
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(mContext).inflate(R.layout.person_item_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.titleTv.setText(TITLES[position]);
        // Only the preview-mode row shows a value; the other rows get an empty string, so a
        // recycled row shows none.
        holder.valueTv.setText(position == ITEM_PREVIEW_MODE ? getPreviewMode() : "");
        holder.switchBtn.setVisibility(position == ITEM_MOBILE_ALERT ? View.VISIBLE : View.GONE);
        holder.nextIv.setVisibility(position == ITEM_MOBILE_ALERT ? View.GONE : View.VISIBLE);
        // The switch state is read from the preferences each time the alert row is bound; the
        // other rows hide the switch and show the arrow.
        if (position == ITEM_MOBILE_ALERT) {
            holder.switchBtn.setChecked(mSettingManager.isAlarmForMobileNetwork());
        }
    }

    @Override
    public int getItemCount() {
        return TITLES.length;
    }

    /**
     * The alert row has no case, so tapping it outside the switch does nothing; a preview-mode tap
     * without a listener does nothing either.
     */
    private void onItemClick(int position) {
        switch (position) {
            case ITEM_PREVIEW_MODE:
                if (mListener != null) {
                    // indexOf gives -1 when the saved mode is not in the array, and that -1 is
                    // passed on as the selection.
                    mListener.onClickPreviewMode(mPreviewModes, mPreviewModes.indexOf(getPreviewMode()));
                }
                break;
            case ITEM_DATA_STATISTICS:
                Router.build("com.bradelor.moduleperson.activity.setting.MobileDataStatisticsActivity").go(mContext);
                break;
            case ITEM_TERMS:
                Router.build("com.bradelor.moduleperson.activity.terms.TermsServiceActivity").go(mContext);
                break;
            case ITEM_ABOUT:
                Router.build("com.bradelor.moduleperson.activity.about.AboutActivity")
                        .with(AboutActivity.PAGE_TITLE, mContext.getString(TITLES[ITEM_ABOUT])).go(mContext);
                break;
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, SwitchButton.OnCheckedChangeListener {
        TextView titleTv;
        TextView valueTv;
        SwitchButton switchBtn;
        ImageView nextIv;

        ItemHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.item_setting_title_tv);
            valueTv = itemView.findViewById(R.id.item_setting_value_tv);
            switchBtn = itemView.findViewById(R.id.item_setting_switch);
            nextIv = itemView.findViewById(R.id.item_setting_next_iv);
            itemView.setOnClickListener(this);
            switchBtn.setOnCheckedChangeListener(this);
        }

        @Override
        public void onClick(View v) {
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClick(getAdapterPosition());
            }
        }

        @Override
        public void onCheckedChanged(SwitchButton button, boolean checked) {
            // Every switch change is written at once; the listener is set on all rows, but only
            // the alert row shows the switch.
            mSettingManager.setAlarmForMobileNetwork(checked);
        }
    }
}
