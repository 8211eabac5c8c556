/*
 * Attaches debounced click listeners to the activity's three buttons. Resend calls OnResendBtn,
 * dashboard calls OnDashboardBtn and login calls OnLoginBtn. The one-argument constructor searches
 * from the window's decor view, and the two-argument constructor finds each view, stores it and
 * sets its listener. unbind clears each listener and reference and throws if called a second time.
 */
package com.evberel.presentation.ui.account.registerEmailVerification;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberel.R;

public class RegisterEmailVerificationActivity_ViewBinding implements Unbinder {
  private RegisterEmailVerificationActivity target;

  private View resendBtnView;

  private View dashboardBtnView;

  private View loginBtnView;

  @UiThread
  public RegisterEmailVerificationActivity_ViewBinding(RegisterEmailVerificationActivity target) {
    // The decor view is the window's top-level view, so content views set on the activity are
    // found beneath it. The window must already exist when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterEmailVerificationActivity_ViewBinding(
      final RegisterEmailVerificationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the resend button is missing from source. The same rule applies to the dashboard
    // and login buttons below.
    view = Utils.findRequiredView(source, R.id.resendBtn, "method 'OnResendBtn'");
    resendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnResendBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboardBtn, "method 'OnDashboardBtn'");
    dashboardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDashboardBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginBtn, "method 'OnLoginBtn'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnLoginBtn();
      }
    });
  }

  /**
   * The class is not final, so a subclass that binds more views must call this method too for
   * these three listeners to be cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    resendBtnView.setOnClickListener(null);
    resendBtnView = null;
    dashboardBtnView.setOnClickListener(null);
    dashboardBtnView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
