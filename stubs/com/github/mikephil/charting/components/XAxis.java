// Stand-in for MPAndroidChart's XAxis, written for this app: the settings of a chart's horizontal axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
