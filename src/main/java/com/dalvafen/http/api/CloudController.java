/*
 * The cloud-storage operations: the account's cloud services and the devices they are bound to,
 * and paying for an order.
 */
package com.dalvafen.http.api;

import com.dalvafen.http.http.JAHttpManager;
import com.dalvafen.http.http.response.JAResultListener;

import java.lang.reflect.Type;

public class CloudController {

    /** The services bought for the app appBundle, only those bound to eseeid when it is not empty. */
    public <T> long getCloudList(String appBundle, String accessToken, String eseeid, Type type,
                                 JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("cloud/list", type, listener,
                "app_bundle", appBundle, "access_token", accessToken, "eseeid", eseeid);
    }

    /** Asks whether the order was paid through payType; the server answers unpaid until it was. */
    public <T> long payOrder(String accessToken, String orderId, String payType, Type type,
                             JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("cloud/order/pay", type, listener,
                "access_token", accessToken, "order_id", orderId, "pay_type", payType);
    }
}
