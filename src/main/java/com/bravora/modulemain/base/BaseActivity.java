/*
 * Base of the module's screens: the title text, strings by id and the back button of the shared
 * title bar. Subclasses set their content and bind it themselves.
 */
package com.bravora.modulemain.base;

import android.view.View;
import android.widget.TextView;

import com.bravora.commonutils.base.CommonActivity;
import com.bravora.modulemain.R;

public class BaseActivity extends CommonActivity {

    protected void setBaseTitle(String title) {
        TextView titleTv = findViewById(R.id.common_title_tv);
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    protected String getSourceString(int resId) {
        return getResources().getString(resId);
    }

    /** The title bar's back button closes the screen. */
    protected void bindFinish() {
        View back = findViewById(R.id.common_title_back_fl);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }
}
