/*
 * Connects MeasurementMapResultsActivity to its layout. The constructor assigns thirteen view
 * fields on the activity and registers click listeners on four views, each forwarding to an
 * activity method. unbind nulls those fields and detaches the listeners. The closeOpacityDarkView
 * view is both a field and a click source. The class is not final and unbind is marked CallSuper,
 * so a subclass that overrides unbind must call this version or the fields and listeners stay
 * attached.
 */
package com.evberel.presentation.ui.measurementDetails.measurementMapResults;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.evberel.R;

public class MeasurementMapResultsActivity_ViewBinding implements Unbinder {
  private MeasurementMapResultsActivity target;

  private View closeOpacityDarkViewView;

  private View checkBoxGoBtnView;

  private View radioGoBtnView;

  private View signalDataFabView;

  @UiThread
  public MeasurementMapResultsActivity_ViewBinding(MeasurementMapResultsActivity target) {
    // Uses the decor view as the search root, so every id below must be inside the activity's
    // inflated content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeasurementMapResultsActivity_ViewBinding(final MeasurementMapResultsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not the given class; the
    // quoted text only labels the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarMeasurementMapReport, "field 'toolbar'", Toolbar.class);
    target.mapView = Utils.findRequiredViewAsType(source, com.tts.evberel.R.id.mapView, "field 'mapView'", MapView.class);
    target.opacityDarkView = Utils.findRequiredViewAsType(source, R.id.opacityDarkView, "field 'opacityDarkView'", FrameLayout.class);
    target.rootTestEventsLayout = Utils.findRequiredViewAsType(source, R.id.rootTestEventsLayout, "field 'rootTestEventsLayout'", LinearLayout.class);
    target.rootSignalDataLayout = Utils.findRequiredViewAsType(source, R.id.rootSignalDataLayout, "field 'rootSignalDataLayout'", LinearLayout.class);
    target.measurementDistance = Utils.findRequiredViewAsType(source, R.id.measurementDistance, "field 'measurementDistance'", TextView.class);
    target.measurementDuration = Utils.findRequiredViewAsType(source, R.id.measurementDuration, "field 'measurementDuration'", TextView.class);
    target.testCategoriesTitle = Utils.findRequiredViewAsType(source, R.id.testCategoriesTitle, "field 'testCategoriesTitle'", TextView.class);
    target.signalDataTitle = Utils.findRequiredViewAsType(source, R.id.signalDataTitle, "field 'signalDataTitle'", TextView.class);
    // Looked up untyped first so that the same view can both be cast into the field and receive
    // the click listener.
    view = Utils.findRequiredView(source, R.id.closeOpacityDarkView, "field 'closeOpacityDarkView' and method 'closeOpacityDarkView'");
    target.closeOpacityDarkView = Utils.castView(view, R.id.closeOpacityDarkView, "field 'closeOpacityDarkView'", ImageView.class);
    closeOpacityDarkViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeOpacityDarkView();
      }
    });
    target.measurementBottomMenu = Utils.findRequiredViewAsType(source, R.id.measurementBottomMenu, "field 'measurementBottomMenu'", LinearLayout.class);
    // The two include roots are kept as plain View, since no cast is requested.
    target.include_test_categories = Utils.findRequiredView(source, R.id.include_test_categories, "field 'include_test_categories'");
    target.include_signal_data = Utils.findRequiredView(source, R.id.include_signal_data, "field 'include_signal_data'");
    view = Utils.findRequiredView(source, R.id.checkBoxGoBtn, "method 'onCheckBoxGoBtn'");
    checkBoxGoBtnView = view;
    // Debouncing drops a repeat click that arrives before the previous one is re-enabled, so a
    // double tap on a Go button runs its handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxGoBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.radioGoBtn, "method 'OnRadioGoBtn'");
    radioGoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnRadioGoBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.signalDataFab, "method 'onSignalDataFab'");
    signalDataFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignalDataFab();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local because the field is nulled before the activity's view fields are cleared;
    // the null check makes a second unbind throw.
    MeasurementMapResultsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mapView = null;
    target.opacityDarkView = null;
    target.rootTestEventsLayout = null;
    target.rootSignalDataLayout = null;
    target.measurementDistance = null;
    target.measurementDuration = null;
    target.testCategoriesTitle = null;
    target.signalDataTitle = null;
    target.closeOpacityDarkView = null;
    target.measurementBottomMenu = null;
    target.include_test_categories = null;
    target.include_signal_data = null;

    // Listeners are removed separately because they are anonymous classes that hold the activity,
    // and the saved views are the only handle on them.
    closeOpacityDarkViewView.setOnClickListener(null);
    closeOpacityDarkViewView = null;
    checkBoxGoBtnView.setOnClickListener(null);
    checkBoxGoBtnView = null;
    radioGoBtnView.setOnClickListener(null);
    radioGoBtnView = null;
    signalDataFabView.setOnClickListener(null);
    signalDataFabView = null;
  }
}
