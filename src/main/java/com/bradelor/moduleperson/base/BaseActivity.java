package com.bradelor.moduleperson.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.text.TextUtilsCompat;
import android.view.View;
import android.widget.TextView;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.fragment.PadBaseFragment;
import com.bravora.commonutils.base.CommonActivity;
import com.bravora.commonutils.dialog.LoadingDialog;
import com.bravora.commonutils.helper.ApplicationHelper;

import java.util.List;
import java.util.Locale;

/**
 * Base of the person module's screens: the title bar helpers (back, title, colour) and the loading
 * dialog. Subclasses set their own content and bind it themselves; screens that show a pad page
 * host it with {@link #showFragment(PadBaseFragment)}, or on a pad only with
 * {@link #showPadFragment(PadBaseFragment)}.
 */
public abstract class BaseActivity extends CommonActivity {

    private LoadingDialog mLoadingDialog;

    /**
     * The title bar's back button finishes the screen; in right-to-left locales its arrow is
     * turned round.
     */
    public void bindBack() {
        bindBack(findViewById(R.id.common_title_back_fl), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public static void bindBack(View back, View.OnClickListener onBack) {
        if (back == null) {
            return;
        }
        back.setOnClickListener(onBack);
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            back.setRotation(180);
        }
    }

    public void setThemeTitle(String title) {
        TextView titleTv = findViewById(R.id.common_title_tv);
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    public void setThemeTitle(@StringRes int resId) {
        setThemeTitle(getSourceString(resId));
    }

    public void setActionBarColor(int color) {
        View titleBar = findViewById(R.id.common_title_bg_fl);
        if (titleBar != null) {
            titleBar.setBackgroundColor(color);
        }
    }

    /**
     * May be called from any thread.
     */
    public void showLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (mLoadingDialog == null) {
                    mLoadingDialog = new LoadingDialog(BaseActivity.this);
                }
                if (!mLoadingDialog.isShowing()) {
                    mLoadingDialog.show();
                }
            }
        });
    }

    /**
     * May be called from any thread.
     */
    public void dismissLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Makes the pad page the whole screen, handing it this screen's extras as its arguments.
     */
    protected void showFragment(PadBaseFragment fragment) {
        setContentView(R.layout.person_activity_fragment_container);
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.person_fragment_container, fragment).commit();
    }

    /**
     * On a pad the screen shows its pad page in place of its own layout.
     *
     * @return true when it did, so the screen sets up nothing of its own
     */
    protected boolean showPadFragment(PadBaseFragment fragment) {
        if (!ApplicationHelper.getInstance().isPad()) {
            return false;
        }
        showFragment(fragment);
        return true;
    }

    /**
     * Opens a pad page over this screen; what it sets as its result comes back to
     * {@link #onFragmentResult(int, Intent)}.
     */
    public void addFragment(PadBaseFragment fragment, Bundle args) {
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment)
                .addToBackStack(null).commit();
    }

    /**
     * A pad page with no target fragment reports its result here; by default it becomes this
     * screen's result.
     */
    public void onFragmentResult(int resultCode, Intent data) {
        setResult(resultCode, data);
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof PadBaseFragment && fragment.isVisible()
                    && ((PadBaseFragment) fragment).onBackPress()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
