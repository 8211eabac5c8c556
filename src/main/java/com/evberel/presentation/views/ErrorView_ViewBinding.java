/*
 * Connects the reload button inside an ErrorView to its onReloadButtonClick method through a
 * debouncing click listener, and removes that listener on unbind.
 */
package com.evberel.presentation.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberel.R;

public class ErrorView_ViewBinding implements Unbinder {
  private ErrorView target;

  private View view7f090095;

  @UiThread
  public ErrorView_ViewBinding(ErrorView target) {
    // A custom view is its own root, so the target doubles as the source searched for the button.
    this(target, target);
  }

  @UiThread
  public ErrorView_ViewBinding(final ErrorView target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.button_reload, "method 'onReloadButtonClick'");
    view7f090095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws rather than touching the already cleared button field.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090095.setOnClickListener(null);
    view7f090095 = null;
  }
}
