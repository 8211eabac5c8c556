/*
 * Records one call attempt as a set of timestamps, one per stage from initiation through
 * disconnection, plus the dialed number, outcome flags, a disconnect reason and a duration. Every
 * field starts null except duration, which starts at 0, so a stage the call never reached keeps a
 * null timestamp. Getters return the stored Date objects themselves, so changing one through a
 * getter alters this record.
 */
package com.evberel.data.model.testsResultsModels;

import java.io.Serializable;
import java.util.Date;

public class CallTestResult implements Serializable {
    private Date callInitiated;
    private Date callConnecting;
    private Date callRinging;
    private Date callConnected;
    private Date callActive;
    private Date callDisconnecting;
    /**
     * Both getCallDisconnected/setCallDisconnected and
     * getGetCallDisconnected/setGetCallDisconnected read and write this one field, so each pair
     * sees the value the other wrote.
     */
    private Date getCallDisconnected;
    private String number;
    /**
     * Boxed Booleans allow three states: true, false, or null when never set.
     */
    private Boolean failOrSuccess;
    private Boolean isAnswered;
    private Boolean isIncoming;
    private String disconnectedReason;
    /**
     * No unit is fixed here; the value is stored exactly as passed to setDuration.
     */
    private int duration;


    public Boolean getAnswered() {
        return isAnswered;
    }

    public Date getCallActive() {
        return callActive;
    }

    public Date getCallConnected() {
        return callConnected;
    }

    public Date getCallConnecting() {
        return callConnecting;
    }

    public Date getCallDisconnected() {
        return getCallDisconnected;
    }

    public Date getCallDisconnecting() {
        return callDisconnecting;
    }

    public Date getCallInitiated() {
        return callInitiated;
    }

    public Date getCallRinging() {
        return callRinging;
    }

    public String getDisconnectedReason() {
        return disconnectedReason;
    }

    public int getDuration() {
        return duration;
    }

    public Boolean getFailOrSuccess() {
        return failOrSuccess;
    }

    public Date getGetCallDisconnected() {
        return getCallDisconnected;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Writes isAnswered; its accessor pair is named getAnswered/setAnswered, without the "is"
     * prefix.
     */
    public void setAnswered(Boolean answered) {
        isAnswered = answered;
    }

    public void setCallActive(Date callActive) {
        this.callActive = callActive;
    }

    public void setCallConnected(Date callConnected) {
        this.callConnected = callConnected;
    }

    public void setCallConnecting(Date callConnecting) {
        this.callConnecting = callConnecting;
    }

    public void setCallDisconnected(Date callDisconnected) {
        getCallDisconnected = callDisconnected;
    }

    public void setCallDisconnecting(Date callDisconnecting) {
        this.callDisconnecting = callDisconnecting;
    }

    public void setCallInitiated(Date callInitiated) {
        this.callInitiated = callInitiated;
    }

    public void setCallRinging(Date callRinging) {
        this.callRinging = callRinging;
    }

    public void setDisconnectedReason(String disconnectedReason) {
        this.disconnectedReason = disconnectedReason;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFailOrSuccess(Boolean failOrSuccess) {
        this.failOrSuccess = failOrSuccess;
    }

    public void setGetCallDisconnected(Date getCallDisconnected) {
        this.getCallDisconnected = getCallDisconnected;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
