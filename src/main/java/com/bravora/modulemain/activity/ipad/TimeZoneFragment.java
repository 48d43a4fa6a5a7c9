/*
 * Shows a list of time zones read from an XML resource, with each row giving a zone ID and label
 * plus its GMT offset. onCreateView inflates the layout and sets up the list. initBase must come
 * after it; it sets the title and runs initData, which parses every timezone element into a
 * TimeZoneInfo, turns the raw offset into an hhmm number and text, and hands the list to the
 * adapter. Tapping a row passes its TimeZoneInfo to the SettingCallInfo given through
 * setSettingCallInfo, if one was set.
 */
package com.bravora.modulemain.activity.ipad;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.decoration.SettingItemDecoration;
import com.bravora.modulesrc.SrcStringManager;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.xmlpull.v1.XmlPullParserException;

/**
 *时区选择页面
 */

public class TimeZoneFragment extends Fragment {

    private static final String TAG = "TimeZoneFragment";

    public static final String RESULT_INFO = "result_info";

    JARecyclerView mRecyclerView;

    //Title
    TextView mTitle;

    protected Context mContext;

    protected View mRootView;

    private TimeZoneRecyclerAdapter mAdapter;

    /**
     * Receiver for row taps; while it is null, taps do nothing.
     */
    private SettingCallInfo settingCallInfo;

    /**
     * Emptied and refilled on every initData call.
     */
    private List<TimeZoneInfo> mTimeZones = new ArrayList<>();

