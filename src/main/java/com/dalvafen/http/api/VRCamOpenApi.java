/*
 * Names used with the cloud server: the app bundle that cloud services are bought for, and the
 * company and terms-of-service pages, which live under the server's base URL.
 */
package com.dalvafen.http.api;

import com.dalvafen.http.http.JAHttpManager;

public class VRCamOpenApi {
    public static final String REAL_APP_BUNDLE = "com.dalvafen.eseecloud30";
    public static final String ODM_company_zh = JAHttpManager.getBaseUrl() + "page/company_zh.html";
    public static final String ODM_company_de = JAHttpManager.getBaseUrl() + "page/company_de.html";
    public static final String ODM_terms_service_zh = JAHttpManager.getBaseUrl() + "page/terms_service_zh.html";
    public static final String ODM_terms_service_de = JAHttpManager.getBaseUrl() + "page/terms_service_de.html";
}
