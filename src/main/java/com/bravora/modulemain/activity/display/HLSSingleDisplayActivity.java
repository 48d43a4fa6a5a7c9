/*
 * Only its route names this screen: it is the single camera live view of SingleDisplayActivity.
 */
package com.bravora.modulemain.activity.display;

import com.chenenyu.router.annotation.Route;

@Route("com.bravora.modulemain.activity.display.HLSSingleDisplayActivity")
public class HLSSingleDisplayActivity extends SingleDisplayActivity {
}
