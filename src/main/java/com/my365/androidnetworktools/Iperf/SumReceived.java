/*
 * Gson model of the receiving side's totals in End, the source of the download rate and jitter in
 * IPerfTools.toIPerfResult. Fields are boxed, so absent keys stay null.
 */
package com.my365.androidnetworktools.Iperf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class SumReceived {

    /**
     * toIPerfResult passes this into a double parameter, so it must be present. A null here throws
     * NullPointerException on unboxing, and that method does not catch it.
     */
    @SerializedName("bits_per_second")
    @Expose
    private Double bitsPerSecond;
    /**
     * A Long, so byte totals above the int range parse.
     */
    @SerializedName("bytes")
    @Expose
    private Long bytes;
    @SerializedName("end")
    @Expose
    private Double end;
    /**
     * Only UDP runs carry a jitter; it stays null for TCP.
     */
    @SerializedName("jitter_ms")
    @Expose
    private Double jitterMs;
    @SerializedName("seconds")
    @Expose
    private Double seconds;
    @SerializedName("sender")
    @Expose
    private Boolean sender;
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

    /**
     * toIPerfResult formats a non-null value with three decimals, so 0.1234 becomes "0.123 ms".
     */
    public Double getJitterMs() {
        return jitterMs;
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

    public void setStart(Double start) {
        this.start = start;
    }

}
