package com.my365.androidnetworktools.Iperf;

import androidx.annotation.NonNull;

/**
 * High-level interface to build an command string in iperf3 format
 */
public class TestOptions {
    private String host;
    private String port;
    private String protocol;
    private String interval;
    public String advanceOptions;
    private String iPType;
    private String streams;
    private String rate;
    private String size;
    private String duration;
    private String uploadMin;
    private String uploadMax;
    private String downloadMin;
    private String downloadMax;
    private String intervalMax;
    private String intervalMin;
    private boolean reverseMode = false;


    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    private String password;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String userName;



    /**
     * TestOptions constructor
     */
    public TestOptions(@NonNull String host, @NonNull String port) {
        this.commandbuilder.append(host);
        this.commandbuilder.append(" -p".concat(port) );
        this.host = host;
        this.port = port;
    }


    /**
     * This holds the text that toString returns. It is declared after the constructor, but its
     * initializer runs before the constructor body, so the appends there start from an empty
     * builder. Each builder call appends in call order, so calling one twice repeats its flag.
     * The upload, download and interval ranges are only kept in their fields: iperf3 has no option
     * for them.
     */
    private StringBuilder commandbuilder = new StringBuilder();

    /**
     * The text is appended as given after one space. Unlike the other options, it is not checked
     * for null or empty.
     */
    public TestOptions Advanced(String advanceOptions){
       this.advanceOptions = advanceOptions;
        this.commandbuilder.append(" "+advanceOptions);
       return this;
    }
    /**
     * The maximum download value
     */
    public TestOptions DownloadMax(String downloadMax) {
        if(downloadMax!=null && !downloadMax.isEmpty()){
            this.downloadMax = downloadMax;
        }

        return this;
    }

    /**
     *  The minimum download value
     */
    public TestOptions DownloadMin(String downloadMin) {
        if(downloadMin!=null && !downloadMin.isEmpty()){
            this.downloadMin = downloadMin;
        }
        return this;
    }

    /**
     * Duration. Time in seconds to transmit for
     */
    public TestOptions Duration(String duration) {
        // A null or empty value leaves both the command and the field unchanged. A duration of
        // "30" adds " -t30".
        if(duration!=null && !duration.isEmpty()){
            this.commandbuilder.append(" -t".concat(duration) );
            this.duration = duration;
        }
        return this;
    }

    /**
     * IP type. Values are IPV4, IPV6. Defaults to IPV4
     */
    public TestOptions IPType(String iPType) {
        // Only the exact string "IPV6" selects -6. Null, "ipv6" or any other value falls back to
        // -4, so every call appends one of the two flags.
        if( iPType!=null && iPType.equals("IPV6") ){
            this.iPType = "IPV6";
            this.commandbuilder.append(" -6");
        }
        else{
            this.commandbuilder.append(" -4");
            this.iPType = "IPV4";
        }
        return this;

    }

    /**
     *  For on-line display of a report every [n] seconds
     */
    public TestOptions Interval(String interval) {
        if(interval!=null && !interval.isEmpty()) {
            // An interval of "2" adds " -i2".
            this.commandbuilder.append(" -i".concat(interval));
            this.interval = interval;
        }
        return this;
    }



    /**
     * The maximum interval value
     */
    public TestOptions IntervalMax(String intervalMax) {
        if(intervalMax!=null && !intervalMax.isEmpty()){
            this.intervalMax = intervalMax;
        }

        return this;
    }

    /**
     * The minimum interval value
     */
    public TestOptions IntervalMin(String intervalMin) {
        if(intervalMin!=null && !intervalMin.isEmpty()){
            this.intervalMin = intervalMin;
        }
        return this;
    }

    /**
     * Run in reverse mode, server send to client
     */
    public TestOptions ReverseMode(boolean run) {
        // The field always follows run. False appends nothing, though, and cannot remove a -R
        // added by an earlier call.
        this.reverseMode = run;
        if(run){
            this.commandbuilder.append(" -R");
        }
        return this;
    }




