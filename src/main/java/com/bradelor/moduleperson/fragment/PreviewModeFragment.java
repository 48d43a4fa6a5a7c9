/*
 * Lets the user pick one string from a list handed in through the fragment's arguments. The list
 * shows a check mark beside the selected index. `initData` reads the list and the starting index
 * from the arguments. The adapter reads both fields directly each time it counts or binds rows.
 * Tapping a row moves the selection, redraws the list and sets `RESULT_OK` with the chosen string
 * under `KEY_BUNDLE_RESULT`. Both the top action and back press finish the page.
 */
package com.bradelor.moduleperson.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.decoration.CommonItemDecoration;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;

/**
 * 预览模式选择
 */
public class PreviewModeFragment extends PadBaseFragment {
    public static final String KEY_BUNDLE_DATA = "key_bundle_data";//上个页面传递数据
    public static final String KEY_BUNDLE_SELECTED = "key_bundle_selected";//上个页面传递数据
    public static final String KEY_BUNDLE_RESULT = "key_bundle_result";//传递回上个页面数据

    private static final String TAG = "PreviewModeFragment";

    /**
     * Resource ids passed to `CommonItemDecoration`: divider colour, divider height, and an inset
     * that is used for both the left and right sides.
     */
    private static final int COL_DIVIDER = R.color.src_line_c9;
    private static final int DIMEN_DIVIDER_HEIGHT = R.dimen.common_utils_divider_height;
    private static final int DIMEN_PADDING_LEFT = R.dimen.common_utils_padding_left;

    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;
    @BindView(R2.id.recycle_view)
    JARecyclerView mRecycleView;

    /**
     * Stays null when there are no arguments. In that case the adapter reports zero rows and no
     * binding happens.
     */
    private List<String> mData;
    private int mSelectIndex;

    @Override
    public int getLayoutId() {
        return R.layout.person_activity_preview_mode;
    }

    @Override
    public void initView() {
        bindBack();

        mCommonTitleTv.setText(getSourceString(SrcStringManager.SRC_person_setting_previreMode));
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.addItemDecoration(new CommonItemDecoration(getContext(), COL_DIVIDER, DIMEN_DIVIDER_HEIGHT, DIMEN_PADDING_LEFT, DIMEN_PADDING_LEFT));
        mRecycleView.setAdapter(new PreModeAdapter());
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        if (args != null) {
            mData = args.getStringArrayList(KEY_BUNDLE_DATA);
            // When the key is absent the first row starts checked. An index outside the list
            // checks no row: with 3 items and index 5, no position equals 5.
            mSelectIndex = args.getInt(KEY_BUNDLE_SELECTED, 0);
        }
    }

    @Override
    public void onTop() {
        finish();
    }

    @Override
    public boolean onBackPress() {
        finish();
        return true;
    }

    /**
     * An inner, non-static class, so it reads and writes the fragment's `mData` and `mSelectIndex`
     * directly, with no copy.
     */
    public class PreModeAdapter extends RecyclerView.Adapter<PreModeAdapter.ViewHolder> {

        @Override
        public PreModeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PreModeAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.person_activity_preview_mode_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(PreModeAdapter.ViewHolder holder, int position) {
            holder.itemTitleTv.setText(mData.get(position));
            // At most one row shows the check: the one whose position equals `mSelectIndex`. Every
            // other row hides its image with `GONE`.
            holder.itemCheckIv.setVisibility(position == mSelectIndex ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R2.id.item_title_tv)
            TextView itemTitleTv;
            @BindView(R2.id.item_check_iv)
            ImageView itemCheckIv;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills `itemTitleTv` and `itemCheckIv` and wires `onClickBg` through the holder's
                // binding class.
                ButterKnife.bind(this, itemView);
            }

            @OnClick(R2.id.item_bg_ll)
            void onClickBg(View v){
                mSelectIndex = getAdapterPosition();
                // Rebinding every row moves the check. With row 0 selected and row 2 tapped,
                // `mSelectIndex` becomes 2, row 0's image goes `GONE` and row 2's becomes
                // `VISIBLE`.
                notifyDataSetChanged();

                Intent intent = new Intent();
                intent.putExtra(KEY_BUNDLE_RESULT, mData.get(mSelectIndex));
                // Only the result is set here; the page stays open. A later tap replaces the
                // result with the newer choice.
                setResult(Activity.RESULT_OK, intent);
            }
        }
    }
}
