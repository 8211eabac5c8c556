/*
 * Gson-mapped holder for a JSON object carrying a time string and a timesecs number; either field
 * stays null when its key is absent.
 */
package com.my365.androidnetworktools.Iperf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class Timestamp {


    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("timesecs")
    @Expose
    private Integer timesecs;

    public String getTime() {
        return time;
    }

    public Integer getTimesecs() {
        return timesecs;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimesecs(Integer timesecs) {
        this.timesecs = timesecs;
    }


}
