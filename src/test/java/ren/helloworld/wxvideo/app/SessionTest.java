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

    private Auth login(String phone) throws Exception {
        StandIn.register(phone, "secret12");
        Auth auth = App.api.login(phone, "secret12", App.appPath).execute().body().getData();
        App.getInstance().saveSession(phone, auth);
        App.getInstance().restoreSession();
        return auth;
    }

    private int isLogin() throws Exception {
        return App.api.getAuthStatus().execute().body().getIsLogin();
    }

    @Test
    public void savedSessionIsAcceptedAndClearedOneIsNot() throws Exception {
        assertEquals(0, isLogin());
        login(StandIn.newPhone());
        assertEquals(1, isLogin());

        App.getInstance().clearSession();
        assertEquals(0, isLogin());
    }

    @Test
    public void sessionSurvivesRestoreAndGoesWithClear() throws Exception {
        String phone = StandIn.newPhone();
        Auth auth = login(phone);
        App app = App.getInstance();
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
