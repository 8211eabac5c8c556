/*
 * Connects two click targets of a SpeedTestFragment to views found under a given root and detaches
 * them on unbind. The constructor looks up each required view, keeps it in a field and installs a
 * debouncing listener that forwards to the matching fragment method; unbind may run only once.
 */
package com.evberel.presentation.ui.speedTest;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tts.evberel.R;

public final class SpeedTestFragment_ViewBinding implements Unbinder {
  private SpeedTestFragment target;

  private View view7f090086;

  private View view7f0903dc;

  @UiThread
  public SpeedTestFragment_ViewBinding(final SpeedTestFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bottomSheetSpeedTestRoot, "method 'bottomSheetSpeedTestRoot'");
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomSheetSpeedTestRoot();
      }
    });
    view = Utils.findRequiredView(source, R.id.speedTestBtn, "method 'speedTestBtn'");
    view7f0903dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speedTestBtn();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling the target marks the binding cleared, so a repeated unbind throws instead of
    // dereferencing the already nulled view fields.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
  }
}
