/*
 * The home screen: a title bar with the device/group switch and the "+" menu, and a bottom bar that
 * switches the pager between the device list, the demo centre, the store and the person centre.
 */
package com.bravora.modulemain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bravora.commonutils.weight.CustomViewpager;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulemain.dialog.MenuPopupWindow;
import com.bravora.modulemain.dialog.SelectLayoutDialog;
import com.bravora.modulemain.fragment.DemoCenterFragment;
import com.bravora.modulemain.fragment.DeviceListFragment;
import com.bravora.modulemain.fragment.PersonCenterFragment;
import com.bravora.modulemain.fragment.StoreFragment;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;

@Route("com.bravora.modulemain.activity.MainActivity")
public class MainActivity extends BaseActivity {

    /** Rows of the "+" menu an ODM build offers. */
    public static boolean isSupportAdd = true;
    public static boolean isSupportScan = true;
    public static boolean isSupportSmartLink = true;

    /**
     * Page indices. They must match the order of the pages array built in onCreate and of the text
     * and icon arrays in selectPage, because the same number indexes all three.
     */
    public static final int PAGE_DEVICE = 0;
    public static final int PAGE_DEMO_CENTER = 1;
    public static final int PAGE_STORE = 2;
    public static final int PAGE_PERSON_CENTER = 3;

    @BindView(R2.id.common_title_bg_fl)
    FrameLayout mTitleFl;
    @BindView(R2.id.common_title_back_fl)
    FrameLayout mTitleBackFl;
    @BindView(R2.id.common_title_tv)
    TextView mTitleTv;
    @BindView(R2.id.common_title_home_fl)
    FrameLayout mTitleHomeFl;
    @BindView(R2.id.common_title_home_iv)
    ImageView mTitleHomeIv;
    @BindView(R2.id.common_title_message_fl)
    FrameLayout mTitleMessageFl;
    @BindView(R2.id.common_title_message_iv)
    ImageView mTitleMessageIv;
    @BindView(R2.id.common_title_right2_fl)
    FrameLayout mAddTitleBarRight2Fl;
    @BindView(R2.id.common_title_right_fl)
    FrameLayout mAddTitleBarRightFl;
    @BindView(R2.id.common_title_store_fl)
    FrameLayout mTitleStoreFl;
    @BindView(R2.id.custom_viewPager)
    CustomViewpager mCustomViewPager;
    @BindView(R2.id.device_sw_ll)
    LinearLayout mDeviceSWLl;
    @BindView(R2.id.device_sw_tv)
    TextView mDeviceSWTv;
    @BindView(R2.id.group_sw_tv)
    TextView mGroupSWTv;
    @BindView(R2.id.common_title_right_iv)
    ImageView mTitleAddIv;
    @BindView(R2.id.device_ll)
    LinearLayout mActionDeviceLl;
    @BindView(R2.id.demo_center_ll)
    LinearLayout mActionDemoCenterLl;
    @BindView(R2.id.store_ll)
    LinearLayout mActionStoreLl;
    @BindView(R2.id.main_person_center_ll)
    LinearLayout mActionPersonCenterLl;
    @BindView(R2.id.main_my_device_tv)
    TextView mDeviceTv;
    @BindView(R2.id.main_demos_center_tv)
    TextView mDemosCenterTv;
    @BindView(R2.id.main_store_tv)
    TextView mStoreTv;
    @BindView(R2.id.main_person_center_tv)
    TextView mPersonCenterTv;
    @BindView(R2.id.main_my_device_iv)
    ImageView mDeviceIv;
    @BindView(R2.id.main_demos_center_iv)
    ImageView mDemosCenterIv;
    @BindView(R2.id.main_store_iv)
    ImageView mStoreIv;
    @BindView(R2.id.main_person_center_iv)
    ImageView mPersonCenterIv;
    @BindView(R2.id.main_person_center_red_circle_iv)
    ImageView mPersonCenterRedDotIv;

