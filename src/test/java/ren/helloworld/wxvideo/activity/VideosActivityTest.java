/*
 * Robolectric tests of VideosActivity's video list. makeVideos creates empty .mp4 files, each with
 * a .jpg beside it, in one account folder under external storage, and returns the .mp4 files in
 * argument order. Each test then starts the activity and reads its list through rows, view and
 * name. deleteChecked clicks the delete button and then confirms the most recent dialog, so it
 * must come after at least one item has been checked. The first test covers listing, toggling a
 * check, playing a video and deleting the checked one; the second deletes a video whose thumbnail
 * name is taken by a folder.
 */
package ren.helloworld.wxvideo.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;

import ren.helloworld.wxvideo.R;

@RunWith(RobolectricTestRunner.class)
public class VideosActivityTest {

    /**
     * An .mp4 and its .jpg thumbnail for each name, in an account's video folder.
     */
    static File[] makeVideos(String... names) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg/0a1b2c/video");
        // mkdirs gives false when the folder already exists, so a second call within the same test
        // fails here.
        assertTrue(dir.mkdirs());
        File[] videos = new File[names.length];
        for (int i = 0; i < names.length; i++) {
            videos[i] = new File(dir, names[i] + ".mp4");
            // createNewFile gives false for a name that already exists, so duplicate names fail
            // this assertion.
            assertTrue(videos[i].createNewFile());
            assertTrue(new File(dir, names[i] + ".jpg").createNewFile());
        }
        return videos;
    }

    private static ViewGroup rows(VideosActivity activity) {
        // The list keeps its rows in a single child layout, so the rows are that child's children,
        // indexed by list position.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.rv_videos)).getChildAt(0);
    }

    private static View view(VideosActivity activity, int position, int id) {
        return rows(activity).getChildAt(position).findViewById(id);
    }

    private static String name(VideosActivity activity, int position) {
        return ((TextView) view(activity, position, R.id.tv_video_name)).getText().toString();
    }

    private static void deleteChecked(VideosActivity activity) {
        activity.findViewById(R.id.bt_delete_videos).performClick();
        // getLatestAlertDialog returns the dialog shown most recently, which here is the
        // confirmation the delete button just opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click posted to the main looper, so the caller can assert on the files
        // and the list straight after.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void listsTogglesPlaysAndDeletesCheckedVideos() throws Exception {
        File[] files = makeVideos("first", "second");
        VideosActivity activity = Robolectric.setupActivity(VideosActivity.class);
        // Two rows for two videos, so the .jpg files are not listed as items.
        assertEquals(2, rows(activity).getChildCount());
        // The folder's listing order is the file system's.
        int first = name(activity, 0).equals("first.mp4") ? 0 : 1;
        assertEquals("first.mp4", name(activity, first));
        assertEquals("second.mp4", name(activity, 1 - first));
        // The .mp4 files are empty, so the time shown is expected to be 0:00.
        assertEquals("0:00", ((TextView) view(activity, first, R.id.tv_video_time)).getText().toString());

        View firstRow = rows(activity).getChildAt(first);
        firstRow.performClick();
        assertTrue(activity.videos.get(first).getIsCheck());
        assertTrue(((CheckBox) view(activity, first, R.id.scb_check)).isChecked());
        firstRow.performClick();
        assertFalse(activity.videos.get(first).getIsCheck());
        // A third click checks the row again, so only the first video is marked when deleteChecked
        // runs below.
        firstRow.performClick();

        // A click on the thumbnail is expected to start a view intent for the file rather than
        // toggle the check.
        view(activity, first, R.id.iv_img).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/mp4", play.getType());
        // files[0] is always "first", because makeVideos keeps argument order whatever the row
        // order is.
        assertEquals(files[0].getAbsolutePath(), play.getDataString());

        deleteChecked(activity);
        assertFalse(files[0].exists());
        assertFalse(new File(files[0].getParent(), "first.jpg").exists());
        assertTrue(files[1].exists());
        assertTrue(new File(files[1].getParent(), "second.jpg").exists());
        // Only the unchecked video remains, so it moves to row 0.
        assertEquals(1, rows(activity).getChildCount());
        assertEquals("second.mp4", name(activity, 0));
    }

    @Test
    public void deleteLeavesAFolderInPlaceOfTheThumbnail() throws Exception {
        File video = makeVideos("clip")[0];
        File thumb = new File(video.getParent(), "clip.jpg");
        // Swaps the thumbnail file for a folder of the same name; the delete succeeds because the
        // file was just created.
        assertTrue(thumb.delete() && thumb.mkdir());
        VideosActivity activity = Robolectric.setupActivity(VideosActivity.class);

        ((CheckBox) view(activity, 0, R.id.scb_check)).setChecked(true);
        deleteChecked(activity);
        assertFalse(video.exists());
        assertTrue(thumb.isDirectory());
    }
}
