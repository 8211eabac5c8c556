/*
 * Screen shown after registration that lets the user resend the verification email or go to
 * MainActivity or AccountActivity. onCreate reads the address from the "email" intent extra. The
 * resend button passes it to the presenter only when a network connection is reported and shows a
 * snackbar otherwise. injectDependencies builds a component from the application's component and a
 * module holding this activity, and that component fills the presenter field. The presenter
 * reports back through showErrorMessage and showSuccessMessage.
 */
package com.evberel.presentation.ui.account.registerEmailVerification;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.evberel.IMNOSApplication;
import com.evberel.R;
import com.evberel.di.components.DaggerRegisterEmailVerificationComponent;
import com.evberel.di.modules.RegisterEmailVerificationModule;
import com.evberel.presentation.ui.account.AccountActivity;
import com.evberel.presentation.ui.base.BaseMvpActivity;
import com.evberel.presentation.ui.main.MainActivity;
import com.evberel.utils.NetworkRequestUtils;

import javax.inject.Inject;

public class RegisterEmailVerificationActivity
    extends BaseMvpActivity<IRegisterEmailVerification.View, IRegisterEmailVerification.Presenter>
    implements IRegisterEmailVerification.View {
    @Inject
    IRegisterEmailVerification.Presenter presenter;

    /**
     * Null when the starting intent has no "email" extra, and also null during super.onCreate,
     * because it is assigned only afterwards.
     */
    String email;

    @OnClick(R.id.resendBtn)
    public void OnResendBtn() {
        // Checking first keeps an offline tap from reaching the presenter and shows the connection
        // error instead.
        if (NetworkRequestUtils.INSTANCE.isNetworkConnected(this)) {
            presenter.resendEmailLink(email);
        } else {
            showSnackBarMessage(getResources().getString(R.string.internet_connection_error_off));
        }
    }

    @OnClick(R.id.dashboardBtn)
    public void OnDashboardBtn() {
        startActivity(
            new Intent(this, MainActivity.class)
        );
    }

    @OnClick(R.id.loginBtn)
    public void OnLoginBtn() {
        startActivity(new Intent(this, AccountActivity.class));
    }

    @Override
    public void injectDependencies() {
        // Casting getApplication to IMNOSApplication requires that class to be the app's
        // application class, or this throws ClassCastException.
        DaggerRegisterEmailVerificationComponent.builder()
                                                .applicationComponent(
                                                    ((IMNOSApplication) getApplication()).getComponent())
                                                .registerEmailVerificationModule(
                                                    new RegisterEmailVerificationModule(this))
                                                .build()
                                                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

        email = getIntent().getStringExtra("email");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_register_email_verification;
    }

    @Override
    public void showErrorMessage(String message) {
        // A null message is skipped, so no toast appears. Any other text, even empty, is shown.
        if (message != null) {
            showToastMessage(message);
        }
    }

    @Override
    public void showSuccessMessage(String message) {
        if (message != null) {
            showToastMessage(message);
        }
    }
}
