/*
 * Connects MeasurementDetailsActivity to its layout. The constructor looks up four clickable views
 * and routes each click to a handler method on the activity. It keeps the views so that unbind can
 * detach the listeners and drop the activity reference, and each binding instance can be unbound
 * only once.
 */
package com.evberel.presentation.ui.measurementDetails;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberel.R;

public final class MeasurementDetailsActivity_ViewBinding implements Unbinder {
  private MeasurementDetailsActivity target;

  private View onListViewSpeedTestsView;

  private View onListViewCallTestsView;

  private View onListViewHttpTestsView;

  private View emptyListMakeNewTestBtnView;

  @UiThread
  public MeasurementDetailsActivity_ViewBinding(MeasurementDetailsActivity target) {
    // Searches from the window's decor view, so every id must exist somewhere in the activity's
    // content after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeasurementDetailsActivity_ViewBinding(final MeasurementDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted text only names the target in that
    // error message.
    view = Utils.findRequiredView(source, R.id.onListViewSpeedTests, "method 'onListViewSpeedTests'");
    onListViewSpeedTestsView = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // re-enabled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onListViewSpeedTests();
      }
    });
    view = Utils.findRequiredView(source, R.id.onListViewCallTests, "method 'onListViewCallTests'");
    onListViewCallTestsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onListViewCallTests();
      }
    });
    view = Utils.findRequiredView(source, R.id.onListViewHttpTests, "method 'onListViewHttpTests'");
    onListViewHttpTestsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onListViewHttpTests();
      }
    });
    view = Utils.findRequiredView(source, com.tts.evberel.R.id.emptyListMakeNewTestBtn, "method 'onEmptyListMakeNewTestBtn'");
    emptyListMakeNewTestBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmptyListMakeNewTestBtn();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind call fail here instead of touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    onListViewSpeedTestsView.setOnClickListener(null);
    onListViewSpeedTestsView = null;
    onListViewCallTestsView.setOnClickListener(null);
    onListViewCallTestsView = null;
    onListViewHttpTestsView.setOnClickListener(null);
    onListViewHttpTestsView = null;
    emptyListMakeNewTestBtnView.setOnClickListener(null);
    emptyListMakeNewTestBtnView = null;
  }
}
