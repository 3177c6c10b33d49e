package ren.helloworld.wxvideo;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.util.Random;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import ren.helloworld.wxvideo.app.App;
import ren.helloworld.wxvideo.bean.Auth;

/**
 * Points the app at the stand-in API server, and waits for its replies on the main looper.
 */
public final class StandIn {
    private static final Random RANDOM = new Random();

    /**
     * Call from @BeforeClass, so that App is created against the stand-in.
     */
    public static ApiServer start() {
        ApiServer server = ApiServer.get();
        System.setProperty("api.base.url", server.baseUrl());
        return server;
    }

    public static String newPhone() {
        // "139" plus a number from 10000000 to 99999999 always makes 11 digits that pass
        // isPhoneNumber. The random part keeps tests sharing one server apart.
        return "139" + (10000000 + RANDOM.nextInt(90000000));
    }

    /**
     * Registers an account through the app's own API.
     */
    public static void register(String phone, String password) throws Exception {
        App.api.getAuthCode(phone).execute();
        // lastCode reads the code the server issued for this phone, so getAuthCode must run first.
        if (!App.api.register(phone, password, ApiServer.get().lastCode(phone), App.deviceId).execute().isSuccess()) {
            throw new AssertionError("register failed");
        }
    }

    /**
     * Registers an account, logs it in through the app's own API and keeps its session as the app does.
     */
    public static Auth logIn(String phone) throws Exception {
        register(phone, "secret12");
        Auth auth = App.api.login(phone, "secret12", App.deviceId).execute().body().getData();
        // Saving and then restoring leaves the app's in-memory session as it would be after a
        // restart.
        App.getInstance().saveSession(phone, auth);
        App.getInstance().restoreSession();
        return auth;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each wait fails after 10 seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Running the main looper delivers callbacks that network threads have posted, and the
            // sleep gives those threads time to reply.
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
