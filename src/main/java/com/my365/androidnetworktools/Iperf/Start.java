/*
 * Gson model of the start object that opens iperf3's JSON: connection details, socket buffer
 * sizes, test settings, system text, timestamp and version. IPerfTools.toIPerfResult reads only
 * connectingTo, taking its host as the result's host. The other fields are carried for callers.
 * Every field stays null when its key is absent.
 */
package com.my365.androidnetworktools.Iperf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

class Start {

    /**
     * Initialised null and replaced by Gson's list only when the JSON has a connected array.
     */
    @SerializedName("connected")
    @Expose
    private List<Connected> connected = null;
    /**
     * Must be present for a successful run. Once error is ruled out, toIPerfResult dereferences
     * both start and this without a null check.
     */
    @SerializedName("connecting_to")
    @Expose
    private ConnectingTo connectingTo;
    /**
     * Kept as an opaque string; nothing here reads or checks it.
     */
    @SerializedName("cookie")
    @Expose
    private String cookie;
    /**
     * The buffer sizes are Integers, so Gson throws while parsing any value above 2147483647 or
     * with a fraction.
     */
    @SerializedName("rcvbuf_actual")
    @Expose
    private Integer rcvbufActual;
    @SerializedName("sndbuf_actual")
    @Expose
    private Integer sndbufActual;
    @SerializedName("sock_bufsize")
    @Expose
    private Integer sockBufsize;
    @SerializedName("system_info")
    @Expose
    private String systemInfo;
    /**
     * Also an Integer: a target of 3000000000 exceeds 2147483647, so Gson fails the whole parse
     * and IPerfTools.fromJson returns null.
     */
    @SerializedName("target_bitrate")
    @Expose
    private Integer targetBitrate;
    @SerializedName("tcp_mss_default")
    @Expose
    private Integer tcpMssDefault;
    @SerializedName("test_start")
    @Expose
    private TestStart testStart;
    @SerializedName("timestamp")
    @Expose
    private Timestamp timestamp;
    /**
     * Version text as sent, not parsed.
     */
    @SerializedName("version")
    @Expose
    private String version;

    public List<Connected> getConnected() {
        return connected;
    }

    public ConnectingTo getConnectingTo() {
        return connectingTo;
    }

    public String getCookie() {
        return cookie;
    }

    public Integer getRcvbufActual() {
        return rcvbufActual;
    }

    public Integer getSndbufActual() {
        return sndbufActual;
    }

    public Integer getSockBufsize() {
        return sockBufsize;
    }

    public String getSystemInfo() {
        return systemInfo;
    }

    public Integer getTargetBitrate() {
        return targetBitrate;
    }

    public Integer getTcpMssDefault() {
        return tcpMssDefault;
    }

    public TestStart getTestStart() {
        return testStart;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setConnected(List<Connected> connected) {
        this.connected = connected;
    }

    public void setConnectingTo(ConnectingTo connectingTo) {
        this.connectingTo = connectingTo;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setRcvbufActual(Integer rcvbufActual) {
        this.rcvbufActual = rcvbufActual;
    }

    public void setSndbufActual(Integer sndbufActual) {
        this.sndbufActual = sndbufActual;
    }

    public void setSockBufsize(Integer sockBufsize) {
        this.sockBufsize = sockBufsize;
    }

    public void setSystemInfo(String systemInfo) {
        this.systemInfo = systemInfo;
    }

    public void setTargetBitrate(Integer targetBitrate) {
        this.targetBitrate = targetBitrate;
    }

    public void setTcpMssDefault(Integer tcpMssDefault) {
        this.tcpMssDefault = tcpMssDefault;
    }

    public void setTestStart(TestStart testStart) {
        this.testStart = testStart;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
