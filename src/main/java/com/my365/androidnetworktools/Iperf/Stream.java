/*
 * Gson model of one stream's figures for a single interval, listed under Interval.getStreams. It
 * holds rate, bytes, timing, the omitted flag, retransmits, pmtu, rtt, rttvar, snd_cwnd, the
 * sender flag and socket. Every value is boxed, so keys a run does not report stay null.
 */
package com.my365.androidnetworktools.Iperf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class Stream {

    @SerializedName("bits_per_second")
    @Expose
    private Double bitsPerSecond;
    /**
     * A Long, so large byte counts parse, while the Integer counters below fail the parse past
     * 2147483647.
     */
    @SerializedName("bytes")
    @Expose
    private Long bytes;
    /**
     * start, end and seconds are Doubles here, so fractional interval bounds parse, unlike the
     * Integer start in Receiver and Sender.
     */
    @SerializedName("end")
    @Expose
    private Double end;
    /**
     * Stored as given; nothing here leaves omitted intervals out of any total.
     */
    @SerializedName("omitted")
    @Expose
    private Boolean omitted;
    @SerializedName("pmtu")
    @Expose
    private Integer pmtu;
    /**
     * Null, not zero, when the key is absent, as for rtt, rttvar, pmtu and snd_cwnd.
     */
    @SerializedName("retransmits")
    @Expose
    private Integer retransmits;
    /**
     * Read as given; nothing here relates rtt and rttvar or converts their units.
     */
    @SerializedName("rtt")
    @Expose
    private Integer rtt;
    @SerializedName("rttvar")
    @Expose
    private Integer rttvar;
    @SerializedName("seconds")
    @Expose
    private Double seconds;
    /**
     * A boxed Boolean, so a missing key gives null, and an unguarded if on getSender() would throw
     * NullPointerException.
     */
    @SerializedName("sender")
    @Expose
    private Boolean sender;
    @SerializedName("snd_cwnd")
    @Expose
    private Integer sndCwnd;
    @SerializedName("socket")
    @Expose
    private Integer socket;
    @SerializedName("start")
    @Expose
    private Double start;

    public Double getBitsPerSecond() {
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

    public Integer getPmtu() {
        return pmtu;
    }

    public Integer getRetransmits() {
        return retransmits;
    }

    public Integer getRtt() {
        return rtt;
    }

    public Integer getRttvar() {
        return rttvar;
    }

    public Double getSeconds() {
        return seconds;
    }

    public Boolean getSender() {
        return sender;
    }

    public Integer getSndCwnd() {
        return sndCwnd;
    }

    public Integer getSocket() {
        return socket;
    }

    public Double getStart() {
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

    public void setOmitted(Boolean omitted) {
        this.omitted = omitted;
    }

    public void setPmtu(Integer pmtu) {
        this.pmtu = pmtu;
    }

    public void setRetransmits(Integer retransmits) {
        this.retransmits = retransmits;
    }

    public void setRtt(Integer rtt) {
        this.rtt = rtt;
    }

    public void setRttvar(Integer rttvar) {
        this.rttvar = rttvar;
    }

    public void setSeconds(Double seconds) {
        this.seconds = seconds;
    }

    public void setSender(Boolean sender) {
        this.sender = sender;
    }

    public void setSndCwnd(Integer sndCwnd) {
        this.sndCwnd = sndCwnd;
    }

    public void setSocket(Integer socket) {
        this.socket = socket;
    }

    public void setStart(Double start) {
        this.start = start;
    }

}
