/*
 * What a cloud service can be renewed for (the cloud's goods list): name, days kept, months and
 * unit price; also the answer of an order, which adds its number, state, count, total, time and
 * the device channel it renews.
 */
package com.bradelor.moduleperson.pojo;

import com.dalvafen.http.pojo.base.BaseInfo;

import java.util.List;

public class CloudGoodsInfo extends BaseInfo {
    /** An order's state before it is paid. */
    public static final int STATUS_UNPAID = 0;

    private String goods_id;
    private String goods_name;
    private int keep_days;
    private int months;
    private double price;
    private String order_id;
    private int status;
    private int count;
    private double total;
    private long time;
    private String eseeid;
    private String dev_name;
    private int channel;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getKeep_days() {
        return keep_days;
    }

    public int getMonths() {
        return months;
    }

    public double getPrice() {
        return price;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }

    public double getTotal() {
        return total;
    }

    public long getTime() {
        return time;
    }

    public String getEseeid() {
        return eseeid;
    }

    public String getDev_name() {
        return dev_name;
    }

    public int getChannel() {
        return channel;
    }

    /** The cloud's goods list. */
    public static class GoodsList extends BaseInfo {
        private List<CloudGoodsInfo> list;

        public List<CloudGoodsInfo> getList() {
            return list;
        }
    }
}
