/*
 * An answer that names something the server issued: the token of a texted code (phone binding),
 * or the url of a device share code (shown as a QR code).
 */
package com.dalvafen.http.pojo.share;

import com.dalvafen.http.pojo.base.BaseInfo;

public class ShareQRCodeInfo extends BaseInfo {
    private String token;
    private String url;

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }
}
