/*
 * Shows a list of channel titles with a check mark on the selected one, and reports the chosen
 * index when a row is tapped. initData reads the list of ItemInfo and the starting index from the
 * fragment arguments. initView sets up the title texts, the RecyclerView and its adapter. The
 * inner adapter reads the fragment's mData and mCurrentPosition on every call, so it always shows
 * whatever list mData holds at that moment. A tap updates mCurrentPosition, each item's check flag
 * and the on-screen mark together, then hands the index to setResult; "completion" hands on the
 * index marked, "cancel" closes the page without one.
 */
package com.bravora.moduilebackup.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.decoration.CommonItemDecoration;
import com.bradelor.moduleperson.fragment.PadBaseFragment;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulebackup.R2;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;

public class SelectChannelFragment extends PadBaseFragment {


    /**
     * Argument keys: callers store an ArrayList of ItemInfo under KEY_BUNDLE_DATA and the
     * preselected row index under KEY_BUNDLE_CURRENT_POSITION.
     */
    public static final String KEY_BUNDLE_DATA = "key_bundle_data";
    public static final String KEY_BUNDLE_CURRENT_POSITION = "key_bundle_current_position";

    private static final String TAG = "SelectChannelFragment";

    /**
     * Resource ids passed to CommonItemDecoration as the divider colour, the divider height and
     * the padding value, which is given for both of the last two arguments.
     */
    private static final int COL_DIVIDER = R.color.src_line_c9;
    private static final int DIMEN_DIVIDER_HEIGHT = R.dimen.common_utils_divider_height;
    private static final int DIMEN_PADDING_LEFT = R.dimen.common_utils_padding_left;

    @BindView(R2.id.common_title_back_fl)
    FrameLayout mCommonTitleBackFl;
    @BindView(R2.id.common_title_back_tv)
    TextView mCommonTitleBackTv;
    @BindView(R2.id.cancel_tv)
    TextView cancelTv;
    @BindView(R2.id.confirm_tv)
    TextView confirmTv;
    @BindView(R2.id.select_tv)
    TextView mSelectTv;
    @BindView(R2.id.recyclerView)
    JARecyclerView mRecyclerView;

    /**
     * Channel rows shown by the adapter; this becomes null when the arguments carry no list, and
     * getItemCount treats that as empty.
     */
    private List<ItemInfo> mData;
    private int mCurrentPosition;

    @Override
    public int getLayoutId() {
        // Fully qualified because the imported R belongs to another module, while this layout
        // lives in the modulebackup resources.
        return com.bravora.modulebackup.R.layout.video_backup_dialog_select_channel_layout;
    }

    @Override
    public void initView() {
        mCommonTitleBackFl.setVisibility(View.GONE);
        setThemeTitle(getSourceString(SrcStringManager.SRC_deviceSetting_preview_switch_channel));
        cancelTv.setText(getSourceString(SrcStringManager.SRC_cancel));
        confirmTv.setText(getSourceString(SrcStringManager.SRC_completion));
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(mCurrentPosition);
            }
        });
        mSelectTv.setText(getSourceString(SrcStringManager.SRC_deviceSetting_preview_switch_channel));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Makes sure the list is non-null here so the adapter has something to read; initData may
        // replace it later.
        if (mData == null) {
            mData = new ArrayList<>();
        }

        ItemRecyclerAdapter adapter = new ItemRecyclerAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new CommonItemDecoration(getContext(), COL_DIVIDER, DIMEN_DIVIDER_HEIGHT, DIMEN_PADDING_LEFT, DIMEN_PADDING_LEFT));
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Replaces mData outright; if the key is absent this is null and the adapter shows no
            // rows.
            mData = bundle.getParcelableArrayList(KEY_BUNDLE_DATA);
            // Defaults to the first row (index 0) when the key is missing.
            mCurrentPosition = bundle.getInt(KEY_BUNDLE_CURRENT_POSITION, 0);
        }
    }

    @Override
    public boolean onBackPress() {
        return false;
    }

    @Override
    public void onTop() {

    }

    public class ItemRecyclerAdapter extends RecyclerView.Adapter<ItemRecyclerAdapter.ItemViewHolder> {

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(com.bravora.modulebackup.R.layout.video_backup_item_select_channel_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder viewHolder, int position) {
            // The position is within mData because getItemCount reported the size of this same
            // list.
            ItemInfo info = mData.get(position);
            viewHolder.itemTitleTv.setText(info.getTitle());

            // The mark follows mCurrentPosition, not ItemInfo's check flag. With mCurrentPosition
            // 2, only the third row shows it and every other row hides it, so a recycled row never
            // keeps an old mark.
            viewHolder.itemCheckIv.setVisibility(position == mCurrentPosition ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R2.id.item_title_tv)
            TextView itemTitleTv;
            @BindView(R2.id.item_check_iv)
            ImageView itemCheckIv;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @OnClick(R2.id.item_bg_ll)
            void onClickBg(View v) {
                // Reads the holder's current adapter position at tap time rather than a stored
                // index.
                mCurrentPosition = getAdapterPosition();
                // Keeps each item's check flag in step with the mark: for three items and a tap on
                // row 1, the flags become false, true, false.
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setCheck(i == mCurrentPosition);
                }
                // Redraws every row so the previously checked row loses its mark.
                notifyDataSetChanged();
                setResult(mCurrentPosition);
            }
        }
    }

    public static class ItemInfo implements Parcelable {
        private String title;
        private int value;
        private boolean mCheck; //是否选中

        public ItemInfo() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public boolean isCheck() {
            return mCheck;
        }

        public void setCheck(boolean check) {
            mCheck = check;
        }

        /**
         * Reads the fields in the same order writeToParcel writes them (string, int, byte);
         * changing one side without the other mixes up the values.
         */
        protected ItemInfo(Parcel in) {
            title = in.readString();
            value = in.readInt();
            mCheck = in.readByte() != 0;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeInt(value);
            // Stored as one byte, 1 for checked and 0 otherwise; the reading constructor treats
            // any non-zero byte as true.
            dest.writeByte((byte) (mCheck ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets Bundle.getParcelableArrayList rebuild the list from the fragment arguments.
         */
        public static final Creator<ItemInfo> CREATOR = new Creator<ItemInfo>() {
            @Override
            public ItemInfo createFromParcel(Parcel in) {
                return new ItemInfo(in);
            }

            @Override
            public ItemInfo[] newArray(int size) {
                return new ItemInfo[size];
            }
        };
    }

}
