/*
 * Shows the login screen. It binds the email, password, progress and navigation views, and clears
 * a field's error as soon as the user edits it. On the login button it checks connectivity before
 * handing the trimmed email and password to the inherited presenter. The presenter answers through
 * the View methods here, which set field errors, show toasts, toggle the progress overlay, or open
 * MainActivity and close the host on success. The host activity is cast to IAccountMVP.View in
 * onViewCreated, and the forgot-password and register clicks use that host only after their exit
 * animation ends.
 */
package com.evberel.presentation.ui.account.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evberel.R;
import com.evberel.di.components.DaggerLoginComponent;
import com.evberel.di.modules.LoginModule;
import com.evberel.presentation.ui.account.IAccountMVP;
import com.evberel.presentation.ui.base.BaseMvpFragment;
import com.evberel.presentation.ui.main.MainActivity;
import com.evberel.utils.AnimationImnosUtils;
import com.evberel.utils.NetworkRequestUtils;

import org.jetbrains.annotations.NotNull;

public class LoginFragment extends BaseMvpFragment<ILoginMVP.View, ILoginMVP.Presenter> implements ILoginMVP.View {

    @BindView(R.id.login)
    Button login;
    @BindView(com.tts.evberel.R.id.inputEmail)
    TextInputEditText inputEmail;
    @BindView(R.id.inputTextInputLayoutEmail)
    TextInputLayout inputTextInputLayoutEmail;
    @BindView(com.tts.evberel.R.id.inputPassword)
    TextInputEditText inputPassword;
    @BindView(R.id.inputTextInputLayoutPassword)
    TextInputLayout inputTextInputLayoutPassword;
    @BindView(com.tts.evberel.R.id.frameProgress)
    FrameLayout frameProgress;
    @BindView(R.id.loginProgressBar)
    ProgressBar loginProgressBar;
    @BindView(R.id.dontHaveAccount)
    TextView dontHaveAccount;
    @BindView(com.tts.evberel.R.id.logoLayout)
    LinearLayout logoLayout;
    @BindView(com.tts.evberel.R.id.inputAccountLayout)
    LinearLayout inputAccountLayout;
    /**
     * Host activity seen as the account navigator; it is set in onViewCreated and used only from
     * animation end callbacks.
     */
    IAccountMVP.View accountView;


    /**
     * Registers one watcher per input, so any edit, including deleting all text, removes the error
     * set by showValidateEmailErrors or showValidatePasswordErrors; only afterTextChanged does any
     * work.
     */
    private void initListenersData() {
        inputEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputTextInputLayoutEmail.setError(null);

            }
        });

        inputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputTextInputLayoutPassword.setError(null);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_login;
    }


    /**
     * Builds the fragment with an empty arguments bundle; this class reads nothing from it.
     */
    public static LoginFragment newInstance() {
        LoginFragment loginFragment = new LoginFragment();
        Bundle args = new Bundle();
        loginFragment.setArguments(args);
        return loginFragment;
    }

    /**
     * Builds the login component from the application component and a LoginModule that receives
     * this fragment as the view, then injects into this instance.
     */
    @Override
    public void injectDependencies() {
        DaggerLoginComponent.builder()
                .applicationComponent(getImnosApplication().getComponent())
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts the entrance animation on the same three views that forgotPassword and
        // dontHaveAccount later move off screen.
        AnimationImnosUtils.animateOnStartView(logoLayout, inputAccountLayout, dontHaveAccount);
        initListenersData();

        // Requires the host activity to implement IAccountMVP.View; any other host makes this cast
        // throw ClassCastException.
        this.accountView = (IAccountMVP.View) getContext();

    }

    @Override
    public void showValidateEmailErrors() {
        inputTextInputLayoutEmail.setError(getResources().getString(R.string.email_error_format_message));
    }

    @Override
    public void showValidatePasswordErrors() {
        inputTextInputLayoutPassword.setError(getResources().getString(R.string.password_error_message));
    }

    @Override
    public void showNoInternetConnectionMessage(String error) {
        showToastMessage(error);
    }

    @Override
    public void successLogin() {
        startActivity(new Intent(getContext(), MainActivity.class));


        // Finishing the host after starting MainActivity keeps the login screen out of the back
        // stack; the null check covers a fragment already detached when the result arrives, and
        // then only the new activity starts.
        if (getActivity() != null)
            getActivity().finish();
    }

    @Override
    public void errorLogin() {
        showToastMessage(getResources().getString(R.string.error_login_invalid_data));
    }

    @Override
    public void showLoading() {
        Log.i("login", "showLoading");
        // The frame covers the form while a request runs; dismissLoading hides it with GONE so it
        // takes no layout space.
        frameProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToastMessage(@NotNull String error) {
        super.showToastMessage(error);
    }


    @Override
    public void dismissLoading() {
        frameProgress.setVisibility(View.GONE);
    }

    @OnClick(R.id.login)
    public void login() {
        // Connectivity is checked first, so without a network no validation runs and the user sees
        // only the offline toast.
        if (NetworkRequestUtils.INSTANCE.isNetworkConnected(getContext())) {
            String email = inputEmail.getText().toString().trim();
            String password = inputPassword.getText().toString().trim();

            presenter.validateLogin(email, password);
        } else {
            showToastMessage(getResources().getString(R.string.internet_connection_error_off));
        }
    }

    @OnClick(R.id.forgotPassword)
    public void forgotPassword() {
        // Moves the logo up by 3000 px and the form and register link down by 3000 px, the link on
        // the second-element duration; onStop fires after the animation ends, and only then does
        // the host switch to the reset screen.
        ViewAnimator.animate(logoLayout)
                .translationY(0, -3000)
                .duration(AnimationImnosUtils.ACCOUNT_ANIMATION_DURATION_FIRST_ELEMENT)
                .andAnimate(inputAccountLayout)
                .translationY(0, 3000)
                .duration(AnimationImnosUtils.ACCOUNT_ANIMATION_DURATION_FIRST_ELEMENT)
                .andAnimate(dontHaveAccount)
                .translationY(0, 3000)
                .duration(AnimationImnosUtils.ACCOUNT_ANIMATION_DURATION_SECOND_ELEMENT)
                .onStop(() -> {
                    accountView.onResetPasswordSelected();
                })
                .start();
    }


    @OnClick(R.id.dontHaveAccount)
    public void dontHaveAccount() {
        // Same exit animation as forgotPassword, but the host then switches to the register
        // screen.
        ViewAnimator.animate(logoLayout)
                .translationY(0, -3000)
                .duration(AnimationImnosUtils.ACCOUNT_ANIMATION_DURATION_FIRST_ELEMENT)
                .andAnimate(inputAccountLayout)
                .translationY(0, 3000)
                .duration(AnimationImnosUtils.ACCOUNT_ANIMATION_DURATION_FIRST_ELEMENT)
                .andAnimate(dontHaveAccount)
                .translationY(0, 3000)
                .duration(AnimationImnosUtils.ACCOUNT_ANIMATION_DURATION_SECOND_ELEMENT)
                .onStop(() -> {
                    accountView.onRegisterSelected();
                })
                .start();
    }

}
