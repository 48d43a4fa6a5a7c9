package com.bradelor.moduleperson.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.base.BaseActivity;
import com.chenenyu.router.Router;

/**
 * A pad page: it inflates {@link #getLayoutId()}, binds itself, takes its arguments, then runs
 * {@link #initData()} before {@link #initView()}. It closes with {@link #finish()} and hands a
 * result to its target fragment, or else to its screen.
 */
public abstract class PadBaseFragment extends Fragment {

    protected View mRootView;

    private Unbinder mUnbinder;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /**
     * Called when the page's title bar is tapped to go to the top.
     */
    public abstract void onTop();

    /**
     * @return true when the page has handled the back key itself
     */
    public abstract boolean onBackPress();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, mRootView);
        Router.injectParams(this);
        initData();
        initView();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    public void bindBack() {
        BaseActivity.bindBack(mRootView.findViewById(R.id.common_title_back_fl), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setThemeTitle(String title) {
        TextView titleTv = mRootView.findViewById(R.id.common_title_tv);
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    public String getSourceString(@StringRes int resId) {
        return getResources().getString(resId);
    }

    public void showLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    public void dismissLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissLoading();
        }
    }

    /**
     * Leaves the page: back to the page below it, or, when it is its screen's only page, closes
     * the screen.
     */
    public void finish() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            activity.finish();
        }
    }

    public void setResult(int resultCode) {
        setResult(resultCode, null);
    }

    public void setResult(int resultCode, Intent data) {
        Fragment target = getTargetFragment();
        if (target != null) {
            target.onActivityResult(getTargetRequestCode(), resultCode, data);
        } else if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).onFragmentResult(resultCode, data);
        } else if (getActivity() != null) {
            getActivity().setResult(resultCode, data);
        }
    }
}
