package com.my365.androidnetworktools.Iperf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one element of "connected" in Start: one open test socket.
 */
class Connected {

    @SerializedName("local_host")
    @Expose
    private String localHost;
    @SerializedName("local_port")
    @Expose
    private Integer localPort;
    @SerializedName("remote_host")
    @Expose
    private String remoteHost;
    @SerializedName("remote_port")
    @Expose
    private Integer remotePort;
    @SerializedName("socket")
    @Expose
    private Integer socket;

    public String getLocalHost() {
        return localHost;
    }

    public Integer getLocalPort() {
        return localPort;
    }

    public String getRemoteHost() {
        return remoteHost;
    }

    public Integer getRemotePort() {
        return remotePort;
    }

    public Integer getSocket() {
        return socket;
    }

    public void setLocalHost(String localHost) {
        this.localHost = localHost;
    }

    public void setLocalPort(Integer localPort) {
        this.localPort = localPort;
    }

    public void setRemoteHost(String remoteHost) {
        this.remoteHost = remoteHost;
    }

    public void setRemotePort(Integer remotePort) {
        this.remotePort = remotePort;
    }

    public void setSocket(Integer socket) {
        this.socket = socket;
    }

}
