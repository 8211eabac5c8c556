/*
 * Attaches a MeasurementsMapFragment's layout views. The constructor looks up the map view and the
 * carousel by id, checks their types, and writes them straight into the fragment's fields, so
 * those fields cannot be private. unbind nulls both fields and may run only once.
 */
package com.evberel.presentation.ui.measurements.measurementsMap;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.tts.evberel.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class MeasurementsMapFragment_ViewBinding implements Unbinder {
  private MeasurementsMapFragment target;

  @UiThread
  public MeasurementsMapFragment_ViewBinding(MeasurementsMapFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type; the quoted text names the
    // field in that error.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.discreteScrollView = Utils.findRequiredViewAsType(source, com.evberel.R.id.discreteScrollView, "field 'discreteScrollView'", DiscreteScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fragment's fields be cleared after this.target has been reset, which
    // also marks the binding as cleared.
    MeasurementsMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.discreteScrollView = null;
  }
}
