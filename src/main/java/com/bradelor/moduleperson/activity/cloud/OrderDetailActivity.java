/*
 * One order as the cloud has it: the goods, its state, number, time, count, price, length, how
 * long recordings are kept and the device channel; when it cannot be loaded, a tap reloads it.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bradelor.moduleperson.pojo.CloudGoodsInfo;
import com.bravora.commonutils.cache.UserCache;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.JAHttpManager;
import com.dalvafen.http.http.response.JAResultListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Route("com.bradelor.moduleperson.activity.cloud.OrderDetailActivity")
public class OrderDetailActivity extends BaseActivity {

    /**
     * Extra key for the order id sent to the cloud request.
     */
    public static final String INTENT_ORDER_ID = "INTENT_ORDER_ID";

    @BindView(R2.id.goods_iv)
    ImageView mGoodsIv;
    @BindView(R2.id.goods_name_title)
    TextView mGoodsNameTitle;
    @BindView(R2.id.order_status)
    TextView mOrderStatus;
    @BindView(R2.id.order_num)
    TextView mOrderNum;
    @BindView(R2.id.order_time)
    TextView mOrderTime;
    @BindView(R2.id.goods_name)
    TextView mGoodsName;
    @BindView(R2.id.order_count)
    TextView mOrderCount;
    @BindView(R2.id.order_price)
    TextView mPrice;
    @BindView(R2.id.service_length)
    TextView mServiceLen;
    @BindView(R2.id.record_keep)
    TextView mKeep;
    @BindView(R2.id.bind_device)
    TextView mDevice;
    @BindView(R2.id.order_num_tv)
    TextView mOrderNumTv;
    @BindView(R2.id.order_time_tv)
    TextView mOrderTimeTv;
    @BindView(R2.id.goods_name_tv)
    TextView mGoodsNameTv;
    @BindView(R2.id.order_count_tv)
    TextView mCountTv;
    @BindView(R2.id.order_price_tv)
    TextView mPriceTv;
    @BindView(R2.id.service_length_tv)
    TextView mLengthTv;
    @BindView(R2.id.record_keep_tv)
    TextView mCycleTv;
    @BindView(R2.id.device_name_tv)
    TextView mDevNameTv;
    @BindView(R2.id.eseeid_tv)
    TextView mEseeIdTv;
    @BindView(R2.id.reload_tv)
    TextView mReloadTv;
    @BindView(R2.id.order_detail_ll)
    LinearLayout mOrderDetailLl;
    @BindView(R2.id.reload_ll)
    LinearLayout mReloadLl;

    /**
     * Null until a load succeeds; set before showOrder runs, so code in showOrder can rely on it.
     */
    protected CloudGoodsInfo mOrder;
    /**
     * Tag of the latest request. Each reload overwrites it, so onDestroy removes only the latest
     * call.
     */
    private long mHttpTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and the title come from overridable hooks, so a subclass can swap both and
        // keep the loading flow. Its layout must still contain every bound view.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        bindBack();
        setThemeTitle(getTitleId());
        // The first load goes through the reload handler; the view argument is not used.
        onClickReload(null);
    }

    protected int getLayoutId() {
        return R.layout.person_activity_order_detail;
    }

    protected int getTitleId() {
        return R.string.person_order_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the call registered under the latest tag once the activity is destroyed.
        JAHttpManager.getInstance().removeCall(mHttpTag);
    }

    void onClickReload(View view) {
        mHttpTag = OpenAPIManager.getInstance().getCloudController().getOrder(UserCache.getInstance().getAccessToken(),
                getIntent().getStringExtra(INTENT_ORDER_ID), CloudGoodsInfo.class,
                new JAResultListener<Integer, CloudGoodsInfo>() {
                    @Override
                    public void onResultBack(Integer code, CloudGoodsInfo order, IOException e) {
                        // Exactly one of the two panels shows: code 1 shows the details, and any
                        // other code, say 2, shows only the reload row.
                        mOrderDetailLl.setVisibility(code == 1 ? View.VISIBLE : View.GONE);
                        mReloadLl.setVisibility(code == 1 ? View.GONE : View.VISIBLE);
                        if (code == 1) {
                            mOrder = order;
                            showOrder(order);
                        }
                    }
                });
    }

    /**
     * The shared rows are filled first; this method then adds the title, status, time and goods
     * rows.
     */
    protected void showOrder(CloudGoodsInfo order) {
        showCommon(order);
        mGoodsNameTitle.setText(order.getGoods_name());
        // Any status other than STATUS_UNPAID is shown as paid.
        mOrderStatus.setText(order.getStatus() == CloudGoodsInfo.STATUS_UNPAID ? R.string.person_order_unpaid : R.string.person_order_paid);
        mOrderTime.setText(R.string.person_order_time);
        // The order time is read as epoch milliseconds and shown with seconds.
        mOrderTimeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(order.getTime())));
        mGoodsName.setText(R.string.person_cloud_goods);
        mGoodsNameTv.setText(order.getGoods_name());
    }

    /**
     * Fills the rows that the order's detail and payment screens share.
     */
    protected void showCommon(CloudGoodsInfo order) {
        mOrderNum.setText(R.string.person_order_num);
        mOrderNumTv.setText(order.getOrder_id());
        mOrderCount.setText(R.string.person_cloud_count);
        mCountTv.setText(String.valueOf(order.getCount()));
        mPrice.setText(R.string.person_pay_pay);
        // Two decimals in the default locale: 12.5 becomes "12.50".
        mPriceTv.setText(String.format("%.2f", order.getPrice()));
        mServiceLen.setText(R.string.person_cloud_length);
        // The length is months per unit times count: 3 months × 2 gives 6.
        mLengthTv.setText(getString(R.string.person_cloud_months, order.getMonths() * order.getCount()));
        mKeep.setText(R.string.person_cloud_keep);
        mCycleTv.setText(getString(R.string.person_cloud_days, order.getKeep_days()));
        mDevice.setText(R.string.person_cloud_device);
        // The zero-based channel is shown one-based: channel 0 displays as "… 1".
        mDevNameTv.setText(order.getDev_name() + " - " + getString(R.string.person_cloud_channel) + " " + (order.getChannel() + 1));
        mEseeIdTv.setText(order.getEseeid());
    }
}
