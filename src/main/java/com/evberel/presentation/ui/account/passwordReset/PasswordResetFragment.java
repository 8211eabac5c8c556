/*
 * Shows the password reset screen. It animates the back icon, title and form in, clears the email
 * error on edit, and on the reset button checks connectivity before sending the trimmed email to
 * the presenter. The presenter replies through the View methods here, which toggle a fading
 * progress overlay, show field errors or toasts, or, on success, slide the form away and show the
 * success panel with the given message. The resetSuccess flag set there decides how the back icon
 * leaves the screen. Every route back to login goes through the host activity, which must
 * implement IAccountMVP.View.
 */
package com.evberel.presentation.ui.account.passwordReset;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.florent37.viewanimator.ViewAnimator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evberel.di.components.DaggerPasswordResetComponent;
import com.evberel.di.modules.PasswordResetModule;
import com.evberel.presentation.ui.account.IAccountMVP;
import com.evberel.presentation.ui.base.BaseMvpFragment;
import com.evberel.utils.NetworkRequestUtils;
import com.tts.evberel.R;

import javax.inject.Inject;

public class PasswordResetFragment extends BaseMvpFragment<IPasswordResetMVP.View, IPasswordResetMVP.Presenter> implements
        IPasswordResetMVP.View {

    @BindView(R.id.inputLayoutEmail)
    TextInputLayout inputLayoutEmail;
    @BindView(R.id.inputEmail)
    TextInputEditText inputEmail;
    @BindView(com.evberel.R.id.resetBackImgView)
    ImageView resetBackImgView;
    @BindView(com.evberel.R.id.successMessageTxtView)
    TextView successMessageTxtView;
    @BindView(com.evberel.R.id.successViewRoot)
    LinearLayout successViewRoot;
    @BindView(com.evberel.R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.inputAccountLayout)
    LinearLayout inputAccountLayout;
    @BindView(R.id.frameProgress)
    FrameLayout frameProgress;
    /**
     * Injected by the members injector alongside the base class presenter; validateEmailForReset
     * is called on this field.
     */
    @Inject
    IPasswordResetMVP.Presenter presenter;

    private IAccountMVP.View accountView;
    /**
     * False until onSuccess runs; onResetBackImgView uses it to choose between closing the success
     * panel and sliding the form out.
     */
    private boolean resetSuccess = false;

    public static PasswordResetFragment newInstance() {

        Bundle args = new Bundle();

        PasswordResetFragment fragment = new PasswordResetFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayout() {
        return com.evberel.R.layout.fragment_password_reset;
    }

    @Override
    public void injectDependencies() {
        DaggerPasswordResetComponent.builder()
                .applicationComponent(getImnosApplication().getComponent())
                .passwordResetModule(new PasswordResetModule(this))
                .build()
                .inject(this);
    }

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
                inputLayoutEmail.setError(null);
            }
        });
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Slides the back icon and title in from the top and the form in from the bottom, each
        // over 600 ms.
        ViewAnimator.animate(resetBackImgView).slideTop().duration(600).andAnimate(titleLayout).slideTop().duration(600)
                .andAnimate(inputAccountLayout).slideBottom().duration(600).start();

        // The host activity must implement IAccountMVP.View, otherwise this cast throws
        // ClassCastException.
        accountView = (IAccountMVP.View) getContext();
        initListenersData();
    }

    @Override
    public void showLoading() {
        // Alpha is reset because dismissLoading fades the frame to transparent before hiding it;
        // without this, the next showLoading would make an invisible frame visible.
        frameProgress.setAlpha(1f);
        frameProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        // The frame fades over 200 ms and becomes GONE only when the fade ends.
        ViewAnimator.animate(frameProgress).fadeOut().duration(200).onStop(() -> {
            frameProgress.setVisibility(View.GONE);
        }).start();
    }

    @Override
    public void showErrorMessage(String message) {
        showToastMessage(message);
    }

    @Override
    public void showValidateEmailErrors() {
        inputLayoutEmail.setError(getResources().getString(com.evberel.R.string.email_error_format_message));
    }


    @Override
    public void onSuccess(String message) {
        resetSuccess = true;

        // The title slides up and the form down by 3000 px over 200 ms; the message is set and the
        // success panel shown only in onStop, after both have left.
        ViewAnimator.animate(titleLayout)
                .translationY(0, -3000)
                .duration(200)
                .andAnimate(inputAccountLayout)
                .translationY(0, 3000)
                .duration(200)
                .onStop(() -> {
                    successMessageTxtView.setText(message);
                    successViewRoot.setVisibility(View.VISIBLE);
                })
                .start();
    }

    @OnClick(com.evberel.R.id.goToLoginViewBtn)
    public void onGoToLoginViewBtn() {
        accountView.onLoginSelected();
    }

    @OnClick(com.evberel.R.id.resetBackImgView)
    public void onResetBackImgView() {
        // After a successful reset only the success panel zooms out; otherwise the icon, title and
        // form slide off. Both branches return to login only when the animation ends.
        if (resetSuccess) {
            ViewAnimator.animate(successViewRoot).zoomOut().duration(200).onStop(()->{
                accountView.onLoginSelected();
            }).start();
        }else {
            ViewAnimator.animate(resetBackImgView).translationY(0, -3000).duration(200)
                    .andAnimate(titleLayout).translationY(0, -3000).duration(200)
                    .andAnimate(inputAccountLayout).translationY(0, 3000).duration(200)
                    .onStop(() -> accountView.onLoginSelected()).start();
        }

    }

    @OnClick(com.evberel.R.id.resetBtn)
    public void onResetBtn() {

        // Without a network nothing is validated or sent, and only the offline toast appears.
        if (NetworkRequestUtils.INSTANCE.isNetworkConnected(getContext())) {
            String email = inputEmail.getText().toString().trim();
            presenter.validateEmailForReset(email);
        } else {
            showToastMessage(getResources().getString(com.evberel.R.string.internet_connection_error_off));
        }
    }
}
