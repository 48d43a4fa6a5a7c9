/*
 * Shows a list of time zones read from the timezones XML resource and returns the one tapped.
 * onCreate binds the views and calls initData. initData walks the XML once and turns each timezone
 * element into a TimeZoneInfo with a title, a GMT label and an hours*100+minutes offset, then
 * hands the list to the adapter. Tapping a row puts that row's TimeZoneInfo in the result under
 * RESULT_INFO with result code 10 and finishes.
 */
package com.bravora.modulemain.activity.setting;

import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.chenenyu.router.annotation.Route;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulemain.decoration.SettingItemDecoration;
import com.bravora.modulesrc.SrcStringManager;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.xmlpull.v1.XmlPullParserException;

@Route("com.bravora.modulemain.activity.setting.TimeZoneActivity")
public class TimeZoneActivity extends BaseActivity {

    private static final String TAG = "TimeZoneActivity";

    public static final String RESULT_INFO = "result_info";

    @BindView(R2.id.main_setting_timezone_recycler_view)
    JARecyclerView mRecyclerView;

    private TimeZoneRecyclerAdapter mAdapter;

    /**
     * Filled by initData and handed to the adapter as the same list object, not a copy.
     */
    private List<TimeZoneInfo> mTimeZones = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_setting_timezone);
        ButterKnife.bind(this);
        bindFinish();
        setBaseTitle(getSourceString(SrcStringManager.SRC_setting_select_time));
        initData();
    }

    private void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SettingItemDecoration(this, new SettingItemDecoration.OnPaddingListener() {
            @Override
            public boolean enablePadding(int position) {
                return true;
            }
        }));
        mAdapter = new TimeZoneRecyclerAdapter();
        mRecyclerView.setAdapter(mAdapter);
        XmlResourceParser parser = getResources().getXml(R.xml.timezones);
        // If parsing throws partway, setData is never reached and the adapter keeps its empty
        // list.
        try {
            mTimeZones.clear();
            // Each pass reads the current event and then advances with next(), so every element is
            // visited once.
            while (parser.getEventType() != XmlResourceParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlResourceParser.START_TAG && parser.getName().equals("timezone")) {
                    // Attribute 0 serves as the zone ID, the stored id and the start of the title;
                    // TimeZone.getTimeZone returns GMT for an ID it does not know.
                    TimeZone timeZone = TimeZone.getTimeZone(parser.getAttributeValue(0));
                    // offset encoded as hours * 100 + minutes, e.g. 545 for +5:45
                    float hours = (float) (timeZone.getRawOffset()/36000)/100;
                    int hour = (int) hours;
                    // Continuing, hour=5 and minute=(int)(60*0.75)=45, so offset=545; for -3:30,
                    // hours=-3.5, hour=-3, minute=-30 and offset=-330, the sign staying on both parts.
                    int minute = (int) (60 * (hours - hour));
                    int offset = hour * 100 + minute;
                    Log.d(TAG, "initData: ------->" + parser.getAttributeValue(0) + "---" + TimeZone.getTimeZone(parser.getAttributeValue(0)).getDisplayName() + "--" + offset);

                    TimeZoneInfo info = new TimeZoneInfo();
                    info.setOffsetTime(offset);
                    info.setId(parser.getAttributeValue(0));
                    //将上海时区的名字显示为北京时区
                    String id = info.getId();
                    if (id.contains("Shanghai")) {
                        id = id.replace("Shanghai", "Beijing");
                    }
                    info.setTitle(id + " " + parser.getAttributeValue(1));
                    // A negative offset keeps its own minus sign through handleTimeStr, so -330 gives
                    // "GMT -3:30".
                    if (offset >= 0) {
                        info.setContent("GMT +" + handleTimeStr(offset));
                    } else {
                        info.setContent("GMT " + handleTimeStr(offset));
                    }
                    mTimeZones.add(info);
                }
                parser.next();
            }
            mAdapter.setData(mTimeZones);
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            parser.close();
        }
    }

    /**
     * Splits the value before its last two digits: 545 gives "5:45", 1000 gives "10:00", -330
     * gives "-3:30". Zero is returned early because "0" is shorter than two characters and the
     * split would throw.
     */
    private String handleTimeStr(int time){
        if (time==0){
            return "0:00";
        }
        String timeStr = String.valueOf(time);
        return timeStr.substring(0, timeStr.length()-2)+":"+timeStr.substring(timeStr.length()-2);
    }

    public class TimeZoneRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<TimeZoneInfo> mData = new ArrayList<>();

        public void setData(List<TimeZoneInfo> data) {
            mData = data;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TimeZoneViewHolder(LayoutInflater.from(TimeZoneActivity.this).inflate(R.layout.main_item_setting_timezone, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TimeZoneInfo info = mData.get(position);
            TimeZoneViewHolder viewHolder = (TimeZoneViewHolder) holder;
            viewHolder.itemContentTv.setText(info.getContent());
            viewHolder.itemTitleTv.setText(info.getTitle());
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
                ButterKnife.bind(this, itemView);
            }

            @OnClick(R2.id.item_bg_ll)
            void onClickBg(View view) {
                // A row tapped before the layout caught up with new data has no position.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // getAdapterPosition picks the tapped row in the adapter's current data, and the
                // whole TimeZoneInfo travels as a Serializable extra.
                bundle.putSerializable(RESULT_INFO, mData.get(getAdapterPosition()));
                intent.putExtras(bundle);
                // Callers get result code 10, not RESULT_OK.
                setResult(10, intent);
                finish();
            }
        }
    }

    /**
     * Serializable so it can travel in the result Bundle; offsetTime holds the hours*100+minutes
     * form and content holds the GMT label.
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
