/*
 * Top-level Gson model of iperf3's JSON output: a start section, a list of intervals, an end
 * section and an error string. IPerfTools.fromJson fills it. toIPerfResult checks error first and
 * only then reads end and start, which Gson leaves null when their keys are absent.
 */
package com.my365.androidnetworktools.Iperf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IPerfJson {
    @SerializedName("end")
    @Expose
    private End end;
    /**
     * Set instead of the results when the run failed, e.g. "unable to connect to server: ...".
     */
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("intervals")
    @Expose
    private List<Interval> intervals = null;
    @SerializedName("start")
    @Expose
    private Start start;

    public End getEnd() {
        return end;
    }

    public String getError() {
        return error;
    }

    public List<Interval> getIntervals() {
        return intervals;
    }

    public Start getStart() {
        return start;
    }

    public void setEnd(End end) {
        this.end = end;
    }

    public void setIntervals(List<Interval> intervals) {
        this.intervals = intervals;
    }

    public void setStart(Start start) {
        this.start = start;
    }
}
