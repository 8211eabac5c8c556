/*
 * Carries one speed-test outcome: peak download and upload speeds as BigDecimal, ping time as
 * Float, the test Date and a public IP string, all held in a Serializable object.
 */
package com.evberel.data.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class SpeedTestResultModel implements Serializable {

    private BigDecimal maxDownloadSpeed;
    private BigDecimal maxUploadSpeed;
    private Float pingTime;
    /**
     * Date is mutable and setDate stores the caller's reference, so later changes to that object
     * show up here.
     */
    private Date date;
    private String publicIp;

    public Date getDate() {
        return date;
    }

    public BigDecimal getMaxDownloadSpeed() {
        return maxDownloadSpeed;
    }

    /**
     * Returns maxUploadSpeed, the field written by setUploadSpeed; the setters drop the "max"
     * prefix that the fields and getters use.
     */
    public BigDecimal getMaxmaxUploadSpeed() {
        return maxUploadSpeed;
    }

    public Float getPingTime() {
        return pingTime;
    }

    public String getPublicIp() {
        return publicIp;
    }

    public void setDate(Date date) {

        this.date = date;
    }

    public void setDownloadSpeed(BigDecimal downloadSpeed) {
        this.maxDownloadSpeed = downloadSpeed;
    }

    public void setPingTime(Float pingTime) {
        this.pingTime = pingTime;
    }

    public void setPublicIp(String publicIp) {
        this.publicIp = publicIp;
    }


    public void setUploadSpeed(BigDecimal uploadSpeed) {
        this.maxUploadSpeed = uploadSpeed;
    }



}
