/*
 * Shows the registration form by reusing ForgotPasswordPage in AccountMode.Register: the fragment
 * only inflates the layout and hands the view to that page through initViews.
 */
package ren.helloworld.wxvideo.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ren.helloworld.wxvideo.R;
import ren.helloworld.wxvideo.activity.account.AccountMode;
import ren.helloworld.wxvideo.activity.account.ForgotPasswordPage;

/**
 * 注册
 */
public class RegisterFragment extends Fragment {

    /**
     * Created once per fragment instance in onCreate with the host activity, so if the view is
     * recreated, initViews runs again on the same page object.
     */
    private ForgotPasswordPage presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // presenter is set in onCreate, which must run before this; otherwise this throws.
        presenter.initViews(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ForgotPasswordPage(getActivity(), AccountMode.Register);
    }

}
