/*
 * Pays an order: its details and total, the choice of Alipay, WeChat Pay or PayPal; paying hands
 * the order to that payment service, then asks the cloud whether it was paid and shows the
 * order's state.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.pojo.CloudGoodsInfo;
import com.bravora.commonutils.cache.UserCache;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.billing.BillingStandIn;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.base.BaseInfo;

import java.io.IOException;

/**
 * Reuses OrderDetailActivity, taking its mOrder, showCommon and INTENT_ORDER_ID. It overrides the
 * layout, the title and the showOrder hook, so an order is shown together with the pay controls.
 */
@Route("com.bradelor.moduleperson.activity.cloud.OrderPayActivity")
public class OrderPayActivity extends OrderDetailActivity {

    @BindView(R2.id.total_tv)
    TextView mTotalPay;
    @BindView(R2.id.goods_iv)
    ImageView mGoodIv;
    @BindView(R2.id.goods_name_tv)
    TextView mGoodNameTv;
    @BindView(R2.id.pay_price_tv)
    TextView mPayPriceTv;
    @BindView(R2.id.alipay_ll)
    LinearLayout mAlipayLl;
    @BindView(R2.id.alipay_tv)
    TextView mAlipayTv;
    @BindView(R2.id.alipay_detail_tv)
    TextView mAlipayDetailTv;
    @BindView(R2.id.alipay_choose_iv)
    ImageView mAlipayChooseIv;
    @BindView(R2.id.wechat_pay_ll)
    LinearLayout mWechatLl;
    @BindView(R2.id.wechat_tv)
    TextView mWechatTv;
    @BindView(R2.id.wechat_detail_tv)
    TextView mWechatDetailTv;
    @BindView(R2.id.wechat_choose_iv)
    ImageView mWechatChooseIv;
    @BindView(R2.id.paypal_pay_ll)
    LinearLayout mPaypalLl;
    @BindView(R2.id.paypal_tv)
    TextView mPaypalTv;
    @BindView(R2.id.paypal_detail_tv)
    TextView mPaypalDetailTv;
    @BindView(R2.id.paypal_choose_iv)
    ImageView mPaypalChooseIv;
    @BindView(R2.id.operate_bar_ll)
    LinearLayout mOperaLl;
    @BindView(R2.id.cancel_btn)
    TextView mCancelBtn;
    @BindView(R2.id.pay_btn)
    Button mPayBtn;

    /**
     * Holds the chosen service as one of the three BillingStandIn constants. It starts at ALIPAY,
     * and showOrder sets it back to ALIPAY. onClickPay hands the same value to both the billing
     * call and the cloud call.
     */
    private String mPayType = BillingStandIn.ALIPAY;

    @Override
    protected int getLayoutId() {
        return R.layout.person_activity_order_pay;
    }

    @Override
    protected int getTitleId() {
        return R.string.person_order_pay;
    }

    @Override
    protected void showOrder(CloudGoodsInfo order) {
        // The shared order parts are filled by the parent first; only the goods name and the two
        // price lines are set here.
        showCommon(order);
        mGoodNameTv.setText(order.getGoods_name());
        mTotalPay.setText(getString(R.string.person_order_total, order.getTotal()));
        // Copies the already formatted total rather than formatting again, so both price lines
        // always show the same string.
        mPayPriceTv.setText(mTotalPay.getText());
        // Each shown order resets the choice to Alipay, so the tick icons and mPayType agree from
        // the start.
        onClickAlipay();
    }

    /**
     * Keeps mPayType and the three tick icons in step. Exactly one icon is selected when payType
     * is one of the constants, and none otherwise. For example, choose(WECHAT) selects only
     * mWechatChooseIv and clears the other two.
     */
    private void choose(String payType) {
        mPayType = payType;
        mAlipayChooseIv.setSelected(BillingStandIn.ALIPAY.equals(payType));
        mWechatChooseIv.setSelected(BillingStandIn.WECHAT.equals(payType));
        mPaypalChooseIv.setSelected(BillingStandIn.PAYPAL.equals(payType));
    }

    void onClickAlipay() {
        choose(BillingStandIn.ALIPAY);
    }

    void onClickWechat() {
        choose(BillingStandIn.WECHAT);
    }

    void onClickPaypal() {
        choose(BillingStandIn.PAYPAL);
    }

    /**
     * Only closes the screen; the order itself is left as it is.
     */
    void onClickCancel() {
        finish();
    }

    /**
     * Needs mOrder to be loaded first, because the order id and total are read from it.
     */
    void onClickPay(View view) {
        BillingStandIn.pay(this, mPayType, mOrder.getOrder_id(), mOrder.getTotal());
        // Reports the order id and chosen type to the cloud with the user's access token, and
        // parses the reply as a plain BaseInfo.
        OpenAPIManager.getInstance().getCloudController().payOrder(UserCache.getInstance().getAccessToken(),
                mOrder.getOrder_id(), mPayType, BaseInfo.class, new JAResultListener<Integer, BaseInfo>() {
                    @Override
                    public void onResultBack(Integer code, BaseInfo result, IOException e) {
                        // Any code other than 1, including a failed request, only adds the unpaid
                        // toast; the screen moves on either way.
                        if (code != 1) {
                            Toast.makeText(OrderPayActivity.this, R.string.person_pay_unpaid, Toast.LENGTH_SHORT).show();
                        }
                        // Opens the plain detail screen by order id, so the state shown there is
                        // fetched again. finish takes this pay screen off the back stack.
                        startActivity(new Intent(OrderPayActivity.this, OrderDetailActivity.class)
                                .putExtra(INTENT_ORDER_ID, mOrder.getOrder_id()));
                        finish();
                    }
                });
    }
}
