/*
 * Exercises the group editors against the server data reached through mToken. The phone flow picks
 * NVR channels in GroupChannelSelectActivity and replays the started intent into
 * GroupNameInputActivity to name the group. The pad flow edits an existing group through
 * IpadGroupChannelSelectActivity, which receives a GroupSetupInfo extra. Both tests read the
 * result back with lastGroup, which takes the saved group to be the last in the server's list.
 * They compare camera ids taken from the channel list of the NVR 100000002.
 */
package com.dalvafen.device.activity.server;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dalvafen.device.CloudTestBase;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.server.ipad.IpadGroupChannelSelectActivity;
import com.dalvafen.device.pojo.GroupSetupInfo;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.pojo.device.CameraInfo;
import com.dalvafen.http.pojo.device.DeviceGroupInfo;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupChannelSelectActivityTest extends CloudTestBase {

    @Test
    public void twoChosenChannelsAndTheNameReachTheServer() throws Exception {
        GroupChannelSelectActivity select = Robolectric.buildActivity(GroupChannelSelectActivity.class).setup().get();
        RecyclerView devices = select.findViewById(R.id.channel_list_rv);
        // The device list fills asynchronously, so the test waits for both rows before it touches
        // the second row, the NVR.
        waitFor(() -> devices.getChildCount() == 2);
        // the NVR's row: open its channel grid and choose its first and third channel
        View nvrRow = devices.getChildAt(1);
        nvrRow.findViewById(R.id.item_device_ll).performClick();
        idle();
        // The channel grid is a list nested inside the NVR row, so it is looked up only after the
        // click has opened it.
        RecyclerView channels = devices.getChildAt(1).findViewById(R.id.item_recycler_view);
        channels.getChildAt(0).findViewById(R.id.item_fl).performClick();
        idle();
        channels.getChildAt(2).findViewById(R.id.item_fl).performClick();
        idle();
        select.findViewById(R.id.common_title_right_fl).performClick();
        idle();

        // Confirming starts the naming screen. Its intent, which carries the chosen channels, is
        // replayed into a new activity.
        Intent next = shadowOf(select).getNextStartedActivity();
        GroupNameInputActivity name = Robolectric.buildActivity(GroupNameInputActivity.class, next).setup().get();
        ((EditText) name.findViewById(R.id.group_name_edt)).setText("Shop floor");
        name.findViewById(R.id.common_title_right_fl).performClick();
        idle();
        waitFor(name::isFinishing);

        DeviceGroupInfo group = lastGroup();
        List<CameraInfo> nvr = deviceOnServer("100000002").getCameralist();
        assertEquals("Shop floor", group.getName());
        // Ids are compared in order: NVR channel 0, then NVR channel 2.
        assertEquals(Arrays.asList(nvr.get(0).getCamera_id(), nvr.get(2).getCamera_id()), cameraIds(group));
    }

    @Test
    public void padEditorAddsAChannelAndKeepsTheUnchangedName() throws Exception {
        // The group being edited is whatever group the server lists last when the test starts.
        DeviceGroupInfo entrances = lastGroup();
        GroupSetupInfo info = new GroupSetupInfo();
        info.setGroupId(entrances.getGroup_id());
        info.setGroupName(entrances.getName());
        // The setup info mirrors that group, so the editor opens with its channels already chosen
        // and its name filled in.
        info.setIdList(cameraIds(entrances));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IpadGroupChannelSelectActivity.class)
                .putExtra("intent_group_setup_info", info);
        IpadGroupChannelSelectActivity editor = Robolectric.buildActivity(IpadGroupChannelSelectActivity.class, intent).setup().get();
        // the NVR comes first and shows its channels, the first of which is in the group
        RecyclerView channels = editor.findViewById(R.id.sub_channel_list);
        waitFor(() -> channels.getChildCount() == 4);
        // Row 1 is the NVR's second channel. Clicking it adds that channel to the group.
        channels.getChildAt(1).findViewById(R.id.item_fl).performClick();
        idle();
        editor.findViewById(R.id.common_title_right_fl).performClick();
        idle();
        waitFor(editor::isFinishing);

        DeviceGroupInfo group = lastGroup();
        List<CameraInfo> nvr = deviceOnServer("100000002").getCameralist();
        List<Long> expected = new ArrayList<>(cameraIds(entrances));
        expected.add(nvr.get(1).getCamera_id());
        assertEquals(entrances.getName(), group.getName());
        // Comparing sets makes the check independent of the order in which the server lists the
        // group's cameras.
        assertEquals(new HashSet<>(expected), new HashSet<>(cameraIds(group)));
    }

    /**
     * Fetches every group. The TypeToken carries the generic list type used to parse the reply. On
     * an empty list, get(-1) throws IndexOutOfBoundsException.
     */
    private DeviceGroupInfo lastGroup() throws Exception {
        List<DeviceGroupInfo> groups = ask(l -> OpenAPIManager.getInstance().getDeviceController()
                .getGroupList(mToken, new TypeToken<List<DeviceGroupInfo>>() {}.getType(), l));
        return groups.get(groups.size() - 1);
    }

    /**
     * Keeps the order of the group's camera list, which the first test's ordered comparison relies
     * on.
     */
    private static List<Long> cameraIds(DeviceGroupInfo group) {
        List<Long> ids = new ArrayList<>();
        for (CameraInfo camera : group.getCameralist()) {
            ids.add(camera.getCamera_id());
        }
        return ids;
    }
}
