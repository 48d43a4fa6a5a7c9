package com.bradelor.moduleperson.activity.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.SignedInTest;
import com.bravora.modulesrc.SrcStringManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class BindMobileActivityTest extends SignedInTest {
    private static final String PHONE = "13800138000";

    @Test
    public void aWrongCodeIsRefusedOnceAndTheIssuedCodeBindsTheNumber() throws Exception {
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        final PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                printed.write(b);
            }
        }, true));
        final BindMobileActivity activity;
        try {
            activity = Robolectric.buildActivity(BindMobileActivity.class).setup().get();
            ((EditText) activity.findViewById(R.id.account_edt)).setText(PHONE);
            activity.findViewById(R.id.verify_tv).performClick();
            waitUntil(() -> printed.toString().contains("SMS to " + PHONE));
        } finally {
            System.setOut(out);
        }
        Matcher sms = Pattern.compile("SMS to " + PHONE + ": (\\d+)").matcher(printed.toString());
        assertTrue(sms.find());
        String code = sms.group(1);
        waitUntil(() -> !activity.findViewById(R.id.verify_tv).isEnabled());

        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.verify_edt)).setText(code + "9");
        activity.findViewById(R.id.confirm_btn).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(activity.getString(SrcStringManager.SRC_verify_code_error), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.verify_edt)).setText(code);
        activity.findViewById(R.id.confirm_btn).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
