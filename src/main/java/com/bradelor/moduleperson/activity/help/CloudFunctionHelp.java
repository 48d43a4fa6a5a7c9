/*
 * Opens the help page for the ODM section named help_cloud_storage_textTips_1, unless the intent
 * already carries a section.
 */
package com.bradelor.moduleperson.activity.help;

import com.chenenyu.router.annotation.Route;

/**
 * The help section on cloud storage.
 */
@Route("com.bradelor.moduleperson.activity.help.CloudFunctionHelp")
public class CloudFunctionHelp extends HelpPageActivity {

    @Override
    protected String getHelpName() {
        return "help_cloud_storage_textTips_1";
    }
}
