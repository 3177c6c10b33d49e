package ren.helloworld.wxvideo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ren.helloworld.wxvideo.StandIn;
import ren.helloworld.wxvideo.bean.Auth;
import ren.helloworld.wxvideo.bean.VideoFileInfo;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    private int isLogin() throws Exception {
        // execute() runs the call on the test thread, so the answer is ready when this returns.
        return App.api.getAuthStatus().execute().body().getIsLogin();
    }

    @Test
    public void savedSessionIsAcceptedAndClearedOneIsNot() throws Exception {
        assertEquals(0, isLogin());
        StandIn.logIn(StandIn.newPhone());
        assertEquals(1, isLogin());

        App.getInstance().clearSession();
        assertEquals(0, isLogin());
    }

    @Test
    public void sessionSurvivesRestoreAndGoesWithClear() throws Exception {
        String phone = StandIn.newPhone();
        Auth auth = StandIn.logIn(phone);
        App app = App.getInstance();
        // Blanking both fields means restoreSession must read them back from what was saved, not
        // keep the in-memory values.
        app.phone = "";
        app.token = "";

        app.restoreSession();
        assertTrue(app.isLoggedIn());
        assertEquals(phone, app.phone);
        assertEquals(auth.getToken(), app.token);

        app.clearSession();
        app.restoreSession();
        assertFalse(app.isLoggedIn());
        VideoFileInfo session = app.loadSession();
        assertNull(session.getName());
        assertNull(session.getPath());
    }
}
