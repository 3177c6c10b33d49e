/*
 * Tests for the login and register screen against the ApiServer from StandIn.start. The static
 * helpers are shared with ForgotActivityTest, AuthActivityTest and AuthCodeActivityTest: field
 * lookup, waiting for a started screen or a toast, sending a verification code and submitting a
 * code with a password. The tests cover login success and failure, leaving during a login, a
 * malformed phone number, and registering with a correct or altered code.
 */
package ren.helloworld.wxvideo.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import ren.helloworld.wxvideo.R;
import ren.helloworld.wxvideo.StandIn;
import ren.helloworld.wxvideo.app.App;

@RunWith(RobolectricTestRunner.class)
public class RegLoginActivityTest {
    private static ApiServer server;
    private ActivityController<RegLoginActivity> controller;
    private RegLoginActivity activity;
    /**
     * JUnit makes a new test instance for each test, so every test gets its own phone number and
     * the accounts never clash.
     */
    private final String phone = StandIn.newPhone();

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
    }

    @Before
    public void open() {
        controller = Robolectric.buildActivity(RegLoginActivity.class).setup();
        activity = controller.get();
    }

    static EditText field(View page, int id) {
        return ((TextInputLayout) page.findViewById(id)).getEditText();
    }

    /**
     * The wait uses peek, then get consumes the intent, so a second call waits for the next start.
     */
    static String startedScreen(Activity activity) throws InterruptedException {
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * The toast is polled while the main looper is idled, so replies posted to it are delivered.
     */
    static void waitForToast(String text) throws InterruptedException {
        StandIn.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Asks for a code on a register or forgot-password page and checks that the countdown runs.
     */
    static void sendCode(View page, String phone) throws InterruptedException {
        field(page, R.id.til_forgot_phone).setText(phone);
        TextView send = (TextView) page.findViewById(R.id.tv_forgot_send_verify_code);
        send.performClick();
        waitForToast("验证码已发送到您的手机，请注意查收");
        // After a send the label becomes a "重新获取" countdown and the view stops taking clicks until
        // the countdown ends.
        assertTrue(send.getText().toString().startsWith("重新获取"));
        assertFalse(send.isClickable());
    }

    static void submit(View page, String code, String password) {
        field(page, R.id.til_forgot_verify_code).setText(code);
        field(page, R.id.til_forgot_new_pswd).setText(password);
        page.findViewById(R.id.bt_forgot_verify).performClick();
    }

    private void logIn(String phone, String password) {
        // Fragment 0 is the login page, as RegLoginActivity adds it first.
        View page = activity.fragments.get(0).getView();
        field(page, R.id.til_login_phone).setText(phone);
        field(page, R.id.til_login_password).setText(password);
        page.findViewById(R.id.bt_login).performClick();
    }

    @Test
    public void logInWithRegisteredAccount() throws Exception {
        StandIn.register(phone, "secret12");
        logIn(phone, "secret12");

        // A new account has no grant, so a successful login leads to the licence screen.
        assertEquals(AuthActivity.class.getName(), startedScreen(activity));
        assertTrue(App.getInstance().isLoggedIn());
        assertEquals(phone, App.getInstance().phone);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        StandIn.register(phone, "secret12");
        logIn(phone, "wrong123");

        // A wrong password must show the failure toast, keep the user logged out and open nothing.
        waitForToast("登录失败，请稍后重试");
        assertFalse(App.getInstance().isLoggedIn());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void leavingDuringLoginShowsNothingLate() throws Exception {
        StandIn.register(phone, "secret12");
        // Both calls run in the same main-thread turn, so the activity is destroyed while the
        // login request is still in flight.
        logIn(phone, "secret12");
        // Destroyed before the main looper runs again, so the login call is cancelled in flight.
        controller.destroy();

        long end = System.currentTimeMillis() + 10_000;
        // The loop waits, up to 10 seconds, until something is posted to the main looper, then the
        // whole queue is run so any late reply gets its chance.
        while (shadowOf(getMainLooper()).isIdle()) {
            assertTrue("no late reply", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
        shadowOf(getMainLooper()).idle();
        // No toast at all means the reply from the cancelled request was dropped.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void badPhoneNumberSendsNothing() {
        // "2390000000" has 10 digits and starts with 2, so it fails the phone check.
        logIn("2390000000", "secret12");

        EditText phoneField = field(activity.fragments.get(0).getView(), R.id.til_login_phone);
        assertEquals("请输入正确的手机号码", phoneField.getError().toString());
        // No loading dialog means the login request was never sent.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void registerWithSentCode() throws Exception {
        View page = activity.fragments.get(1).getView();
        sendCode(page, phone);
        // Registering with the issued code logs the user in straight away and opens the licence
        // screen.
        submit(page, server.lastCode(phone), "secret12");

        assertEquals(AuthActivity.class.getName(), startedScreen(activity));
        assertTrue(App.getInstance().isLoggedIn());
        assertEquals(phone, App.getInstance().phone);
    }

    @Test
    public void registerWithWrongCodeIsRefused() throws Exception {
        View page = activity.fragments.get(1).getView();
        sendCode(page, phone);
        String code = server.lastCode(phone);
        // Only the first digit is changed, so the code keeps its length but is wrong. For example,
        // "123456" becomes "223456" and "523456" becomes "123456".
        submit(page, (code.charAt(0) == '1' ? "2" : "1") + code.substring(1), "secret12");

        waitForToast("请求失败，请稍后重试...");
        assertFalse(App.getInstance().isLoggedIn());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
