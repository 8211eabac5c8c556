/*
 * Binds an IncludeSignalDataLayout to a view tree. The constructor looks up thirteen views by id
 * and writes them into the target's public fields, and unbind later sets those fields back to
 * null. The binding keeps its own reference to the target, and unbind drops that reference first
 * so that a second call is detected.
 */
package com.evberel.presentation.ui.measurementDetails.measurementMapResults.Include;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberel.R;

public class IncludeSignalDataLayout_ViewBinding implements Unbinder {
  private IncludeSignalDataLayout target;

  /**
   * Must run on the UI thread. Source is the inflated root that contains every id looked up below.
   */
  @UiThread
  public IncludeSignalDataLayout_ViewBinding(IncludeSignalDataLayout target, View source) {
    this.target = target;

    // Each lookup throws an exception if the id is missing under source or the view is not of the
    // requested class. The fields are assigned one at a time, so a failure leaves the earlier
    // fields set and the later ones null.
    target.radioGoBtn = Utils.findRequiredViewAsType(source, R.id.radioGoBtn, "field 'radioGoBtn'", Button.class);
    target.rootRadioPci = Utils.findRequiredViewAsType(source, R.id.rootRadioPci, "field 'rootRadioPci'", RelativeLayout.class);
    target.rootRadioTechnology = Utils.findRequiredViewAsType(source, R.id.rootRadioTechnology, "field 'rootRadioTechnology'", RelativeLayout.class);
    target.rootRadioSignalStrength = Utils.findRequiredViewAsType(source, R.id.rootRadioSignalStrength, "field 'rootRadioSignalStrength'", RelativeLayout.class);
    target.rootRadioQuality = Utils.findRequiredViewAsType(source, R.id.rootRadioQuality, "field 'rootRadioQuality'", RelativeLayout.class);
    target.rootRadioMccMnc = Utils.findRequiredViewAsType(source, R.id.rootRadioMccMnc, "field 'rootRadioMccMnc'", RelativeLayout.class);
    target.rootRadioLac = Utils.findRequiredViewAsType(source, R.id.rootRadioLac, "field 'rootRadioLac'", RelativeLayout.class);
    target.radioPci = Utils.findRequiredViewAsType(source, R.id.radioPci, "field 'radioPci'", RadioButton.class);
    target.radioTechnology = Utils.findRequiredViewAsType(source, R.id.radioTechnology, "field 'radioTechnology'", RadioButton.class);
    target.radioSignalStrength = Utils.findRequiredViewAsType(source, R.id.radioSignalStrength, "field 'radioSignalStrength'", RadioButton.class);
    target.radioQuality = Utils.findRequiredViewAsType(source, R.id.radioQuality, "field 'radioQuality'", RadioButton.class);
    target.radioMccMnc = Utils.findRequiredViewAsType(source, R.id.radioMccMnc, "field 'radioMccMnc'", RadioButton.class);
    target.radioLac = Utils.findRequiredViewAsType(source, R.id.radioLac, "field 'radioLac'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncludeSignalDataLayout target = this.target;
    // Calling unbind twice, or after the reference was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGoBtn = null;
    target.rootRadioPci = null;
    target.rootRadioTechnology = null;
    target.rootRadioSignalStrength = null;
    target.rootRadioQuality = null;
    target.rootRadioMccMnc = null;
    target.rootRadioLac = null;
    target.radioPci = null;
    target.radioTechnology = null;
    target.radioSignalStrength = null;
    target.radioQuality = null;
    target.radioMccMnc = null;
    target.radioLac = null;
  }
}
