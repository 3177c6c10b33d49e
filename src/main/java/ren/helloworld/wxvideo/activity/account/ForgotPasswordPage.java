/*
 * Drives a phone-based password reset form, and initViews must run first to bind the layouts,
 * route clicks to this listener and create the 60-second resend timer. A tap on the send-code view
 * validates the phone, queues an auth-code request that SendCodeCallback handles, and starts the
 * countdown. A tap on the verify button validates phone, code and password, then shows a loading
 * dialog and queues the register call that ResetPasswordCallback handles. The phone field set here
 * is read later by that callback when it saves the session, and cancelRequests stops the timer and
 * any pending calls.
 */
package ren.helloworld.wxvideo.activity.account;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ren.helloworld.wxvideo.R;
import ren.helloworld.wxvideo.app.App;
import ren.helloworld.wxvideo.bean.Auth;
import ren.helloworld.wxvideo.bean.response.ApiResponse;
import ren.helloworld.wxvideo.device.ValidationUtils;
import ren.helloworld.wxvideo.util.DialogUtils;

import retrofit2.Call;

public class ForgotPasswordPage implements View.OnClickListener {
    /**
     * Package-visible so the callbacks and the timer can reach the activity for toasts, resources
     * and navigation.
     */
    Activity activity;
    /**
     * Holds the last phone number read from the form with spaces removed; both the send-code path
     * and validation overwrite it, and ResetPasswordCallback reads it.
     */
    String phone;
    TextView sendCodeView;
    private AccountMode mode;
    private TextInputLayout phoneLayout,
            passwordLayout,
            codeLayout;
    private Button verifyButton;
    private VerifyCodeTimer timer;
    private String password, code;
    private Call<ApiResponse<Object>> sendCodeCall;
    private Call<ApiResponse<Auth>> resetCall;

    public ForgotPasswordPage(Activity activity, AccountMode mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Checks all three fields without stopping at the first failure, so every bad field shows its
     * error at once; it also stores phone, code and password for submitReset.
     */
    private boolean validateInput() {
        boolean result;
        phone = phoneLayout.getEditText().getText().toString().replace(" ", "");

        if (!ValidationUtils.isPhoneNumber(phone)) {
            phoneLayout.getEditText().setError("请输入正确的手机号码");
            result = false;
        } else {
            result = true;
        }

        code = codeLayout.getEditText().getText().toString().replace(" ", "");
        // Only codes of 4 or 6 characters pass once spaces are removed, so "12 34" becomes "1234"
        // and passes, while "12345" fails.
        if (code.length() != 4 && code.length() != 6) {
            codeLayout.getEditText().setError("请检查验证码长度");
            result = false;
        }

        // Spaces are kept in the password, unlike in phone and code.
        password = passwordLayout.getEditText().getText().toString();
        if (!ValidationUtils.isValidPassword(password)) {
            passwordLayout.getEditText().setError("密码规则6-22数字字母组成");
            result = false;
        }
        return result;
    }

    private void requestVerifyCode() {
        phone = phoneLayout.getEditText().getText().toString().replace(" ", "");
        if (!ValidationUtils.isPhoneNumber(phone)) {
            phoneLayout.getEditText().setError("请输入正确的手机号码");
        } else {
            SendCodeCallback callback = new SendCodeCallback(this);
            sendCodeCall = App.api.getAuthCode(phone);
            sendCodeCall.enqueue(callback);
            // The countdown starts as soon as the request is queued, not when it succeeds, so the
            // send view stays disabled for the full period even if sending fails.
            timer.start();
        }
    }

    /**
     * Uses the phone, password and code stored by validateInput; the callback cancels the dialog
     * when the call finishes.
     */
    private void submitReset() {
        final Dialog dialog = DialogUtils.createLoadingDialog(activity);
        dialog.show();
        ResetPasswordCallback callback = new ResetPasswordCallback(this, dialog);
        resetCall = App.api.register(phone, password, code, App.deviceId);
        resetCall.enqueue(callback);
    }


    /**
     * Each member may still be null if initViews or a request never ran, which is why every one is
     * checked first.
     */
    public void cancelRequests() {
        if (timer != null) {
            timer.cancel();
        }
        if (resetCall != null) {
            resetCall.cancel();
        }
        if (sendCodeCall != null) {
            sendCodeCall.cancel();
        }
    }

    public void initViews(View view) {
        verifyButton = (Button) view.findViewById(R.id.bt_forgot_verify);
        phoneLayout = (TextInputLayout) view.findViewById(R.id.til_forgot_phone);
        passwordLayout = (TextInputLayout) view.findViewById(R.id.til_forgot_new_pswd);
        codeLayout = (TextInputLayout) view.findViewById(R.id.til_forgot_verify_code);
        sendCodeView = (TextView) view.findViewById(R.id.tv_forgot_send_verify_code);
        verifyButton.setOnClickListener(this);
        sendCodeView.setOnClickListener(this);
        // 60,000 ms in total with 1,000 ms ticks, so the label counts down from about 60 seconds.
        timer = new VerifyCodeTimer(this, 60_000, 1000);
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view id are ignored.
        switch (view.getId()) {
            case R.id.bt_forgot_verify:
                if (validateInput()) {
                    submitReset();
                }
                break;
            case R.id.tv_forgot_send_verify_code:
                requestVerifyCode();
                break;
        }
    }
}
