package com.bradelor.moduleperson.activity.help;

import com.chenenyu.router.annotation.Route;

/**
 * The help section on the common problems.
 */
@Route("com.bradelor.moduleperson.activity.help.CommonProblemActivity")
public class CommonProblemActivity extends HelpPageActivity {

    @Override
    protected String getHelpName() {
        return "help_normal_problem";
    }
}
