package com.evberel.presentation.ui.latencyTest;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberel.R;

public final class LatencyTestFragment_ViewBinding implements Unbinder {
  private LatencyTestFragment target;

  private View stopLatancyView;

  @UiThread
  public LatencyTestFragment_ViewBinding(final LatencyTestFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.stopLatancy, "method 'stopTestbtn'");
    stopLatancyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopTestbtn();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    stopLatancyView.setOnClickListener(null);
    stopLatancyView = null;
  }
}
