package com.bradelor.moduleperson.activity.help;

import com.chenenyu.router.annotation.Route;

/**
 * The help section on how to preview a device.
 */
@Route("com.bradelor.moduleperson.activity.help.CommonPreviewActivity")
public class CommonPreviewActivity extends HelpPageActivity {

    @Override
    protected String getHelpName() {
        return "help_generalDevice_preview";
    }
}
