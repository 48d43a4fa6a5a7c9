/*
 * Base of the module's pages: the context, the ODM configuration and the page's root view are
 * there before onCreateView, which each page writes itself.
 */
package com.bravora.modulemain.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import com.bravora.commonutils.odm.JAODMManager;

public class BaseFragment extends Fragment {

    protected View mRootView;
    protected Context mContext;
    protected JAODMManager mODMManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mODMManager = JAODMManager.mJAODMManager;
    }
}
