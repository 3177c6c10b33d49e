/*
 * Licence screen: the user types a grant code and taps check. The code is sent to the server while
 * a loading dialog shows. The reply is left to AuthCodeVerifyCallback, which gets both this
 * activity and the dialog.
 */
package ren.helloworld.wxvideo.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import ren.helloworld.wxvideo.R;
import ren.helloworld.wxvideo.activity.base.BaseActivity;
import ren.helloworld.wxvideo.app.App;
import ren.helloworld.wxvideo.util.DialogUtils;

/**
 * 授权码验证
 */
public class AuthActivity extends BaseActivity implements View.OnClickListener {
    private TextInputLayout codeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        codeLayout = (TextInputLayout) findViewById(R.id.til_auth_code);
        findViewById(R.id.bt_auth_check).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Surrounding spaces are trimmed, so " ABCD1234 " is sent as "ABCD1234".
        String code = codeLayout.getEditText().getText().toString().trim();
        Dialog dialog = DialogUtils.createLoadingDialog(this);
        dialog.show();
        // The dialog is already showing when the request is queued, and it goes to the callback so
        // the reply handler can close it.
        App.api.checkGrant(code).enqueue(new AuthCodeVerifyCallback(this, dialog));
    }
}
