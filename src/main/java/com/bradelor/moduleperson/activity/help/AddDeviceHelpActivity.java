package com.bradelor.moduleperson.activity.help;

import com.chenenyu.router.annotation.Route;

/**
 * The help section on adding a device.
 */
@Route("com.bradelor.moduleperson.activity.help.AddDeviceHelpActivity")
public class AddDeviceHelpActivity extends HelpPageActivity {

    @Override
    protected String getHelpName() {
        return "help_addDevice";
    }
}
