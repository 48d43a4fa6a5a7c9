/*
 * The account operations: sign-in, the code and binding of a mobile number or a mail address, changing the
 * password, and uploading the app's log events.
 */
package com.dalvafen.http.api;

import com.dalvafen.http.http.JAHttpManager;
import com.dalvafen.http.http.response.JAResultListener;

import java.lang.reflect.Type;
import java.util.Map;

public class UserController {

    /** Answers a LoginUserInfo holding the access token that the other operations take. */
    public <T> long login(String account, String password, Type type, JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("user/login", type, listener,
                "account", account, "password", password);
    }

    /** Texts a code to phone; answers a ShareQRCodeInfo whose token names that code. */
    public <T> long sendVerify4BindPhone(String accessToken, String phone, Type type,
                                         JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("user/phone/verify", type, listener,
                "access_token", accessToken, "phone", phone);
    }

    /** Binds (or unbinds) the phone that the code named by token was sent to, if verifyCode is that code. */
    public <T> long phoneOperation(String accessToken, String token, String verifyCode, boolean bind, Type type,
                                   JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("user/phone/bind", type, listener,
                "access_token", accessToken, "token", token, "verify_code", verifyCode, "bind", bind);
    }

    /** Mails a code to mail; answers a ShareQRCodeInfo whose token names that code. */
    public <T> long sendVerify4BindMail(String accessToken, String mail, Type type,
                                        JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("user/mail/verify", type, listener,
                "access_token", accessToken, "mail", mail);
    }

    /** Binds (or unbinds) the mail that the code named by token was sent to, if verifyCode is that code. */
    public <T> long mailOperation(String accessToken, String token, String verifyCode, boolean bind, Type type,
                                  JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("user/mail/bind", type, listener,
                "access_token", accessToken, "token", token, "verify_code", verifyCode, "bind", bind);
    }

    /** Sets newPwd if oldPwd is the account's password; answers no body on success. */
    public <T> long modifyPasswordByOld(String accessToken, String oldPwd, String newPwd, Type type,
                                        JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("user/password", type, listener,
                "access_token", accessToken, "old_password", oldPwd, "new_password", newPwd);
    }

    public <T> long uploadLog(String accessToken, Map<String, Object> data, Type type,
                              JAResultListener<Integer, T> listener) {
        return JAHttpManager.getInstance().post("log/upload", type, listener,
                "access_token", accessToken, "data", data);
    }
}
