package com.bradelor.moduleperson.activity.help;

import com.chenenyu.router.annotation.Route;

/**
 * The help section on adding a device, opened from the add-device screens.
 */
@Route("com.bradelor.moduleperson.activity.help.AddHelpActivity")
public class AddHelpActivity extends HelpPageActivity {

    @Override
    protected String getHelpName() {
        return "help_addDevice";
    }
}
