/*
 * The PIR (motion sensor) schedule of a camera: for each week day a grid of 24 hours picked by
 * tapping or dragging, the record time and delay after a trigger, and the extra switch. "Complete"
 * sends it to the camera as "PIRSchedule". The pad's PIRScheduleFragment shows the same page
 * through Schedule.
 */
package com.bravora.modulemain.activity.setting;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.base.BaseSettingActivity;
import com.bravora.modulemain.widget.DragRecyclerView;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The activity only hosts the page: it binds the layout, reads the settings and hands its decor
 * view to Schedule, which holds all the state.
 */
@Route("com.bravora.modulemain.activity.setting.PIRScheduleActivity")
public class PIRScheduleActivity extends BaseSettingActivity {

    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;
    @BindView(R2.id.common_title_right_tv)
    TextView mCommonTitleRightTv;
    @BindView(R2.id.common_title_right_fl)
    android.widget.FrameLayout mCommonTitleRightFl;
    @BindView(R2.id.prompt1_tv)
    TextView mPrompt1Tv;
    @BindView(R2.id.prompt2_tv)
    TextView mPrompt2Tv;
    @BindView(R2.id.prompt3_tv)
    TextView mPrompt3Tv;
    @BindView(R2.id.prompt4_tv)
    TextView mPrompt4Tv;
    @BindView(R2.id.schedule_cv)
    CardView mScheduleCv;
    @BindView(R2.id.hour_indicate_rv)
    DragRecyclerView mHourRecyclerView;
    @BindView(R2.id.hour_indicate_left_tv)
    TextView mHourIndicateLeftTv;
    @BindView(R2.id.hour_indicate_right_tv)
    TextView mHourIndicateRightTv;
    @BindView(R2.id.record_time_rl)
    RelativeLayout mRecordTimeRl;
    @BindView(R2.id.record_time_tv)
    TextView mRecordTimeTv;
    @BindView(R2.id.record_delay_rl)
    RelativeLayout mRecordDelayRl;
    @BindView(R2.id.record_delay_tv)
    TextView mRecordDelayTv;
    @BindView(R2.id.day_tab_tl)
    TabLayout mDayTabTl;
    @BindView(R2.id.anhong_checkbox_cb)
    SwitchButton switchButton;
    @BindView(R2.id.anhongLayout)
    LinearLayout anhongLayout;

