/*
 * Splash test with the API pointed at a local port that nothing listens on. The status request
 * fails, a retry-or-exit dialog appears, and choosing the negative button finishes the activity.
 */
package ren.helloworld.wxvideo.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetAddress;
import java.net.ServerSocket;

import ren.helloworld.wxvideo.StandIn;

@RunWith(RobolectricTestRunner.class)
public class AppStartOfflineTest {

    @BeforeClass
    public static void pointAtClosedPort() throws Exception {
        // Port 0 takes a free port from the system. The try-with-resources closes the socket at
        // once, so connections to that port are refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("api.base.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
    }

    @AfterClass
    public static void restore() {
        // Clearing the property keeps later test classes from inheriting the closed port.
        System.clearProperty("api.base.url");
    }

    @Test
    public void unreachableServerOffersRetryOrExit() throws Exception {
        AppStartActivity activity = Robolectric.setupActivity(AppStartActivity.class);

        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The exact dialog text is checked, so changing the message breaks this test.
        assertEquals("检测登陆状态失败，是否重新检测登陆信息", shadowOf(dialog).getMessage().toString());

        // The negative button is the exit choice. Idling the looper lets its click handling run
        // before isFinishing is read.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
