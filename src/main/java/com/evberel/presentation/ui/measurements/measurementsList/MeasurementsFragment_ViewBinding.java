/*
 * Connects a MeasurementsFragment's layout to its click handlers. The constructor looks up two
 * required views in the source view and gives each a debouncing listener that calls the matching
 * fragment method. unbind detaches both listeners and drops every reference, and may run only
 * once.
 */
package com.evberel.presentation.ui.measurements.measurementsList;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tts.evberel.R;

public final class MeasurementsFragment_ViewBinding implements Unbinder {
  private MeasurementsFragment target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View fabMeasurementBtnView;

  private View goToImnosMtOnlineView;

  @UiThread
  public MeasurementsFragment_ViewBinding(final MeasurementsFragment target, View source) {
    this.target = target;


    // Throws if the layout has no view with this id; the quoted text names the handler in that
    // error.
    View viewFabMeasurement = Utils.findRequiredView(source, R.id.fabMeasurementBtn,"method 'onFabMeasurementBtn'");
    fabMeasurementBtnView = viewFabMeasurement;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one double tap
    // does not call onFabMeasurementBtn twice.
    viewFabMeasurement.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabMeasurementBtn();
      }
    });

    View viewGoToImnosMTOnline = Utils.findRequiredView(source, R.id.goToImnosMtOnline, "method 'goToImnosMtOnline'");
    goToImnosMtOnlineView = viewGoToImnosMTOnline;
    viewGoToImnosMTOnline.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToImnosMtOnline();
      }
    });

  }

  @Override
  public void unbind() {
    // target also serves as the bound flag: null means the bindings were already cleared, so a
    // second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    fabMeasurementBtnView.setOnClickListener(null);
    fabMeasurementBtnView = null;
    goToImnosMtOnlineView.setOnClickListener(null);
    goToImnosMtOnlineView = null;

  }
}
