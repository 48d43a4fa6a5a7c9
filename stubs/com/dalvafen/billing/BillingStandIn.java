/*
 * Stand-in for the payment services the order screen hands an order to (Alipay, WeChat Pay,
 * PayPal): none can be had here, so no payment is made and every payment answers unpaid.
 */
package com.dalvafen.billing;

import android.app.Activity;

public class BillingStandIn {
    public static final String ALIPAY = "alipay";
    public static final String WECHAT = "wechat";
    public static final String PAYPAL = "paypal";

    /** Pays the order through payType; answers whether it was paid, which it never is. */
    public static boolean pay(Activity activity, String payType, String orderId, double amount) {
        return false;
    }
}
