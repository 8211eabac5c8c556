/*
 * Connects two views inside the given root view to the fragment's click handlers. The register
 * button calls onRegisterBtn and the have-account view calls onHaveAccount, each through a
 * debouncing listener. The constructor keeps both views so that unbind can detach their listeners
 * and drop the references, and unbind may run only once.
 */
package com.evberel.presentation.ui.account.register;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberel.R;

public final class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  private View registerBtnView;

  private View haveAccountView;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment fragment, View source) {
    this.target = fragment;

    View view;
    // findRequiredView throws if source has no view with this id, so the layout must contain both
    // views before binding.
    view = Utils.findRequiredView(source, R.id.registerBtn, "method 'onRegisterBtn'");
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onRegisterBtn();
      }
    });
    view = Utils.findRequiredView(source, com.tts.evberel.R.id.haveAccount, "method 'onHaveAccount'");
    haveAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onHaveAccount();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws, so each binding is unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    haveAccountView.setOnClickListener(null);
    haveAccountView = null;
  }
}
