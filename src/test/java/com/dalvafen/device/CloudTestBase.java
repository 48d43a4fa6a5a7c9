/*
 * Gives device tests a signed-in account on a CloudServer. Before each test it starts the server,
 * points the HTTP layer at it through a system property, logs in with the server's account and
 * keeps the access token; after each test it stops the server. ask turns one callback-style client
 * call into a returned value by polling through waitFor. waitFor idles the Robolectric main looper
 * between 20 ms sleeps, and deviceOnServer uses ask to find one device in the account's list.
 */
package com.dalvafen.device;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bravora.commonutils.cache.UserCache;
import com.dalvafen.cloudserver.CloudServer;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.JAHttpManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.http.pojo.device.DeviceListInfo;
import com.dalvafen.http.pojo.user.LoginUserInfo;

import org.junit.After;
import org.junit.Before;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

/** Signs in to a fresh stand-in cloud server before each test; helpers to ask it and to wait. */
public abstract class CloudTestBase {

    protected CloudServer mServer;
    protected String mToken;

    @Before
    public void signIn() throws Exception {
        mServer = CloudServer.start();
        // Set before the login below, which is the first client call each test makes.
        System.setProperty(JAHttpManager.BASE_URL_PROPERTY, mServer.getBaseUrl());
        LoginUserInfo login = ask(l -> OpenAPIManager.getInstance().getUserController()
                .login(CloudServer.ACCOUNT, CloudServer.PASSWORD, LoginUserInfo.class, l));
        mToken = login.getAccess_token();
        // The token is kept both in mToken, which deviceOnServer passes explicitly, and in
        // UserCache.
        UserCache.getInstance().setAccessToken(mToken);
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    /** The server's answer to one client call. */
    protected static <T> T ask(Consumer<JAResultListener<Integer, T>> call) throws Exception {
        // Slot 0 holds the result and slot 1 the code; the code serves as the completion flag
        // because a result may be null.
        final Object[] answer = new Object[2];
        call.accept((code, result, e) -> {
            answer[0] = result;
            answer[1] = code;
        });
        // The listener may be called on the main looper, which waitFor idles while it polls.
        waitFor(() -> answer[1] != null);
        // Unchecked cast to the caller's type; a null result is returned as null.
        return (T) answer[0];
    }

    protected DeviceInfo deviceOnServer(String eseeId) throws Exception {
        DeviceListInfo list = ask(l -> OpenAPIManager.getInstance().getDeviceController()
                .getDeviceList(mToken, DeviceListInfo.class, l));
        // Linear scan; returns null when no device has the ID, which nickOnServer turns into a
        // null nickname.
        for (DeviceInfo device : list.getList()) {
            if (eseeId.equals(device.getEseeid())) {
                return device;
            }
        }
        return null;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 300 checks with 20 ms sleeps between them, about 6 s plus idle time, before the
        // test fails.
        for (int i = 0; i < 300; i++) {
            // Idling before each check runs main-thread callbacks, so the condition can change
            // between checks.
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in time");
    }
}
