/*
 * Connects fourteen clickable views in ScenarioMapActivity to the activity's handler methods and
 * keeps each view so unbind can detach it. The constructor looks every view up under one root,
 * attaches a debouncing click listener that forwards to the matching method, and stores the view.
 * unbind clears the target first, then removes each listener and drops each view reference in the
 * same order they were bound.
 */
package com.evberel.presentation.ui.scenario.scenarioWithMap;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tts.evberel.R;

public final class ScenarioMapActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to detect a repeated call.
   */
  private ScenarioMapActivity target;

  private View fabScenarioMapPlusBtnView;

  private View fabDashboardBtnView;

  private View fabSignalPciInfoBtnView;

  private View fabStopScenarioView;

  private View customToolbarArrowCloseDashboardView;

  private View btnClosePciInfoLayoutView;

  private View speedTestIconProgressView;

  private View callTestIconProgressView;

  private View ftpTestIconProgressView;

  private View httpTestIconProgressView;

  private View smsTestIconProgressView;

  private View pingTestIconProgressView;

  private View gameTestIconProgressView;

  private View iPerfTestIconProgressView;

  @UiThread
  public ScenarioMapActivity_ViewBinding(ScenarioMapActivity target) {
    // With only the activity given, the decor view is the root, so ids anywhere in the window's
    // layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenarioMapActivity_ViewBinding(final ScenarioMapActivity target, View source) {
    this.target = target;

    // One local is reused for every lookup; the field assignment after each lookup is what lets
    // unbind reach the view later.
    View view;
    // If any required id is absent, findRequiredView throws and the constructor stops, leaving the
    // later views unbound; the quoted text names the method in that error.
    view = Utils.findRequiredView(source, R.id.fabScenarioMapPlusBtn, "method 'onFabScenarioMapPlusBtn'");
    fabScenarioMapPlusBtnView = view;
    // DebouncingOnClickListener drops repeat clicks that land before it re-enables itself on the
    // main thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabScenarioMapPlusBtn();
      }
    });
    // Same pattern for the dashboard button, whose handler carries the view id's name with no on
    // prefix.
    view = Utils.findRequiredView(source, R.id.fabDashboardBtn, "method 'fabDashboardBtn'");
    fabDashboardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabDashboardBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabSignalPciInfoBtn, "method 'fabSignalPciInfoBtn'");
    fabSignalPciInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabSignalPciInfoBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabStopScenario, "method 'fabStopScenario'");
    fabStopScenarioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabStopScenario();
      }
    });
    // This id and the next come from com.evberel.R, while the rest use
    // com.tts.evberel.R. Both must resolve to views inside the same source hierarchy.
    view = Utils.findRequiredView(source, com.evberel.R.id.customToolbarArrowCloseDashboard, "method 'customToolbarArrowCloseDashboard'");
    customToolbarArrowCloseDashboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customToolbarArrowCloseDashboard();
      }
    });
    view = Utils.findRequiredView(source, com.evberel.R.id.btnClosePciInfoLayout, "method 'btnClosePciInfoLayout'");
    btnClosePciInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClosePciInfoLayout();
      }
    });
    // The eight progress icons, from speed test to iPerf, each forward to a method named like
    // their id.
    view = Utils.findRequiredView(source, R.id.speedTestIconProgress, "method 'speedTestIconProgress'");
    speedTestIconProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speedTestIconProgress();
      }
    });
    view = Utils.findRequiredView(source, R.id.callTestIconProgress, "method 'callTestIconProgress'");
    callTestIconProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callTestIconProgress();
      }
    });
    view = Utils.findRequiredView(source, R.id.ftpTestIconProgress, "method 'ftpTestIconProgress'");
    ftpTestIconProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ftpTestIconProgress();
      }
    });
    view = Utils.findRequiredView(source, R.id.httpTestIconProgress, "method 'httpTestIconProgress'");
    httpTestIconProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.httpTestIconProgress();
      }
    });
    view = Utils.findRequiredView(source, R.id.smsTestIconProgress, "method 'smsTestIconProgress'");
    smsTestIconProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.smsTestIconProgress();
      }
    });
    view = Utils.findRequiredView(source, R.id.pingTestIconProgress, "method 'pingTestIconProgress'");
    pingTestIconProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pingTestIconProgress();
      }
    });
    view = Utils.findRequiredView(source, R.id.gameTestIconProgress, "method 'gameTestIconProgress'");
    gameTestIconProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gameTestIconProgress();
      }
    });
    // The field and id keep the capital P while the method called is iperfTestIconProgress.
    view = Utils.findRequiredView(source, R.id.iPerfTestIconProgress, "method 'iperfTestIconProgress'");
    iPerfTestIconProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iperfTestIconProgress();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws IllegalStateException, because the first one set target to null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching the views makes a second unbind fail at the check above
    // instead of calling setOnClickListener on null fields.
    this.target = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // target, so the activity is no longer reachable through these views.
    fabScenarioMapPlusBtnView.setOnClickListener(null);
    fabScenarioMapPlusBtnView = null;
    fabDashboardBtnView.setOnClickListener(null);
    fabDashboardBtnView = null;
    fabSignalPciInfoBtnView.setOnClickListener(null);
    fabSignalPciInfoBtnView = null;
    fabStopScenarioView.setOnClickListener(null);
    fabStopScenarioView = null;
    customToolbarArrowCloseDashboardView.setOnClickListener(null);
    customToolbarArrowCloseDashboardView = null;
    btnClosePciInfoLayoutView.setOnClickListener(null);
    btnClosePciInfoLayoutView = null;
    speedTestIconProgressView.setOnClickListener(null);
    speedTestIconProgressView = null;
    callTestIconProgressView.setOnClickListener(null);
    callTestIconProgressView = null;
    ftpTestIconProgressView.setOnClickListener(null);
    ftpTestIconProgressView = null;
    httpTestIconProgressView.setOnClickListener(null);
    httpTestIconProgressView = null;
    smsTestIconProgressView.setOnClickListener(null);
    smsTestIconProgressView = null;
    pingTestIconProgressView.setOnClickListener(null);
    pingTestIconProgressView = null;
    gameTestIconProgressView.setOnClickListener(null);
    gameTestIconProgressView = null;
    // The last binding is released too; any view added in the constructor needs a matching pair of
    // lines here.
    iPerfTestIconProgressView.setOnClickListener(null);
    iPerfTestIconProgressView = null;
  }
}
