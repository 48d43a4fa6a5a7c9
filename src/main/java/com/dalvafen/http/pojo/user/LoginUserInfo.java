/*
 * The answer to a sign-in: the access token that the account's other operations take.
 */
package com.dalvafen.http.pojo.user;

import com.dalvafen.http.pojo.base.BaseInfo;

public class LoginUserInfo extends BaseInfo {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
