/*
 * Password-recovery test: register with one password, reset it on ForgotActivity with the code the
 * server sent, then check that the app moves on to the licence screen and that the new password
 * logs in.
 */
package ren.helloworld.wxvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;
import ren.helloworld.wxvideo.StandIn;
import ren.helloworld.wxvideo.app.App;

@RunWith(RobolectricTestRunner.class)
public class ForgotActivityTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
    }

    @Test
    public void newPasswordThenLogsIn() throws Exception {
        String phone = StandIn.newPhone();
        // The account must exist before a reset; secret12 is the password being replaced.
        StandIn.register(phone, "secret12");
        ForgotActivity activity = Robolectric.setupActivity(ForgotActivity.class);
        View page = activity.findViewById(android.R.id.content);

        // The forgot page shares the register page's view ids, so the same helpers drive it.
        RegLoginActivityTest.sendCode(page, phone);
        // server.lastCode returns the code the server issued for this phone, so the reset uses a
        // genuine code.
        RegLoginActivityTest.submit(page, server.lastCode(phone), "newpass34");

        assertEquals(AuthActivity.class.getName(), RegLoginActivityTest.startedScreen(activity));
        // Logging in with newpass34 through the API proves the server stored the new password.
        assertTrue(App.api.login(phone, "newpass34", App.deviceId).execute().isSuccess());
    }
}
