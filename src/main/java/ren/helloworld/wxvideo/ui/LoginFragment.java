/*
 * Shows the login form. A tap on the login button strips spaces from both fields, validates them,
 * clears any current session and enqueues a login call whose reply goes to LoginCallback. The
 * forgot-password link opens ForgotActivity instead. The phone field is package-visible because
 * LoginCallback reads it after success, and the pending call is kept so onDestroy can cancel it.
 */
package ren.helloworld.wxvideo.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import ren.helloworld.wxvideo.R;
import ren.helloworld.wxvideo.activity.ForgotActivity;
import ren.helloworld.wxvideo.app.App;
import ren.helloworld.wxvideo.bean.Auth;
import ren.helloworld.wxvideo.bean.response.ApiResponse;
import ren.helloworld.wxvideo.device.ValidationUtils;
import ren.helloworld.wxvideo.util.DialogUtils;
import ren.helloworld.wxvideo.util.ToastUtils;

import retrofit2.Call;

/**
 * 登录
 */
public class LoginFragment extends Fragment implements View.OnClickListener {
    /**
     * Holds only the latest login call; each new attempt overwrites it.
     */
    private Call<ApiResponse<Auth>> authCall;
    String phone;
    private String password;
    private TextInputLayout phoneInput, passwordInput;
    private Button loginButton;
    private TextView forgotPasswordView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loginButton = (Button) view.findViewById(R.id.bt_login);
        phoneInput = (TextInputLayout) view.findViewById(R.id.til_login_phone);
        passwordInput = (TextInputLayout) view.findViewById(R.id.til_login_password);
        forgotPasswordView = (TextView) view.findViewById(R.id.tv_login_forgot_pswd);
        loginButton.setOnClickListener(this);
        forgotPasswordView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == forgotPasswordView) {
            ForgotActivity.start(getActivity());
        } else if (v == loginButton) {
            if (validateInput()) {
                // When App reports a session, it is cleared before the request is sent, so this
                // happens even if the new login fails.
                if (App.getInstance().isLoggedIn()) {
                    App.getInstance().clearSession();
                }

                attemptLogin();
            }
        }
    }

    /**
     * 判断用户输入是否合法
     */
    private boolean validateInput() {
        // Both checks always run, so errors show on both fields at once rather than stopping at
        // the first.
        boolean allValidated = true;

        // Every space is removed, not just leading and trailing ones, so "1 2 3" becomes "123"
        // before validation.
        phone = phoneInput.getEditText().getText().toString().replace(" ", "");
        password = passwordInput.getEditText().getText().toString().replace(" ", "");
        if (!ValidationUtils.isPhoneNumber(phone)) {
            phoneInput.getEditText().setError("请输入正确的手机号码");
            allValidated = false;
        }

        if (!ValidationUtils.isValidPassword(password)) {
            passwordInput.getEditText().setError("6-16位不含空格");
            allValidated = false;
        }
        return allValidated;
    }

    /**
     * 尝试登陆，并显示加载框
     */
    private void attemptLogin() {
        // The dialog goes to LoginCallback, which dismisses it in onFinish.
        ProgressDialog dialog = DialogUtils.createLoadingDialog(getActivity());
        dialog.show();

        // deviceId is sent as client_id; without it, no request is made and the dialog is closed
        // right away.
        String deviceId = App.deviceId;
        if (TextUtils.isEmpty(deviceId)) {
            dialog.dismiss();
            ToastUtils.showLongToast(getActivity(), "获取信息异常，详情请联系客服。");
        } else {
            authCall = App.api.login(phone, password, deviceId);
            authCall.enqueue(new LoginCallback(this, dialog));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no valid login was attempted; otherwise only the latest call is cancelled.
        if (authCall != null) {
            authCall.cancel();
        }
    }

}
