/*
 * Switches of the home screen that an ODM build turns on: with isItemODMAdd the device list
 * offers its own add rows (networked device, LAN scan) and the "+" menu drops its add row.
 */
package com.bravora.modulemain.helper;

public class APIDataHelper {

    public static boolean isItemODMAdd = false;
}
