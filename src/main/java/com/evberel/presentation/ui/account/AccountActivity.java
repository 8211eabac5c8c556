/*
 * Hosts the account screen: a logo block, a button block and a container that receives the login,
 * registration or password reset fragment. A tap on a button, or a call to one of the onXSelected
 * methods, slides the logo up and the buttons down over 400 ms. Only when that animation stops
 * does it hide accountBody and swap the chosen fragment into containerAccountBody.
 * injectDependencies builds the account component on top of the application component, and onStart
 * replays the entrance animation each time the screen becomes visible.
 */
package com.evberel.presentation.ui.account;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.florent37.viewanimator.ViewAnimator;
import com.evberel.IMNOSApplication;
import com.evberel.R;
import com.evberel.di.components.DaggerAccountComponent;
import com.evberel.di.modules.AccountModule;
import com.evberel.presentation.ui.account.login.LoginFragment;
import com.evberel.presentation.ui.account.passwordReset.PasswordResetFragment;
import com.evberel.presentation.ui.account.register.RegisterFragment;
import com.evberel.presentation.ui.base.BaseMvpActivity;
import com.evberel.utils.AnimationImnosUtils;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class AccountActivity extends BaseMvpActivity<IAccountMVP.View, IAccountMVP.Presenter>
implements IAccountMVP.View{

    //MVP
    @Inject IAccountMVP.Presenter presenter;

    /**
     * Holds the fragment most recently passed to displayView by one of the three selection paths.
     */
    Fragment currentFragment = null;

    // Views
    @BindView(com.tts.evberel.R.id.logoLayout) LinearLayout logoLayout;
    @BindView(R.id.accountBtnsLayout) LinearLayout accountBtnsLayout;
    @BindView(R.id.accountBody) FrameLayout accountBody;

    /**
     * Replaces whatever is in containerAccountBody with the given fragment; a null fragment leaves
     * the container unchanged.
     */
    public void displayView(Fragment fragment, String title) {
        if (fragment != null) {
            try {
                // create a FragmentManager
                FragmentManager fm = getSupportFragmentManager();
                // create a FragmentTransaction to begin the transaction and replace the Fragment
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                // replace the FrameLayout with new Fragment
                fragmentTransaction.replace(R.id.containerAccountBody, fragment);
                // commitAllowingStateLoss() is asynchronous; the fragment attaches on a later main-thread pass.
                // It still applies after the state is saved, e.g. when the screen is left mid-animation.
                fragmentTransaction.commitAllowingStateLoss(); // save the changes

            } catch (Exception e) {
                // A failed transaction is only logged, so callers get no signal and the previous
                // container content stays.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void injectDependencies() {
        // Requires getApplication() to return an IMNOSApplication, otherwise the cast throws
        // ClassCastException; AccountModule receives this activity as its argument.
        DaggerAccountComponent.builder()
                .applicationComponent(((IMNOSApplication) getApplication()).getComponent())
                .accountModule(new AccountModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.loginBtn)
    public void onLoginBtn() {
        // translationY works in pixels: the logo moves from 0 to -3000 and the buttons from 0 to
        // 3000, while the register and reset paths use -1000 and 1000.
        ViewAnimator
                .animate(logoLayout).translationY(0, -3000).duration(400)
                .andAnimate(accountBtnsLayout).translationY(0, 3000).duration(400)
                .onStop(() -> {
                    // accountBody is hidden before the fragment is committed.
                    accountBody.setVisibility(View.GONE);
                    currentFragment = LoginFragment.newInstance();
                    displayView(currentFragment, "Login");
                }).start();
    }

    @Override
    public void onLoginSelected() { onLoginBtn(); }

    @OnClick(R.id.registerBtn)
    public void onRegisterBtn() {
        ViewAnimator
                .animate(logoLayout).translationY(0, -1000).duration(400)
                .andAnimate(accountBtnsLayout).translationY(0, 1000).duration(400)
                .onStop(() -> {
                    accountBody.setVisibility(View.GONE);
                    // RegisterFragment exposes its factory method through a Kotlin companion
                    // object, hence the Companion access.
                    currentFragment = RegisterFragment.Companion.newInstance();
                    displayView(currentFragment, "Register");
                }).start();
    }

    @Override
    public void onRegisterSelected() { onRegisterBtn(); }

    @Override
    public void onResetPasswordSelected() {
        ViewAnimator
                .animate(logoLayout).translationY(0, -1000).duration(400)
                .andAnimate(accountBtnsLayout).translationY(0, 1000).duration(400)
                .onStop(() -> {
                    accountBody.setVisibility(View.GONE);
                    currentFragment = PasswordResetFragment.newInstance();
                    displayView(currentFragment, "PasswordReset");
                }).start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so returning to this screen replays the entrance animation for
        // the logo and button blocks.
        AnimationImnosUtils.animateOnStartView(logoLayout, accountBtnsLayout);
    }

    @Override
    public void showToastMessage(@NotNull String message) {
        super.showToastMessage(message);
    }

}
