/*
 * The routed local album; it is NativeResourcesActivity under its route.
 */
package com.bradelor.moduleperson.activity.resource;

import com.chenenyu.router.annotation.Route;

@Route("com.bradelor.moduleperson.activity.resource.nativeResourcesActivity")
public class NativeResourcesActivity02 extends NativeResourcesActivity {
}
