// Stand-in for MPAndroidChart's ValueFormatter, written for this app: turns a drawn value into its label.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
