/*
 * Walks a signed-in account through renewing a cloud service and checks that paying ends with the
 * unpaid toast. The path runs from the device list through the service list, the service detail
 * and its renew dialog to the order payment screen. Each screen is built by Robolectric from the
 * intent the screen before it started, so the steps must run in this order. The waits hold each
 * click back until the screen's data has arrived.
 */
package com.bradelor.moduleperson.activity.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.SignedInTest;
import com.bradelor.moduleperson.dialog.RenewBottomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CloudRenewTest extends SignedInTest {

    @Test
    public void serviceRenewalReachesPaymentThatAnswersUnpaid() throws Exception {
        CloudDeviceListActivity list = Robolectric.buildActivity(CloudDeviceListActivity.class).setup().get();
        ExpandableListView devices = list.findViewById(R.id.cloud_device_elv);
        // Clicking a child before both groups are in the adapter would act on a list that is not
        // yet filled.
        waitUntil(() -> devices.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals(View.GONE, list.findViewById(R.id.prompt_layout).getVisibility());
        list.onChildClick(devices, null, 0, 0, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();

        CloudServiceListActivity services = Robolectric.buildActivity(CloudServiceListActivity.class, intent).setup().get();
        services.onItemClick(0);
        CloudDetailActivity detail = Robolectric.buildActivity(CloudDetailActivity.class,
                shadowOf(services).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.renew_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the main looper lets the dialog's fragment transaction run, so that looking up
        // the tag "renew" finds the fragment.
        RenewBottomDialog renew = (RenewBottomDialog) detail.getSupportFragmentManager().findFragmentByTag("renew");
        View confirm = renew.getView().findViewById(R.id.comfirm_btn);
        waitUntil(confirm::isEnabled);
        confirm.performClick();
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // below still receives it.
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);

        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        View payBtn = pay.findViewById(R.id.pay_btn);
        waitUntil(() -> pay.mOrder != null);
        payBtn.performClick();
        waitUntil(pay::isFinishing);
        assertEquals(pay.getString(R.string.person_pay_unpaid), ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf(pay).getNextStartedActivity());
    }
}
