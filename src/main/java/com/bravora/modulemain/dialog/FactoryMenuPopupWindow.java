/*
 * Builds a PopupWindow menu placed by the position of an anchor view and reports which row was
 * tapped. The constructor stores the context, anchor and INIT_TYPE, and init creates the matching
 * menu. DisplayMenu inflates and binds its layout, then calcLocation measures it to set the screen
 * position and the anchor rectangle used by the touch interceptor. show places the popup at that
 * stored position, and a tap on a row dismisses the popup and passes the row view and type to the
 * listener.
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
import com.bravora.modulesrc.SrcStringManager;

public class FactoryMenuPopupWindow {
    private PopupWindow mPopupWindow;
    private Point mLocation;
    private View mAnchorView;
    private Context mContext;
    private INIT_TYPE mCurrentType;
    private OnMenuItemClickListener mListener;
    /**
     * Holds {left, right, top, bottom} of the anchor area, relative to the popup, filled in by
     * calcLocation; the touch interceptor reads it to decide which outside touches to consume.
     */
    private int[] mBorder;
    public BaseMenu mBaseMenu;

    public FactoryMenuPopupWindow(Context context, View anchor, INIT_TYPE type) {
        mContext = context;
        mAnchorView = anchor;
        mCurrentType = type;
        // mAnchorView has to be set before init, because the DisplayMenu constructor calls
        // calcLocation, which measures the anchor.
        init();
    }

    private void init() {
        // Only DisplaySetting creates a menu; that menu's content view is then wrapped by the
        // popup.
        switch (mCurrentType) {
            case DisplaySetting:
                mBaseMenu = new DisplayMenu(mContext);
                break;
            default:
                break;
        }
        initPopupWindow(mBaseMenu.contentView);
    }

    private void initPopupWindow(View contentView) {
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Setting a background drawable together with outside-touchable lets the popup receive
        // ACTION_OUTSIDE events and close on outside taps.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Outside touches that fall in the anchor rectangle return true, so the popup does
                // not treat them as outside dismissals; any other touch returns false and is
                // handled normally.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    float tx = event.getX();
                    float ty = event.getY();
                    // Consume outside touches that land on the anchor area
                    if (tx >= mBorder[0] && tx <= mBorder[1]) {
                        if (ty >= mBorder[2] && ty <= mBorder[3]) {
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            }
        });
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void show() {
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            // Uses the screen position from calcLocation; NO_GRAVITY makes x and y the popup's
            // top-left corner.
            mPopupWindow.showAtLocation(mAnchorView, Gravity.NO_GRAVITY, mLocation.x, mLocation.y);
        }
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mListener = listener;
    }

    public class DisplayMenu extends BaseMenu {
        @BindView(R2.id.menu_backup_ll)
        public LinearLayout mMenuBackupLl;
        @BindView(R2.id.menu_settings_ll)
        public LinearLayout mSettingsLl;
        @BindView(R2.id.menu_backup_tv)
        TextView mBackupTv;
        @BindView(R2.id.menu_settings_tv)
        TextView mSettingTv;

        public DisplayMenu(Context context) {
            super();
            contentView = LayoutInflater.from(context).inflate(R.layout.main_display_menu_layout, null);
            contentView.setFocusable(true);
            ButterKnife.bind(this, contentView);
            // Runs after binding, so the measured size covers the bound layout; it also sets
            // mLocation, which show uses.
            mBorder = calcLocation(contentView);
            mBackupTv.setText(mContext.getResources().getString(SrcStringManager.SRC_deviceSetting_videoBackup));
            mSettingTv.setText(mContext.getResources().getString(SrcStringManager.SRC_device_setting));
        }

        @OnClick({R2.id.menu_settings_ll, R2.id.menu_backup_ll})
        void onClickItem(View v) {
            // Dismisses before notifying, so the listener runs after the popup has closed.
            dismiss();
            if (null != mListener) {
                mListener.onMenuItemClick(v, mCurrentType);
            }
        }
    }

    /**
     * Treats the anchor as square, using its height as its width, and right-aligns the popup with
     * the anchor just below it.
     */
    private int[] calcLocation(View contentView) {
        int height = mAnchorView.getHeight();
        int[] anchorXY = new int[2];
        mAnchorView.getLocationOnScreen(anchorXY);
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentView.measure(spec, spec);
        // Example: anchor height 40 and measured menu width 200 give offsetX = -(200 - 40) = -160,
        // so the popup's left edge is 160 px left of the anchor and its top is 40 px below the
        // anchor's top.
        int offsetX = -(contentView.getMeasuredWidth() - height);
        mLocation = new Point(anchorXY[0] + offsetX, anchorXY[1] + height);

        // bottom is always 0, so with height 40 the border is {160, 200, -40, 0}: the 40-by-40
        // anchor area just above the popup's right end.
        int bottom = height + -height;
        return new int[]{-offsetX, -offsetX + height, -height, bottom > 0 ? 0 : bottom};
    }

    public class BaseMenu {
        public View contentView;
    }

    public enum INIT_TYPE {
        DisplaySetting,
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(View v, INIT_TYPE type);
    }
}
