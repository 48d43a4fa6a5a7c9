/*
 * The devices that have cloud services (groups: name and id) and their channels (children).
 */
package com.bradelor.moduleperson.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.bradelor.moduleperson.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups come from three parallel lists read by the same index: group i is mEseeIds i, mNames i
 * and mChannels i. mEseeIds sets the group count, so the other two lists need at least as many
 * entries.
 */
public class CloudDeviceAdapter extends BaseExpandableListAdapter {
    private final Context mContext;
    private List<String> mEseeIds = new ArrayList<>();
    private List<String> mNames = new ArrayList<>();
    private List<List<Integer>> mChannels = new ArrayList<>();

    public CloudDeviceAdapter(Context context) {
        mContext = context;
    }

    /**
     * Takes the lists by reference and does not call notifyDataSetChanged, so the new data shows
     * only once the list is redrawn.
     */
    public void setData(List<String> eseeIds, List<String> names, List<List<Integer>> channels) {
        mEseeIds = eseeIds;
        mNames = names;
        mChannels = channels;
    }

    @Override
    public int getGroupCount() {
        return mEseeIds.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mChannels.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mEseeIds.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mChannels.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // The ids are plain positions, so they are declared unstable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView view = inflate(convertView, parent, android.R.layout.simple_expandable_list_item_1);
        // The group row reads as the name, followed by the id in parentheses.
        view.setText(mNames.get(groupPosition) + " (" + mEseeIds.get(groupPosition) + ")");
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView view = inflate(convertView, parent, android.R.layout.simple_list_item_1);
        // Channels are stored from 0 and shown from 1: channel 0 appears as the channel label
        // followed by 1.
        view.setText(mContext.getString(R.string.person_cloud_channel) + " " + (mChannels.get(groupPosition).get(childPosition) + 1));
        return view;
    }

    private TextView inflate(View convertView, ViewGroup parent, int layout) {
        // Reuses a recycled row when one is given; both Android layouts used here have a TextView
        // as root, which makes the cast hold.
        return (TextView) (convertView != null ? convertView : LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every channel row can be tapped.
        return true;
    }
}
