/*
 * Changes the signed-in account's password through InputNewPasswordActivity, which receives the
 * old password as the extra oldPwdStr and takes the new one twice. The test first tries a wrong
 * old password and checks that it is refused and that the new password does not sign in. It then
 * uses CloudServer.PASSWORD and checks that the new password does sign in; this order keeps the
 * first login check meaningful.
 */
package com.bradelor.moduleperson.activity.information;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.SignedInTest;
import com.dalvafen.cloudserver.CloudServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InputNewPasswordActivityTest extends SignedInTest {

    private InputNewPasswordActivity changePassword(String oldPassword, String newPassword) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputNewPasswordActivity.class)
                .putExtra("oldPwdStr", oldPassword);
        final InputNewPasswordActivity activity = Robolectric.buildActivity(InputNewPasswordActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.new_pwd_et)).setText(newPassword);
        ((EditText) activity.findViewById(R.id.again_pwd_et)).setText(newPassword);
        // Resetting toasts makes the wait below stop on a toast from this attempt, not an earlier
        // one.
        ShadowToast.reset();
        activity.findViewById(R.id.confirm_set_pwd).performClick();
        // The wait ends on either outcome: the screen finishing on success or a toast on refusal.
        waitUntil(() -> activity.isFinishing() || ShadowToast.getLatestToast() != null);
        return activity;
    }

    @Test
    public void wrongOldPasswordIsRefusedAndTheRightOneSetsTheNewPassword() throws Exception {
        assertFalse(changePassword("wrong-old", "newpass1").isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains(String.valueOf(CloudServer.WRONG_PASSWORD)));
        assertFalse(login("newpass1"));

        assertTrue(changePassword(CloudServer.PASSWORD, "newpass1").isFinishing());
        assertTrue(login("newpass1"));
    }
}
