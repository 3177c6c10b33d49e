/*
 * Splash screen that asks the server for the login and grant status as soon as it is created. The
 * request carries the moment it was sent into LoginStatusCallback. navigateByAuthStatus maps a
 * status to the next screen: login, licence check or the main screen.
 */
package ren.helloworld.wxvideo.activity;

import android.content.Intent;
import android.os.Bundle;

import ren.helloworld.wxvideo.R;
import ren.helloworld.wxvideo.activity.base.BaseActivity;
import ren.helloworld.wxvideo.app.App;
import ren.helloworld.wxvideo.bean.AuthStatus;

/**
 * 启动页：检查登录和授权状态，再打开对应的页面
 */
public class AppStartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_start);
        checkAuthStatus();
    }

    /**
     * The callback gets the activity and the send time as System.currentTimeMillis(), so any
     * timing it applies is measured from when the request left.
     */
    void checkAuthStatus() {
        App.api.getAuthStatus().enqueue(new LoginStatusCallback(this, System.currentTimeMillis()));
    }

    /**
     * Not logged in opens the login screen; logged in opens the main screen only with a grant,
     * else the licence screen.
     */
    void navigateByAuthStatus(AuthStatus status) {
        Class<?> target;
        // Comparing Integer 1 through equals treats null, 0 or any other value as not logged in,
        // so a missing field never throws on unboxing. For example, isLogin 1 with isGrant null
        // goes to AuthActivity.
        if (!Integer.valueOf(1).equals(status.getIsLogin())) {
            target = RegLoginActivity.class;
        } else if (!Integer.valueOf(1).equals(status.getIsGrant())) {
            target = AuthActivity.class;
        } else {
            target = FunctionActivity.class;
        }
        startActivity(new Intent(this, target));
    }
}
