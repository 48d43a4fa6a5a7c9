/*
 * One alarm message as the cloud answers it: the device channel that sent it, its kind, its time
 * (ms) and the address of its picture; AlarmMessageList is the day's list with the push switch.
 */
package com.bradelor.moduleperson.pojo;

import com.dalvafen.http.pojo.base.BaseInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class AlarmMessageInfo implements Serializable {
    private String id;
    private String eseeid;
    private String dev_name;
    private int channel;
    private String type;
    private long time;
    private String image;

    public String getEseeid() {
        return eseeid;
    }

    public String getDev_name() {
        return dev_name;
    }

    public int getChannel() {
        return channel;
    }

    public String getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public String getImage() {
        return image;
    }

    public static class AlarmMessageList extends BaseInfo {
        private boolean push;
        private ArrayList<AlarmMessageInfo> list;

        public boolean isPush() {
            return push;
        }

        public ArrayList<AlarmMessageInfo> getList() {
            return list;
        }
    }
}
