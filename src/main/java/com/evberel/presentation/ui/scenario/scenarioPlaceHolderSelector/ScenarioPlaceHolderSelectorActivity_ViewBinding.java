/*
 * Wires the activity's fabPlusScript view to its onFabPlusScript method and removes that wiring on
 * unbind.
 */
package com.evberel.presentation.ui.scenario.scenarioPlaceHolderSelector;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tts.evberel.R;

public final class ScenarioPlaceHolderSelectorActivity_ViewBinding implements Unbinder {
  private ScenarioPlaceHolderSelectorActivity target;

  private View fabPlusScriptView;

  @UiThread
  public ScenarioPlaceHolderSelectorActivity_ViewBinding(ScenarioPlaceHolderSelectorActivity target) {
    // Uses the window's decor view as the search root, so the id is found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScenarioPlaceHolderSelectorActivity_ViewBinding(final ScenarioPlaceHolderSelectorActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the method in that
    // error; the debouncing listener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.fabPlusScript, "method 'onFabPlusScript'");
    fabPlusScriptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabPlusScript();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    fabPlusScriptView.setOnClickListener(null);
    fabPlusScriptView = null;
  }
}
