/*
 * Gson model of a per-socket summary record: rate, byte count, start, end and seconds, the sender
 * flag and the socket number. Every value is boxed, so an absent key leaves null.
 */
package com.my365.androidnetworktools.Iperf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class Receiver {

    @SerializedName("bits_per_second")
    @Expose
    private Double bitsPerSecond;
    /**
     * A Long, so byte counts beyond the int range still parse.
     */
    @SerializedName("bytes")
    @Expose
    private Long bytes;
    @SerializedName("end")
    @Expose
    private Double end;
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
     * Unlike end and seconds, start is an Integer, so Gson accepts only a whole-number value here.
     * A fractional value makes Gson throw JsonSyntaxException wherever this type is parsed.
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
