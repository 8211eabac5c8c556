/*
 * Plain data holder that Gson fills from a JSON object, matching each field to the key named in
 * its @SerializedName. The getters and setters only read and write these fields, with no checks or
 * derived values. Every field is a boxed type, so a key missing from the JSON leaves its field
 * null rather than zero.
 */
package com.my365.androidnetworktools.Iperf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class SumSent {

    @SerializedName("start")
    @Expose
    private Integer start;
    @SerializedName("end")
    @Expose
    private Double end;
    @SerializedName("seconds")
    @Expose
    private Double seconds;
    /**
     * bytes is a Long, so totals above the Integer range still fit here.
     */
    @SerializedName("bytes")
    @Expose
    private Long bytes;
    @SerializedName("bits_per_second")
    @Expose
    private Double bitsPerSecond;
    @SerializedName("retransmits")
    @Expose
    private Integer retransmits;
    /**
     * sender is a Boolean that can be null, so unboxing it into a boolean without a null check
     * would throw a NullPointerException.
     */
    @SerializedName("sender")
    @Expose
    private Boolean sender;

    public Double getBitsPerSecond() {
        return bitsPerSecond;
    }

    public Long getBytes() {
        return bytes;
    }

    public Double getEnd() {
        return end;
    }

    public Integer getRetransmits() {
        return retransmits;
    }

    public Double getSeconds() {
        return seconds;
    }

    public Boolean getSender() {
        return sender;
    }

    public Integer getStart() {
        return start;
    }

    public void setBitsPerSecond(Double bitsPerSecond) {
        this.bitsPerSecond = bitsPerSecond;
    }

    public void setBytes(Long bytes) {
        this.bytes = bytes;
    }

    public void setEnd(Double end) {
        this.end = end;
    }

    public void setRetransmits(Integer retransmits) {
        this.retransmits = retransmits;
    }

    public void setSeconds(Double seconds) {
        this.seconds = seconds;
    }

    public void setSender(Boolean sender) {
        this.sender = sender;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

}
