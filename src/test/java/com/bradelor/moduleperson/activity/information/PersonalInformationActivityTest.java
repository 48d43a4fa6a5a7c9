/*
 * Tests the personal information screen's mail binding and its logout. The mail test follows the
 * mail row to BindMailActivity, captures the code from standard output and confirms it. It then
 * checks that the information screen shows the address after it resumes. The logout test seeds
 * UserCache, presses the title's right text, and expects the cached account fields to be emptied
 * and the sign-in screen to be started.
 */
package com.bradelor.moduleperson.activity.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.SignedInTest;
import com.bravora.commonutils.cache.UserCache;
import com.dalvafen.modulelogin.activity.UserLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class PersonalInformationActivityTest extends SignedInTest {

    @Test
    public void theMailRowBindsTheMailedAddressAndTheScreenShowsIt() throws Exception {
        // The name is set before the screen is built, so setup shows it in account_tv.
        UserCache.getInstance().setUserName("demo");
        ActivityController<PersonalInformationActivity> info = Robolectric.buildActivity(PersonalInformationActivity.class).setup();
        assertEquals("demo", ((TextView) info.get().findViewById(R.id.account_tv)).getText().toString());
        info.get().findViewById(R.id.mail_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(info.get()).getNextStartedActivity();
        BindMailActivity bind = Robolectric.buildActivity(BindMailActivity.class, next).setup().get();

        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Unlike the tee in BindMobileActivityTest, output here goes only to the buffer until it
        // is restored, so it does not appear in the test log meanwhile.
        System.setOut(new PrintStream(printed, true));
        try {
            ((EditText) bind.findViewById(R.id.account_edt)).setText("me@example.com");
            bind.findViewById(R.id.verify_tv).performClick();
            waitUntil(() -> printed.toString().contains("Mail to me@example.com"));
        } finally {
            System.setOut(out);
        }
        // The digits after the colon are the code that is then typed into verify_edt.
        Matcher mail = Pattern.compile("Mail to me@example.com: (\\d+)").matcher(printed.toString());
        assertTrue(mail.find());
        waitUntil(() -> !bind.findViewById(R.id.verify_tv).isEnabled());
        ((EditText) bind.findViewById(R.id.verify_edt)).setText(mail.group(1));
        bind.findViewById(R.id.confirm_btn).performClick();
        waitUntil(bind::isFinishing);

        // Pausing and resuming the first controller mimics coming back from the bind screen;
        // mail_tv is expected to show the address afterwards.
        info.pause().resume();
        assertEquals("me@example.com", ((TextView) info.get().findViewById(R.id.mail_tv)).getText().toString());
    }

    @Test
    public void logOutForgetsTheAccountAndOpensSignIn() {
        UserCache cache = UserCache.getInstance();
        cache.setUserName("demo");
        cache.setLastLoginTime(1000);
        cache.setBindMobile("13800138000");
        PersonalInformationActivity activity = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        activity.findViewById(R.id.common_title_right_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // All three values are concatenated and compared with the empty string, so each must be
        // empty; a null among them would print as null and fail.
        assertEquals("", cache.getAccessToken() + cache.getUserName() + cache.getBindMobile());
        // 1000 was seeded above, so 0 shows that the last login time was reset.
        assertEquals(0, cache.getLastLoginTime());
        assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
