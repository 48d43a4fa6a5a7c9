/*
 * Base for tests that need a signed-in account. Before each test it starts a CloudServer, points
 * the HTTP layer at it through a system property and signs in as the server's account, failing the
 * test if the server refuses. After each test it stops the server. Sign-in answers arrive on the
 * main thread, so login waits by polling with waitUntil, which drives the Robolectric main looper.
 * On success, login stores the access token in UserCache for the screens under test.
 */
package com.bradelor.moduleperson;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bravora.commonutils.cache.UserCache;
import com.dalvafen.cloudserver.CloudServer;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.JAHttpManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.user.LoginUserInfo;

import org.junit.After;
import org.junit.Before;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Runs a test against the stand-in cloud server, signed in as its account.
 */
public abstract class SignedInTest {
    protected CloudServer mServer;

    @Before
    public void signIn() throws Exception {
        mServer = CloudServer.start();
        // This is set before login so that the sign-in goes to this test's server.
        System.setProperty(JAHttpManager.BASE_URL_PROPERTY, mServer.getBaseUrl());
        assertTrue(login(CloudServer.PASSWORD));
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    /** Signs in with the password; true when the server let the account in. */
    protected boolean login(String password) throws Exception {
        // One-element arrays let the anonymous listener hand back results that the method reads
        // after waiting; a refused or failed answer leaves answer[0] null.
        final LoginUserInfo[] answer = new LoginUserInfo[1];
        final boolean[] done = new boolean[1];
        OpenAPIManager.getInstance().getUserController().login(CloudServer.ACCOUNT, password, LoginUserInfo.class,
                new JAResultListener<Integer, LoginUserInfo>() {
                    @Override
                    public void onResultBack(Integer resultCode, LoginUserInfo info, IOException e) {
                        answer[0] = resultCode == 1 ? info : null;
                        done[0] = true;
                    }
                });
        waitUntil(() -> done[0]);
        if (answer[0] != null) {
            UserCache.getInstance().setAccessToken(answer[0].getAccess_token());
        }
        return answer[0] != null;
    }

    /** Lets the main thread run the server's replies until the condition holds. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        // The loop runs at most 100 rounds of 20 ms, about two seconds; each round sleeps so a
        // reply can arrive, then idles the main looper to deliver it.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so one that never held fails with
        // "timed out".
        assertTrue("timed out", condition.call());
    }
}
