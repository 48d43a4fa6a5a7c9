package com.bradelor.moduleperson.activity.help;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bradelor.moduleperson.base.BaseActivity;
import com.bradelor.moduleperson.fragment.HelpPageFragment;
import com.bravora.commonutils.odm.JAHelp;
import com.bravora.commonutils.odm.JAODMManager;
import com.chenenyu.router.annotation.Route;

/**
 * Shows one help section of the ODM help: the one handed in as INTENT_HELP_INFO, or else the one
 * named by {@link #getHelpName()}.
 */
@Route("com.bradelor.moduleperson.activity.help.HelpPageActivity")
public class HelpPageActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getIntent().hasExtra(HelpPageFragment.INTENT_HELP_INFO)) {
            getIntent().putExtra(HelpPageFragment.INTENT_HELP_INFO, findHelp(getHelpName()));
        }
        showFragment(new HelpPageFragment());
    }

    /**
     * @return the name of the help section this page shows when none is handed in
     */
    protected String getHelpName() {
        return null;
    }

    private static JAHelp.HelpsBean findHelp(String name) {
        JAHelp help = JAODMManager.mJAODMManager.getJaHelp();
        if (help != null && name != null) {
            for (JAHelp.HelpsBean bean : help.getHelps()) {
                if (name.equals(bean.getName())) {
                    return bean;
                }
            }
        }
        return null;
    }
}
