// Stand-in for MPAndroidChart's YAxis, written for this app: the settings of a chart's left or right value axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean drawZeroLine = false;

    /** The axis a data set is scaled against; LEFT is the default. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }
}
