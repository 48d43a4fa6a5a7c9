/*
 * Drives the video backup screens under Robolectric against a StandInCamera registered as BK1,
 * which has two channels and three recordings on the day under test. Each test opens a screen with
 * start, taps views through click, and lays lists out with list so that their rows exist as
 * children. The next screen is then started from the intent the previous one queued. The tests
 * cover reaching backup config from the NVR live view menu and picking a channel, searching,
 * downloading into the explorer and deleting a file, listing only one device's files, and the
 * failures of a refused login and of a recording that has vanished.
 */
package com.bravora.moduilebackup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.jagles.StandInCamera;
import com.app.jagles.pojo.CameraInfo;
import com.app.jagles.pojo.DeviceInfo;
import com.bravora.commonutils.utils.FileUtil;
import com.bravora.modulebackup.R;
import com.bravora.modulemain.activity.display.NVRDisplayActivity;
import com.bravora.moduilebackup.activity.VideoBackupConfigActivity;
import com.bravora.moduilebackup.activity.VideoBackupExploreActivity;
import com.bravora.moduilebackup.activity.VideoBackupExploreByDeviceActivity;
import com.bravora.moduilebackup.activity.VideoRecordSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class VideoBackupTest {
    /**
     * Device handed to the screens; its user and password match the StandInCamera registered in
     * setUp, so connections to BK1 succeed.
     */
    private DeviceInfo mDevice;
    /**
     * Local midnight of today in epoch seconds; every recording and search time is an offset from
     * it.
     */
    private long mDay;

    @Before
    public void setUp() {
        Calendar day = Calendar.getInstance();
        // The six-argument set leaves the current milliseconds in place; the division by 1000
        // below truncates them away.
        day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        mDay = day.getTimeInMillis() / 1000;
        // Channel 0 gets 01:00:00 to 01:05:00; channel 1 gets 02:00:00 to 02:05:00 and 02:30:00 to
        // 02:35:00, so a channel 1 search finds exactly two recordings.
        StandInCamera.add(RuntimeEnvironment.getApplication(), "BK1", "admin", "pw", "V1")
                .addChannel("M", "C").addChannel("M", "C")
                .addRecord(0, mDay + 3600, mDay + 3900)
                .addRecord(1, mDay + 7200, mDay + 7500).addRecord(1, mDay + 9000, mDay + 9300);
        mDevice = new DeviceInfo("BK1", "admin", "pw", Arrays.asList(new CameraInfo("front"), new CameraInfo("back")));
    }

    private static void idle() {
        // Runs the tasks posted to the main looper, so work that a click or a startup posts has
        // finished before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start, resume and visible; setClass lets an
        // intent queued by another screen be reused as it is.
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        idle();
        return activity;
    }

    private Intent searchIntent(DeviceInfo device) {
        // Searches channel 1 over the whole day: an end_time of midnight plus 86399 is 23:59:59.
        return new Intent().putExtra("device_info", device).putExtra("channel", 1)
                .putExtra("start_time", mDay).putExtra("end_time", mDay + 86399);
    }

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Without a measure and layout pass the RecyclerView has no child views, and getChildAt
        // returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static String title(RecyclerView list, int row) {
        // row is a child index among the laid-out views, which matches the adapter position only
        // while the list is scrolled to its top.
        return ((TextView) list.getChildAt(row).findViewById(R.id.item_title_tv)).getText().toString();
    }

    @Test
    public void liveViewMenuOpensConfigWhichPicksChannelAndSearchFindsItsRecordings() {
        NVRDisplayActivity live = start(NVRDisplayActivity.class, new Intent().putExtra("device_info", mDevice));
        click(live.findViewById(R.id.common_title_right2_fl));
        // The backup item sits in the popup that the title's right button opened, so it is found
        // through the latest popup window.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu_backup_ll));
        VideoBackupConfigActivity config = start(VideoBackupConfigActivity.class, shadowOf(live).getNextStartedActivity());
        click(list(config, R.id.recycler_view).getChildAt(0));
        View page = config.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(config.getString(com.bravora.modulesrc.SrcStringManager.SRC_deviceSetting_preview_switch_channel),
                ((TextView) page.findViewById(R.id.common_title_tv)).getText().toString());
        // Cancelling here and confirming below without a pick both close the channel page; each
        // time its channel list is gone from the view tree.
        click(config.findViewById(R.id.cancel_tv));
        assertNull(config.findViewById(R.id.recyclerView));
        click(list(config, R.id.recycler_view).getChildAt(0));
        click(config.findViewById(R.id.confirm_tv));
        assertNull(config.findViewById(R.id.recyclerView));
        click(list(config, R.id.recycler_view).getChildAt(0));
        // On the third opening the list shows the camera names from mDevice, and row 1 is "back".
        RecyclerView channels = list(config, R.id.recyclerView);
        assertEquals("back", title(channels, 1));
        click(channels.getChildAt(1));
        assertNull(config.findViewById(R.id.recyclerView));
        RecyclerView rows = list(config, R.id.recycler_view);
        assertEquals("back", ((TextView) rows.getChildAt(0).findViewById(R.id.item_content_tv)).getText().toString());

        click(config.findViewById(R.id.common_title_right_fl));
        Intent search = shadowOf(config).getNextStartedActivity();
        assertEquals(1, search.getIntExtra("channel", -1));
        VideoRecordSearchActivity records = start(VideoRecordSearchActivity.class, search);
        RecyclerView found = list(records, R.id.recycler_view);
        assertEquals(2, found.getAdapter().getItemCount());
        // The first channel 1 recording, 7200 to 7500 seconds after midnight, shows as 02:00:00 -
        // 02:05:00.
        assertTrue(title(found, 0).endsWith(" 02:00:00 - 02:05:00"));
    }

    @Test
    public void downloadedRecordingsListInExplorerAndDeleteRemovesOne() {
        VideoRecordSearchActivity records = start(VideoRecordSearchActivity.class, searchIntent(mDevice));
        click(records.findViewById(R.id.common_title_right_tv));
        // Downloading from the search screen ends by starting the explorer, and its intent is
        // checked before that screen is opened.
        click(records.findViewById(R.id.item_download_iv));
        Intent explore = shadowOf(records).getNextStartedActivity();
        assertEquals(VideoBackupExploreActivity.class.getName(), explore.getComponent().getClassName());

        VideoBackupExploreActivity explorer = start(VideoBackupExploreActivity.class, explore);
        RecyclerView videos = list(explorer, R.id.recycler_view);
        // Both channel 1 recordings were downloaded, so the explorer lists two files.
        assertEquals(2, videos.getAdapter().getItemCount());
        String first = title(videos, 0);
        // The deleted row's title names its file, and that file's path must be gone after the
        // delete.
        click(explorer.findViewById(R.id.common_title_right_fl));
        click(videos.getChildAt(0));
        click(explorer.findViewById(R.id.delete_iv));
        assertEquals(1, videos.getAdapter().getItemCount());
        assertFalse(new File(FileUtil.getDownloadDir(first)).exists());
        assertEquals(View.VISIBLE, explorer.findViewById(R.id.bottom_add_ll).getVisibility());
    }

    @Test
    public void explorerByDeviceListsOnlyThatDevicesVideos() throws Exception {
        // Puts three files in the download directory: a BK1 video, another device's video and a
        // non-video file; only the first may be listed for mDevice.
        new File(FileUtil.getDownloadDir("BK1_0_20240101010000.mp4")).createNewFile();
        new File(FileUtil.getDownloadDir("K2_0_20240101010000.mp4")).createNewFile();
        new File(FileUtil.getDownloadDir("qrcode.png")).createNewFile();
        VideoBackupExploreByDeviceActivity explorer = start(VideoBackupExploreByDeviceActivity.class,
                new Intent().putExtra("device_info", mDevice));
        RecyclerView videos = list(explorer, R.id.recycler_view);
        assertEquals(1, videos.getAdapter().getItemCount());
        assertEquals("BK1_0_20240101010000.mp4", title(videos, 0));
    }

    @Test
    public void refusedLoginShowsPromptAndVanishedRecordingFailsToDownload() {
        // The same device, but with a password that the StandInCamera does not accept.
        DeviceInfo wrong = new DeviceInfo("BK1", "admin", "bad", Arrays.asList(new CameraInfo("front"), new CameraInfo("back")));
        VideoRecordSearchActivity refused = start(VideoRecordSearchActivity.class, searchIntent(wrong));
        assertEquals(View.VISIBLE, refused.findViewById(R.id.prompt_ll).getVisibility());
        assertEquals(refused.getString(R.string.backup_connect_failed), ((TextView) refused.findViewById(R.id.empty_tv)).getText());

        VideoRecordSearchActivity records = start(VideoRecordSearchActivity.class, searchIntent(mDevice));
        // BK1 is registered afresh with only the 02:00 recording on channel 1 after the search has
        // listed two, so one listed recording is no longer on the camera when the download runs.
        StandInCamera.add(RuntimeEnvironment.getApplication(), "BK1", "admin", "pw", "V1").addRecord(1, mDay + 7200, mDay + 7500);
        click(records.findViewById(R.id.common_title_right_tv));
        click(records.findViewById(R.id.item_download_iv));
        // A download that fails starts no explorer; the status line carries the failure message
        // instead.
        assertNull(shadowOf(records).getNextStartedActivity());
        assertEquals(records.getString(R.string.backup_download_failed, 1, 2), ((TextView) records.findViewById(R.id.status_tv)).getText());
    }
}