    /**
     * Returned by ButterKnife.bind in onCreate. onDestroy uses it to clear the bound view fields.
     */
    private Unbinder mUnbinder;
    /**
     * Kept apart from the pager so that the device/group switch handlers call showGroups on the
     * same instance the pager shows.
     */
    private DeviceListFragment mDeviceListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_main);
        // Binding must follow setContentView, since the lookups search the layout just set. Every
        // view field used below is null until this call.
        mUnbinder = ButterKnife.bind(this);

        mTitleBackFl.setVisibility(View.GONE);
        mTitleHomeIv.setImageResource(R.drawable.main_shape_home);
        mTitleMessageIv.setImageResource(R.drawable.main_shape_message);
        mTitleAddIv.setImageResource(R.drawable.main_shape_add);
        // The "+" sits in right2; the right text action has nothing to show here.
        mAddTitleBarRightFl.setVisibility(View.GONE);

        mDeviceListFragment = new DeviceListFragment();
        final Fragment[] pages = {mDeviceListFragment, new DemoCenterFragment(), new StoreFragment(),
                new PersonCenterFragment()};
        // An offscreen limit equal to the page count keeps all four pages attached, so a tab
        // change does not destroy and rebuild a page.
        mCustomViewPager.setOffscreenPageLimit(pages.length);
        mCustomViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The pager receives the fixed instances from the array, so getItem never creates
                // a fragment of its own.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        // Start state: the device side of the switch is selected and the device page is shown.
        // selectPage also fits the title bar to that page.
        selectDeviceTab(true);
        selectPage(PAGE_DEVICE);
    }

    /** Shows a page and fits the title bar and the bottom bar to it. */
    private void selectPage(int page) {
        // Passing false turns off the scroll animation, so the jump is immediate even across
        // several pages.
        mCustomViewPager.setCurrentItem(page, false);
        // On the device page the switch, home, message and "+" actions show and the title is
        // blank. For example, page 2 hides those four and shows only the store frame, while pages
        // 1 and 3 show neither group.
        boolean device = page == PAGE_DEVICE;
        mDeviceSWLl.setVisibility(device ? View.VISIBLE : View.GONE);
        mTitleHomeFl.setVisibility(device ? View.VISIBLE : View.GONE);
        mTitleMessageFl.setVisibility(device ? View.VISIBLE : View.GONE);
        mAddTitleBarRight2Fl.setVisibility(device ? View.VISIBLE : View.GONE);
        mTitleStoreFl.setVisibility(page == PAGE_STORE ? View.VISIBLE : View.GONE);
        TextView[] texts = {mDeviceTv, mDemosCenterTv, mStoreTv, mPersonCenterTv};
        ImageView[] icons = {mDeviceIv, mDemosCenterIv, mStoreIv, mPersonCenterIv};
        // Only the text and icon at the page index are marked selected. For example, page 3
        // selects mPersonCenterTv and mPersonCenterIv and clears the other six. page must lie in 0
        // to 3, since texts[page] is indexed directly below.
        for (int i = 0; i < texts.length; i++) {
            texts[i].setSelected(i == page);
            icons[i].setSelected(i == page);
        }
        // Other pages take their title from the bottom-bar label with the same index, so the title
        // matches that tab's text.
        mTitleTv.setText(device ? "" : texts[page].getText());
    }

    /**
     * Each call selects one switch label and clears the other, so the two never show selected
     * together.
     */
    private void selectDeviceTab(boolean device) {
        mDeviceSWTv.setSelected(device);
        mGroupSWTv.setSelected(!device);
    }

    @OnClick(R2.id.common_title_home_fl)
    void onClickHome(View view) {
        new SelectLayoutDialog(this).show();
    }

    @OnClick(R2.id.common_title_message_fl)
    void onClickMessage(View view) {
        // The target screen is reached by its route string, so no class from its module is
        // referenced here.
        Router.build("com.bradelor.moduleperson.activity.alarm.MessageAlertActivity").go(this);
    }

    @OnClick(R2.id.common_title_right2_fl)
    void onClickAdd(View view) {
        // A new popup, anchored to the "+" frame, is built on every click.
        MenuPopupWindow window = new MenuPopupWindow(this, mAddTitleBarRight2Fl);
        window.setOnMenuClickListener(new MenuPopupWindow.OnMenuClickListener() {
            @Override
            public void onMenuClicked(int item) {
                // The add-device route is the default. Any item other than scan or smart link,
                // including the add item, ends up there.
                String route = "com.dalvafen.device.activity.common.AddDeviceTypeActivity";
                if (item == MenuPopupWindow.ITEM_SCAN) {
                    route = "com.dalvafen.device.activity.scan.CodeScanActivity";
                } else if (item == MenuPopupWindow.ITEM_SMART_LINK) {
                    route = "com.dalvafen.device.activity.smartlink.AboutSmartLinkActivity";
                }
                Router.build(route).go(MainActivity.this);
            }
        });
        window.show();
    }

    @OnClick(R2.id.device_sw_tv)
    void onClickDeviceTab(View view) {
        selectDeviceTab(true);
        // The switch label is updated first. Then the same fragment instance the pager shows is
        // told to list devices rather than groups.
        mDeviceListFragment.showGroups(false);
    }

    @OnClick(R2.id.group_sw_tv)
    void onClickGroupTab(View view) {
        selectDeviceTab(false);
        // Same as the device handler, with the switch and the list flipped to groups.
        mDeviceListFragment.showGroups(true);
    }

    @OnClick(R2.id.device_ll)
    void onClickDevice(View view) {
        selectPage(PAGE_DEVICE);
    }

    @OnClick(R2.id.demo_center_ll)
    void onClickDemoCenter(View view) {
        selectPage(PAGE_DEMO_CENTER);
    }

    @OnClick(R2.id.store_ll)
    void onClickStore(View view) {
        selectPage(PAGE_STORE);
    }

    @OnClick(R2.id.main_person_center_ll)
    void onClickPersonCenter(View view) {
        selectPage(PAGE_PERSON_CENTER);
    }

    @OnClick(R2.id.common_title_store_back_fl)
    void onClickStoreBack(View view) {
        // The store buttons do not call the store page directly. Each one sends one of
        // StoreFragment's web-view command values through handleStore.
        handleStore(StoreFragment.STORE_WEB_VIEW_BACK);
    }

    @OnClick(R2.id.common_title_store_next_fl)
    void onClickStoreNext(View view) {
        handleStore(StoreFragment.STORE_WEB_VIEW_NEXT);
    }

    @OnClick(R2.id.common_title_refresh_fl)
    void onClickStoreRefresh(View view) {
        handleStore(StoreFragment.STORE_WEB_VIEW_REFRESH);
    }

    private void handleStore(int type) {
        // The command goes out as a local broadcast under StoreFragment's action and key. It only
        // has an effect if a receiver is registered for ACTION_HANDLE_WEB_VIEW.
        Intent intent = new Intent(StoreFragment.ACTION_HANDLE_WEB_VIEW);
        intent.putExtra(StoreFragment.KEY_HANDLE_WEB_VIEW, type);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy sets the bound view fields back to null. A second
        // unbind on the same binder would throw.
        mUnbinder.unbind();
        super.onDestroy();
    }
}
