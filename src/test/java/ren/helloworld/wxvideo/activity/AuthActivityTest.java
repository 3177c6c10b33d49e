/*
 * Licence screen test: a code the server refuses must bring up the "invalid" toast, close the
 * loading dialog, and leave the user on this screen with nothing started.
 */
package ren.helloworld.wxvideo.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TextInputLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ren.helloworld.wxvideo.R;
import ren.helloworld.wxvideo.StandIn;

@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    @Test
    public void refusedCodeKeepsLicenceScreen() throws Exception {
        AuthActivity activity = Robolectric.setupActivity(AuthActivity.class);
        ((TextInputLayout) activity.findViewById(R.id.til_auth_code)).getEditText().setText("ABCD1234");
        activity.findViewById(R.id.bt_auth_check).performClick();

        RegLoginActivityTest.waitForToast("授权码无效");
        // The latest dialog is the loading dialog from onClick, and it must be dismissed after a
        // refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        // peek does not consume the intent; null means no next screen was opened.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
