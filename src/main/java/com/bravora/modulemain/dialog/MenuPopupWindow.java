/*
 * Shows the main screen's popup menu with add, scan and smart-link rows, placed below an anchor
 * view and shifted left so its right end sits near the anchor. Construction inflates the layout,
 * binds row clicks through MenuHolder, and measures the menu once to fix its screen spot and a tap
 * box. It then builds the PopupWindow and hides rows switched off by the MainActivity support
 * flags or APIDataHelper.isItemODMAdd. show and dismiss only toggle that window; a row tap closes
 * it and passes an ITEM_ code to the listener, if set.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.activity.MainActivity;
import com.bravora.modulemain.helper.APIDataHelper;
import com.bravora.modulesrc.SrcStringManager;

/**
 * 首界面悬浮操作弹框
 */
public class MenuPopupWindow {

    /**
     * Codes sent to OnMenuClickListener, matching the add_device_ll, scan_ll and smart_link_ll
     * rows in that order.
     */
    public static final int ITEM_ADD = 0X00;
    public static final int ITEM_SCAN = 0X01;
    public static final int ITEM_SMART_LINK = 0X02;

    private Context mContext;
    private Point mDisplayLocation;
    private PopupWindow mWindow;
    private OnMenuClickListener mOnMenuClickListener;
    private MenuHolder mHolder;

    private View mRelativeView;

    public MenuPopupWindow(Context context, View relativeView) {
        mContext = context;
        mRelativeView = relativeView;
        init();
    }

    private void init() {
        View view;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        view = inflater.inflate(R.layout.main_popup_menu_layout, null);
        view.setFocusable(true);
        mHolder = new MenuHolder(view);
        // calcLocation runs first because its border is captured by the touch interceptor and it
        // sets mDisplayLocation, which show reads; both are fixed at construction.
        initWindow(view, calcLocation(view));
    }

    @BindView(R2.id.add_device_ll)
    LinearLayout addDeviceLl;
    @BindView(R2.id.add_device_tv)
    TextView addDeviceTv;
    @BindView(R2.id.scan_ll)
    LinearLayout scanLl;
    @BindView(R2.id.scan_tv)
    TextView scanTv;
    @BindView(R2.id.smart_link_ll)
    LinearLayout smartLinkLl;
    @BindView(R2.id.smart_link_tv)
    TextView smartLinkTv;

    private void initWindow(View view, final int[] border) {
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mWindow = new PopupWindow(view, width, height);
        ButterKnife.bind(this, view);
        addDeviceTv.setText(mContext.getResources().getString(SrcStringManager.SRC_add));
        scanTv.setText(mContext.getResources().getString(SrcStringManager.SRC_addDevice_scan_once));
        smartLinkTv.setText(mContext.getResources().getString(SrcStringManager.SRC_adddevice_smartlink));
        // initODM needs the fields bound above. It must also come before the isItemODMAdd check,
        // which it would otherwise undo by making the add row visible again.
        initODM();
        // An ODM build's device list offers its own add rows, so the menu drops its add row.
        if (APIDataHelper.isItemODMAdd) {
            addDeviceLl.setVisibility(View.GONE);
        }
        mWindow.setBackgroundDrawable(new BitmapDrawable());
        mWindow.setOutsideTouchable(true);
        mWindow.setTouchable(true);
        mWindow.setFocusable(true);
        mWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Outside touches that fall inside border, measured from the popup's top-left
                // corner, return true so PopupWindow does not dismiss itself; every other touch
                // returns false.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    float x = event.getX();
                    float y = event.getY();
                    if (x >= border[0] && x <= border[1] && y >= border[2] && y <= border[3]) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * The support flags are read once here, so changing them later does not affect a menu that is
     * already built.
     */
    private void initODM() {

        addDeviceLl.setVisibility(MainActivity.isSupportAdd ? View.VISIBLE:View.GONE);
        scanLl.setVisibility(MainActivity.isSupportScan ? View.VISIBLE:View.GONE);
        smartLinkLl.setVisibility(MainActivity.isSupportSmartLink ? View.VISIBLE:View.GONE);

    }

    private int[] calcLocation(View view) {
        int anchorHeight = mRelativeView.getHeight();
        int[] xy = new int[2];
        mRelativeView.getLocationOnScreen(xy);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, widthSpec);
        // The anchor's height is used for both axes. Example: menu width 180 and anchor height 40
        // give offsetX -140, so the menu shows at anchor x-140, y+40. The border {140, 180, -40,
        // 0} then covers the square of side 40 above the menu's right end.
        int offsetX = -(view.getMeasuredWidth() - anchorHeight);
        mDisplayLocation = new Point(xy[0] + offsetX, xy[1] + anchorHeight);

        int minX = -offsetX;
        int maxX = minX + anchorHeight;
        int minY = -anchorHeight;
        int maxY = minY + anchorHeight;
        return new int[]{minX, maxX, minY, maxY > 0 ? 0 : maxY};
    }

    public boolean isShowing() {
        return mWindow != null && mWindow.isShowing();
    }

    public void show() {
        // Does nothing while the menu is already showing, and treats mDisplayLocation as the
        // screen coordinates of its top-left corner.
        if (mWindow != null && !mWindow.isShowing()) {
            mWindow.showAtLocation(mRelativeView, Gravity.NO_GRAVITY, mDisplayLocation.x, mDisplayLocation.y);
        }
    }

    public void dismiss() {
        if (mWindow != null && mWindow.isShowing()) {
            mWindow.dismiss();
        }
    }

    public void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        mOnMenuClickListener = onMenuClickListener;
    }

    public interface OnMenuClickListener {
        void onMenuClicked(int item);
    }

    /**
     * Each handler closes the menu before reporting, so with no listener set a tap only dismisses
     * it.
     */
    public class MenuHolder {

        private MenuHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R2.id.add_device_ll)
        public void onMenuClicked() {
            dismiss();
            if (mOnMenuClickListener != null) {
                mOnMenuClickListener.onMenuClicked(ITEM_ADD);
            }
        }

        @OnClick(R2.id.scan_ll)
        public void onScanClicked() {
            dismiss();
            if (mOnMenuClickListener != null) {
                mOnMenuClickListener.onMenuClicked(ITEM_SCAN);
            }
        }

        @OnClick(R2.id.smart_link_ll)
        public void onSmartLinkClick() {
            dismiss();
            if (mOnMenuClickListener != null) {
                mOnMenuClickListener.onMenuClicked(ITEM_SMART_LINK);
            }
        }

    }

}
