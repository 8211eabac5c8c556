/*
 * Holds the views of a panel with four test-category check boxes, four RelativeLayout rows and a
 * Go button. IncludeTestsCategoriesLayout_ViewBinding fills these public fields and clears them
 * again.
 */
package com.evberel.presentation.ui.measurementDetails.measurementMapResults.Include;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.evberel.R;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.NonReusable;

@NonReusable
@Layout(R.layout.include_test_categories_check_box_measurement_details)
public class IncludeTestsCategoriesLayout {

  @BindView(R.id.checkBoxGoBtn)
  public Button checkBoxGoBtn;

  @BindView(R.id.checkBoxSpeedTest)
  public CheckBox checkBoxSpeedTest;

  @BindView(R.id.checkBoxCallTest)
  public CheckBox checkBoxCallTest;

  @BindView(R.id.checkBoxPingTest)
  public CheckBox checkBoxPingTest;

  @BindView(R.id.checkBoxHttpTest)
  public CheckBox checkBoxHttpTest;

  /**
   * These row containers are bound by their own ids, and they stay null until binding runs.
   */
  @BindView(R.id.rootCheckBoxCallTest)
  public RelativeLayout rootCheckBoxCallTest;

  @BindView(R.id.rootCheckBoxFtpTest)
  public RelativeLayout rootCheckBoxFtpTest;

  @BindView(R.id.rootCheckBoxSmsTest)
  public RelativeLayout rootCheckBoxSmsTest;

  @BindView(R.id.rootCheckBoxSpeedTest)
  public RelativeLayout rootCheckBoxSpeedTest;

}
