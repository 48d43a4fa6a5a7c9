/*
 * Only its route names this screen: it is the camera live view of SingleDisplayActivity.
 */
package com.bravora.modulemain.activity.display;

import com.chenenyu.router.annotation.Route;

@Route("com.bravora.modulemain.activity.display.CommonDisplayActivity")
public class CommonDisplayActivity extends SingleDisplayActivity {
}
