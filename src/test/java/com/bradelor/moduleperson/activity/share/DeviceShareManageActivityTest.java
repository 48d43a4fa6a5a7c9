/*
 * Shares device 100000001 from DeviceShareActivity. It checks that DeviceShareManageActivity lists
 * that share under the name Front door, and that withdrawing it empties the list and shows the
 * prompt.
 */
package com.bradelor.moduleperson.activity.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.SignedInTest;
import com.bravora.modulemain.activity.share.DeviceShareActivity;
import com.bravora.modulemain.fragment.DeviceListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DeviceShareManageActivityTest extends SignedInTest {

    @Test
    public void listsTheDeviceTheAccountSharedAndWithdrawsTheShare() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceShareActivity.class)
                .putExtra(DeviceListFragment.KEY_ESEE_ID, "100000001");
        DeviceShareActivity share = Robolectric.buildActivity(DeviceShareActivity.class, intent).setup().get();
        share.findViewById(com.bravora.modulemain.R.id.share_btn).performClick();
        // The manage screen is built only after a dialog appears, so that the share exists when
        // the list loads.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);

        DeviceShareManageActivity manage = Robolectric.buildActivity(DeviceShareManageActivity.class).setup().get();
        RecyclerView list = manage.findViewById(R.id.share_device_recyclerview);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The rows arrive after setup, so the list is measured with unspecified specs and laid out
        // in a 1000 by 1000 box to create their views before getChildAt(0) is read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("Front door", ((TextView) list.getChildAt(0).findViewById(R.id.item_share_name_tv)).getText().toString());

        manage.findViewById(R.id.common_title_right_fl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Laying out again after the title click lets the row show its delete button before it is
        // clicked.
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).findViewById(R.id.item_share_delete_tv).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 0 && manage.findViewById(R.id.prompt_ll).isShown());
    }
}
