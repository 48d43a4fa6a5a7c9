/*
 * Edits one weekly recording schedule held in a RecordScheduleInfo: a from time, a to time and
 * seven day toggles. Each show resets the working info, either blank for a new schedule or built
 * from a given one. updateView then paints the times and the day backgrounds. Day taps flip a flag
 * and repaint at once, while taps on either time and on confirm go to the
 * OnScheduleChangedListener with the working info. Within this class only the cancel icon
 * dismisses the dialog, because it is not cancelable and confirm does not dismiss.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.adapter.RecordScheduleRecyclerAdapter.RecordScheduleInfo;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;

public class RecordScheduleDialog extends CommonDialog {

    @BindView(R2.id.from_title_tv)
    TextView fromTitleTv;
    @BindView(R2.id.from_tv)
    TextView fromTv;
    @BindView(R2.id.to_title_tv)
    TextView toTitleTv;
    @BindView(R2.id.to_tv)
    TextView toTv;
    /**
     * Index 0 is Sunday through 6 for Saturday. handleWeekClicked and updateView use the same
     * indices into the day flags, so this order must match the day click handlers.
     */
    @BindViews({R2.id.sun_v, R2.id.mon_v, R2.id.tue_v, R2.id.wed_v, R2.id.thu_v, R2.id.fri_v, R2.id.sat_v})
    List<View> viewList;
    @BindViews({R2.id.sun_tv, R2.id.mon_tv, R2.id.tue_tv, R2.id.wed_tv, R2.id.thu_tv, R2.id.fri_tv, R2.id.sat_tv})
    List<TextView> textViewList;

    private OnScheduleChangedListener mListener;

    /**
     * The schedule being edited. Day taps change it, and confirm hands this same object to the
     * listener.
     */
    private RecordScheduleInfo mInfo;

    private RecordScheduleInfo mCompareInfo;

    /**
     * True when shown without an existing schedule; it is passed to the listener as isAdd on
     * confirm.
     */
    private boolean mIsNew;

    public RecordScheduleDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_setting_schedule_layout);
        ButterKnife.bind(this);

        // The back key and outside taps do not close the dialog, which leaves the cancel icon as
        // its exit.
        setCancelable(false);

        // initData only gives mInfo a first value, and each show replaces it right after onCreate
        // returns.
        initData();
        initView();
    }

    private void initData() {
        mInfo = new RecordScheduleInfo();
    }

    private void initView() {
        fromTitleTv.setText(mContext.getResources().getString(SrcStringManager.SRC_devSettings_schedule_from));
        toTitleTv.setText(mContext.getResources().getString(SrcStringManager.SRC_devSettings_schedule_to));

        textViewList.get(0).setText(mContext.getResources().getString(SrcStringManager.SRC_Sunday));
        textViewList.get(1).setText(mContext.getResources().getString(SrcStringManager.SRC_Monday));
        textViewList.get(2).setText(mContext.getResources().getString(SrcStringManager.SRC_Tuesday));
        textViewList.get(3).setText(mContext.getResources().getString(SrcStringManager.SRC_Wednesday));
        textViewList.get(4).setText(mContext.getResources().getString(SrcStringManager.SRC_Thursday));
        textViewList.get(5).setText(mContext.getResources().getString(SrcStringManager.SRC_Friday));
        textViewList.get(6).setText(mContext.getResources().getString(SrcStringManager.SRC_Saturday));
    }

    @Override
    public void show() {
        // Dialog.show runs onCreate on the first call, so the views are bound before updateView
        // below uses them. Calling updateView before super.show would hit unbound fields the first
        // time.
        super.show();
        mIsNew = true;
        mInfo = new RecordScheduleInfo();
        mCompareInfo = new RecordScheduleInfo();
        updateView();
    }

    /**
     * A null info falls back to the blank new-schedule path. Otherwise mIsNew is false and both
     * working objects are built from info through its constructor.
     */
    public void show(RecordScheduleInfo info) {
        if (info == null) {
            show();
        } else {
            super.show();
            mIsNew = false;
            mInfo = new RecordScheduleInfo(info);
            mCompareInfo = new RecordScheduleInfo(info);
            updateView();
        }
    }

    @OnClick(R2.id.cancel_iv)
    public void onCancelClicked(View view) {
        dismiss();
    }

    @OnClick(R2.id.confirm_iv)
    public void onConfirmClicked(View view) {
        // Without a listener the tap does nothing. The dialog stays open after confirm; isAdd
        // mirrors mIsNew and isClearAll is whatever mInfo.isEmptyChecked reports.
        if (mListener != null) {
            mListener.onScheduleConfirm(mInfo, mIsNew, mInfo.isEmptyChecked());
        }
    }

    @OnClick(R2.id.sun_ll)
    public void onSundayClicked() {
        handleWeekClicked(0);
    }

    @OnClick(R2.id.mon_ll)
    public void onMondayClicked() {
        handleWeekClicked(1);
    }

    @OnClick(R2.id.tue_ll)
    public void onTuesdayClicked() {
        handleWeekClicked(2);
    }

    @OnClick(R2.id.wed_ll)
    public void onWednesdayClicked() {
        handleWeekClicked(3);
    }

    @OnClick(R2.id.thu_ll)
    public void onThursdayClicked() {
        handleWeekClicked(4);
    }

    @OnClick(R2.id.fri_ll)
    public void onFridayClicked() {
        handleWeekClicked(5);
    }

    @OnClick(R2.id.sat_ll)
    public void onSaturdayClicked() {
        handleWeekClicked(6);
    }

    @OnClick({R2.id.from_tv, R2.id.to_tv})
    public void onFromOrToClicked(View view) {
        if (mListener != null) {
            // Both from_tv and to_tv share this handler, so isFrom is true only for a from_tv tap
            // and false for to_tv.
            mListener.onScheduleTimeClicked(mInfo, view.getId() == R.id.from_tv);
        }
    }

    /**
     * Flips the day flag in the array returned by getDayChecked and repaints, e.g. index 3 turns
     * Wednesday on if it was off. The index must be 0 to 6.
     */
    private void handleWeekClicked(int index) {
        mInfo.getDayChecked()[index] = !mInfo.getDayChecked()[index];
        updateView();
    }

    public void updateView() {
        fromTv.setText(mInfo.getFromTime());
        toTv.setText(mInfo.getToTime());

        // The loop runs over checkList.length and indexes viewList, which holds seven views, so a
        // flag array longer than seven would throw.
        boolean[] checkList = mInfo.getDayChecked();
        for (int i = 0; i < checkList.length; i++) {
            viewList.get(i).setBackgroundResource(checkList[i] ? R.drawable.main_shape_item_schedule_week_selected : R.drawable.main_shape_item_schedule_week_normal);
        }
    }

    public void setOnScheduleChangedListener(OnScheduleChangedListener listener) {
        mListener = listener;
    }

    /**
     * Callbacks for time taps and confirm; both receive the dialog's working info object.
     */
    public interface OnScheduleChangedListener {
        void onScheduleTimeClicked(RecordScheduleInfo info, boolean isFrom);

        void onScheduleConfirm(RecordScheduleInfo info, boolean isAdd, boolean isClearAll);
    }
}
