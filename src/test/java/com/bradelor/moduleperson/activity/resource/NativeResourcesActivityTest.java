/*
 * Tests the local album of files in the download directory. The first test checks that only the
 * picture and the recording are listed, that deleting from NativeGalleryActivity removes one file,
 * and that the album's own delete removes the rest and shows its prompt. The second test opens a
 * recording through the gallery in NativePlayActivity and drives the fake surface by hand. It then
 * checks the play icon after the player is stopped and brought back.
 */
package com.bradelor.moduleperson.activity.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.bradelor.moduleperson.R;
import com.bravora.commonutils.utils.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class NativeResourcesActivityTest {

    @Test
    public void listsScreenshotsAndRecordingsOpensTheGalleryAndDeletes() throws Exception {
        File shot = new File(FileUtil.getDownloadDir("shot.jpg"));
        File video = new File(FileUtil.getDownloadDir("record.mp4"));
        shot.createNewFile();
        video.createNewFile();
        // A text file is added so that the count of 2 below shows that files other than the
        // picture and the recording are left out.
        new File(FileUtil.getDownloadDir("notes.txt")).createNewFile();
        ActivityController<NativeResourcesActivity02> controller = Robolectric.buildActivity(NativeResourcesActivity02.class).setup();
        NativeResourcesActivity02 album = controller.get();
        RecyclerView list = album.findViewById(R.id.resource_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());

        album.onItemClick(0);
        NativeGalleryActivity gallery = Robolectric.buildActivity(NativeGalleryActivity.class,
                shadowOf(album).getNextStartedActivity()).setup().get();
        gallery.findViewById(R.id.gallery_delete_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The directory held three files; after one deletion two remain, and subtracting notes.txt
        // leaves 1 media file.
        assertEquals(1, new File(FileUtil.getDownloadDir("")).list().length - 1);

        controller.pause().resume();
        // The title button, a click on the first item and the title button again must delete the
        // remaining file, leaving the album empty with prompt_ll shown.
        album.findViewById(R.id.common_title_right_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        album.onItemClick(0);
        album.findViewById(R.id.common_title_right_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shot.exists() || video.exists());
        assertEquals(View.VISIBLE, album.findViewById(R.id.prompt_ll).getVisibility());
    }

    @Test
    public void aRecordingOpenedFromTheGalleryPlaysAndStaysPausedWhenTheUserComesBack() throws Exception {
        new File(FileUtil.getDownloadDir("record.mp4")).createNewFile();
        // Every data source gets a duration of 10000 ms and a preparation delay of 0 ms, so the
        // recording counts as a ten-second clip that is ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        NativeResourcesActivity02 album = Robolectric.buildActivity(NativeResourcesActivity02.class).setup().get();
        album.onItemClick(0);
        NativeGalleryActivity gallery = Robolectric.buildActivity(NativeGalleryActivity.class,
                shadowOf(album).getNextStartedActivity()).setup().get();
        gallery.findViewById(R.id.video_play_imgbtn).performClick();
        ActivityController<NativePlayActivity> play = Robolectric.buildActivity(NativePlayActivity.class,
                shadowOf(gallery).getNextStartedActivity()).setup();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) play.get().findViewById(R.id.video_preview_sv)).getFakeSurfaceHolder();
        ImageView playPause = play.get().findViewById(R.id.play_pause_iv);
        // The surface callbacks are called by hand on the callback the screen registered with the
        // fake holder; playback is expected once the surface exists.
        holder.getCallbacks().iterator().next().surfaceCreated(holder);
        shadowOf(Looper.getMainLooper()).idle();
        // The pause icon shows that the recording is playing.
        assertEquals(R.mipmap.person_icon_pause, shadowOf(playPause.getDrawable()).getCreatedFromResId());

        // Stopping, destroying the surface and restarting follow the order of leaving the screen
        // and coming back to it. After the surface is created again the icon must be the play one,
        // so playback does not resume on its own.
        play.pause().stop();
        holder.getCallbacks().iterator().next().surfaceDestroyed(holder);
        play.restart().start().resume();
        holder.getCallbacks().iterator().next().surfaceCreated(holder);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.mipmap.person_icon_play_p, shadowOf(playPause.getDrawable()).getCreatedFromResId());
    }
}
