/*
 * An AlertDialog with a check line under the content (such as "don't remind me again"). Tapping
 * the line flips the state and swaps its icon between the checked and unchecked drawables.
 */
package com.bravora.commonutils.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.bravora.commonutils.R;

public class CheckAlertDialog extends AlertDialog {

    public TextView checkTv;

    private boolean mChecked;
    private int mCheckedIcon;
    private int mUncheckedIcon;

    public CheckAlertDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkTv = findViewById(R.id.dialog_check_tv);
        checkTv.setVisibility(View.VISIBLE);
        checkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!mChecked, mCheckedIcon, mUncheckedIcon);
            }
        });
    }

    public void setChecked(boolean checked, @DrawableRes int checkedIcon, @DrawableRes int uncheckedIcon) {
        mChecked = checked;
        mCheckedIcon = checkedIcon;
        mUncheckedIcon = uncheckedIcon;
        checkTv.setCompoundDrawablesWithIntrinsicBounds(checked ? checkedIcon : uncheckedIcon, 0, 0, 0);
    }

    public boolean getChecked() {
        return mChecked;
    }
}
