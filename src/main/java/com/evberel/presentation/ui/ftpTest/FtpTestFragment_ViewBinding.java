/*
 * Binds the fragment's test button and sends its debounced clicks to onFtpTestBtn. unbind detaches
 * the listener and drops both references.
 */
package com.evberel.presentation.ui.ftpTest;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberel.R;

public class FtpTestFragment_ViewBinding implements Unbinder {
  private FtpTestFragment target;

  private View ftpTestBtnView;

  @UiThread
  public FtpTestFragment_ViewBinding(final FtpTestFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the inflated layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.fttTestBtn, "method 'onFtpTestBtn'");
    ftpTestBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFtpTestBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check makes a second unbind throw rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ftpTestBtnView.setOnClickListener(null);
    ftpTestBtnView = null;
  }
}
