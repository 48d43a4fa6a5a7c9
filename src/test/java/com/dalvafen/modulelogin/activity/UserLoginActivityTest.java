/*
 * Robolectric tests of the login screen against a CloudServer that is started anew for each test.
 * setUp starts the server and sets JAHttpManager's base-url property before it builds
 * UserLoginActivity, so the screen's calls go to that server. tearDown stops the server. The tests
 * check that the start screen's login button opens this screen. They check that a sign-in with the
 * server's account stores the token and user name and opens home, whose person centre then offers
 * the cloud store. They also check that an empty field or a wrong password is refused with a
 * message. signIn fills both fields and clicks, and waitFor polls a condition while it runs the
 * main looper.
 */
package com.dalvafen.modulelogin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.bradelor.moduleperson.activity.cloud.CloudStoreActivity02;
import com.bravora.commonutils.cache.HabitCache;
import com.bravora.commonutils.cache.UserCache;
import com.dalvafen.cloudserver.CloudServer;
import com.dalvafen.eseecloud30.MainActivity;
import com.dalvafen.http.http.JAHttpManager;
import com.dalvafen.modulelogin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest {
    private CloudServer mServer;
    private UserLoginActivity mActivity;

    @Before
    public void setUp() throws Exception {
        mServer = CloudServer.start();
        System.setProperty(JAHttpManager.BASE_URL_PROPERTY, mServer.getBaseUrl());
        mActivity = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void theStartsLoginButtonOpensUserLogin() {
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        start.findViewById(com.dalvafen.eseecloud30.R.id.login_act).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ends the click's debounce, which is static
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signingInWithTheServersAccountKeepsItsTokenAndOpensHomeWithItsCloudStore() throws Exception {
        // Cloud store must be off before sign-in, so its visible item later shows a change that
        // came after signing in.
        assertFalse(HabitCache.enableCloudStore());
        signIn(CloudServer.ACCOUNT, CloudServer.PASSWORD);
        // A finishing login screen marks a successful sign-in; waitFor gives it up to about 5 s.
        waitFor(() -> mActivity.isFinishing());
        assertFalse(UserCache.getInstance().getAccessToken().isEmpty());
        assertEquals(CloudServer.ACCOUNT, UserCache.getInstance().getUserName());
        // getNextStartedActivity takes the intent off the queue, and the same intent is used to
        // build the home screen below.
        Intent home = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(com.bravora.modulemain.activity.MainActivity.class.getName(), home.getComponent().getClassName());

        // The account has cloud services, so the person centre offers the cloud store.
        Activity main = Robolectric.buildActivity(com.bravora.modulemain.activity.MainActivity.class, home).setup().get();
        main.findViewById(com.bravora.modulemain.R.id.main_person_center_ll).performClick();
        // Idling runs the work that the click posted, so the person centre is laid out before it
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(com.bravora.modulemain.R.id.item_cloud_store_ll).isShown());
        main.findViewById(com.bravora.modulemain.R.id.item_cloud_store_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CloudStoreActivity02.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordIsRefusedWithAMessage() throws Exception {
        // The empty-password toast is checked at once, with no waiting for the server.
        signIn(CloudServer.ACCOUNT, "");
        assertEquals(mActivity.getString(R.string.login_input_empty), ShadowToast.getTextOfLatestToast());

        signIn(CloudServer.ACCOUNT, "wrong");
        // Waits for the second toast, the one for the wrong password, because the first came from
        // the empty field.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(mActivity.getString(R.string.login_wrong_password), ShadowToast.getTextOfLatestToast());
        // A refused sign-in leaves the screen open and stores no token.
        assertFalse(mActivity.isFinishing());
        assertTrue(UserCache.getInstance().getAccessToken().isEmpty());
    }

    private void signIn(String account, String password) {
        shadowOf(Looper.getMainLooper()).idle(); // lets the button's debounce of an earlier click end
        ((EditText) mActivity.findViewById(R.id.login_account_edt)).setText(account);
        ((EditText) mActivity.findViewById(R.id.login_password_edt)).setText(password);
        mActivity.findViewById(R.id.login_btn).performClick();
    }

    /**
     * Returns after at most 100 rounds of 50 ms, about 5 s, even if the condition never holds;
     * callers assert afterwards, so a timeout shows up as a failed assertion.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Each round runs the main looper so that posted results, such as the login answer or
            // a toast, can make the condition true.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