    /**
     * Number of parallel streams
     */
    public TestOptions ParallelStreams(String streams){
        if(streams!=null && !streams.isEmpty()){
            // A value of "4" adds " -P4".
            this.commandbuilder.append(" -P".concat(streams));
            this.streams = streams;
        }
        return this;
    }

    /**
     * Protocol. Only UDP adds an option; anything else leaves the command unchanged
     */
    public TestOptions Protocol(String protocol) {
        // Only a non-null value equal to "UDP" adds -u and sets the field. Any other value leaves
        // both the command and the protocol field as they were.
        if(protocol!=null && protocol == "UDP"){
            this.commandbuilder.append(" -u");
            this.protocol = "UDP";
        }
        else if(protocol!=null && protocol.equals("UDP")){
                this.commandbuilder.append(" -u");
                this.protocol = "UDP";
            }
        return this;
    }



    /**
     * For UDP tests, the maximum rate to send data at
     */
    public TestOptions Rate(String rate) {
        if(rate!=null && !rate.isEmpty()){
            // A rate of "10M" adds " -b10M".
            this.commandbuilder.append(" -b".concat(rate));
            this.rate = rate;
        }


        return this;
    }


    /**
     * Size value, passed with the -n option
     */
    public TestOptions Size(String size) {
        if(size!=null && !size.isEmpty()){
            // A size of "100M" adds " -n100M".
            this.commandbuilder.append(" -n".concat(size));
            this.size = size;
        }

        return this;
    }


    /**
     * The maximum upload value
     */
    public TestOptions UploadMax(String uploadMax) {
        if(uploadMax!=null && !uploadMax.isEmpty()) {
            this.uploadMax = uploadMax;
        }
        return this;
    }

    /**
     *  The minimum upload value
     */
    public TestOptions UploadMin(String uploadMin) {
        if(uploadMin!=null && !uploadMin.isEmpty()) {
            this.uploadMin = uploadMin;
        }
        return this;
    }

    public String getAdvanceOptions() {
        return advanceOptions;
    }

    public String getDownloadMax() {
        return downloadMax;
    }

    public String getDownloadMin() {
        return downloadMin;
    }

    public String getDuration() {
        return duration;
    }

    public String getHost() {
        return host;
    }

    public String getIPType() {
        return iPType;
    }

    public String getInterval() {
        return interval;
    }

    public String getIntervalMax() {
        return intervalMax;
    }

    public String getIntervalMin() {
        return intervalMin;
    }

    public String getPort() {
        return port;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getRate() {
        return rate;
    }

    public String getSize() {
        return size;
    }

    public String getStreams() {
        return streams;
    }

    public String getUploadMax() {
        return uploadMax;
    }

    public String getUploadMin() {
        return uploadMin;
    }

    /**
     * These setters change only the stored field. toString keeps returning what the builder
     * methods appended.
     */
    public void setAdvanceOptions(String advanceOptions) {
        this.advanceOptions = advanceOptions;
    }

    public void setDownloadMax(String downloadMax) {
        this.downloadMax = downloadMax;
    }

    public void setDownloadMin(String downloadMin) {
        this.downloadMin = downloadMin;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setIPType(String iPType) {
        this.iPType = iPType;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public void setIntervalMax(String intervalMax) {
        this.intervalMax = intervalMax;
    }

    public void setIntervalMin(String intervalMin) {
        this.intervalMin = intervalMin;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setReverseMode(boolean reverseMode) {
        this.reverseMode = reverseMode;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStreams(String streams) {
        this.streams = streams;
    }

    public void setUploadMax(String uploadMax) {
        this.uploadMax = uploadMax;
    }

    public void setUploadMin(String uploadMin) {
        this.uploadMin = uploadMin;
    }

    /**
     * This getter shares its name with the builder method and differs only by taking no argument.
     */
    public boolean ReverseMode() {
        return reverseMode;
    }

    @NonNull
    @Override
    public String toString() {
        return this.commandbuilder.toString();
    }
}
