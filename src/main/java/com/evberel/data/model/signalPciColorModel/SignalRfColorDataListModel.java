/*
 * Pairs a list of SignalRfDataColorModel entries with one SpinnerRfData value. Only references are
 * held: the constructor and the setters store the list as given, and nothing checks that each
 * entry's own type matches the list's type.
 */
package com.evberel.data.model.signalPciColorModel;

import com.evberel.enums.SpinnerRfData;

import java.util.List;

public class SignalRfColorDataListModel {
    private List<SignalRfDataColorModel> signalRfDataColorModelList;
    private SpinnerRfData type;

    public SignalRfColorDataListModel(List<SignalRfDataColorModel> signalRfDataColorModelList, SpinnerRfData type) {
        this.signalRfDataColorModelList = signalRfDataColorModelList;
        this.type = type;
    }

    public List<SignalRfDataColorModel> getSignalRfDataColorModelList() {
        return signalRfDataColorModelList;
    }

    public SpinnerRfData getType() {
        return type;
    }

    public void setSignalRfDataColorModelList(List<SignalRfDataColorModel> signalRfDataColorModelList) {
        this.signalRfDataColorModelList = signalRfDataColorModelList;
    }

    public void setType(SpinnerRfData type) {
        this.type = type;
    }
}
