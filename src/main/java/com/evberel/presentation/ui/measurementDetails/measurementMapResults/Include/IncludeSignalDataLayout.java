/*
 * Holds the views of a panel with six radio options, each wrapped in its own RelativeLayout row,
 * plus a Go button. IncludeSignalDataLayout_ViewBinding fills every field from the inflated layout
 * and sets them all back to null on unbind.
 */
package com.evberel.presentation.ui.measurementDetails.measurementMapResults.Include;

import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.evberel.R;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.NonReusable;

@NonReusable
@Layout(R.layout.include_signal_data_radio_box_measurement_details)
public class IncludeSignalDataLayout {

    @BindView(R.id.radioPci)
    public RadioButton radioPci;

    @BindView(R.id.radioTechnology)
    public RadioButton radioTechnology;

    @BindView(R.id.radioSignalStrength)
    public RadioButton radioSignalStrength;

    @BindView(R.id.radioQuality)
    public RadioButton radioQuality;

    @BindView(R.id.radioMccMnc)
    public RadioButton radioMccMnc;

    @BindView(R.id.radioLac)
    public RadioButton radioLac;

    @BindView(R.id.radioGoBtn)
    public Button radioGoBtn;


    /**
     * These are the row containers around each radio button, bound separately from the buttons
     * themselves.
     */
    @BindView(R.id.rootRadioPci)
    public RelativeLayout rootRadioPci;

    @BindView(R.id.rootRadioTechnology)
    public RelativeLayout rootRadioTechnology;

    @BindView(R.id.rootRadioSignalStrength)
    public RelativeLayout rootRadioSignalStrength;

    @BindView(R.id.rootRadioQuality)
    public RelativeLayout rootRadioQuality;

    @BindView(R.id.rootRadioMccMnc)
    public RelativeLayout rootRadioMccMnc;

    @BindView(R.id.rootRadioLac)
    public RelativeLayout rootRadioLac;
}
