/*
 * The privacy mask page beside the pad settings list: the phone screen's page
 * (PrivacyMaskActivity.Masks) on the host's camera; back closes it.
 */
package com.bravora.modulemain.activity.ipad;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.activity.setting.PrivacyMaskActivity;

/**
 * Must be hosted by IpadSettingActivity, which both the Masks page and the back handler cast
 * getActivity() to.
 */
public class PrivacyMaskFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.main_activity_setting_privacy_mask, container, false);
        // ButterKnife binds only back here; the title is set by hand because Masks does not set
        // it.
        ButterKnife.bind(this, root);
        ((TextView) root.findViewById(R.id.common_title_tv)).setText(R.string.main_setting_privacy_mask);
        // Masks sends each change itself, so there is no done callback and closing the page needs
        // no extra send.
        new PrivacyMaskActivity.Masks((IpadSettingActivity) getActivity(), root);
        return root;
    }

    @OnClick(R2.id.common_title_back_fl)
    void onClickBack(View view) {
        ((IpadSettingActivity) getActivity()).closePage();
    }
}
