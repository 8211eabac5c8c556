/*
 * Gson model for the cpu_utilization_percent object inside End, holding six figures: user, system
 * and total for the host side, and the same three for the remote side. Each is a boxed Double, so
 * a key missing from the JSON leaves null rather than zero. Callers must check for null before
 * unboxing.
 */
package com.my365.androidnetworktools.Iperf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class CpuUtilizationPercent {

    @SerializedName("host_system")
    @Expose
    private Double hostSystem;
    /**
     * Read as given: nothing here derives it from hostUser and hostSystem or checks that the three
     * agree.
     */
    @SerializedName("host_total")
    @Expose
    private Double hostTotal;
    @SerializedName("host_user")
    @Expose
    private Double hostUser;
    @SerializedName("remote_system")
    @Expose
    private Double remoteSystem;
    @SerializedName("remote_total")
    @Expose
    private Double remoteTotal;
    @SerializedName("remote_user")
    @Expose
    private Double remoteUser;

    public Double getHostSystem() {
        return hostSystem;
    }

    public Double getHostTotal() {
        return hostTotal;
    }

    public Double getHostUser() {
        return hostUser;
    }

    public Double getRemoteSystem() {
        return remoteSystem;
    }

    public Double getRemoteTotal() {
        return remoteTotal;
    }

    public Double getRemoteUser() {
        return remoteUser;
    }

    public void setHostSystem(Double hostSystem) {
        this.hostSystem = hostSystem;
    }

    public void setHostTotal(Double hostTotal) {
        this.hostTotal = hostTotal;
    }

    public void setHostUser(Double hostUser) {
        this.hostUser = hostUser;
    }

    public void setRemoteSystem(Double remoteSystem) {
        this.remoteSystem = remoteSystem;
    }

    public void setRemoteTotal(Double remoteTotal) {
        this.remoteTotal = remoteTotal;
    }

    public void setRemoteUser(Double remoteUser) {
        this.remoteUser = remoteUser;
    }

}
