/*
 * Renew a cloud service: the lengths on sale (from the cloud) with their prices, the channel the
 * service records, how many to buy and the total; confirming creates the order and opens its
 * payment.
 */
package com.bradelor.moduleperson.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.activity.cloud.OrderPayActivity;
import com.bradelor.moduleperson.adapter.TextListAdapter;
import com.bradelor.moduleperson.pojo.CloudGoodsInfo;
import com.bradelor.moduleperson.pojo.CloudServiceInfo;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.weight.JARecyclerView;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RenewBottomDialog extends DialogFragment implements TextListAdapter.OnItemClickListener {

    @BindView(R2.id.cloud_iv)
    ImageView mCloudIv;
    @BindView(R2.id.cloud_name_tv)
    TextView mNameTv;
    @BindView(R2.id.retension_tv)
    TextView mRetensionTv;
    @BindView(R2.id.service_length_tv)
    TextView mLengthTv;
    @BindView(R2.id.unit_price_tv)
    TextView mUnitPrTv;
    @BindView(R2.id.buy_count_tv)
    TextView mBuyCountTv;
    @BindView(R2.id.minus_iv)
    ImageView mMinusIv;
    @BindView(R2.id.minus_fl)
    FrameLayout mMinusFl;
    @BindView(R2.id.amount_tv)
    TextView mAmountTv;
    @BindView(R2.id.select_time_ll)
    LinearLayout mMsgLl;
    @BindView(R2.id.select_service_length_tv)
    TextView mSelectLengthTv;
    @BindView(R2.id.renew_recyclerview)
    JARecyclerView mRenewRecycleView;
    @BindView(R2.id.channel_ll)
    LinearLayout mChannelLl;
    @BindView(R2.id.select_channel_tv)
    TextView mSelectChannelTv;
    @BindView(R2.id.channel_recyclerview)
    JARecyclerView mChannelRecyclerView;
    @BindView(R2.id.total_price_tv)
    TextView mTotalPrTv;
    @BindView(R2.id.comfirm_btn)
    Button mComfirmBtn;

    private Unbinder mUnbinder;
    private CloudServiceInfo mService;
    private TextListAdapter mGoodsAdapter;
    /**
     * The goods on sale, in the same order as the rows of mGoodsAdapter; empty until the goods
     * list arrives.
     */
    private List<CloudGoodsInfo> mGoods = new ArrayList<>();
    /**
     * How many lengths to buy, never below 1.
     */
    private int mCount = 1;

    /**
     * Must be called before the dialog is shown: onCreateView reads the service's name and bound
     * channel without a null check.
     */
    public void setServiceInfo(CloudServiceInfo service) {
        mService = service;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().getAttributes().windowAnimations = com.bravora.commonutils.R.style.common_dialog_fragment_bottom_default;
        View view = inflater.inflate(R.layout.person_dialog_renew, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Sets the current goods name at once; the remaining fields fill in as the goods and the
        // selection arrive.
        mNameTv.setText(mService.getGoods_name());
        mGoodsAdapter = new TextListAdapter(getContext(), this);
        mRenewRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRenewRecycleView.setAdapter(mGoodsAdapter);
        // The channel list has one row, the bound device and its channel, and is always shown as
        // chosen; tapping it does nothing.
        TextListAdapter channelAdapter = new TextListAdapter(getContext(), new TextListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        mChannelRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mChannelRecyclerView.setAdapter(channelAdapter);
        // Channels are shown counting from 1, so a stored channel 0 reads as channel 1.
        channelAdapter.setData(Collections.singletonList(new String[]{mService.getBind_status().getDev_name(),
                getString(R.string.person_cloud_channel) + " " + (mService.getBind_status().getChannel() + 1)}));
        channelAdapter.setSelectedPosition(0);
        OpenAPIManager.getInstance().getCloudController().getGoodsList(UserCache.getInstance().getAccessToken(),
                CloudGoodsInfo.GoodsList.class, new JAResultListener<Integer, CloudGoodsInfo.GoodsList>() {
                    @Override
                    public void onResultBack(Integer code, CloudGoodsInfo.GoodsList result, IOException e) {
                        // Only code 1 counts as success; a null unbinder means the view was
                        // already destroyed, so the views must not be touched.
                        if (code != 1 || mUnbinder == null) {
                            return;
                        }
                        mGoods = result.getList();
                        List<String[]> rows = new ArrayList<>();
                        // Preselects the goods whose name matches the service's current goods (the
                        // last match if several do), else the first row.
                        int selected = 0;
                        for (CloudGoodsInfo goods : mGoods) {
                            if (goods.getGoods_name().equals(mService.getGoods_name())) {
                                selected = rows.size();
                            }
                            rows.add(new String[]{goods.getGoods_name(), String.format("%.2f", goods.getPrice())});
                        }
                        mGoodsAdapter.setData(rows);
                        // Goes through onItemClick so the highlight and the prices update
                        // together; with an empty list, position 0 is out of range and confirm
                        // stays disabled.
                        onItemClick(selected);
                    }
                });
        // Runs before the goods arrive: the selected position is still -1, so this only shows the
        // count and disables confirm.
        updatePrice();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Pins the dialog to the bottom at full width with a transparent window background, so
        // only the layout's own content shows.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the unbinder is how the goods callback learns the view is gone.
        mUnbinder.unbind();
        mUnbinder = null;
    }

    @Override
    public void onItemClick(int position) {
        mGoodsAdapter.setSelectedPosition(position);
        updatePrice();
    }

    private void updatePrice() {
        mAmountTv.setText(String.valueOf(mCount));
        // The minus control is disabled at a count of 1, matching the guard in onClickMinus.
        mMinusIv.setEnabled(mCount > 1);
        int position = mGoodsAdapter.getSelectedPosition();
        // No valid goods is chosen yet, so no prices are shown and ordering is blocked.
        if (position < 0 || position >= mGoods.size()) {
            mComfirmBtn.setEnabled(false);
            return;
        }
        CloudGoodsInfo goods = mGoods.get(position);
        mRetensionTv.setText(getString(R.string.person_cloud_days, goods.getKeep_days()));
        // Length and total scale with the count: 12 months at 9.90 bought 3 times shows 36 months
        // and a total of 29.70.
        mLengthTv.setText(getString(R.string.person_cloud_months, goods.getMonths() * mCount));
        mUnitPrTv.setText(String.format("%.2f", goods.getPrice()));
        mTotalPrTv.setText(getString(R.string.person_order_total, goods.getPrice() * mCount));
        mComfirmBtn.setEnabled(true);
    }

    /**
     * Lowers the count by one but not below 1, then recomputes the prices.
     */
    void onClickMinus(View view) {
        if (mCount > 1) {
            mCount--;
            updatePrice();
        }
    }

    /**
     * The count has no upper limit here.
     */
    void onClickAdd(View view) {
        mCount++;
        updatePrice();
    }

    void onClickComfirm(View view) {
        // Stays disabled until the order call answers so a second tap cannot create a second
        // order; it is enabled again only on failure.
        mComfirmBtn.setEnabled(false);
        // Confirm is only enabled while the selected position lies within mGoods, so this lookup
        // gets a valid goods.
        OpenAPIManager.getInstance().getCloudController().createOrder(UserCache.getInstance().getAccessToken(),
                mService.getId(), mGoods.get(mGoodsAdapter.getSelectedPosition()).getGoods_id(), mCount,
                CloudGoodsInfo.class, new JAResultListener<Integer, CloudGoodsInfo>() {
                    @Override
                    public void onResultBack(Integer code, CloudGoodsInfo order, IOException e) {
                        // The dialog may have been detached while the order was being created;
                        // then nothing is shown.
                        if (getActivity() == null) {
                            return;
                        }
                        if (code == 1) {
                            // On success the payment screen gets the new order id and this dialog
                            // closes.
                            startActivity(new Intent(getActivity(), OrderPayActivity.class)
                                    .putExtra(OrderPayActivity.INTENT_ORDER_ID, order.getOrder_id()));
                            dismiss();
                        } else {
                            mComfirmBtn.setEnabled(true);
                            Toast.makeText(getActivity(), R.string.person_cloud_reload, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
