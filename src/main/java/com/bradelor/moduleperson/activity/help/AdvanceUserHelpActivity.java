/*
 * Opens the help page for the ODM section named person_help_advance_user, unless the intent
 * already carries a section.
 */
package com.bradelor.moduleperson.activity.help;

import com.chenenyu.router.annotation.Route;

/**
 * The help section on advanced use.
 */
@Route("com.bradelor.moduleperson.activity.help.AdvanceUserHelpActivity")
public class AdvanceUserHelpActivity extends HelpPageActivity {

    @Override
    protected String getHelpName() {
        return "person_help_advance_user";
    }
}
