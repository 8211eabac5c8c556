/*
 * Connects AccountActivity to its views. The constructor looks up logoLayout, accountBtnsLayout
 * and accountBody in the source view, writes them into the activity's fields, and then attaches
 * listeners on loginBtn and registerBtn that call onLoginBtn and onRegisterBtn. unbind reverses
 * both steps by nulling the fields and removing the listeners, and it may be called only once.
 */
package com.evberel.presentation.ui.account;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tts.evberel.R;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View loginBtnView;

  private View registerBtnView;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // The one-argument form searches the whole window decor view, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.logoLayout = Utils.findRequiredViewAsType(source, R.id.logoLayout, "field 'logoLayout'", LinearLayout.class);
    target.accountBtnsLayout = Utils.findRequiredViewAsType(source, com.evberel.R.id.accountBtnsLayout, "field 'accountBtnsLayout'", LinearLayout.class);
    target.accountBody = Utils.findRequiredViewAsType(source, com.evberel.R.id.accountBody, "field 'accountBody'", FrameLayout.class);
    view = Utils.findRequiredView(source, com.evberel.R.id.loginBtn, "method 'onLoginBtn'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginBtn();
      }
    });
    view = Utils.findRequiredView(source, com.evberel.R.id.registerBtn, "method 'onRegisterBtn'");
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is set to
    // null.
    AccountActivity target = this.target;
    // A second unbind fails at once instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoLayout = null;
    target.accountBtnsLayout = null;
    target.accountBody = null;

    // The listener is removed before the reference is dropped, so the button no longer holds the
    // anonymous listener that captures the activity.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
  }
}
