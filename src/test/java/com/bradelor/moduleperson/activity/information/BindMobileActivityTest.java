/*
 * Binds PHONE as the signed-in account's mobile number through the bind screen, once on a phone
 * layout and once on a large-screen layout. requestCode types the number, asks for a code and
 * reads it from the line written to standard output; each test then enters that code. The phone
 * test first checks that a wrong code is refused with a single error toast, then binds with the
 * right one. It then logs out, signs in again and expects the number to be shown, so the binding
 * must outlast the local session.
 */
package com.bradelor.moduleperson.activity.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.SignedInTest;
import com.bradelor.moduleperson.fragment.BindMobileFragment;
import com.bravora.modulesrc.SrcStringManager;
import com.dalvafen.cloudserver.CloudServer;
import com.dalvafen.modulelogin.activity.UserLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class BindMobileActivityTest extends SignedInTest {
    private static final String PHONE = "13800138000";

    /** Asks for a code for PHONE on the screen; the code the server texted. */
    private static String requestCode(final BindMobileActivity activity) throws Exception {
        // Standard output is teed: every byte goes both to the original stream and to this buffer,
        // so the message stays visible in the test log while it is searched.
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        final PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                printed.write(b);
            }
        }, true));
        // The original stream is restored in finally, so a wait that fails or throws does not
        // leave System.out redirected for later tests.
        try {
            ((EditText) activity.findViewById(R.id.account_edt)).setText(PHONE);
            activity.findViewById(R.id.verify_tv).performClick();
            waitUntil(() -> printed.toString().contains("SMS to " + PHONE));
        } finally {
            System.setOut(out);
        }
        // The digits after the colon are the code: a line such as SMS to 13800138000: 4821 yields
        // 4821.
        Matcher sms = Pattern.compile("SMS to " + PHONE + ": (\\d+)").matcher(printed.toString());
        assertTrue(sms.find());
        // The code is returned only once verify_tv has turned disabled, so the caller works on the
        // screen in the state that follows the request.
        waitUntil(() -> !activity.findViewById(R.id.verify_tv).isEnabled());
        return sms.group(1);
    }

    @Test
    public void aWrongCodeIsRefusedOnceAndTheIssuedCodeBindsTheNumberWhichSigningInAgainKeeps() throws Exception {
        final BindMobileActivity activity = Robolectric.buildActivity(BindMobileActivity.class).setup().get();
        String code = requestCode(activity);

        // Toasts are reset so that the count below covers only this confirm; exactly one toast
        // shows that the wrong code is refused once.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.verify_edt)).setText(code + "9");
        // Appending 9 makes the entry differ from the issued code, for example 4821 becomes 48219.
        activity.findViewById(R.id.confirm_btn).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(activity.getString(SrcStringManager.SRC_verify_code_error), ShadowToast.getTextOfLatestToast());
        // The screen staying open after the refusal leaves room for a second attempt with the
        // right code.
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.verify_edt)).setText(code);
        activity.findViewById(R.id.confirm_btn).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // Log out, which forgets the number here, and sign in again: the server tells it.
        PersonalInformationActivity info = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        // The title's right text is the logout action, which empties the cached mobile number
        // along with the account, as the logout test in PersonalInformationActivityTest checks.
        info.findViewById(R.id.common_title_right_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.dalvafen.modulelogin.R.id.login_account_edt)).setText(CloudServer.ACCOUNT);
        ((EditText) login.findViewById(com.dalvafen.modulelogin.R.id.login_password_edt)).setText(CloudServer.PASSWORD);
        login.findViewById(com.dalvafen.modulelogin.R.id.login_btn).performClick();
        waitUntil(login::isFinishing);
        info = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        // A newly built screen is read because the number shown must come from the account data
        // obtained at sign-in, not from the screen that did the binding.
        assertEquals(PHONE, ((TextView) info.findViewById(R.id.mobile_tv)).getText().toString());
    }

    @Test
    @Config(qualifiers = "large")
    public void onAPadThePadPageBindsTheNumberWithTheTitlesConfirm() throws Exception {
        BindMobileActivity activity = Robolectric.buildActivity(BindMobileActivity.class).setup().get();
        // The large qualifier makes the activity host BindMobileFragment in its container, and the
        // same view ids are found through it.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.person_fragment_container)
                instanceof BindMobileFragment);
        ((EditText) activity.findViewById(R.id.verify_edt)).setText(requestCode(activity));
        // On this layout the binding is confirmed with the title's right icon rather than
        // confirm_btn.
        activity.findViewById(R.id.common_title_right_iv).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
