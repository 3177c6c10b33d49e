/*
 * Robolectric tests for the splash flow against the ApiServer from StandIn.start. The navigation
 * helper waits for the status reply, checks that nothing opens before the delay, then moves the
 * main looper clock 3 seconds. Without a session the next screen is login. With a freshly
 * logged-in account that has no grant, it is the licence screen.
 */
package ren.helloworld.wxvideo.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ren.helloworld.wxvideo.StandIn;

@RunWith(RobolectricTestRunner.class)
public class AppStartActivityTest {

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    /**
     * Waits for the status reply, which schedules the navigation, then lets the splash's 3 seconds
     * pass.
     */
    static Intent navigation(Activity activity) throws InterruptedException {
        // A scheduled task time above zero means the reply has arrived and posted the delayed
        // navigation.
        StandIn.waitFor(() -> shadowOf(getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
        // peek does not consume, so this only proves no screen opened before the delay.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        // Moving the looper clock 3 seconds runs the delayed navigation without real waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void withoutSessionOpensLoginAfterThreeSeconds() throws Exception {
        AppStartActivity activity = Robolectric.setupActivity(AppStartActivity.class);

        Intent next = navigation(activity);
        assertEquals(RegLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void withSessionOpensLicenceScreen() throws Exception {
        // A new account has a session but no grant, so the expected target is AuthActivity.
        StandIn.logIn(StandIn.newPhone());

        AppStartActivity activity = Robolectric.setupActivity(AppStartActivity.class);

        assertEquals(AuthActivity.class.getName(), navigation(activity).getComponent().getClassName());
    }
}
