/*
 * The general part of the ODM configuration: the address of the store page.
 */
package com.bravora.commonutils.odm;

public class JAODMConfigInfo {
    private String storeURL;

    public String getStoreURL() {
        return storeURL;
    }
}
