package com.dalvafen.device.activity.server;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dalvafen.device.CloudTestBase;
import com.dalvafen.device.R;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.pojo.device.CameraInfo;
import com.dalvafen.http.pojo.device.DeviceGroupInfo;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupChannelSelectActivityTest extends CloudTestBase {

    @Test
    public void twoChosenChannelsAndTheNameReachTheServer() throws Exception {
        GroupChannelSelectActivity select = Robolectric.buildActivity(GroupChannelSelectActivity.class).setup().get();
        RecyclerView devices = select.findViewById(R.id.channel_list_rv);
        waitFor(() -> devices.getChildCount() == 2);
        // the NVR's row: open its channel grid and choose its first and third channel
        View nvrRow = devices.getChildAt(1);
        nvrRow.findViewById(R.id.item_device_ll).performClick();
        idle();
        RecyclerView channels = devices.getChildAt(1).findViewById(R.id.item_recycler_view);
        channels.getChildAt(0).findViewById(R.id.item_fl).performClick();
        idle();
        channels.getChildAt(2).findViewById(R.id.item_fl).performClick();
        idle();
        select.findViewById(R.id.common_title_right_fl).performClick();
        idle();

        Intent next = shadowOf(select).getNextStartedActivity();
        GroupNameInputActivity name = Robolectric.buildActivity(GroupNameInputActivity.class, next).setup().get();
        ((EditText) name.findViewById(R.id.group_name_edt)).setText("Shop floor");
        name.findViewById(R.id.common_title_right_fl).performClick();
        idle();
        waitFor(name::isFinishing);

        List<DeviceGroupInfo> groups = ask(l -> OpenAPIManager.getInstance().getDeviceController()
                .getGroupList(mToken, new TypeToken<List<DeviceGroupInfo>>() {}.getType(), l));
        DeviceGroupInfo group = groups.get(groups.size() - 1);
        List<Long> ids = new ArrayList<>();
        for (CameraInfo camera : group.getCameralist()) {
            ids.add(camera.getCamera_id());
        }
        List<CameraInfo> nvr = deviceOnServer("100000002").getCameralist();
        assertEquals("Shop floor", group.getName());
        assertEquals(Arrays.asList(nvr.get(0).getCamera_id(), nvr.get(2).getCamera_id()), ids);
    }
}
