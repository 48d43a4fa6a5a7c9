/*
 * Checks under Robolectric that an AlertDialog, once shown and given a title and a positive
 * button, shows that title and, on a click of its confirm button, hands the listener a view whose
 * id is CommonDialog.POSITIVE_ID and then closes.
 */
package com.dalvafen.device.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.modulesrc.SrcStringManager;
import com.dalvafen.device.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogTest {

    @Test
    public void confirmClosesTheDialogAndReportsTheConfirmButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog dialog = new AlertDialog(activity);
        // The title and button are set after show(), so they must still reach the views of a
        // dialog that is already showing.
        dialog.show();
        dialog.setTitle(SrcStringManager.SRC_addDevice);
        // A one-element array lets the anonymous listener record the clicked view, since a local
        // that a listener captures must be effectively final.
        final View[] clicked = new View[1];
        dialog.setPositiveButton(SrcStringManager.SRC_confirm, Color.BLUE, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked[0] = v;
            }
        });

        assertEquals("Add device", ((TextView) dialog.findViewById(R.id.dialog_title_tv)).getText().toString());
        dialog.findViewById(R.id.dialog_confirm_btn).performClick();

        assertEquals(CommonDialog.POSITIVE_ID, clicked[0].getId());
        // The dialog closes by itself after the listener runs, without the test calling dismiss.
        assertFalse(dialog.isShowing());
    }
}
