/*
 * Binds an IncludeTestsCategoriesLayout to a view tree. The constructor resolves nine required
 * views by id into the target's fields. Unbind clears the stored target and then nulls each of
 * those fields, so the layout holder no longer references the views.
 */
package com.evberel.presentation.ui.measurementDetails.measurementMapResults.Include;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberel.R;

public class IncludeTestsCategoriesLayout_ViewBinding implements Unbinder {
  private IncludeTestsCategoriesLayout target;

  /**
   * Runs on the UI thread. Source must contain all nine ids, because each lookup throws if a view
   * is absent or has another type, and the fields assigned before that point stay in place.
   */
  @UiThread
  public IncludeTestsCategoriesLayout_ViewBinding(IncludeTestsCategoriesLayout target,
      View source) {
    this.target = target;

    target.checkBoxGoBtn = Utils.findRequiredViewAsType(source, R.id.checkBoxGoBtn, "field 'checkBoxGoBtn'", Button.class);
    target.rootCheckBoxSpeedTest = Utils.findRequiredViewAsType(source, R.id.rootCheckBoxSpeedTest, "field 'rootCheckBoxSpeedTest'", RelativeLayout.class);
    target.rootCheckBoxCallTest = Utils.findRequiredViewAsType(source, R.id.rootCheckBoxCallTest, "field 'rootCheckBoxCallTest'", RelativeLayout.class);
    target.rootCheckBoxSmsTest = Utils.findRequiredViewAsType(source, R.id.rootCheckBoxSmsTest, "field 'rootCheckBoxSmsTest'", RelativeLayout.class);
    target.rootCheckBoxFtpTest = Utils.findRequiredViewAsType(source, R.id.rootCheckBoxFtpTest, "field 'rootCheckBoxFtpTest'", RelativeLayout.class);
    target.checkBoxSpeedTest = Utils.findRequiredViewAsType(source, R.id.checkBoxSpeedTest, "field 'checkBoxSpeedTest'", CheckBox.class);
    target.checkBoxCallTest = Utils.findRequiredViewAsType(source, R.id.checkBoxCallTest, "field 'checkBoxCallTest'", CheckBox.class);
    target.checkBoxPingTest = Utils.findRequiredViewAsType(source, R.id.checkBoxPingTest, "field 'checkBoxPingTest'", CheckBox.class);
    target.checkBoxHttpTest = Utils.findRequiredViewAsType(source, R.id.checkBoxHttpTest, "field 'checkBoxHttpTest'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled. A
    // second unbind therefore finds null and throws instead of running again.
    IncludeTestsCategoriesLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBoxGoBtn = null;
    target.rootCheckBoxSpeedTest = null;
    target.rootCheckBoxCallTest = null;
    target.rootCheckBoxSmsTest = null;
    target.rootCheckBoxFtpTest = null;
    target.checkBoxSpeedTest = null;
    target.checkBoxCallTest = null;
    target.checkBoxPingTest = null;
    target.checkBoxHttpTest = null;
  }
}
