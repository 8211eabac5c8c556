/*
 * Connects ScriptBuilderActivity to its layout through ButterKnife. The constructor looks up each
 * view by id, stores the views the activity needs in its fields, and attaches debounced click
 * listeners that call the matching on...() handler. Every view given a listener is also kept in
 * one of this class's view fields, so unbind() can detach it later. Construction must follow
 * inflation of the layout, and unbind() may run only once.
 */
package com.evberel.presentation.ui.scenario.scriptBuilder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tts.evberel.R;

public class ScriptBuilderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks the binding as already
   * released.
   */
  private ScriptBuilderActivity target;

  /**
   * Each view field holds a view that has a click listener, and only unbind() uses it.
   */
  private View view7f0903e1;

  private View view7f09009b;

  private View view7f090202;

  private View view7f090301;

  private View view7f090332;

  private View view7f090255;

  private View view7f090170;

  private View view7f0901eb;

  private View view7f0903d4;

  private View view7f090141;

  @UiThread
  public ScriptBuilderActivity_ViewBinding(ScriptBuilderActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScriptBuilderActivity_ViewBinding(final ScriptBuilderActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the imported R class, while every other id below uses
    // com.evberel.R, so both classes must define their ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // absent. castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, com.evberel.R.id.speedTestScript, "field 'speedTestScript' and method 'onSpeedTestScript'");
    target.speedTestScript = Utils.castView(view, com.evberel.R.id.speedTestScript, "field 'speedTestScript'", LinearLayout.class);
    view7f0903e1 = view;
    // The debouncing listener suppresses a repeat click in rapid succession, so onSpeedTestScript
    // is not called twice for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeedTestScript();
      }
    });
    view = Utils.findRequiredView(source, com.evberel.R.id.callTestScript, "field 'callTestScript' and method 'onCallTestScript'");
    target.callTestScript = Utils.castView(view, com.evberel.R.id.callTestScript, "field 'callTestScript'", LinearLayout.class);
    view7f09009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallTestScript();
      }
    });
    view = Utils.findRequiredView(source, com.evberel.R.id.idleTestScript, "field 'idleTestScript' and method 'onIdleTestScript'");
    target.idleTestScript = Utils.castView(view, com.evberel.R.id.idleTestScript, "field 'idleTestScript'", LinearLayout.class);
    view7f090202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIdleTestScript();
      }
    });
    // The list and the empty-state text get no listener and no view field, so unbind() only clears
    // the activity's references to them.
    target.recycleList = Utils.findRequiredViewAsType(source, com.evberel.R.id.recycleList, "field 'recycleList'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.evberel.R.id.nextBtn, "field 'nextBtn' and method 'onNextBtn'");
    target.nextBtn = Utils.castView(view, com.evberel.R.id.nextBtn, "field 'nextBtn'", Button.class);
    view7f090301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextBtn();
      }
    });
    target.tvEmptyState = Utils.findRequiredViewAsType(source, com.evberel.R.id.tvEmptyState, "field 'tvEmptyState'", TextView.class);
    // From here on, views are bound only to a click handler, not to any activity field, so these
    // view fields are their only references here.
    view = Utils.findRequiredView(source, com.evberel.R.id.pingTestScript, "method 'onPingTestScript'");
    view7f090332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPingTestScript();
      }
    });
    view = Utils.findRequiredView(source, com.evberel.R.id.iprefTest, "method 'oniPerfTestScript'");
    view7f090255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oniPerfTestScript();
      }
    });
    view = Utils.findRequiredView(source, com.evberel.R.id.gameTest, "method 'ongameTestScript'");
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ongameTestScript();
      }
    });
    view = Utils.findRequiredView(source, com.evberel.R.id.httpTestScript, "method 'onHttpTestScript'");
    view7f0901eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHttpTestScript();
      }
    });
    view = Utils.findRequiredView(source, com.evberel.R.id.smsTestScript, "method 'onSmsTestScript'");
    view7f0903d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSmsTestScript();
      }
    });
    view = Utils.findRequiredView(source, com.evberel.R.id.fabPlusTabFiles, "method 'onFabClick'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScriptBuilderActivity target = this.target;
    // Because target is cleared first, a second unbind() hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.speedTestScript = null;
    target.callTestScript = null;
    target.idleTestScript = null;
    target.recycleList = null;
    target.nextBtn = null;
    target.tvEmptyState = null;

    // Each listener is removed before its reference is dropped. The fields cannot be null here,
    // since findRequiredView never returns null.
    view7f0903e1.setOnClickListener(null);
    view7f0903e1 = null;
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
    view7f090202.setOnClickListener(null);
    view7f090202 = null;
    view7f090301.setOnClickListener(null);
    view7f090301 = null;
    view7f090332.setOnClickListener(null);
    view7f090332 = null;
    view7f090255.setOnClickListener(null);
    view7f090255 = null;
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
  }
}
