/*
 * The demo-centre page of the home screen; the app offers no demo devices, so it shows that.
 */
package com.bravora.modulemain.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseFragment;

public class DemoCenterFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.main_fragment_demo_center_layout, container, false);
        return mRootView;
    }
}