    public void setSettingCallInfo(SettingCallInfo settingCallInfo) {
        this.settingCallInfo = settingCallInfo;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getContext();
        // The views found here are the ones initBase and initData use, so those must run after
        // this.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_setting_timezone, null);
        mRecyclerView = mRootView.findViewById(R.id.recycler_view);
        mTitle = mRootView.findViewById(R.id.common_title_tv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The listener returns true for every position, so each row gets the decoration's padding.
        mRecyclerView.addItemDecoration(new SettingItemDecoration(mContext, new SettingItemDecoration.OnPaddingListener() {
            @Override
            public boolean enablePadding(int itemPosition) {
                return true;
            }
        }));

        return mRootView;
    }

    /**
     * Needs onCreateView first, since setBaseTitle and initData use mTitle and mRecyclerView.
     */
    public void initBase() {
        setBaseTitle(getSourceString(SrcStringManager.SRC_setting_select_time));
        initData();
    }

    private void initData() {
        // A new adapter starts with an empty list, so if parsing throws, the list shows no rows
        // instead of old ones.
        mAdapter = new TimeZoneRecyclerAdapter();
        mRecyclerView.setAdapter(mAdapter);

        // The parser is closed in the finally block whether parsing ends normally or throws.
        XmlResourceParser timezones = getResources().getXml(R.xml.timezones);
        try {
            mTimeZones.clear();
            // Walks every parser event; only start tags named timezone produce a row.
            while (timezones.getEventType()!=XmlResourceParser.END_DOCUMENT)
            {
                if (timezones.getEventType() == XmlResourceParser.START_TAG && timezones.getName().equals("timezone")) {

                    // Attribute 0 is the zone ID and attribute 1 the label. An ID that Java does
                    // not recognise yields GMT, so its offset comes out as 0.
                    TimeZone timeZone = TimeZone.getTimeZone(timezones.getAttributeValue(0));
                    // Integer division by 36000 gives hundredths of an hour. For example, +5:30 is
                    // 19800000 ms, which becomes 550, then 5.5, so hour is 5, minute is 30 and
                    // offset is 530.
                    float hours = timeZone.getRawOffset() / 36000 * 1.0f / 100;
                    int hour = (int) hours;
                    // For negative zones both parts are negative: -3:30 gives hours -3.5, hour -3,
                    // minute -30 and offset -330.
                    int minute = (int) ((hours - hour) * 60);
                    int offset = (hour * 100) + minute;
                    Log.d(TAG, "initData: ------->" + timezones.getAttributeValue(0) + "---" + timeZone.getDisplayName() +"--" + offset);
                    TimeZoneInfo timeZoneInfo = new TimeZoneInfo();
                    timeZoneInfo.setOffsetTime(offset);
                    timeZoneInfo.setId(timezones.getAttributeValue(0));
                    timeZoneInfo.setTitle(timeZoneInfo.getId() + " " + timezones.getAttributeValue(1));

                    // Zero and positive offsets get an explicit plus sign; negative ones carry the
                    // minus from the number, e.g. -330 becomes GMT -3:30.
                    if (offset >= 0) {
                        timeZoneInfo.setContent("GMT +" + handleTimeStr(offset));
                    } else {
                        timeZoneInfo.setContent("GMT " + handleTimeStr(offset));
                    }

                    mTimeZones.add(timeZoneInfo);
                }
                // Advancing after every event, tag or not, moves the loop toward END_DOCUMENT.
                timezones.next();
            }
            // The adapter receives this same list, not a copy, so any later change to mTimeZones
            // also changes the rows shown.
            mAdapter.setData(mTimeZones);
        } catch (XmlPullParserException e) {
            // On a parse or read error the stack trace is printed and setData is skipped, so rows
            // already collected are not shown.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            timezones.close();
        }
    }


    /**
     * Formats an hhmm number as h:mm by putting a colon before its last two digits: 530 gives
     * 5:30, 1000 gives 10:00 and -330 gives -3:30. Zero is handled on its own.
     */
    private String handleTimeStr(int offset) {
        if (offset == 0) {
            return "0:00";
        }
        String val = String.valueOf(offset);
        StringBuilder sb = new StringBuilder();
        sb.append(val.substring(0, val.length() - 2));
        sb.append(":");
        sb.append(val.substring(val.length() - 2));
        return sb.toString();
    }

    protected String getSourceString(int resId) {
        return getResources().getString(resId);
    }

    protected void setBaseTitle(String title) {
        mTitle.setText(title);
    }

    public class TimeZoneRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Starts empty, so getItemCount is 0 until setData is called.
         */
        private List<TimeZoneInfo> mData = new ArrayList<>();

        public void setData(List<TimeZoneInfo> data) {
            mData = data;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TimeZoneViewHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item_setting_timezone, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            TimeZoneInfo timeZoneInfo = mData.get(position);
            // The cast holds because onCreateViewHolder creates only TimeZoneViewHolder rows.
            TimeZoneViewHolder timeZoneViewHolder = (TimeZoneViewHolder) holder;

            timeZoneViewHolder.itemContentTv.setText(timeZoneInfo.getContent());
            timeZoneViewHolder.itemTitleTv.setText(timeZoneInfo.getTitle());

        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        public class TimeZoneViewHolder extends RecyclerView.ViewHolder {

            @BindView(R2.id.item_title_tv)
            TextView itemTitleTv;

            @BindView(R2.id.item_content_tv)
            TextView itemContentTv;


            public TimeZoneViewHolder(View itemView) {
                super(itemView);
                // Fills itemTitleTv and itemContentTv and hooks onClickBg to the row background.
                ButterKnife.bind(this, itemView);
            }

            @OnClick(R2.id.item_bg_ll)
            void onClickBg(View view) {
                // A row tapped before the layout caught up with new data has no position.
                if (settingCallInfo != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // Sends the fixed argument 10 and the TimeZoneInfo at the tapped row's current
                    // adapter position.
                    settingCallInfo.updateTimeZone(10, mData.get(getAdapterPosition()));
                }
            }

        }
    }

    /**
     * One row's data: id is the zone ID, title the upper text, content the GMT text and offsetTime
     * the signed hhmm offset, such as 530 or -330.
     */
    public static class TimeZoneInfo implements Serializable {
        private String id;
        private String title;

        private String content;

        private int offsetTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getOffsetTime() {
            return offsetTime;
        }

        public void setOffsetTime(int offsetTime) {
            this.offsetTime = offsetTime;
        }
    }

}
