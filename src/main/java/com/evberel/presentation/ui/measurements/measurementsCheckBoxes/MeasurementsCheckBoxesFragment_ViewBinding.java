/*
 * Connects three click targets in a MeasurementsCheckBoxesFragment's view to its onMultipleDelete,
 * onMeasurementMarge and onMultipleUpload methods. The constructor keeps each found view in a
 * field so that unbind can later detach its listener and release both the view and the fragment.
 */
package com.evberel.presentation.ui.measurements.measurementsCheckBoxes;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberel.R;

public final class MeasurementsCheckBoxesFragment_ViewBinding implements Unbinder {
  private MeasurementsCheckBoxesFragment target;

  private View multipleDeleteView;

  private View measurementMargeView;

  private View multipleUploadView;

  @UiThread
  public MeasurementsCheckBoxesFragment_ViewBinding(final MeasurementsCheckBoxesFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.multipleDelete, "method 'onMultipleDelete'");
    multipleDeleteView = view;
    // A debouncing listener ignores further clicks until the main thread runs the re-enable step
    // it posts, so rapid repeated taps call the handler once. The clicked view argument is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMultipleDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.measurementMarge, "method 'onMeasurementMarge'");
    measurementMargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMeasurementMarge();
      }
    });
    view = Utils.findRequiredView(source, R.id.multipleUpload, "method 'onMultipleUpload'");
    multipleUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMultipleUpload();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    multipleDeleteView.setOnClickListener(null);
    multipleDeleteView = null;
    measurementMargeView.setOnClickListener(null);
    measurementMargeView = null;
    multipleUploadView.setOnClickListener(null);
    multipleUploadView = null;
  }
}
