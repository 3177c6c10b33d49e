/*
 * Tests for the agent code screen. Each test opens it through AuthCodeActivity.start from a
 * FunctionActivity, so the AuthCode arrives through a real parcelled intent. The seed has a count
 * of 3 and two records, AA11 and BB22. The tests check the display, both ways of copying,
 * rejection of a zero count, a fetch reply applied straight to the callback, and a claim the
 * server refuses. The test reads package-visible fields of the activity directly.
 */
package ren.helloworld.wxvideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ren.helloworld.wxvideo.R;
import ren.helloworld.wxvideo.StandIn;
import ren.helloworld.wxvideo.bean.authcode.AuthCode;
import ren.helloworld.wxvideo.bean.response.ApiResponse;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class AuthCodeActivityTest {
    private AuthCodeActivity activity;

    @BeforeClass
    public static void startServer() {
        StandIn.start();
    }

    /**
     * The JSON is wrapped as the data field of an ApiResponse. The TypeToken keeps the generic
     * AuthCode type that Gson would otherwise lose.
     */
    private static ApiResponse<AuthCode> reply(String authCodeJson) {
        return new Gson().fromJson("{\"data\":" + authCodeJson + "}",
                new TypeToken<ApiResponse<AuthCode>>() { }.getType());
    }

    /**
     * Opened the way the claim callback opens it, with an AuthCode handed over.
     */
    @Before
    public void open() {
        // A real FunctionActivity supplies the started intent, so the AuthCode goes through
        // Parcelable as it does in the app.
        FunctionActivity caller = Robolectric.setupActivity(FunctionActivity.class);
        AuthCodeActivity.start(caller, reply("{\"count\":3,\"record\":[{\"id\":\"1\",\"code\":\"AA11\"},"
                + "{\"id\":\"2\",\"code\":\"BB22\"}]}").getData());
        // The captured intent is replayed into a new AuthCodeActivity, so onCreate finds its
        // extra.
        activity = Robolectric.buildActivity(AuthCodeActivity.class, shadowOf(caller).getNextStartedActivity())
                .setup().get();
    }

    private ViewGroup rows() {
        // Child 0 under rv_codes holds one TextView per record, in list order.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.rv_codes)).getChildAt(0);
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void showsCountAndCodesAndCopiesThem() {
        assertEquals("3", activity.surplusCountView.getText().toString());
        // Rows are numbered by position from 1, not by record id: the second record, id 2, is
        // "授权码2".
        assertEquals("授权码2: BB22", ((TextView) rows().getChildAt(1)).getText().toString());

        // Tapping one row copies only that row's code, while the copy button joins every code with
        // newlines and no trailing newline.
        rows().getChildAt(1).performClick();
        assertEquals("BB22", clipboard());
        activity.copyButton.performClick();
        assertEquals("AA11\nBB22", clipboard());
    }

    @Test
    public void zeroCountGetsFieldErrorAndSendsNothing() {
        EditText count = activity.countLayout.getEditText();
        count.setText("0");
        activity.claimButton.performClick();

        // A count of 0 stops at the field error.
        assertEquals("请输入领取个数", count.getError().toString());
        // No dialog was ever created, which shows that no request went out.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void fetchReplyRefreshesTheScreen() {
        activity.countLayout.getEditText().setText("1");
        // The callback is driven directly with a plain Dialog, so no network is involved and the
        // reply is fully controlled.
        AuthCodeFetchCallback callback = new AuthCodeFetchCallback(activity, new Dialog(activity));
        // The reply holds a count of 2 and the single record CC33, which replaces both earlier
        // codes.
        callback.onResponse(null, Response.success(reply("{\"count\":2,\"record\":[{\"id\":\"3\",\"code\":\"CC33\"}]}")));

        assertEquals("2", activity.surplusCountView.getText().toString());
        // After a successful fetch the count field is emptied.
        assertEquals("", activity.countLayout.getEditText().getText().toString());
        assertEquals(1, rows().getChildCount());
        assertEquals("授权码1: CC33", ((TextView) rows().getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, activity.copyButton.getVisibility());

        // An empty record list must hide the copy button again.
        callback.onResponse(null, Response.success(reply("{\"count\":0,\"record\":[]}")));
        assertEquals("0", activity.surplusCountView.getText().toString());
        assertEquals(View.GONE, activity.copyButton.getVisibility());
    }

    @Test
    public void refusedClaimShowsFailureToast() throws Exception {
        // The server refuses this claim of 2 codes, so the failure toast appears and the loading
        // dialog closes.
        activity.countLayout.getEditText().setText("2");
        activity.claimButton.performClick();

        RegLoginActivityTest.waitForToast("获取授权码失败，请稍后重试");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
