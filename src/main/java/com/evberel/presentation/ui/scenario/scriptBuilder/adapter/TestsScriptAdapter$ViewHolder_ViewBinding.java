/*
 * Connects the adapter's row holder to its row layout: the constructor looks up three required
 * views by id and assigns them to the holder's fields, and unbind clears them again.
 * ButterKnife.bind in the holder's constructor reaches this class by the holder's binary name.
 */
package com.evberel.presentation.ui.scenario.scriptBuilder.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberel.R;
import com.evberel.presentation.views.ScriptItemView;

public class TestsScriptAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TestsScriptAdapter.ViewHolder target;

  @UiThread
  public TestsScriptAdapter$ViewHolder_ViewBinding(TestsScriptAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.scriptItemView = Utils.findRequiredViewAsType(source, R.id.scriptItemView, "field 'scriptItemView'", ScriptItemView.class);
    target.itemDurationTimelineView = Utils.findRequiredViewAsType(source, R.id.itemDurationTimelineView, "field 'itemDurationTimelineView'", TextView.class);
    target.deleteTestBtn = Utils.findRequiredViewAsType(source, R.id.deleteTestBtn, "field 'deleteTestBtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestsScriptAdapter.ViewHolder target = this.target;
    // Bindings can be cleared only once; the target is nulled before the fields are, so a second
    // unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scriptItemView = null;
    target.itemDurationTimelineView = null;
    target.deleteTestBtn = null;
  }
}
