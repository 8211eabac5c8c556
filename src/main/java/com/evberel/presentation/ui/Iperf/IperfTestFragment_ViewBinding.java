/*
 * Wires the makeIPerfTestAgainBtn view found inside a given source view so that taps call the
 * fragment's makeIPerfTestAgainBtn method, and removes that wiring again in unbind. The
 * constructor must run first, and unbind may run only once because a second call throws.
 */
package com.evberel.presentation.ui.Iperf;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberel.R;

public final class IperfTestFragment_ViewBinding implements Unbinder {
  private IperfTestFragment target;

  /**
   * Kept so unbind can detach the listener from the same view it was attached to.
   */
  private View makeIPerfTestAgainBtnView;

  @UiThread
  public IperfTestFragment_ViewBinding(final IperfTestFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.makeIPerfTestAgainBtn, "method 'makeIPerfTestAgainBtn'");
    makeIPerfTestAgainBtnView = view;
    // The debouncing listener lets ButterKnife collapse rapid repeat taps, so a quick double tap
    // does not start the test twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeIPerfTestAgainBtn();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    makeIPerfTestAgainBtnView.setOnClickListener(null);
    makeIPerfTestAgainBtnView = null;
  }
}
