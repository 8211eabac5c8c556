/*
 * Connects the fragment's makePingTestAgainBtn view to its makePingTestAgainBtn() method through
 * ButterKnife. The view is kept so that unbind() can detach the listener.
 */
package com.evberel.presentation.ui.ping;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberel.R;

public final class PingTestFragment_ViewBinding implements Unbinder {
  private PingTestFragment target;

  private View view7f0902ba;

  @UiThread
  public PingTestFragment_ViewBinding(final PingTestFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout has no view with this id, and the description string
    // goes into that failure message.
    view = Utils.findRequiredView(source, R.id.makePingTestAgainBtn, "method 'makePingTestAgainBtn'");
    view7f0902ba = view;
    // The debouncing listener suppresses rapid repeated clicks, so one burst of taps calls the
    // method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makePingTestAgainBtn();
      }
    });
  }

  @Override
  public void unbind() {
    // Because target is cleared on the first call, a second unbind() throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
  }
}
