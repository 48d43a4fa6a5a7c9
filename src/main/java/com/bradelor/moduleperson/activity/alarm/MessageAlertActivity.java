/*
 * The alarm messages of one day, today first: the cloud's list for the day, the push switch, and
 * the title-bar filter that picks another of the last three days on DateSelectedActivity. A
 * message opens its details (picture, device, time, video).
 */
package com.bradelor.moduleperson.activity.alarm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.adapter.TextListAdapter;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bradelor.moduleperson.pojo.AlarmMessageInfo;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.JAHttpManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.base.BaseInfo;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Shows one day's alarm list, loaded at start and on each swipe, with this activity as its own
 * refresh, item and switch listener. Subclasses may change the layout through getLayoutId and the
 * item click, and keep the list and its fetching.
 */
@Route("com.bradelor.moduleperson.activity.alarm.MessageAlertActivity")
public class MessageAlertActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        TextListAdapter.OnItemClickListener, SwitchButton.OnCheckedChangeListener {

    private static final int REQUEST_DATE = 1;

    @BindView(R2.id.common_title_right_fl)
    public FrameLayout mTitleBarTimeFilterFl;
    @BindView(R2.id.common_title_right_tv)
    public TextView mTitleBarTimeFilterTv;
    @BindView(R2.id.message_push_tv)
    public TextView mPushTv;
    @BindView(R2.id.msg_toggle_btn)
    public SwitchButton mMsgToggleBtn;
    @BindView(R2.id.msg_swipe_refresh)
    public SwipeRefreshLayout mSwipeRefresh;
    @BindView(R2.id.msg_recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.msg_date_tv)
    public TextView mDateTv;

    private TextListAdapter mAdapter;
    /**
     * Protected so that subclasses can read it, and an ArrayList so that it can go whole into an
     * Intent as a Serializable extra; it holds the last successful answer, or nothing after a
     * failed one.
     */
    protected ArrayList<AlarmMessageInfo> mMessages = new ArrayList<>();
    /**
     * Starts at the current time, so the first load is today's; only the date part reaches the
     * request.
     */
    private Date mSelectedDate = new Date();
    /**
     * Tag of the latest alarm-list request, passed to removeCall before a new request and on
     * destroy; it is 0 until the first request.
     */
    private long mHttpTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId is read here, before ButterKnife binds, so any layout a subclass returns
        // must hold every view bound above.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        bindBack();
        setThemeTitle(R.string.person_alarm_title);
        mTitleBarTimeFilterTv.setText(getSourceString(SrcStringManager.SRC_person_alarm_filter));
        mAdapter = new TextListAdapter(this, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefresh.setOnRefreshListener(this);
        onRefresh();
    }

    protected int getLayoutId() {
        return R.layout.person_activity_message_alert;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JAHttpManager.getInstance().removeCall(mHttpTag);
    }

    @Override
    public void onRefresh() {
        // The date label is also the request's day: the selected date is formatted as year, month
        // and day joined by dashes, and that text is what getAlarmList receives.
        mDateTv.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(mSelectedDate));
        mSwipeRefresh.setRefreshing(true);
        // Removes the earlier request's tag before making a new one, so only the newest tag is
        // kept.
        JAHttpManager.getInstance().removeCall(mHttpTag);
        mHttpTag = OpenAPIManager.getInstance().getDeviceController().getAlarmList(UserCache.getInstance().getAccessToken(),
                mDateTv.getText().toString(), AlarmMessageInfo.AlarmMessageList.class,
                new JAResultListener<Integer, AlarmMessageInfo.AlarmMessageList>() {
                    @Override
                    public void onResultBack(Integer code, AlarmMessageInfo.AlarmMessageList result, IOException e) {
                        mSwipeRefresh.setRefreshing(false);
                        // The list is emptied whatever the code, so a failed answer shows an empty
                        // list and a toast instead of the previous day's messages.
                        mMessages.clear();
                        // Only code 1 counts as success; result is read only then.
                        if (code == 1) {
                            mMessages.addAll(result.getList());
                            // The listener is removed while the server's push state is set, so
                            // setting that state does not call onCheckedChanged and send it
                            // straight back. It is added only here, so until a successful answer,
                            // flipping the switch sends nothing.
                            mMsgToggleBtn.setOnCheckedChangeListener(null);
                            mMsgToggleBtn.setChecked(result.isPush());
                            mMsgToggleBtn.setOnCheckedChangeListener(MessageAlertActivity.this);
                        } else {
                            Toast.makeText(MessageAlertActivity.this, R.string.person_cloud_reload, Toast.LENGTH_SHORT).show();
                        }
                        List<String[]> rows = new ArrayList<>();
                        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                        // Each row has two lines: the device name with the channel counted from 1,
                        // then the type and the alarm's time of day. A message on channel 2 at
                        // 14:05:09 shows channel 3 and that time.
                        for (AlarmMessageInfo message : mMessages) {
                            rows.add(new String[]{message.getDev_name() + " - " + getString(R.string.person_cloud_channel) + " "
                                    + (message.getChannel() + 1), message.getType() + "  " + format.format(new Date(message.getTime()))});
                        }
                        mAdapter.setData(rows);
                    }
                });
    }

    /**
     * Each flip by the user sends the new state at once; on failure only a toast shows, and the
     * switch stays where the user put it.
     */
    @Override
    public void onCheckedChanged(SwitchButton button, final boolean checked) {
        OpenAPIManager.getInstance().getDeviceController().setAlarmPush(UserCache.getInstance().getAccessToken(),
                checked, BaseInfo.class, new JAResultListener<Integer, BaseInfo>() {
                    @Override
                    public void onResultBack(Integer code, BaseInfo result, IOException e) {
                        if (code != 1) {
                            Toast.makeText(MessageAlertActivity.this, R.string.person_cloud_reload, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @OnClick(R2.id.common_title_right_fl)
    public void onClickDateFilter() {
        // The current date goes out, and the chosen date comes back, under the same key.
        startActivityForResult(new Intent(this, DateSelectedActivity.class)
                .putExtra(DateSelectedActivity.BUNDLE_KEY_SELECTED_DATE, mSelectedDate), REQUEST_DATE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DATE && resultCode == Activity.RESULT_OK) {
            // A cancelled pick leaves the date and the list unchanged; an accepted one replaces
            // the date and reloads.
            mSelectedDate = (Date) data.getSerializableExtra(DateSelectedActivity.BUNDLE_KEY_SELECTED_DATE);
            onRefresh();
        }
    }

    @Override
    public void onItemClick(int position) {
        // The whole list goes along with the index, so the details screen can move to neighbouring
        // messages.
        startActivity(new Intent(this, MessageScreenInfoActivity.class)
                .putExtra(MessageScreenInfoActivity.INTENT_MESSAGES, mMessages)
                .putExtra(MessageScreenInfoActivity.INTENT_POSITION, position));
    }
}
