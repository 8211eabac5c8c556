/*
 * Connects a SettingsFragment to its layout by looking up seventeen required views in the given
 * root. Each view gets a debouncing click listener that calls one fragment method. Every view is
 * kept in a field so unbind can later detach its listener. Construction belongs on the UI thread,
 * and unbind may run only once; a second call throws.
 */
package com.evberel.presentation.ui.settings;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberel.R;

public final class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private SettingsFragment target;

  /**
   * One field per clicked view, held only so unbind can remove its listener.
   */
  private View view7f0903c2;

  private View view7f0903c4;

  private View view7f0903c1;

  private View view7f0903c3;

  private View view7f0903c0;

  private View view7f0903bf;

  private View view7f090350;

  private View view7f0900e7;

  private View view7f090147;

  private View view7f090473;

  private View view7f090299;

  private View view7f0900f4;

  private View view7f090337;

  private View view7f090137;

  private View view7f090351;

  private View view7f0903c5;

  private View view7f09014b;

  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the method being bound, so the error points at it.
    view = Utils.findRequiredView(source, R.id.settingsGpsAccuracy, "method 'onSettingsGpsAccuracy'");
    view7f0903c2 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // it after the previous one, so a quick double tap runs onSettingsGpsAccuracy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsGpsAccuracy();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsUploadLimit, "method 'onSettingsUploadLimit'");
    view7f0903c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsUploadLimit();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsDownloadLimit, "method 'onSettingsDownloadLimit'");
    view7f0903c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsDownloadLimit();
      }
    });
    // The bound method here is settingsServersCount, without the on prefix the neighbouring
    // handlers use.
    view = Utils.findRequiredView(source, R.id.settingsServersCount, "method 'settingsServersCount'");
    view7f0903c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingsServersCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsDefaultDialer, "method 'onSettingsDefaultDialer'");
    view7f0903c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsDefaultDialer();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsChangeTheme, "method 'onSettingsChangeTheme'");
    view7f0903bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsChangeTheme();
      }
    });
    // radio_switcher is bound the same way; only its click is handled, and its checked state is
    // not read here.
    view = Utils.findRequiredView(source, R.id.radio_switcher, "method 'onRadioSwitcher'");
    view7f090350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioSwitcher();
      }
    });
    view = Utils.findRequiredView(source, R.id.debug_item, "method 'onDebugItemClick'");
    view7f0900e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDebugItemClick();
      }
    });
    // Each remaining block repeats the pattern: look up the view, store it, and attach a listener
    // that calls the method named in its description.
    view = Utils.findRequiredView(source, R.id.facebookLikeUs, "method 'onFacebookLikeUs'");
    view7f090147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookLikeUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitterFollowUs, "method 'onTwitterFollowUs'");
    view7f090473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterFollowUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.linkedinCompanyProfile, "method 'linkedinCompanyProfile'");
    view7f090299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linkedinCompanyProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.developerInfo, "method 'onDeveloperInfo'");
    view7f0900f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeveloperInfo();
      }
    });
    // The privacy entry calls oPrivacyNotice, so renaming that fragment method means changing this
    // call too.
    view = Utils.findRequiredView(source, R.id.privacyNotice, "method 'oPrivacyNotice'");
    view7f090337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oPrivacyNotice();
      }
    });
    view = Utils.findRequiredView(source, R.id.eulaPolicy, "method 'onEulaNotice'");
    view7f090137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEulaNotice();
      }
    });
    // Like every handler here, onRateUs takes no argument; the clicked view p0 is ignored.
    view = Utils.findRequiredView(source, R.id.rateUs, "method 'onRateUs'");
    view7f090351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareApplication, "method 'onShareApplication'");
    view7f0903c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareApplication();
      }
    });
    // Last binding; every view bound above has a matching reset in unbind.
    view = Utils.findRequiredView(source, R.id.feedBack, "method 'onFeedBack'");
    view7f09014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedBack();
      }
    });
  }

  /**
   * Clears the listeners so the views stop holding the fragment through the captured target, then
   * drops each view reference.
   */
  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call fails instead of repeating
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener and its field are cleared as a pair, in the same order the constructor bound
    // them.
    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
    view7f0903c4.setOnClickListener(null);
    view7f0903c4 = null;
    view7f0903c1.setOnClickListener(null);
    view7f0903c1 = null;
    view7f0903c3.setOnClickListener(null);
    view7f0903c3 = null;
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
    view7f0903bf.setOnClickListener(null);
    view7f0903bf = null;
    view7f090350.setOnClickListener(null);
    view7f090350 = null;
    view7f0900e7.setOnClickListener(null);
    view7f0900e7 = null;
    view7f090147.setOnClickListener(null);
    view7f090147 = null;
    view7f090473.setOnClickListener(null);
    view7f090473 = null;
    view7f090299.setOnClickListener(null);
    view7f090299 = null;
    view7f0900f4.setOnClickListener(null);
    view7f0900f4 = null;
    view7f090337.setOnClickListener(null);
    view7f090337 = null;
    view7f090137.setOnClickListener(null);
    view7f090137 = null;
    view7f090351.setOnClickListener(null);
    view7f090351 = null;
    view7f0903c5.setOnClickListener(null);
    view7f0903c5 = null;
    // After this, the binding holds no views and no fragment.
    view7f09014b.setOnClickListener(null);
    view7f09014b = null;
  }
}
