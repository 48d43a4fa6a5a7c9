package com.bradelor.moduleperson.activity.help;

import com.chenenyu.router.annotation.Route;

/**
 * The help section on a device that is offline.
 */
@Route("com.bradelor.moduleperson.activity.help.OfflineHelpActivity")
public class OfflineHelpActivity extends HelpPageActivity {

    @Override
    protected String getHelpName() {
        return "person_help_offline";
    }
}
