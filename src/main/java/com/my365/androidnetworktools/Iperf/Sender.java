/*
 * Gson model of a per-socket summary with the same rate, byte, timing, sender and socket fields as
 * Receiver, plus rtt figures, max_snd_cwnd and a retransmit count. Every value is boxed, so any
 * key absent from the JSON leaves null. Callers must check for null before unboxing.
 */
package com.my365.androidnetworktools.Iperf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class Sender {

    @SerializedName("bits_per_second")
    @Expose
    private Double bitsPerSecond;
    /**
     * A Long, unlike the Integer counters, so large byte totals fit.
     */
    @SerializedName("bytes")
    @Expose
    private Long bytes;
    @SerializedName("end")
    @Expose
    private Double end;
    /**
     * The three rtt fields are read as given: nothing here orders them or checks that minRtt is at
     * most meanRtt and maxRtt.
     */
    @SerializedName("max_rtt")
    @Expose
    private Integer maxRtt;
    /**
     * An Integer: a value above 2147483647 in the JSON makes Gson throw while parsing, as for the
     * other Integer fields.
     */
    @SerializedName("max_snd_cwnd")
    @Expose
    private Integer maxSndCwnd;
    @SerializedName("mean_rtt")
    @Expose
    private Integer meanRtt;
    @SerializedName("min_rtt")
    @Expose
    private Integer minRtt;
    /**
     * Null, not zero, when the key is missing.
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
    @SerializedName("socket")
    @Expose
    private Integer socket;
    /**
     * start is an Integer while end and seconds are Doubles, so only a whole-number start parses.
     */
    @SerializedName("start")
    @Expose
    private Integer start;

    public Double getBitsPerSecond() {
        return bitsPerSecond;
    }

    public Long getBytes() {
        return bytes;
    }

    public Double getEnd() {
        return end;
    }

    public Integer getMaxRtt() {
        return maxRtt;
    }

    public Integer getMaxSndCwnd() {
        return maxSndCwnd;
    }

    public Integer getMeanRtt() {
        return meanRtt;
    }

    public Integer getMinRtt() {
        return minRtt;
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

    public Integer getSocket() {
        return socket;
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

    public void setMaxRtt(Integer maxRtt) {
        this.maxRtt = maxRtt;
    }

    public void setMaxSndCwnd(Integer maxSndCwnd) {
        this.maxSndCwnd = maxSndCwnd;
    }

    public void setMeanRtt(Integer meanRtt) {
        this.meanRtt = meanRtt;
    }

    public void setMinRtt(Integer minRtt) {
        this.minRtt = minRtt;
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

    public void setSocket(Integer socket) {
        this.socket = socket;
    }

    public void setStart(Integer start) {
        this.start = start;
    }

}
