/*
 * Gson model of one entry in the intervals list: the per-stream Stream records for that period and
 * their combined Sum. Both stay null when their keys are absent.
 */
package com.my365.androidnetworktools.Iperf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

class Interval {

    @SerializedName("streams")
    @Expose
    private List<Stream> streams = null;
    @SerializedName("sum")
    @Expose
    private Sum sum;

    public List<Stream> getStreams() {
        return streams;
    }

    public Sum getSum() {
        return sum;
    }

    public void setStreams(List<Stream> streams) {
        this.streams = streams;
    }

    public void setSum(Sum sum) {
        this.sum = sum;
    }

}
