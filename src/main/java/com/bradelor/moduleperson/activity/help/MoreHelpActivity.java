/*
 * Opens the help page for the ODM section named person_help_more, unless the intent already
 * carries a section.
 */
package com.bradelor.moduleperson.activity.help;

import com.chenenyu.router.annotation.Route;

/**
 * The help section on more help.
 */
@Route("com.bradelor.moduleperson.activity.help.MoreHelpActivity")
public class MoreHelpActivity extends HelpPageActivity {

    @Override
    protected String getHelpName() {
        return "person_help_more";
    }
}
