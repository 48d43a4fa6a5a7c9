/*
 * The answer to a sign-in: the access token that the account's other operations take, and the
 * mobile number and mail address bound to the account, if any.
 */
package com.dalvafen.http.pojo.user;

import com.dalvafen.http.pojo.base.BaseInfo;

public class LoginUserInfo extends BaseInfo {
    private String access_token;
    private String phone;
    private String mail;

    public String getAccess_token() {
        return access_token;
    }

    public String getPhone() {
        return phone;
    }

    public String getMail() {
        return mail;
    }
}