    /**
     * Null until the settings are read, so the clicks below do nothing before then.
     */
    private Schedule mSchedule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_setting_pir_schedule);
        ButterKnife.bind(this);
        initSetting();
    }

    @Override
    protected void onSettingRead() {
        // Only one Schedule is built even if onSettingRead runs again, since a second one would
        // add the seven day tabs a second time.
        if (mSchedule == null) {
            // The whole window is the root, so Schedule finds the same views ButterKnife bound;
            // when done, the screen finishes.
            mSchedule = new Schedule(this, getWindow().getDecorView(), new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }

    @OnClick(R2.id.common_title_right_fl)
    void onCompleteClicked() {
        if (mSchedule != null) mSchedule.complete();
    }

    @OnClick(R2.id.record_time_rl)
    void onRecordTimeClicked() {
        if (mSchedule != null) mSchedule.pick(true);
    }

    @OnClick(R2.id.record_delay_rl)
    void onRecordDelayClicked() {
        if (mSchedule != null) mSchedule.pick(false);
    }

    @OnClick(R2.id.common_title_back_fl)
    void onBackClicked() {
        finish();
    }

    /** The schedule page on a root view, read from and sent to the host's camera. */
    public static class Schedule extends RecyclerView.Adapter<RecyclerView.ViewHolder>
            implements DragRecyclerView.OnDragSelectListener, TabLayout.OnTabSelectedListener, View.OnClickListener {
        /**
         * The only values offered for both record time and delay, in seconds.
         */
        private static final int[] SECONDS = {5, 10, 20, 30, 60};
        /**
         * Tab order, Sunday first; the tab position indexes mHours, so position 0 is Sunday's
         * mask.
         */
        private static final int[] DAYS = {SrcStringManager.SRC_Sunday, SrcStringManager.SRC_Monday, SrcStringManager.SRC_Tuesday,
                SrcStringManager.SRC_Wednesday, SrcStringManager.SRC_Thursday, SrcStringManager.SRC_Friday, SrcStringManager.SRC_Saturday};

        private final BaseSettingActivity mHost;
        private final Runnable mOnDone;
        /**
         * One 24-bit mask a day: bit h set means hour h is on, so a value of 7 turns on hours 0, 1
         * and 2.
         */
        private final int[] mHours = new int[7];
        /**
         * Defaults kept when the camera holds no PIRSchedule.
         */
        private int mRecordTime = 10;
        private int mRecordDelay = 5;
        /**
         * Index of the shown day; starts at 0, matching Sunday.
         */
        private int mDay;
        private final TextView mRecordTimeTv;
        private final TextView mRecordDelayTv;
        private final SwitchButton mSwitch;

        public Schedule(BaseSettingActivity host, View root, Runnable onDone) {
            mHost = host;
            mOnDone = onDone;
            JsonObject pir = host.getSetting("PIRSchedule", JsonObject.class);
            mRecordTimeTv = root.findViewById(R.id.record_time_tv);
            mRecordDelayTv = root.findViewById(R.id.record_delay_tv);
            mSwitch = root.findViewById(R.id.anhong_checkbox_cb);
            // When a schedule is present it must hold a Hours array of at least seven entries plus
            // RecordTime, RecordDelay and Anhong, each read directly.
            if (pir != null) {
                JsonArray hours = pir.getAsJsonArray("Hours");
                for (int i = 0; i < 7; i++) mHours[i] = hours.get(i).getAsInt();
                mRecordTime = pir.get("RecordTime").getAsInt();
                mRecordDelay = pir.get("RecordDelay").getAsInt();
                mSwitch.setChecked(pir.get("Anhong").getAsBoolean());
            }
            ((TextView) root.findViewById(R.id.common_title_tv)).setText(R.string.main_setting_pir_schedule);
            ((TextView) root.findViewById(R.id.common_title_right_tv)).setText(SrcStringManager.SRC_completion);
            ((TextView) root.findViewById(R.id.prompt1_tv)).setText(R.string.main_setting_pir_prompt1);
            ((TextView) root.findViewById(R.id.prompt2_tv)).setText(R.string.main_setting_pir_prompt2);
            ((TextView) root.findViewById(R.id.prompt3_tv)).setText(R.string.main_setting_pir_prompt3);
            ((TextView) root.findViewById(R.id.prompt4_tv)).setText(R.string.main_setting_pir_prompt4);
            ((TextView) root.findViewById(R.id.hour_indicate_left_tv)).setText("0:00");
            ((TextView) root.findViewById(R.id.hour_indicate_right_tv)).setText("24:00");
            root.findViewById(R.id.common_title_right_fl).setVisibility(View.VISIBLE);
            // The page listens to its own buttons so it works inside a fragment as well as in the
            // activity.
            root.findViewById(R.id.common_title_right_fl).setOnClickListener(this);
            root.findViewById(R.id.record_time_rl).setOnClickListener(this);
            root.findViewById(R.id.record_delay_rl).setOnClickListener(this);
            TabLayout tabs = root.findViewById(R.id.day_tab_tl);
            // Seven tabs in DAYS order; selecting one swaps which mask the grid shows.
            for (int day : DAYS) tabs.addTab(tabs.newTab().setText(day));
            tabs.addOnTabSelectedListener(this);
            DragRecyclerView grid = root.findViewById(R.id.hour_indicate_rv);
            // 12 columns make two rows: hours 0 to 11 on the first, 12 to 23 on the second.
            grid.setLayoutManager(new GridLayoutManager(host, 12));
            grid.setAdapter(this);
            // The grid reports picked cells to onDragSelect.
            grid.setOnDragSelectListener(this);
            // Shows the read or default times before any pick.
            showTimes();
        }

        private void showTimes() {
            mRecordTimeTv.setText(mRecordTime + "s");
            mRecordDelayTv.setText(mRecordDelay + "s");
        }

        /** Picks the record time (or the delay) from the offered seconds. */
        public void pick(final boolean recordTime) {
            String[] items = new String[SECONDS.length];
            // Labels match SECONDS by index, so the picked item maps back directly, e.g. which 2
            // is 20s.
            for (int i = 0; i < items.length; i++) items[i] = SECONDS[i] + "s";
            new android.app.AlertDialog.Builder(mHost).setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only the chosen field changes; both labels are redrawn.
                    if (recordTime) mRecordTime = SECONDS[which];
                    else mRecordDelay = SECONDS[which];
                    showTimes();
                }
            }).show();
        }

        public void complete() {
            // A fresh object is built from the page's state, so only these four fields are sent.
            JsonObject pir = new JsonObject();
            JsonArray hours = new JsonArray();
            // Each day goes as its int mask, Sunday first.
            for (int h : mHours) hours.add(h);
            pir.add("Hours", hours);
            pir.addProperty("RecordTime", mRecordTime);
            pir.addProperty("RecordDelay", mRecordDelay);
            pir.addProperty("Anhong", mSwitch.isChecked());
            mHost.saveSetting("PIRSchedule", pir);
            // Runs after saving: it finishes the activity or closes the pad page.
            mOnDone.run();
        }

        @Override
        public void onClick(View v) {
            // Only three views get this listener; anything but the complete button is one of the
            // two rows, and only record_time_rl picks the record time.
            if (v.getId() == R.id.common_title_right_fl) complete();
            else pick(v.getId() == R.id.record_time_rl);
        }

        @Override
        public void onDragSelect(int position) {
            // XOR flips the hour: position 3 on an empty day gives 8 (hour 3 on), and a second
            // pass over it gives 0 again.
            mHours[mDay] ^= 1 << position;
            // Only that cell is redrawn.
            notifyItemChanged(position);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            mDay = tab.getPosition();
            // Every cell is redrawn to show the new day's mask.
            notifyDataSetChanged();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(LayoutInflater.from(mHost).inflate(R.layout.main_item_pir_hour, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The item layout's root must be a TextView.
            TextView hour = (TextView) holder.itemView;
            hour.setText(String.valueOf(position));
            // An hour is on when its bit is set in the shown day's mask.
            boolean on = (mHours[mDay] & (1 << position)) != 0;
            hour.setBackgroundColor(on ? mHost.getResources().getColor(R.color.src_c1) : Color.WHITE);
            hour.setTextColor(on ? Color.WHITE : Color.BLACK);
        }

        @Override
        public int getItemCount() {
            // Fixed at 24, one cell for each bit used in a day mask.
            return 24;
        }
    }
}
