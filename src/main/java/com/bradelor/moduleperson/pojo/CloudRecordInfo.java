/*
 * One span that the cloud recorded of a device channel, as seconds of its day;
 * CloudRecordList is the day's spans.
 */
package com.bradelor.moduleperson.pojo;

import com.dalvafen.http.pojo.base.BaseInfo;

import java.util.ArrayList;

public class CloudRecordInfo {
    private int start;
    private int end;

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public static class CloudRecordList extends BaseInfo {
        private ArrayList<CloudRecordInfo> list;

        public ArrayList<CloudRecordInfo> getList() {
            return list;
        }
    }
}
