package com.bradelor.moduleperson.activity.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bradelor.moduleperson.R;
import com.bravora.commonutils.utils.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class NativeResourcesActivityTest {

    @Test
    public void listsScreenshotsAndRecordingsOpensTheGalleryAndDeletes() throws Exception {
        File shot = new File(FileUtil.getDownloadDir("shot.jpg"));
        File video = new File(FileUtil.getDownloadDir("record.mp4"));
        shot.createNewFile();
        video.createNewFile();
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
        assertEquals(1, new File(FileUtil.getDownloadDir("")).list().length - 1);

        controller.pause().resume();
        album.findViewById(R.id.common_title_right_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        album.onItemClick(0);
        album.findViewById(R.id.common_title_right_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shot.exists() || video.exists());
        assertEquals(View.VISIBLE, album.findViewById(R.id.prompt_ll).getVisibility());
    }
}
