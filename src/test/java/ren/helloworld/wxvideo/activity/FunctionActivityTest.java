/*
 * Tests for the main screen: the agent code entry is hidden when the server reports no grant, the
 * scan button follows the number of local videos, and the tutorial button opens the configured
 * website and is re-enabled afterwards.
 */
package ren.helloworld.wxvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import apiserver.ApiServer;
import ren.helloworld.wxvideo.StandIn;

@RunWith(RobolectricTestRunner.class)
public class FunctionActivityTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
    }

    @Test
    public void authCodeEntryStaysHiddenWithoutProxyGrant() throws Exception {
        FunctionActivity activity = Robolectric.setupActivity(FunctionActivity.class);
        // Forcing the entry visible first means only the grant reply from refreshStatus can hide
        // it.
        activity.authCodeView.setVisibility(View.VISIBLE);
        activity.refreshStatus();

        StandIn.waitFor(() -> activity.authCodeView.getVisibility() == View.GONE);
    }

    @Test
    public void scanButtonShowsOnlyWithVideos() throws Exception {
        // makeVideos creates the two files before the activity exists, so its first scan in
        // onResume finds them.
        File[] videos = VideosActivityTest.makeVideos("a", "b");
        FunctionActivity activity = Robolectric.setupActivity(FunctionActivity.class);
        StandIn.waitFor(() -> activity.scanDirButton.getVisibility() == View.VISIBLE);

        for (File video : videos) {
            assertTrue(video.delete());
        }
        // Calling scanVideos on the main thread runs the UI update at once, so the visibility can
        // be read without waiting.
        activity.scanVideos();
        assertEquals(View.GONE, activity.scanDirButton.getVisibility());
    }

    @Test
    public void tutorialButtonOpensConfiguredWebsite() throws Exception {
        // The server is told which website its config returns, so the view intent can be matched
        // exactly.
        server.useWebsite = server.baseUrl() + "web/tutorial";
        FunctionActivity activity = Robolectric.setupActivity(FunctionActivity.class);
        activity.videoLearnButton.performClick();
        // The button is disabled right after the tap, before any reply.
        assertFalse(activity.videoLearnButton.isEnabled());

        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(server.useWebsite, intent.getDataString());
        // Once the view intent has gone out the button is enabled again, so the user can tap it a
        // second time.
        assertTrue(activity.videoLearnButton.isEnabled());
    }
}
