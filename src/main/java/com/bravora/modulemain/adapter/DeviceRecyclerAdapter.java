/*
 * The device list of the home screen in the layout SelectLayoutDialog chose: cards (NVRs get a card
 * without snapshot, gateways a card of their channels), list rows, grid or staggered cells, or
 * compact developer rows; a card whose camera can't be reached offers the offline help. The ad
 * (from the ad service) and an add tile (an ODM build's add rows) close the list. On the group tab
 * the rows are the account's groups (a long press edits one) and a new-group row closes the list.
 * Every tap reaches the listener as one of the ACTION_* codes with the row's device or group; a
 * tap on a gateway's channel also has the channel as the view's tag. A tap on the ad opens its link.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.dialog.SelectLayoutDialog;
import com.bravora.modulemain.helper.APIDataHelper;
import com.bravora.modulesrc.SrcStringManager;
import com.bumptech.glide.Glide;
import com.dalvafen.ad.AdStandIn;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.http.manager.ThumbManager;
import com.dalvafen.http.pojo.device.CameraInfo;
import com.dalvafen.http.pojo.device.DeviceGroupInfo;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.http.pojo.device.ThumbInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DeviceRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Codes passed to OnItemClickListener: ACTION_PLAY also comes from every row's background,
     * MORE to SETTING from a card's areas, the others from the add rows, gateway channels and
     * group rows.
     */
    public static final int ACTION_PLAY = 0;
    public static final int ACTION_MORE = 1;
    public static final int ACTION_CLOUD = 2;
    public static final int ACTION_OFFLINE_HELP = 3;
    public static final int ACTION_SHARE = 4;
    public static final int ACTION_ALERT = 5;
    public static final int ACTION_PLAYBACK = 6;
    public static final int ACTION_SETTING = 7;
    public static final int ACTION_ADD = 8;
    public static final int ACTION_TEACH = 9;
    public static final int ACTION_CONNECTED = 10;
    public static final int ACTION_LAN = 11;
    public static final int ACTION_CHANNEL = 12;
    public static final int ACTION_ADD_GROUP = 13;
    public static final int ACTION_EDIT_GROUP = 14;

    /** View types beside SelectLayoutDialog's TYPE_* layouts. */
    private static final int VIEW_NVR = 10;
    private static final int VIEW_ADD = 11;
    private static final int VIEW_ADD_ODM = 12;
    private static final int VIEW_GATEWAY = 13;
    private static final int VIEW_AD = 14;
    private static final int VIEW_ADD_GROUP = 15;

    private Context mContext;
    /**
     * DeviceInfo rows on the device tab and DeviceGroupInfo rows on the group tab; mIsGroup, set
     * in setData, tells which.
     */
    private List<Object> mData = new ArrayList<>();
    /**
     * Applies to device rows only; group rows always use the linear layout.
     */
    private int mLayoutType = SelectLayoutDialog.TYPE_CARD;
    private boolean mIsGroup;
    /**
     * Without a listener, every tap except one on the ad is ignored.
     */
    private OnItemClickListener mListener;
    /** The ids of the devices whose camera can't be reached. */
    private final Set<String> mOffline = new HashSet<>();

    public DeviceRecyclerAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<?> data, boolean isGroup) {
        // The adapter keeps its own list, so adding to or removing from the caller's list shows
        // nothing until setData is called again.
        mData = new ArrayList<Object>(data);
        mIsGroup = isGroup;
        notifyDataSetChanged();
    }

    public void setLayoutType(int layoutType) {
        mLayoutType = layoutType;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setOffline(String eseeId, boolean offline) {
        // Set.add and Set.remove report whether the set changed, so the list is redrawn only when
        // a device's state really flips; repeating the same state does nothing.
        if (offline ? mOffline.add(eseeId) : mOffline.remove(eseeId)) {
            notifyDataSetChanged();
        }
    }

    /**
     * Three devices give five rows: 0 to 2 are devices, 3 is the ad and 4 the add tile; two groups
     * give three rows.
     */
    @Override
    public int getItemCount() {
        // the ad and the add row close the device list, the new-group row the group tab
        return mIsGroup ? mData.size() + 1 : mData.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (mIsGroup) {
            // Group rows ignore the chosen layout.
            return position == mData.size() ? VIEW_ADD_GROUP : SelectLayoutDialog.TYPE_LINEAR;
        }
        // The extra rows sit after the data, so any position past the last item is the ad or the
        // add tile.
        if (position == mData.size()) {
            return VIEW_AD;
        }
        if (position > mData.size()) {
            // isItemODMAdd chooses the add tile with the connected-device and LAN-scan rows over
            // the plain one.
            return APIDataHelper.isItemODMAdd ? VIEW_ADD_ODM : VIEW_ADD;
        }
        DeviceInfo info = (DeviceInfo) mData.get(position);
        // Tested before the NVR case, so a gateway with several channels still gets its channel
        // card; both special cards exist only in the card layout.
        if (mLayoutType == SelectLayoutDialog.TYPE_CARD && DeviceSetupType.GATEWAY.name().equals(info.getDevice_type())) {
            return VIEW_GATEWAY;
        }
        // More than one camera in the list gets the NVR card; a device with a single camera keeps
        // the plain card.
        if (mLayoutType == SelectLayoutDialog.TYPE_CARD && info.getCameralist().size() > 1) {
            return VIEW_NVR;
        }
        return mLayoutType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Grid and staggered share one holder; the default case builds the plain card for
        // TYPE_CARD and for any other value.
        switch (viewType) {
            case VIEW_ADD:
                return new AddViewHolder(inflater.inflate(R.layout.main_item_device_add, parent, false));
            case VIEW_ADD_GROUP:
                return new AddGroupHolder(inflater.inflate(R.layout.main_item_group_add, parent, false));
            case VIEW_ADD_ODM:
                return new AddViewODMHolder(inflater.inflate(R.layout.main_item_device_add_odm, parent, false));
            case VIEW_AD:
                return new AdViewHolder(inflater.inflate(R.layout.main_item_device_ad, parent, false));
            case VIEW_NVR:
                return new CardViewNVRHelper(inflater.inflate(R.layout.main_item_device_nvr, parent, false));
            case VIEW_GATEWAY:
                return new GatewayViewHolder(inflater.inflate(R.layout.main_item_device_gateway, parent, false));
            case SelectLayoutDialog.TYPE_LINEAR:
                return new LinearViewHolder(inflater.inflate(R.layout.main_item_device_linear, parent, false));
            case SelectLayoutDialog.TYPE_GRID:
            case SelectLayoutDialog.TYPE_STAGGERED:
                return new StaggeredViewHolder(inflater.inflate(R.layout.main_item_device_staggered, parent, false));
            case SelectLayoutDialog.TYPE_DEVELOPER:
                return new DeveloperViewHolder(inflater.inflate(R.layout.main_item_device_developer, parent, false));
            default:
                return new CardViewHolder(inflater.inflate(R.layout.main_item_device_card, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only device and group rows take data; the ad and add rows are set up in their
        // constructors, and because they sit at the end, position here is always inside mData.
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).bind(mData.get(position));
        }
    }

    private String getName(Object item) {
        if (item instanceof DeviceGroupInfo) {
            return ((DeviceGroupInfo) item).getName();
        }
        DeviceInfo info = (DeviceInfo) item;
        // TextUtils.isEmpty also covers null, so a device without a nickname shows its ID.
        return TextUtils.isEmpty(info.getNickname()) ? info.getEseeid() : info.getNickname();
    }

    private String getState(Object item) {
        if (item instanceof DeviceGroupInfo) {
            // A group's state line counts the cameras in it.
            return mContext.getString(SrcStringManager.SRC_channel) + ": " + ((DeviceGroupInfo) item).getCameralist().size();
        }
        return mContext.getString(SrcStringManager.SRC_text_ID) + ": " + ((DeviceInfo) item).getEseeid();
    }

    /** The last snapshot of the device's first channel, if one was kept. */
    private void loadThumb(Object item, ImageView thumbIv) {
        // Groups have no snapshot, and their image view is left as it is.
        if (!(item instanceof DeviceInfo)) {
            return;
        }
        DeviceInfo info = (DeviceInfo) item;
        // The snapshot is looked up under getTutkid() when that is set, otherwise under
        // getEseeid(); channel 0 is the first channel.
        String id = TextUtils.isEmpty(info.getTutkid()) ? info.getEseeid() : info.getTutkid();
        ThumbInfo thumb = ThumbManager.getInstance().getThumb(id, 0);
        if (thumb != null) {
            Glide.with(mContext).load(new File(thumb.getPath())).into(thumbIv);
        } else {
            thumbIv.setImageResource(R.drawable.main_shape_thumb);
        }
    }

    private void onAction(View view, int action, int position) {
        // NO_POSITION means the holder is no longer tied to a row, for example while it is being
        // removed; such taps are dropped.
        if (mListener != null && position != RecyclerView.NO_POSITION) {
            // Positions past mData belong to the add rows and pass null as the item.
            mListener.onItemClick(view, action, position < mData.size() ? mData.get(position) : null);
        }
    }

    public interface OnItemClickListener {
        /** item is the row's DeviceInfo or DeviceGroupInfo; null on the add rows. */
        void onItemClick(View view, int action, Object item);
    }

    /** A device or group row: its name, and its state and snapshot where its layout has them. */
    abstract class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R2.id.item_state_tv)
        TextView itemStateTv;
        @BindView(R2.id.item_thumb_iv)
        ImageView itemThumbIv;

        ItemHolder(View itemView) {
            super(itemView);
            // Binds this holder's views and click handlers, including those its subclasses
            // declare.
            ButterKnife.bind(this, itemView);
        }

        void bind(Object item) {
            itemNameTv.setText(getName(item));
            // Skipped for holders whose layout has no state line or image, such as grid and
            // staggered cells.
            if (itemStateTv != null) {
                itemStateTv.setText(getState(item));
            }
            if (itemThumbIv != null) {
                loadThumb(item, itemThumbIv);
            }
        }

        @OnClick(R2.id.item_bg_ll)
        void onClickBg(View view) {
            // Reports ACTION_PLAY with the row's device or group.
            onAction(view, ACTION_PLAY, getAdapterPosition());
        }
    }

    /** The parts a camera card and an NVR card share. */
    abstract class DeviceCardHolder extends ItemHolder {
        @BindView(R2.id.item_card_view)
        CardView itemCardView;
        @BindView(R2.id.item_play_iv)
        ImageView itemPlayIv;
        @BindView(R2.id.item_more_fl)
        FrameLayout itemMoreFl;
        @BindView(R2.id.item_cloud_fl)
        FrameLayout itemCloudFl;
        @BindView(R2.id.item_cloud_tv)
        TextView itemCloudTv;
        @BindView(R2.id.item_network_tip_iv)
        ImageView itemNetworkTipIv;
        @BindView(R2.id.item_eseeid_tv)
        TextView itemEseeidTv;
        @BindView(R2.id.item_offline_fl)
        FrameLayout itemOfflineFl;
        @BindView(R2.id.item_offline_tv)
        TextView itemOfflineTv;
        @BindView(R2.id.item_offline_btn)
        Button itemOfflineBtn;
        @BindView(R2.id.item_function_1_ll)
        LinearLayout itemFunc1Ll;
        @BindView(R2.id.item_function_1_tv)
        TextView itemFunc1Tv;
        @BindView(R2.id.item_function_2_ll)
        LinearLayout itemFunc2Ll;
        @BindView(R2.id.item_function_2_tv)
        TextView itemFunc2Tv;
        @BindView(R2.id.item_function_2_indicate_tv)
        TextView itemFunc2IndicateTv;
        @BindView(R2.id.item_function_3_ll)
        LinearLayout itemFunc3Ll;
        @BindView(R2.id.item_function_3_tv)
        TextView itemFunc3Tv;
        @BindView(R2.id.item_function_4_fl)
        FrameLayout itemFunc4Fl;
        @BindView(R2.id.item_function_4_tv)
        TextView itemFunc4Tv;

        DeviceCardHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bind(Object item) {
            super.bind(item);
            itemOfflineBtn.setText(SrcStringManager.SRC_devicelist_Offline_help_view);
            // The cast holds because cards are built only for device rows; the offline panel shows
            // when the device's getEseeid() is in mOffline.
            itemOfflineFl.setVisibility(mOffline.contains(((DeviceInfo) item).getEseeid()) ? View.VISIBLE : View.GONE);
        }

        @OnClick(R2.id.item_card_view)
        void onClickBg(View view) {
            // The whole card reports ACTION_PLAY, as the background does on other rows.
            onAction(view, ACTION_PLAY, getAdapterPosition());
        }

        @OnClick(R2.id.item_more_fl)
        void onClickMore(View view) {
            onAction(view, ACTION_MORE, getAdapterPosition());
        }

        @OnClick(R2.id.item_cloud_fl)
        void onClickCloud(View view) {
            onAction(view, ACTION_CLOUD, getAdapterPosition());
        }

        @OnClick(R2.id.item_offline_btn)
        void onClickOfflineHelp(View view) {
            onAction(view, ACTION_OFFLINE_HELP, getAdapterPosition());
        }

        /**
         * Function areas 1 to 4 report share, alert, playback and settings in that order.
         */
        @OnClick(R2.id.item_function_1_ll)
        void onClickFunction1(View view) {
            onAction(view, ACTION_SHARE, getAdapterPosition());
        }

        @OnClick(R2.id.item_function_2_ll)
        void onClickFunction2(View view) {
            onAction(view, ACTION_ALERT, getAdapterPosition());
        }

        @OnClick(R2.id.item_function_3_ll)
        void onClickFunction3(View view) {
            onAction(view, ACTION_PLAYBACK, getAdapterPosition());
        }

        @OnClick(R2.id.item_function_4_fl)
        void onClickFunction4(View view) {
            onAction(view, ACTION_SETTING, getAdapterPosition());
        }
    }

    class CardViewHolder extends DeviceCardHolder {

        CardViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** An NVR's card: no snapshot. */
    class CardViewNVRHelper extends DeviceCardHolder {

        CardViewNVRHelper(View itemView) {
            // Same bindings and actions as the camera card; only the inflated layout differs.
            super(itemView);
        }
    }

    /** A gateway's card: its channels in place of a snapshot; a channel tap reports ACTION_CHANNEL. */
    class GatewayViewHolder extends DeviceCardHolder {
        @BindView(R2.id.item_card_recycler_view)
        JARecyclerView itemRecyclerView;
        /**
         * Points at the bound gateway's camera list; the inner adapter reads this field on every
         * call, so replacing it in bind and notifying shows the new gateway's channels.
         */
        private List<CameraInfo> mChannels = new ArrayList<>();

        GatewayViewHolder(View itemView) {
            super(itemView);
            itemRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // One inner adapter per card, made with the holder and reused for every gateway bound
            // to it.
            itemRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public int getItemCount() {
                    return mChannels.size();
                }

                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View row = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
                    return new RecyclerView.ViewHolder(row) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    // Channels count from 0 but are shown from 1, so channel 0 is labelled with
                    // the channel word and 1; the zero-based number goes into the tag.
                    int channel = mChannels.get(position).getChannel();
                    ((TextView) holder.itemView).setText(mContext.getString(SrcStringManager.SRC_channel) + " " + (channel + 1));
                    holder.itemView.setTag(channel);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The unqualified getAdapterPosition belongs to the gateway card, so
                            // the listener gets the gateway's DeviceInfo and reads the channel
                            // from the view's tag.
                            onAction(view, ACTION_CHANNEL, getAdapterPosition());
                        }
                    });
                }
            });
        }

        @Override
        void bind(Object item) {
            super.bind(item);
            // The cast holds because gateway cards are built only for DeviceInfo rows.
            mChannels = ((DeviceInfo) item).getCameralist();
            itemRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    class LinearViewHolder extends ItemHolder {
        @BindView(R2.id.item_card_view)
        CardView itemCardView;

        LinearViewHolder(View itemView) {
            super(itemView);
            // a long press on a group's row edits the group
            itemView.findViewById(R.id.item_bg_ll).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // On the device tab the long press is not consumed, so the row's normal
                    // handling goes on.
                    if (!mIsGroup) {
                        return false;
                    }
                    onAction(view, ACTION_EDIT_GROUP, getAdapterPosition());
                    return true;
                }
            });
        }
    }

    /** The group tab's last row: a new group. */
    class AddGroupHolder extends RecyclerView.ViewHolder {

        AddGroupHolder(View itemView) {
            super(itemView);
            // The whole row is the button; its position is past the groups, so the listener gets a
            // null item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onAction(view, ACTION_ADD_GROUP, getAdapterPosition());
                }
            });
        }
    }

    /** A grid or staggered cell: no state. */
    class StaggeredViewHolder extends ItemHolder {

        StaggeredViewHolder(View itemView) {
            super(itemView);
        }
    }

    class DeveloperViewHolder extends ItemHolder {

        /**
         * Same name, state and snapshot handling as the other rows, in the developer layout.
         */
        DeveloperViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** The ad service's ad: its image, and a tap opens its link. */
    class AdViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.item_ad_iv)
        ImageView itemAdIv;

        AdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The ad's image is set once, when the holder is made, not on each bind.
            itemAdIv.setImageBitmap(AdStandIn.getImage());
        }

        @OnClick(R2.id.item_ad_iv)
        void onClickAd(View view) {
            // Opens the ad's link through ACTION_VIEW, with no listener involved.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdStandIn.getLink())));
        }
    }

    /** The add rows: both have the add help. */
    class AddHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.item_teach_tv)
        TextView itemTeachTv;

        AddHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemTeachTv.setText(SrcStringManager.SRC_help_addDevice);
        }

        @OnClick(R2.id.item_teach_tv)
        void onClickTeach(View view) {
            // Reports ACTION_TEACH with a null item, as the add rows sit past mData.
            onAction(view, ACTION_TEACH, getAdapterPosition());
        }
    }

    class AddViewHolder extends AddHolder {
        @BindView(R2.id.item_add_iv)
        ImageView itemAddIv;

        AddViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R2.id.item_add_iv)
        void onClickAdd(View view) {
            // Reports ACTION_ADD with a null item.
            onAction(view, ACTION_ADD, getAdapterPosition());
        }
    }

    class AddViewODMHolder extends AddHolder {
        @BindView(R2.id.item_connected_device_tv)
        TextView itemConnectedTv;
        @BindView(R2.id.item_lan_scan_tv)
        TextView itemLanTv;

        AddViewODMHolder(View itemView) {
            super(itemView);
            itemConnectedTv.setText(SrcStringManager.SRC_addDevice_networked);
            itemLanTv.setText(SrcStringManager.SRC_scan_LAN);
        }

        @OnClick(R2.id.item_connected_device_ll)
        void clickConnect(View view) {
            // The ODM tile's connected-device and LAN-scan rows report ACTION_CONNECTED and
            // ACTION_LAN, both with a null item.
            onAction(view, ACTION_CONNECTED, getAdapterPosition());
        }

        @OnClick(R2.id.item_lan_scan_ll)
        void clickLan(View view) {
            onAction(view, ACTION_LAN, getAdapterPosition());
        }
    }
}
