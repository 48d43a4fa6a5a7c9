/*
 * The PIR schedule page beside the pad settings list: the phone screen's page
 * (PIRScheduleActivity.Schedule) on the host's camera; back or "complete" closes it.
 */
package com.bravora.modulemain.activity.ipad;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.activity.setting.PIRScheduleActivity;

/**
 * Must be hosted by IpadSettingActivity: both the Schedule and the back handler cast getActivity()
 * to it.
 */
public class PIRScheduleFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.main_activity_setting_pir_schedule, container, false);
        // ButterKnife binds only the back button here; Schedule wires its own listeners on the
        // same root.
        ButterKnife.bind(this, root);
        // The done callback closes this page, so "complete" sends the schedule and then removes
        // the page, as back does without sending.
        new PIRScheduleActivity.Schedule((IpadSettingActivity) getActivity(), root, new Runnable() {
            @Override
            public void run() {
                onBackClicked();
            }
        });
        return root;
    }

    @OnClick(R2.id.common_title_back_fl)
    void onBackClicked() {
        ((IpadSettingActivity) getActivity()).closePage();
    }
}
