/*
 * The pad alarm messages: MessageAlertActivity's list beside the chosen message's pages.
 */
package com.bradelor.moduleperson.activity.alarm.ipad;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.activity.alarm.MessageAlertActivity;
import com.chenenyu.router.annotation.Route;

/**
 * Keeps MessageAlertActivity's fetching and list in a wider layout. Instead of starting a new
 * screen, it shows a tapped message in the fragment area beside the list.
 */
@Route("com.bradelor.moduleperson.activity.alarm.IpadMessageAlertActivity")
public class IpadMessageAlertActivity extends MessageAlertActivity {

    @BindView(R2.id.mainLayout)
    LinearLayout mainLayout;
    @BindView(R2.id.view_line)
    View viewLine;
    @BindView(R2.id.fragmentlayout)
    RelativeLayout fragmentlayout;

    @Override
    protected int getLayoutId() {
        return R.layout.person_activity_ipad_message_alert;
    }

    /**
     * The chosen message opens beside the list, in place of the one shown before.
     */
    @Override
    public void onItemClick(int position) {
        // Every back-stack entry is popped first, so back does not return to pages opened for the
        // message shown before. The new page then replaces whatever is in the area and is not
        // added to the back stack.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentlayout, MessageScreenInfoFragment.newInstance(mMessages, position)).commit();
    }
}
