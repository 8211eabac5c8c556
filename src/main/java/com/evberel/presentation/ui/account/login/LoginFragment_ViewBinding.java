/*
 * Connects LoginFragment to its layout. The constructor finds each required view in the inflated
 * source, stores it in the fragment's field, and attaches debounced click listeners that call
 * login, dontHaveAccount and forgotPassword. The views that carry listeners are kept here so
 * unbind can detach them. unbind also nulls every view field on the fragment and can run only once
 * per binding.
 */
package com.evberel.presentation.ui.account.login;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evberel.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private LoginFragment target;

  /**
   * Held only so unbind can remove its listener; the same holds for the two fields below.
   */
  private View loginClickView;

  private View dontHaveAccountClickView;

  private View forgotPasswordClickView;

  /**
   * Must run on the UI thread. Each lookup throws when the id is missing from source, and the
   * description string names the field or method in that error.
   */
  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment fragment, View source) {
    this.target = fragment;

    View view;
    // The login button is both a field and a click target, so it is found once, cast to Button,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'login'");
    fragment.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    loginClickView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // starts only one login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.login();
      }
    });
    fragment.inputEmail = Utils.findRequiredViewAsType(source, com.tts.evberel.R.id.inputEmail, "field 'inputEmail'", TextInputEditText.class);
    fragment.inputTextInputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.inputTextInputLayoutEmail, "field 'inputTextInputLayoutEmail'", TextInputLayout.class);
    fragment.inputPassword = Utils.findRequiredViewAsType(source, com.tts.evberel.R.id.inputPassword, "field 'inputPassword'", TextInputEditText.class);
    fragment.inputTextInputLayoutPassword = Utils.findRequiredViewAsType(source, R.id.inputTextInputLayoutPassword, "field 'inputTextInputLayoutPassword'", TextInputLayout.class);
    fragment.frameProgress = Utils.findRequiredViewAsType(source, com.tts.evberel.R.id.frameProgress, "field 'frameProgress'", FrameLayout.class);
    fragment.loginProgressBar = Utils.findRequiredViewAsType(source, R.id.loginProgressBar, "field 'loginProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.dontHaveAccount, "field 'dontHaveAccount' and method 'dontHaveAccount'");
    fragment.dontHaveAccount = Utils.castView(view, R.id.dontHaveAccount, "field 'dontHaveAccount'", TextView.class);
    dontHaveAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.dontHaveAccount();
      }
    });
    fragment.logoLayout = Utils.findRequiredViewAsType(source, com.tts.evberel.R.id.logoLayout, "field 'logoLayout'", LinearLayout.class);
    fragment.inputAccountLayout = Utils.findRequiredViewAsType(source, com.tts.evberel.R.id.inputAccountLayout, "field 'inputAccountLayout'", LinearLayout.class);
    // forgotPassword is bound only as a click target; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.forgotPassword, "method 'forgotPassword'");
    forgotPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.forgotPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout.
    target.login = null;
    target.inputEmail = null;
    target.inputTextInputLayoutEmail = null;
    target.inputPassword = null;
    target.inputTextInputLayoutPassword = null;
    target.frameProgress = null;
    target.loginProgressBar = null;
    target.dontHaveAccount = null;
    target.logoLayout = null;
    target.inputAccountLayout = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the fragment.
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    dontHaveAccountClickView.setOnClickListener(null);
    dontHaveAccountClickView = null;
    forgotPasswordClickView.setOnClickListener(null);
    forgotPasswordClickView = null;
  }
}
