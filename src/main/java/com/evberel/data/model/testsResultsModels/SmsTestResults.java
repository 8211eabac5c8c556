package com.evberel.data.model.testsResultsModels;

import java.io.Serializable;
import java.util.Date;

/**
 * One SMS test: what was sent to whom, when, and how the send report ended. Kept as an
 * SmsTestTable row. The result is read both as isSucceeded and as succeeded.
 */
public class SmsTestResults implements Serializable {
    private String phoneNumber;
    private String message;
    private String status;
    private Date testStarted;
    private Date testFinished;
    private boolean succeeded;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getTestStarted() {
        return testStarted;
    }

    public void setTestStarted(Date testStarted) {
        this.testStarted = testStarted;
    }

    public Date getTestFinished() {
        return testFinished;
    }

    public void setTestFinished(Date testFinished) {
        this.testFinished = testFinished;
    }

    public boolean isSucceeded() {
        return succeeded;
    }

    public boolean getSucceeded() {
        return succeeded;
    }

    public void setSucceeded(boolean succeeded) {
        this.succeeded = succeeded;
    }
}
