/*
 * Data holder that Gson populates from a JSON object, matching each field to the key given in its
 * @SerializedName. The rest of the package reaches the fields only through plain getters and
 * setters, which do no validation. All nine fields are boxed or String types, so any key missing
 * from the JSON leaves its field null, and callers must check for null before unboxing.
 */
package com.my365.androidnetworktools.Iperf;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class TestStart {

    @SerializedName("protocol")
    @Expose
    private String protocol;
    @SerializedName("num_streams")
    @Expose
    private Integer numStreams;
    @SerializedName("blksize")
    @Expose
    private Integer blksize;
    @SerializedName("omit")
    @Expose
    private Integer omit;
    @SerializedName("duration")
    @Expose
    private Integer duration;
    /**
     * bytes is an Integer, which holds values only up to 2147483647, so a larger number in the
     * JSON does not fit this field.
     */
    @SerializedName("bytes")
    @Expose
    private Integer bytes;
    @SerializedName("blocks")
    @Expose
    private Integer blocks;
    /**
     * reverse is stored as an Integer rather than a Boolean, so a number is expected under this
     * key.
     */
    @SerializedName("reverse")
    @Expose
    private Integer reverse;
    @SerializedName("tos")
    @Expose
    private Integer tos;

    public Integer getBlksize() {
        return blksize;
    }

    public Integer getBlocks() {
        return blocks;
    }

    public Integer getBytes() {
        return bytes;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getNumStreams() {
        return numStreams;
    }

    public Integer getOmit() {
        return omit;
    }

    public String getProtocol() {
        return protocol;
    }

    public Integer getReverse() {
        return reverse;
    }

    public Integer getTos() {
        return tos;
    }

    public void setBlksize(Integer blksize) {
        this.blksize = blksize;
    }

    public void setBlocks(Integer blocks) {
        this.blocks = blocks;
    }

    public void setBytes(Integer bytes) {
        this.bytes = bytes;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setNumStreams(Integer numStreams) {
        this.numStreams = numStreams;
    }

    public void setOmit(Integer omit) {
        this.omit = omit;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setReverse(Integer reverse) {
        this.reverse = reverse;
    }

    public void setTos(Integer tos) {
        this.tos = tos;
    }
}
