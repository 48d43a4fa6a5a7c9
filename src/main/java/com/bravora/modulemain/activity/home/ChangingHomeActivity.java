/*
 * Change of the home style: the device list's layouts in a list; the chosen one is named above
 * the list, and "change" hands it to the device list the way SelectLayoutDialog does.
 */
package com.bravora.modulemain.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulemain.dialog.SelectLayoutDialog;
import com.chenenyu.router.annotation.Route;

@Route("com.bravora.modulemain.activity.home.ChangingHomeActivity")
public class ChangingHomeActivity extends BaseActivity {

    /** The styles offered, as SelectLayoutDialog's types, and their names. */
    private static final int[] STYLES = {SelectLayoutDialog.TYPE_CARD, SelectLayoutDialog.TYPE_LINEAR,
            SelectLayoutDialog.TYPE_GRID, SelectLayoutDialog.TYPE_DEVELOPER};
    /**
     * STYLES and STYLE_NAMES are parallel: one index gives a style and its name. The adapter's
     * count comes from STYLES, so both arrays must keep the same length.
     */
    private static final int[] STYLE_NAMES = {R.string.main_layout_card, R.string.main_layout_linear,
            R.string.main_layout_grid, R.string.main_layout_developer};

    @BindView(R2.id.recycler_view)
    JARecyclerView mRecyclerView;
    @BindView(R2.id.home_item_title_logo_iv)
    ImageView mTitleLogoIv;
    @BindView(R2.id.home_item_title_logo_bg_iv)
    ImageView mTitleLogoBgIv;
    @BindView(R2.id.home_item_title_change_btn)
    Button mTitleChangeBtn;
    @BindView(R2.id.home_item_title_des_tv)
    TextView mTitleDesTv;

    private Unbinder mUnbinder;
    /**
     * Index into STYLES of the marked row. onCreate sets it to 0, the card style.
     */
    private int mSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_changing_home);
        mUnbinder = ButterKnife.bind(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new StyleAdapter());
        // Marking the first style before any tap means change always has a valid index to send.
        select(0);
    }

    private void select(int position) {
        // The name above the list is updated, and every row is rebound so the old row loses its
        // selected state and the new one gains it.
        mSelected = position;
        mTitleDesTv.setText(STYLE_NAMES[position]);
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @OnClick(R2.id.home_item_title_change_btn)
    void onClickChange(View view) {
        Intent intent = new Intent(SelectLayoutDialog.DIALOG_ACTION);
        // The broadcast carries the style type from STYLES, not the row position or its name. The
        // screen closes right after sending and returns no result.
        intent.putExtra(SelectLayoutDialog.DIALOG_CONTENT, STYLES[mSelected]);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        finish();
    }

    @OnClick(R2.id.close_change_home_iv)
    void onClickBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        super.onDestroy();
    }

    /**
     * Each row is a bare TextView from main_item_home_style. The empty anonymous subclass exists
     * only because RecyclerView.ViewHolder is abstract.
     */
    private class StyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item_home_style, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            // The cast only holds while the item layout's root view is a TextView.
            TextView titleTv = (TextView) holder.itemView;
            titleTv.setText(STYLE_NAMES[position]);
            titleTv.setSelected(position == mSelected);
            titleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not when the row is bound, so a
                    // row rebound after a data change still reports its current place.
                    select(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return STYLES.length;
        }
    }
}
