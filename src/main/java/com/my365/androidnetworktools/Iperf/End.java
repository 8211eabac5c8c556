/*
 * Gson model for the end object, the closing summary of an iperf3 run. IPerfTools.toIPerfResult
 * reads sumSent for the upload rate, and sumReceived for the download rate and jitter. The CPU
 * figures, congestion names and per-stream list are carried but not read there. A key absent from
 * the JSON leaves its field null.
 */
package com.my365.androidnetworktools.Iperf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

class End {

    @SerializedName("cpu_utilization_percent")
    @Expose
    private CpuUtilizationPercent cpuUtilizationPercent;
    @SerializedName("receiver_tcp_congestion")
    @Expose
    private String receiverTcpCongestion;
    @SerializedName("sender_tcp_congestion")
    @Expose
    private String senderTcpCongestion;
    /**
     * Starts null and stays so unless the JSON has a streams array, in which case Gson installs
     * its own list.
     */
    @SerializedName("streams")
    @Expose
    private List<Stream_> streams = null;
    @SerializedName("sum_received")
    @Expose
    private SumReceived sumReceived;
    /**
     * toIPerfResult formats its bits_per_second as the upload figure without a null check, so a
     * finished run's JSON must include both this object and that value.
     */
    @SerializedName("sum_sent")
    @Expose
    private SumSent sumSent;

    public CpuUtilizationPercent getCpuUtilizationPercent() {
        return cpuUtilizationPercent;
    }

    public String getReceiverTcpCongestion() {
        return receiverTcpCongestion;
    }

    public String getSenderTcpCongestion() {
        return senderTcpCongestion;
    }

    public List<Stream_> getStreams() {
        return streams;
    }

    public SumReceived getSumReceived() {
        return sumReceived;
    }

    public SumSent getSumSent() {
        return sumSent;
    }

    public void setCpuUtilizationPercent(CpuUtilizationPercent cpuUtilizationPercent) {
        this.cpuUtilizationPercent = cpuUtilizationPercent;
    }

    public void setReceiverTcpCongestion(String receiverTcpCongestion) {
        this.receiverTcpCongestion = receiverTcpCongestion;
    }

    public void setSenderTcpCongestion(String senderTcpCongestion) {
        this.senderTcpCongestion = senderTcpCongestion;
    }

    public void setStreams(List<Stream_> streams) {
        this.streams = streams;
    }

    public void setSumReceived(SumReceived sumReceived) {
        this.sumReceived = sumReceived;
    }

    public void setSumSent(SumSent sumSent) {
        this.sumSent = sumSent;
    }

}
