/*
 * Tests the live view screens under Robolectric against StandInCamera instances, each of which
 * records the commands it receives as strings led by a channel index. The single, NVR and group
 * views are opened from intents and driven by taps. They are checked against the exact command
 * lists and the page and title texts. signIn starts a CloudServer when a screen needs the
 * account's devices or groups, and those tests stop it at the end. Two further tests drive the
 * preset adapter and the channel picker dialog directly, without a screen.
 */
package com.bravora.modulemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.jagles.StandInCamera;
import com.app.jagles.pojo.CameraInfo;
import com.app.jagles.pojo.DeviceInfo;
import com.bradelor.moduleperson.adapter.SettingRecyclerAdapter;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.modulemain.activity.display.GroupDisplayActivity;
import com.bravora.modulemain.activity.display.NVRDisplayActivity;
import com.bravora.modulemain.activity.display.SingleDisplayActivity;
import com.bravora.modulemain.adapter.PresetAdapter;
import com.bravora.modulemain.base.BasePlayActivity;
import com.bravora.modulemain.dialog.SelectChannelDialog;
import com.bravora.modulemain.pojo.PresetItemInfo;
import com.dalvafen.cloudserver.CloudServer;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.JAHttpManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.device.DeviceGroupInfo;
import com.dalvafen.http.pojo.user.LoginUserInfo;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveViewTest {

    private static void idle() throws InterruptedException {
        // Ten rounds of 50 ms, about half a second; each round runs what has been posted to the
        // main looper in the meantime.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void click(View view) throws InterruptedException {
        view.performClick();
        idle();
    }

    private static StandInCamera camera(String key, int channels) {
        // Registered with user admin and an empty password; the NVR test's DeviceInfo uses the
        // same credentials.
        StandInCamera camera = StandInCamera.add(RuntimeEnvironment.getApplication(), key, "admin", "", "V1");
        for (int i = 0; i < channels; i++) camera.addChannel("IPC", "V1");
        return camera;
    }

    /** Signs in on a fresh stand-in server, which holds "Front door" (100000001), "Shop NVR" (100000002) and the group "Entrances". */
    private static CloudServer signIn() throws Exception {
        // The caller owns the returned server and must stop it.
        CloudServer server = CloudServer.start();
        System.setProperty(JAHttpManager.BASE_URL_PROPERTY, server.getBaseUrl());
        OpenAPIManager.getInstance().getUserController().login(CloudServer.ACCOUNT, CloudServer.PASSWORD, LoginUserInfo.class,
                new JAResultListener<Integer, LoginUserInfo>() {
                    @Override
                    public void onResultBack(Integer code, LoginUserInfo result, IOException e) {
                        // Only the token is stored; these tests need neither the user name nor the
                        // login time.
                        UserCache.getInstance().setAccessToken(result.getAccess_token());
                    }
                });
        // Waits until the login reply has set the token.
        idle();
        return server;
    }

    @Test
    public void singleViewFromTheListPlaysSendsPtzAndPresetsAndSavesASnapshot() throws Exception {
        StandInCamera camera = camera("100000001", 1);
        CloudServer server = signIn();
        // Opened by device id, so the title and connection details come from the server's device
        // list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleDisplayActivity.class).putExtra(BasePlayActivity.KEY_ESEE_ID, "100000001");
        SingleDisplayActivity activity = Robolectric.buildActivity(SingleDisplayActivity.class, intent).setup().get();
        idle();
        assertEquals("Front door", ((TextView) activity.findViewById(R.id.common_title_tv)).getText().toString());
        // The play-state icon is hidden after setup.
        assertEquals(View.GONE, activity.findViewById(R.id.display_play_state_iv).getVisibility());

        // This mode button sends nothing to the camera: no command appears between play and
        // zoom_in.
        click(activity.findViewById(R.id.display_bottom_mode_two_layer_three_fl));
        click(activity.findViewById(R.id.display_ptz_zoom_add_fl));
        click(activity.findViewById(R.id.display_bottom_action_one_ll));
        // Exactly one photo must be in the album directory, named from the device id and channel
        // index 0.
        File[] photos = BasePlayActivity.getAlbumDir().listFiles();
        assertEquals(1, photos.length);
        assertTrue(photos[0].getName().startsWith("100000001_0_") && photos[0].length() > 0);

        click(activity.findViewById(R.id.display_ptz_preset_position_fl));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(dialog.findViewById(R.id.preset_display_ptz_left_fl));
        click(dialog.findViewById(R.id.display_preset_add_tv));
        RecyclerView grid = dialog.findViewById(R.id.display_preset_ja_rv);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Row 0 is the preset just added; calling it sends preset call 1.
        click(grid.getChildAt(0).findViewById(R.id.display_item_call_preset_tv));
        // Adding the preset sends the set command and then a second screenshot.
        assertEquals(Arrays.asList("0 play split 1", "0 ptz zoom_in", "0 screenshot", "0 ptz left", "0 preset set 1",
                "0 screenshot", "0 preset call 1"), camera.getCommands());
        server.stop();
    }

    @Test
    public void nvrViewOpensInThePreviewModeOfSettingsSwitchesSplitAndChannelAndClosesItsMenu() throws Exception {
        StandInCamera camera = camera("3001", 4);
        Context context = RuntimeEnvironment.getApplication();
        // Stores the second preview mode before the screen opens, so the NVR view starts in it.
        new SettingRecyclerAdapter(context).setPreviewMode(context.getResources().getStringArray(R.array.person_preview_modes)[1]);
        List<CameraInfo> cameras = Arrays.asList(new CameraInfo("a"), new CameraInfo("b"), new CameraInfo("c"), new CameraInfo("d"));
        Intent intent = new Intent(context, NVRDisplayActivity.class)
                .putExtra(BasePlayActivity.BUNDLE_DEVICE_INFO, new DeviceInfo("3001", "admin", "", cameras));
        NVRDisplayActivity activity = Robolectric.buildActivity(NVRDisplayActivity.class, intent).setup().get();
        idle();
        TextView page = activity.findViewById(R.id.display_page_tv);
        // All four channels fit one page in four-way split, so the page reads 1/1.
        assertEquals("1/1", page.getText().toString());

        click(activity.findViewById(R.id.display_bottom_mode_one_ll));
        // Single view gives one page per channel, starting at page 1 of 4.
        assertEquals("1/4", page.getText().toString());
        RecyclerView info = activity.findViewById(R.id.display_info_recycler_view);
        click(info.getChildAt(0));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView channels = dialog.findViewById(R.id.recycler_view);
        // Child 2 is channel index 2; after confirming, the page reads 3/4, the index plus one
        // over the channel count.
        click(channels.getChildAt(2));
        click(dialog.findViewById(R.id.dialog_confirm_tv));
        assertEquals("3/4", page.getText().toString());
        // The order matters: all four channels start, all four stop on the switch to single view,
        // channel 0 plays alone, then it stops and channel 2 plays.
        assertEquals(Arrays.asList("0 play split 4", "1 play split 4", "2 play split 4", "3 play split 4",
                "0 stop", "1 stop", "2 stop", "3 stop", "0 play split 1", "0 stop", "2 play split 1"), camera.getCommands());

        click(activity.findViewById(R.id.common_title_right2_fl));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(menu.getContentView().findViewById(R.id.menu_backup_ll));
        // Picking the backup item must also close the popup menu.
        assertFalse(menu.isShowing());
    }

    @Test
    public void groupViewPlaysTheGroupsChannels() throws Exception {
        StandInCamera first = camera("100000001", 1);
        StandInCamera second = camera("100000002", 4);
        CloudServer server = signIn();
        final DeviceGroupInfo[] group = new DeviceGroupInfo[1];
        // The first group from the server, Entrances, is handed to the display screen.
        OpenAPIManager.getInstance().getDeviceController().getGroupList(UserCache.getInstance().getAccessToken(),
                new TypeToken<List<DeviceGroupInfo>>() {}.getType(), new JAResultListener<Integer, List<DeviceGroupInfo>>() {
                    @Override
                    public void onResultBack(Integer code, List<DeviceGroupInfo> result, IOException e) {
                        group[0] = result.get(0);
                    }
                });
        idle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDisplayActivity.class).putExtra(BasePlayActivity.KEY_GROUP_INFO, group[0]);
        GroupDisplayActivity activity = Robolectric.buildActivity(GroupDisplayActivity.class, intent).setup().get();
        idle();
        assertEquals("Entrances", ((TextView) activity.findViewById(R.id.common_title_tv)).getText().toString());
        click(activity.findViewById(R.id.display_bottom_mode_one_ll));
        // The group opens in single view on the first device; the mode button stops it and plays
        // it again in four-way split.
        assertEquals(Arrays.asList("0 play split 1", "0 stop", "0 play split 4"), first.getCommands());
        // The second device starts only once, on channel 0, in the four-way split.
        assertEquals(Arrays.asList("0 play split 4"), second.getCommands());
        server.stop();
    }

    @Test
    public void recycledPresetRowLosesDeleteAndCallLinks() {
        Context context = RuntimeEnvironment.getApplication();
        // Driven directly, without a RecyclerView, so that one holder can be bound twice.
        PresetAdapter adapter = new PresetAdapter(context);
        adapter.setData(Arrays.asList(new PresetItemInfo(PresetItemInfo.TYPE_PRESET, 1, "one", null)));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        // Preset number 1 shows its call link.
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.display_item_call_preset_fl).getVisibility());
        adapter.setData(Arrays.asList(new PresetItemInfo(PresetItemInfo.TYPE_PRESET, -1, "unset", null)));
        // Rebinding the same holder to an unset preset, number -1, must hide the links shown
        // before; a holder keeps its old visibility unless binding resets it.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.display_item_call_preset_fl).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.display_item_del_preset_fl).getVisibility());
    }

    @Test
    public void channelPickerGivenItsListBeforeShowListsItAndConfirmsThePick() throws Exception {
        // A real activity context, which showing a dialog needs.
        Context context = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        SelectChannelDialog dialog = new SelectChannelDialog(context);
        // Stays -1 if the listener is never called.
        final int[] picked = {-1};
        dialog.setOnItemChannelListener(new SelectChannelDialog.OnItemChannelListener() {
            @Override
            public void onItemChannel(View v, int tag, SelectChannelDialog.ItemInfo item, int position) {
                picked[0] = item.getValue();
            }
        });
        SelectChannelDialog.ItemInfo first = new SelectChannelDialog.ItemInfo();
        first.setTitle("one");
        SelectChannelDialog.ItemInfo second = new SelectChannelDialog.ItemInfo();
        second.setTitle("two");
        second.setValue(1);
        dialog.setData(Arrays.asList(first, second));
        // Data and position are given before show, which then lists them.
        dialog.setPosition(1);
        dialog.show(0);
        idle();
        assertEquals(2, dialog.mRecyclerView.getAdapter().getItemCount());
        // Confirming without tapping a row reports the row at position 1, whose value is 1.
        click(dialog.findViewById(R.id.dialog_confirm_tv));
        assertEquals(1, picked[0]);
    }
}
