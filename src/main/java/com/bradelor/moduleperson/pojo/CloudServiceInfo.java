/*
 * One cloud-storage service of the account, as the cloud answers it: what was bought (goods name,
 * days the recordings are kept, months per purchase), when it ends, and the device channel it is
 * bound to.
 */
package com.bradelor.moduleperson.pojo;

import java.io.Serializable;

public class CloudServiceInfo implements Serializable {
    private String id;
    private String goods_name;
    private int keep_days;
    private int months;
    private long end_time;
    private BindStatusBean bind_status;

    public String getId() {
        return id;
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

    public long getEnd_time() {
        return end_time;
    }

    public BindStatusBean getBind_status() {
        return bind_status;
    }

    public static class BindStatusBean implements Serializable {
        private String eseeid;
        private String dev_name;
        private int channel;

        public String getEseeid() {
            return eseeid;
        }

        public String getDev_name() {
            return dev_name;
        }

        public int getChannel() {
            return channel;
        }
    }
}
