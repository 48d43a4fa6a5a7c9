/*
 * Only its route names this screen: it is the NVR live view of NVRDisplayActivity.
 */
package com.bravora.modulemain.activity.display;

import com.chenenyu.router.annotation.Route;

@Route("com.bravora.modulemain.activity.display.HLSNVRDisplayActivity")
public class HLSNVRDisplayActivity extends NVRDisplayActivity {
}
