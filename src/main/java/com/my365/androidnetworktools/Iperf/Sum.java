/*
 * Gson model of an interval's totals across its streams, reached through Interval.getSum: rate,
 * bytes, timing, the omitted and sender flags and a retransmit count. Fields are boxed, so absent
 * keys stay null.
 */
package com.my365.androidnetworktools.Iperf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class Sum {

    @SerializedName("bits_per_second")
    @Expose
    private Double bitsPerSecond;
    @SerializedName("bytes")
    @Expose
    private Long bytes;
    @SerializedName("end")
    @Expose
    private Double end;
    @SerializedName("omitted")
    @Expose
    private Boolean omitted;
    /**
     * Null rather than zero when the key is absent.
     */
    @SerializedName("retransmits")
    @Expose
    private Integer retransmits;
    @SerializedName("seconds")
    @Expose
    private Double seconds;
    @SerializedName("sender")
    @Expose
    private Boolean sender;
    /**
     * A Double, so fractional interval starts parse here.
     */
    @SerializedName("start")
    @Expose
    private Double start;

    /**
     * Returns a primitive by unboxing bitsPerSecond. If the JSON lacked bits_per_second, the field
     * is null and this call throws NullPointerException.
     */
    public double getBitsPerSecond() {
        return bitsPerSecond;
    }

    public Long getBytes() {
        return bytes;
    }

    public Double getEnd() {
        return end;
    }

    public Boolean getOmitted() {
        return omitted;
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

    public Double getStart() {
        return start;
    }

    /**
     * Takes a primitive that is autoboxed on store, so this setter never records null.
     */
    public void setBitsPerSecond(double bitsPerSecond) {
        this.bitsPerSecond = bitsPerSecond;
    }

    public void setBytes(Long bytes) {
        this.bytes = bytes;
    }

    public void setEnd(Double end) {
        this.end = end;
    }

    public void setOmitted(Boolean omitted) {
        this.omitted = omitted;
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

    public void setStart(Double start) {
        this.start = start;
    }

}
