/*
 * The cloud-storage operations: the account's cloud services and the devices they are bound to,
 * the recordings of a channel's day,
 * what a renewal costs, and creating, reading and paying for an order.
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

    /** The spans the cloud recorded of the channel on the day date (yyyy-MM-dd), in seconds of that day. */
    public <T> long getRecordList(String accessToken, String eseeid, int channel, String date, Type type,
                                  JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("cloud/record/list", type, listener,
                "access_token", accessToken, "eseeid", eseeid, "channel", channel, "date", date);
    }

    /** Asks whether the order was paid through payType; the server answers unpaid until it was. */
    public <T> long payOrder(String accessToken, String orderId, String payType, Type type,
                             JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("cloud/order/pay", type, listener,
                "access_token", accessToken, "order_id", orderId, "pay_type", payType);
    }

    /** The lengths a service can be renewed for, with their prices. */
    public <T> long getGoodsList(String accessToken, Type type, JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("cloud/goods", type, listener, "access_token", accessToken);
    }

    /** Orders count times the goods goodsId for the service serviceId; the order starts unpaid. */
    public <T> long createOrder(String accessToken, String serviceId, String goodsId, int count, Type type,
                                JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("cloud/order/create", type, listener, "access_token", accessToken,
                "service_id", serviceId, "goods_id", goodsId, "count", count);
    }

    public <T> long getOrder(String accessToken, String orderId, Type type, JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("cloud/order/detail", type, listener, "access_token", accessToken,
                "order_id", orderId);
    }
}
