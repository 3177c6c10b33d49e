/*
 * Password-recovery screen. It reuses the register layout and hands the whole view tree to a
 * ForgotPasswordPage in Forgot mode, which does the field handling and the requests. The activity
 * only creates the page and tells it to cancel its requests on destroy.
 */
package ren.helloworld.wxvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ren.helloworld.wxvideo.R;
import ren.helloworld.wxvideo.activity.account.AccountMode;
import ren.helloworld.wxvideo.activity.account.ForgotPasswordPage;
import ren.helloworld.wxvideo.activity.base.BaseActivity;

/**
 * 找回密码
 */
public class ForgotActivity extends BaseActivity {
    private ForgotPasswordPage page;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ForgotActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_register);
        // The page gets this activity and the mode before initViews binds it to the content view,
        // so the page is ready before any view callback can fire.
        page = new ForgotPasswordPage(this, AccountMode.Forgot);
        page.initViews(findViewById(android.R.id.content));
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops replies that are still in flight from reaching a
        // page whose activity is gone.
        page.cancelRequests();
        super.onDestroy();
    }
}
