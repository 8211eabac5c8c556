/*
 * Wires twenty-four clickable views of the home fragment's layout to the fragment's handler
 * methods. The constructor looks up each view by id in the inflated source, keeps it in a field
 * and sets a debouncing click listener that forwards to one named method of the fragment. Most
 * test types have a card, an inner view and a start button, speed also has a settings button, and
 * FTP has only a view and a start button. unbind reverses all of it and may succeed only once,
 * after the constructor has completed.
 */
package com.evberel.presentation.ui.home;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberel.R;

public final class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the clicks; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private HomeFragment target;

  /**
   * The view fields are private, so only unbind uses them, to detach each listener it set.
   */
  private View homeRfDashboardCardView;

  private View homeSpeedCardView;

  private View homeSpeedStartBtnView;

  private View homeSpeedSettingsBtnView;

  private View homeVoiceCardView;

  private View homeVoiceStartBtnView;

  private View homePingCardView;

  /**
   * This is a separate view from the ping card, with its own handler, onHomePingClicked.
   */
  private View homePingView;

  private View homeiPerfCardView;

  private View homeIPerfView;

  private View homeFtpView;

  private View homeIPerfStartBtnView;

  private View homeGameCardView;

  private View homeGameView;

  private View homeGameStartBtnView;

  private View homeLatencyCardView;

  private View homeLatencyView;

  private View homeLatencyStartBtnView;

  private View homeFtpStartBtnView;

  private View homePingStartBtnView;

  private View homeHttpCardView;

  private View homeHttpView;

  private View homeHttpStartBtnView;

  private View homeLatestScenarioCreateFirstMeasurementView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup; each listener is an anonymous class that captures the
    // final target parameter, not the field.
    View view;
    view = Utils.findRequiredView(source, R.id.homeRfDashboardCard, "method 'onHomeRfDashboardCardClicked'");
    homeRfDashboardCardView = view;
    // DebouncingOnClickListener lets one click through and ignores more until its re-enable step
    // posted to the main thread has run, so a double tap does not start a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is not passed on; every handler here takes no arguments.
        target.onHomeRfDashboardCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.homeSpeedCard, "method 'onHomeSpeedCardClicked'");
    homeSpeedCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeSpeedCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.homeSpeedStartBtn, "method 'onHomeSpeedStartBtnClicked'");
    homeSpeedStartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeSpeedStartBtnClicked();
      }
    });
    // Among the test groups, only speed gets a settings button binding beyond its card and start
    // button.
    view = Utils.findRequiredView(source, R.id.homeSpeedSettingsBtn, "method 'onHomeSpeedSettingsBtnClicked'");
    homeSpeedSettingsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeSpeedSettingsBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.homeVoiceCard, "method 'onHomeVoiceCardClicked'");
    homeVoiceCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeVoiceCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.homeVoiceStartBtn, "method 'onHomeVoiceStartBtnClicked'");
    homeVoiceStartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeVoiceStartBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.homePingCard, "method 'onHomePingCardClicked'");
    homePingCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomePingCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.homePing, "method 'onHomePingClicked'");
    homePingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomePingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.homeiPerfCard, "method 'onHomeIPerfCardClicked'");
    homeiPerfCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeIPerfCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.homeIPerf, "method 'onHomeIPerfClicked'");
    homeIPerfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeIPerfClicked();
      }
    });
    // FTP has no card binding, only this view and homeFtpStartBtn, which is bound further down
    // after the latency start button.
    view = Utils.findRequiredView(source, R.id.homeFtp, "method 'onHomeFtpClicked'");
    homeFtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeFtpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.homeIPerfStartBtn, "method 'onHomeIPerfStartBtnClicked'");
    homeIPerfStartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeIPerfStartBtnClicked();
      }
    });
    // The handler onHomegameCardClicked has a lowercase g, unlike the other card handlers;
    // renaming the fragment method means changing both this description string and the call below.
    view = Utils.findRequiredView(source, R.id.homeGameCard, "method 'onHomegameCardClicked'");
    homeGameCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomegameCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.homeGame, "method 'onHomeGameClicked'");
    homeGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeGameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.homeGameStartBtn, "method 'onHomeGameStartBtnClicked'");
    homeGameStartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeGameStartBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.homeLatencyCard, "method 'onHomeLatencyCardClicked'");
    homeLatencyCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeLatencyCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.homeLatency, "method 'onHomeLatencyClicked'");
    homeLatencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeLatencyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.homeLatencyStartBtn, "method 'onHomeLatencyStartBtnClicked'");
    homeLatencyStartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeLatencyStartBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.homeFtpStartBtn, "method 'onHomeFtpStartBtnClicked'");
    homeFtpStartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeFtpStartBtnClicked();
      }
    });
    // The ping start button is bound here, apart from the other ping views; lookup order only
    // decides which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.homePingStartBtn, "method 'onHomePingStartBtnClicked'");
    homePingStartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomePingStartBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.homeHttpCard, "method 'onHomeHttpCardClicked'");
    homeHttpCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeHttpCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.homeHttp, "method 'onHomeHttpClicked'");
    homeHttpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeHttpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.homeHttpStartBtn, "method 'onHomeHttpStartBtnClicked'");
    homeHttpStartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeHttpStartBtnClicked();
      }
    });
    // This id is taken from com.tts.evberel.R, not from the com.evberel.R imported
    // above. It must name a view in the layout inflated into source, or the lookup throws.
    view = Utils.findRequiredView(source, com.tts.evberel.R.id.homeLatestScenarioCreateFirstMeasurement, "method 'onHomeLatestScenarioCreateFirstMeasurement'");
    homeLatestScenarioCreateFirstMeasurementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, this method name has no Clicked suffix.
        target.onHomeLatestScenarioCreateFirstMeasurement();
      }
    });
  }

  @Override
  public void unbind() {
    // The check runs before any listener is touched, so a repeated call leaves the views as they
    // are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field does not free the listeners, which hold the constructor's target
    // parameter; only removing them below drops that reference.
    target = null;

    // Each view loses its listener and then its field reference, in the order they were bound;
    // every field is non-null here, since the constructor throws on any missing view.
    homeRfDashboardCardView.setOnClickListener(null);
    homeRfDashboardCardView = null;
    homeSpeedCardView.setOnClickListener(null);
    homeSpeedCardView = null;
    homeSpeedStartBtnView.setOnClickListener(null);
    homeSpeedStartBtnView = null;
    homeSpeedSettingsBtnView.setOnClickListener(null);
    homeSpeedSettingsBtnView = null;
    homeVoiceCardView.setOnClickListener(null);
    homeVoiceCardView = null;
    homeVoiceStartBtnView.setOnClickListener(null);
    homeVoiceStartBtnView = null;
    homePingCardView.setOnClickListener(null);
    homePingCardView = null;
    homePingView.setOnClickListener(null);
    homePingView = null;
    homeiPerfCardView.setOnClickListener(null);
    homeiPerfCardView = null;
    homeIPerfView.setOnClickListener(null);
    homeIPerfView = null;
    homeFtpView.setOnClickListener(null);
    homeFtpView = null;
    homeIPerfStartBtnView.setOnClickListener(null);
    homeIPerfStartBtnView = null;
    homeGameCardView.setOnClickListener(null);
    homeGameCardView = null;
    homeGameView.setOnClickListener(null);
    homeGameView = null;
    homeGameStartBtnView.setOnClickListener(null);
    homeGameStartBtnView = null;
    homeLatencyCardView.setOnClickListener(null);
    homeLatencyCardView = null;
    homeLatencyView.setOnClickListener(null);
    homeLatencyView = null;
    homeLatencyStartBtnView.setOnClickListener(null);
    homeLatencyStartBtnView = null;
    homeFtpStartBtnView.setOnClickListener(null);
    homeFtpStartBtnView = null;
    homePingStartBtnView.setOnClickListener(null);
    homePingStartBtnView = null;
    homeHttpCardView.setOnClickListener(null);
    homeHttpCardView = null;
    homeHttpView.setOnClickListener(null);
    homeHttpView = null;
    homeHttpStartBtnView.setOnClickListener(null);
    homeHttpStartBtnView = null;
    // This last pair clears the view bound through the other R class, which completes the release
    // of all twenty-four views.
    homeLatestScenarioCreateFirstMeasurementView.setOnClickListener(null);
    homeLatestScenarioCreateFirstMeasurementView = null;
  }
}
