/*
 * Backs a RecyclerView of device settings rows, each a DeviceAddItemInfo whose Type selects one of
 * four handled layouts: title with edit field, title with edit field and image, title with switch,
 * or title with text and image. The Type ordinal serves as the view type, so getItemViewType and
 * onCreateViewHolder convert in both directions, and onBindViewHolder hands each holder to its
 * handleHolderStyle method to copy item state into the views. mData holds the rows in display
 * order, and mMap indexes them by tag for getData and notifyItem. Holders write user edits into
 * the item at their adapter position and then report through the optional listener.
 */
package com.dalvafen.device.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.text.TextUtilsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.pojo.DeviceAddItemInfo;
import com.dalvafen.device.utils.LimitStringTool;
import com.bravora.commonutils.weight.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 设备添加列表内Rv的Adapter
 */
public class DeviceAddItemRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate row layouts and to get the input method service.
     */
    private Context mContext;
    private List<DeviceAddItemInfo> mData;
    /**
     * Maps each item's tag to its index in mData; addData, removeData and setData keep it in step,
     * and lookups check the item's own tag before trusting it.
     */
    private Map<String, Integer> mMap;

    /**
     * Null until setListener is called; every holder callback checks for null before reporting.
     */
    private OnDeviceAddItemChangedListener mListener;

    public DeviceAddItemRecyclerAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
        mMap = new HashMap<>();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType is the ordinal from getItemViewType, so values()[viewType] recovers the same
        // Type; because both sides use the ordinal, reordering the enum keeps them consistent.
        DeviceAddItemInfo.Type type = DeviceAddItemInfo.Type.values()[viewType];
        switch (type){
            case GROUP_TV_EDT: {
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.device_item_of_add_style_1, viewGroup, false);
                return new DeviceAddItemHolder1(itemView);
            }
            case GROUP_TV_EDT_IV: {
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.device_item_of_add_style_2, viewGroup, false);
                return new DeviceAddItemHolder2(itemView);
            }
            case GROUP_TV_TV_IV: {
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.device_item_of_add_style_4, viewGroup, false);
                return new DeviceAddItemHolder4(itemView);
            }
            case GROUP_TV_SB: {
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.device_item_of_add_style_3, viewGroup, false);
                return new DeviceAddItemHolder3(itemView);
            }
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatch relies on the holder class chosen in onCreateViewHolder, which already encodes
        // the item's Type.
        if (viewHolder instanceof DeviceAddItemHolder1) {
            handleHolderStyle1(viewHolder, i);
        } else if (viewHolder instanceof DeviceAddItemHolder2) {
            handleHolderStyle2(viewHolder, i);
        } else if (viewHolder instanceof DeviceAddItemHolder3) {
            handleHolderStyle3(viewHolder, i);
        } else if (viewHolder instanceof DeviceAddItemHolder4) {
            handleHolderStyle4(viewHolder, i);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Because the ordinal is the view type, RecyclerView recycles a holder only between rows
        // of the same Type.
        return mData.get(position).getType().ordinal();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 删除数据
     * @param item 待删除条目
     * @return 删除成功返回删除位置，删除失败返回-1
     */
    public int removeData(DeviceAddItemInfo item) {
        // indexOf and remove both match with equals, so the first equal item is removed from the
        // list and its tag from the map. RecyclerView is not notified here; the caller must notify
        // using the returned position.
        if (item != null) {
            int position = mData.indexOf(item);
            if (position != -1) {
                mData.remove(item);
                mMap.remove(item.getTag());

                // Example: with items at 0, 1 and 2, removing index 1 leaves size 2, so the loop
                // remaps the former index 2 to 1. Removing index 2 leaves size 2, equal to the
                // position, so no index shifts.
                if (position != mData.size()) { // 删除的不是末位时，重建TAG与位置的映射
                    for (int i = 0; i < mData.size(); i++) {
                        DeviceAddItemInfo itemInfo = mData.get(i);
                        mMap.put(itemInfo.getTag(), i);
                    }
                }
                return position;
            }
        }
        return -1;
    }

    /**
     * 添加数据
     * @param item 待添加条目
     * @return 操作成功则返回添加后的条目数量, 失败则返回-1
     */
    public int addData(DeviceAddItemInfo item) {
        // Null items and items already present (by equals) get -1. Otherwise the tag maps to the
        // index the item is about to take; on an empty list it maps to 0 and the call returns 1.
        // No notify is sent.
        if (item != null && !mData.contains(item)) {
            mMap.put(item.getTag(), mData.size());
            mData.add(item);
            return mData.size();
        } else {
            return -1;
        }
    }

    /**
     * 设置数据
     * @param items 待设置数据
     */
    public void setData(List<DeviceAddItemInfo> items) {
        // Both structures are cleared together so no stale tag index survives. addData then
        // rebuilds them, skipping nulls and duplicates, and a single notifyDataSetChanged redraws
        // every row.
        mData.clear();
        mMap.clear();
        if (items != null) {
            for (DeviceAddItemInfo info : items) {
                addData(info);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * 获取数据
     * @param tag 对应数据TAG
     * @return 成功根据TAG找到DATA则返回，找不到则返回NULL
     */
    public DeviceAddItemInfo getData(String tag) {
        if (tag != null) {
            Integer index = mMap.get(tag);

            // The bounds and tag checks confirm that the index still points at the item with this
            // tag; any mismatch yields null.
            if (index != null && index >= 0 && index < mData.size()) {
                DeviceAddItemInfo info = mData.get(index);
                if (info.getTag().equals(tag)) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * 根据TAG更新对应条目
     * @param tag 待更新条目TAG
     */
    public void notifyItem(String tag) {
        if (tag != null) {
            Integer index = mMap.get(tag);
            // Uses the same checks as getData, so an unknown or mismatched tag triggers no update.
            if (index != null && index >= 0 && index < mData.size()) {
                if (mData.get(index).getTag().equals(tag)) {
                    notifyItemChanged(index);
                }
            }
        }
    }

    /**
     * 处理type，Style1布局即TITLE+EDT
     */
    private void handleHolderStyle1(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        DeviceAddItemInfo item = mData.get(i);
        DeviceAddItemHolder1 holder1 = (DeviceAddItemHolder1) viewHolder;

        // setText fires the text watcher bound to this field, so the holder's onTextChanged runs
        // during binding too.
        holder1.contentEdt.setText(item.getContent());
        holder1.contentEdt.setEnabled(item.isContentEnabled());

        // A zero title id leaves the title view showing whatever it had before.
        if (item.getTitleId() != 0) {
            holder1.titleTv.setText(item.getTitleId());
        }
        // A hint resource id takes priority over a hint string; when neither is set, the existing
        // hint stays.
        if (item.getContentHintId() != 0) {
            holder1.contentEdt.setHint(item.getContentHintId());
        } else if (item.getContentHint() != null) {
            holder1.contentEdt.setHint(item.getContentHint());
        }

        // Focus is a one-shot request. The flag is cleared before acting, so later rebinds of this
        // row neither take focus nor toggle the keyboard again.
        if (item.isRequestFocus()) {
            item.setRequestFocus(false);
            holder1.contentEdt.setFocusable(true);
            holder1.contentEdt.requestFocus();
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the soft keyboard state rather than forcing it open.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 处理type，Style2布局即TITLE+EDT+IV
     */
    private void handleHolderStyle2(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        DeviceAddItemInfo item = mData.get(i);
        DeviceAddItemHolder2 holder2 = (DeviceAddItemHolder2) viewHolder;

        // An empty field, or one the user has tapped, is made editable. A filled field is made
        // non-focusable, so a tap goes to onTextClicked, which sets forceFocusable and rebinds
        // into this branch. Focus is requested only if the field was not focusable before, so
        // rebinding an editable row does not move focus.
        if (TextUtils.isEmpty(item.getContent()) || item.isForceFocusable()) {
            boolean focusable = holder2.contentEdt.isFocusable();
            holder2.contentEdt.setFocusable(true);
            if (!focusable) {
                holder2.contentEdt.requestFocus();
            }
        } else {
            holder2.contentEdt.setFocusable(false);
        }

        if (item.isActionDone()) {
            holder2.contentEdt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }

        holder2.contentEdt.setText(item.getContent());
        holder2.contentEdt.setEnabled(item.isContentEnabled());
        // PasswordTransformationMethod masks the text and HideReturnsTransformationMethod shows it
        // plainly; in both cases the cursor is placed after the last character.
        if (item.isContentHided()) {
            holder2.contentEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            holder2.contentEdt.setSelection(item.getContent().length());
        } else {
            holder2.contentEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            holder2.contentEdt.setSelection(item.getContent().length());
        }

        if (item.getTitleId() != 0) {
            holder2.titleTv.setText(item.getTitleId());
        }
        if (item.getContentHintId() != 0) {
            holder2.contentEdt.setHint(item.getContentHintId());
        } else if (item.getContentHint() != null) {
            holder2.contentEdt.setHint(item.getContentHint());
        }
        if (item.getImageId() != 0) {
            holder2.imageIv.setImageResource(item.getImageId());
        }
    }

    /**
     * 处理type，Style3布局即TITLE+SB
     */
    private void handleHolderStyle3(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        DeviceAddItemInfo item = mData.get(i);
        DeviceAddItemHolder3 holder3 = (DeviceAddItemHolder3) viewHolder;

        if (item.getTitleId() != 0) {
            holder3.titleTv.setText(item.getTitleId());
        }
        // A disabled switch is drawn at 20 percent opacity and cannot be toggled.
        if (item.isContentEnabled()) {
            holder3.switchSb.setAlpha(1.0f);
        } else {
            holder3.switchSb.setAlpha(0.2f);
        }
        holder3.switchSb.setEnabled(item.isContentEnabled());
        holder3.switchSb.setChecked(item.isChecked());
    }

    /**
     * 处理type，Style4布局即TITLE+TV+IV
     */
    private void handleHolderStyle4(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        DeviceAddItemInfo item = mData.get(i);
        DeviceAddItemHolder4 holder4 = (DeviceAddItemHolder4) viewHolder;

        if (item.getTitleId() != 0) {
            holder4.titleTv.setText(item.getTitleId());
        }
        holder4.contentTv.setText(item.getContent());

        // An enabled row with an image id shows that image. A disabled row hides the image with
        // GONE, so it takes no space.
        if (item.isContentEnabled()) {
            if (item.getImageId() != 0) {
                holder4.imageIv.setVisibility(View.VISIBLE);
                holder4.imageIv.setImageResource(item.getImageId());
            }
        } else {
            holder4.imageIv.setVisibility(View.GONE);
        }
    }

    /**
     * Passing null stops all callbacks, since each holder checks for null.
     */
    public void setListener(OnDeviceAddItemChangedListener listener) {
        this.mListener = listener;
    }

    /**
     * Row holder for a title and an edit field; it mirrors the field's text into the item and
     * applies the item's optional length limit.
     */
    public class DeviceAddItemHolder1 extends RecyclerView.ViewHolder {

        @BindView(R2.id.title_tv)
        TextView titleTv;
        @BindView(R2.id.content_edt)
        EditText contentEdt;

        public DeviceAddItemHolder1(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields and hooks onTextChanged to the edit
            // field; the transformation makes the text show plainly.
            ButterKnife.bind(this, itemView);

            contentEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }

        @OnTextChanged(R2.id.content_edt)
        void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // getAdapterPosition returns -1 while the row has no valid position, for example
            // during pending adapter updates; such events are dropped.
            int position = getAdapterPosition();
            if (position < 0 || position >= mData.size()) {
                return;
            }

            String content = sequence.toString();
            DeviceAddItemInfo item = mData.get(position);
            // When a positive maximum length is set, LimitStringTool receives the new text and the
            // changed range. A non-null result means the text had to be cut, so the cut text and
            // its cursor position are written back to the field.
            if (item.getContentMaxLength() > 0) {
                LimitStringTool.LimitString limitStr = LimitStringTool.limitByteCount(content,
                        start, before, count, item.getContentMaxLength());
                if (limitStr != null) { // 需要限制长度
                    content = limitStr.toString();
                    // This setText re-enters onTextChanged with the shortened text before the
                    // outer call continues.
                    contentEdt.setText(content);
                    contentEdt.setSelection(limitStr.getSelectPosition());
                }
            }

            // The item receives the final text, limited or not, before the listener sees it.
            item.setContent(content);

            if (mListener != null) {
                mListener.onTextChanged(item);
            }
        }
    }

    /**
     * Row holder for a title, an edit field and an image. The field becomes editable only after
     * the row allows focus, and image taps can swap images or defer to the listener.
     */
    public class DeviceAddItemHolder2 extends RecyclerView.ViewHolder {

        @BindView(R2.id.title_tv)
        TextView titleTv;
        @BindView(R2.id.content_edt)
        EditText contentEdt;
        @BindView(R2.id.image_iv)
        ImageView imageIv;

        public DeviceAddItemHolder2(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R2.id.content_edt)
        void onTextClicked(View view) {
            int position = getAdapterPosition();
            if (position < 0 || position >= mData.size()) {
                return;
            }

            // Only a non-focusable field needs this step: forcing focusability and rebinding makes
            // handleHolderStyle2 set it focusable and request focus.
            if (!view.isFocusable()) {
                DeviceAddItemInfo item = mData.get(position);
                item.setForceFocusable(true);
                notifyItemChanged(position);
            }
        }

        @OnTextChanged(R2.id.content_edt)
        void onTextChanged(CharSequence sequence, int start, int before, int count) {
            int position = getAdapterPosition();
            if (position < 0 || position >= mData.size()) {
                return;
            }

            DeviceAddItemInfo item = mData.get(position);
            // Unlike the first style, no length limit is applied here.
            item.setContent(sequence.toString());

            if (mListener != null) {
                mListener.onTextChanged(item);
            }
        }

        @OnClick(R2.id.image_iv)
        void onImageClicked() {
            int position = getAdapterPosition();
            if (position < 0 || position >= mData.size()) {
                return;
            }

            DeviceAddItemInfo item = mData.get(position);
            // Example: with a second image id set, a tap flips isFirstImage and rebinds the row;
            // with no second image, the row rebinds only if the listener returns true.
            boolean shouldReplaceImage = false;
            if (item.getImageId2() != 0) { // 如果存在第二张图片，则替换当前位置上的图片效果
                shouldReplaceImage = true;
                item.setFirstImage(!item.isFirstImage());
            }

            if (mListener != null) {
                // The listener is still called when a second image exists; its result can add a
                // rebind but never cancel one.
                boolean clickIntercept = mListener.onImageClicked(item);
                shouldReplaceImage = shouldReplaceImage || clickIntercept;
            }

            if (shouldReplaceImage) {
                notifyItemChanged(position);
            }
        }
    }

    public class DeviceAddItemHolder3 extends RecyclerView.ViewHolder implements SwitchButton.OnCheckedChangeListener {

        @BindView(R2.id.title_tv)
        TextView titleTv;
        @BindView(R2.id.switch_sb)
        SwitchButton switchSb;

        public DeviceAddItemHolder3(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The switch reports changes to this holder directly, not through ButterKnife.
            switchSb.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(SwitchButton button, boolean checkState) {
            int position = getAdapterPosition();
            if (position < 0 || position >= mData.size()) {
                return;
            }

            DeviceAddItemInfo item = mData.get(position);
            // The new state is stored in the item before the listener reads it.
            item.setChecked(checkState);

            if (mListener != null) {
                mListener.onCheckChanged(item);
            }
        }
    }

    public class DeviceAddItemHolder4 extends RecyclerView.ViewHolder {

        @BindView(R2.id.title_tv)
        TextView titleTv;
        @BindView(R2.id.content_tv)
        TextView contentTv;
        @BindView(R2.id.image_iv)
        ImageView imageIv;

        public DeviceAddItemHolder4(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Under a right-to-left default locale the image is rotated 180 degrees; this is
            // decided once, when the holder is created.
            if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL){
                imageIv.setRotation(180);
            }
        }

        @OnClick(R2.id.item_rl)
        void onItemClicked() {
            int position = getAdapterPosition();
            if (position < 0 || position >= mData.size()) {
                return;
            }

            DeviceAddItemInfo item = mData.get(position);
            // Clicks on disabled rows are ignored, and handleHolderStyle4 hides the image on those
            // rows.
            if (!item.isContentEnabled()) {
                return;
            }

            if (mListener != null) {
                mListener.onItemClicked(item);
            }
        }
    }

    /**
     * Receives row events; the item passed in already carries any state change the holder made.
     */
    public interface OnDeviceAddItemChangedListener {
        void onCheckChanged(DeviceAddItemInfo item);

        void onTextChanged(DeviceAddItemInfo item);

        /**
         * Returning true asks for the row to be rebound after the click, for example when the
         * listener has changed the item.
         */
        boolean onImageClicked(DeviceAddItemInfo item);

        void onItemClicked(DeviceAddItemInfo item);
    }
}
