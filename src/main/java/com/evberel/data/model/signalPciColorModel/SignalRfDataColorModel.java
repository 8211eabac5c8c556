/*
 * Binds a key name and a SpinnerRfData value to a color and to the LogModel it belongs with, and
 * SignalRfColorDataListModel collects these objects in lists. The constructor sets all four
 * fields, and setters can replace them later. The class implements Serializable, so a non-null
 * LogModel must itself be serializable for Java serialization to succeed.
 */
package com.evberel.data.model.signalPciColorModel;

import com.evberel.data.model.LogModel;
import com.evberel.enums.SpinnerRfData;

import java.io.Serializable;

public class SignalRfDataColorModel implements Serializable {

    private String keyName;
    private SpinnerRfData type;
    /**
     * Boxed, so null is allowed when no color is assigned.
     */
    private Integer color;
    private LogModel logModel;

    public SignalRfDataColorModel(String keyName, SpinnerRfData type, Integer color, LogModel logModel) {
        this.keyName = keyName;
        this.type = type;
        this.color = color;
        this.logModel = logModel;
    }

    public Integer getColor() {
        return color;
    }

    public String getKeyName() {
        return keyName;
    }

    public LogModel getLogModel() {
        return logModel;
    }

    public SpinnerRfData getType() {
        return type;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public void setLogModel(LogModel logModel) {
        this.logModel = logModel;
    }

    public void setType(SpinnerRfData type) {
        this.type = type;
    }
}
