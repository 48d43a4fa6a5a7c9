/*
 * Shows one help entry as a vertical list. The entry arrives either as an injected router
 * parameter or from the fragment's arguments in initData. initView closes the page if the entry is
 * still null; otherwise it titles the page with the entry's name and hands the entry's rows to an
 * adapter. The separator style decides both the flag given to the adapter and whether a divider
 * decoration is added. Image requests pause while the list moves, and the adapter's setDestroy
 * runs before the fragment is destroyed.
 */
package com.bradelor.moduleperson.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chenenyu.router.annotation.InjectParam;
import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.adapter.HelpPageRecycleAdapter;
import com.bradelor.moduleperson.decoration.CommonItemDecoration;
import com.bradelor.moduleperson.utils.ResFormatUtil;
import com.bravora.commonutils.odm.JAHelp;
import com.bravora.commonutils.weight.JARecyclerView;

public class HelpPageFragment extends PadBaseFragment {

    @InjectParam(key = INTENT_HELP_INFO)
    JAHelp.HelpsBean info;

    private HelpPageRecycleAdapter mAdapter;

    @BindView(R2.id.help_recycle_view)
    JARecyclerView mHelpRecycleView;

    /**
     * The same key is used for router injection and for the argument bundle, so callers can supply
     * the entry either way.
     */
    public final static String INTENT_HELP_INFO = "INTENT_HELP_INFO";

    private static final String TAG = "HelpPageFragment";

    private static final int COL_DIVIDER = R.color.src_line_c9;
    private static final int DIMEN_DIVIDER = R.dimen.common_utils_divider_height;
    private static final int DIMEN_PADDING_15 = R.dimen.common_utils_padding_left;
    private static final int DIMEN_PADDING_NULL = R.dimen.padding_0;

    @Override
    public void onTop() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.person_activity_help_page;
    }

    @Override
    public void initView() {
        // Every later step reads info, so with no entry the page is closed and the rest of the
        // setup is skipped.
        if (info == null){
            finish();
            return;
        }
        bindBack();
        setThemeTitle(ResFormatUtil.getResString(getContext(), info.getName()));
        //适配器
        mAdapter = new HelpPageRecycleAdapter(getContext());
        //设置适配器数据
        mAdapter.setData(info.getRows(), info.getSeparatorStyle() == 1);
        mHelpRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        //添加滑动监听
        mHelpRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Skips the Glide calls once the fragment is being removed.
                if (isRemoving()) {
                    return;
                }
                // Only the idle state resumes loading; dragging and settling both pause Glide
                // requests, so images load after the list stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //返回正常状态，恢复Request
                    Glide.with(getActivity()).resumeRequests();
                } else {
                    //返回移动或者飞速移动，暂停Request
                    Glide.with(getActivity()).pauseRequests();
                }
            }
        });
        //添加分割线
        if (info.getSeparatorStyle() == 1){
            // The divider is added only for separator style 1, which matches the true flag passed
            // to the adapter. Any other value shows rows with no divider. The padding arguments
            // are two 15-padding dimensions followed by two zero ones.
            mHelpRecycleView.addItemDecoration(new CommonItemDecoration(
                    getContext(), COL_DIVIDER, DIMEN_DIVIDER, DIMEN_PADDING_15, DIMEN_PADDING_15,DIMEN_PADDING_NULL, DIMEN_PADDING_NULL));
        }
        mHelpRecycleView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        Bundle argument = getArguments();
        // With no bundle, info keeps any router-injected value. A bundle that lacks the key
        // overwrites it with null, and initView then closes the page.
        if (argument != null){
            info = (JAHelp.HelpsBean) argument.getSerializable(INTENT_HELP_INFO);
        }
    }

    @Override
    public boolean onBackPress() {
        finish();
        return true;
    }

    @Override
    public void onDestroy() {
        // mAdapter stays null when initView returned early for a missing entry, hence the check.
        if (mAdapter != null) {
            mAdapter.setDestroy();
        }
        super.onDestroy();
    }
}
