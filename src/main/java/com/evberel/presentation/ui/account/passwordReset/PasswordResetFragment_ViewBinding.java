/*
 * Connects PasswordResetFragment to its layout. The constructor finds each required view, stores
 * it in the fragment's fields, and attaches debounced click listeners for the back icon, the reset
 * button and the go-to-login button. Those three views are kept so unbind can detach their
 * listeners. unbind also nulls the fragment's view fields and throws if it runs a second time.
 */
package com.evberel.presentation.ui.account.passwordReset;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tts.evberel.R;

public class PasswordResetFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a null here means the bindings were already cleared.
   */
  private PasswordResetFragment target;

  private View resetBackImgClickView;

  private View resetClickView;

  private View goToLoginClickView;

  @UiThread
  public PasswordResetFragment_ViewBinding(final PasswordResetFragment fragment, View source) {
    this.target = fragment;

    View view;
    fragment.inputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.inputLayoutEmail, "field 'inputLayoutEmail'", TextInputLayout.class);
    fragment.inputEmail = Utils.findRequiredViewAsType(source, R.id.inputEmail, "field 'inputEmail'", TextInputEditText.class);
    // The back icon is both a field and a click target, so one lookup serves both the cast and the
    // listener.
    view = Utils.findRequiredView(source, com.evberel.R.id.resetBackImgView, "field 'resetBackImgView' and method 'onResetBackImgView'");
    fragment.resetBackImgView = Utils.castView(view, com.evberel.R.id.resetBackImgView, "field 'resetBackImgView'", ImageView.class);
    resetBackImgClickView = view;
    // Debouncing drops a click that comes right after another, so a double tap runs
    // onResetBackImgView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onResetBackImgView();
      }
    });
    fragment.successMessageTxtView = Utils.findRequiredViewAsType(source, com.evberel.R.id.successMessageTxtView, "field 'successMessageTxtView'", TextView.class);
    fragment.successViewRoot = Utils.findRequiredViewAsType(source, com.evberel.R.id.successViewRoot, "field 'successViewRoot'", LinearLayout.class);
    fragment.titleLayout = Utils.findRequiredViewAsType(source, com.evberel.R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    fragment.inputAccountLayout = Utils.findRequiredViewAsType(source, R.id.inputAccountLayout, "field 'inputAccountLayout'", LinearLayout.class);
    fragment.frameProgress = Utils.findRequiredViewAsType(source, R.id.frameProgress, "field 'frameProgress'", FrameLayout.class);
    // resetBtn and goToLoginViewBtn have no fields and are bound only for clicks.
    view = Utils.findRequiredView(source, com.evberel.R.id.resetBtn, "method 'onResetBtn'");
    resetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onResetBtn();
      }
    });
    view = Utils.findRequiredView(source, com.evberel.R.id.goToLoginViewBtn, "method 'onGoToLoginViewBtn'");
    goToLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onGoToLoginViewBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordResetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views of a destroyed layout.
    target.inputLayoutEmail = null;
    target.inputEmail = null;
    target.resetBackImgView = null;
    target.successMessageTxtView = null;
    target.successViewRoot = null;
    target.titleLayout = null;
    target.inputAccountLayout = null;
    target.frameProgress = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the fragment.
    resetBackImgClickView.setOnClickListener(null);
    resetBackImgClickView = null;
    resetClickView.setOnClickListener(null);
    resetClickView = null;
    goToLoginClickView.setOnClickListener(null);
    goToLoginClickView = null;
  }
}
