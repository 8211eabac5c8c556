/*
 * Holds one neighbouring cell's radio readings as a Gson-mapped bean: each private field carries
 * @SerializedName with the JSON key it reads and writes, and plain getters and setters expose it.
 * Every value, including numeric measurements, is kept as a String, so nothing is parsed or
 * range-checked here and callers convert as needed.
 */
package com.evberel.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so instances can go through Java serialization; every field is a String,
 * which is itself serializable.
 */
public class NeighborCellsModel implements Serializable  {


    /**
     * The Java name differs from the JSON key: this field reads and writes "cellId", so renaming
     * the field leaves the wire format unchanged, while editing the annotation changes it.
     */
    @Expose
    @SerializedName("cellId")
    private  String ci;

    @Expose
    @SerializedName("pci")
    private  String pci;

    @Expose
    @SerializedName("technology")
    private  String technology;

    @Expose
    @SerializedName("rssi")
    private  String  rssi;

    /**
     * Stored under the key "mBitErrorRate", not "bitErrorRate"; a payload using the shorter key
     * would leave this field null after Gson parsing.
     */
    @Expose
    @SerializedName("mBitErrorRate")
    private  String bitErrorRate;

    @Expose
    @SerializedName("mcc")
    private  String  mcc;

    @Expose
    @SerializedName("mnc")
    private  String mnc;
    @Expose
    @SerializedName("lac")
    private  String lac;


    @Expose
    @SerializedName("timingAdvance")
    private  String timingAdvance;

    @Expose
    @SerializedName("signalStrength")
    private  String  signalStrength;

    @Expose
    @SerializedName("rssnr")
    private  String rssnr;
    @Expose
    @SerializedName("rsrq")
    private  String rsrq;


    @Expose
    @SerializedName("rsrp")
    private  String rsrp;

    @Expose
    @SerializedName("arfcn")
    private  String arfcn;

    /**
     * Time stamp and its type are raw strings with no parsing, so whatever date format the payload
     * carries passes through unchanged.
     */
    @Expose
    @SerializedName("timeStamp")
    private  String  timeStamp;

    @Expose
    @SerializedName("timeStampType")
    private  String timeStampType;

    /**
     * Getters return the stored reference as is; a field whose key was missing from the parsed
     * JSON comes back null.
     */
    public String getCi() {
        return ci;
    }

    public String getPci() {
        return pci;
    }

    public String getTechnology() {
        return technology;
    }

    public String getRssi() {
        return rssi;
    }

    public String getBitErrorRate() {
        return bitErrorRate;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public String getLac() {
        return lac;
    }

    public String getTimingAdvance() {
        return timingAdvance;
    }

    public String getSignalStrength() {
        return signalStrength;
    }

    public String getRssnr() {
        return rssnr;
    }

    public String getRsrq() {
        return rsrq;
    }

    public String getRsrp() {
        return rsrp;
    }

    public String getArfcn() {
        return arfcn;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTimeStampType() {
        return timeStampType;
    }

    public void setCi(String ci) {
        this.ci = ci;
    }

    public void setPci(String pci) {
        this.pci = pci;
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public void setRssi(String rssi) {
        this.rssi = rssi;
    }

    public void setBitErrorRate(String bitErrorRate) {
        this.bitErrorRate = bitErrorRate;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public void setLac(String lac) {
        this.lac = lac;
    }

    public void setTimingAdvance(String timingAdvance) {
        this.timingAdvance = timingAdvance;
    }

    public void setSignalStrength(String signalStrength) {
        this.signalStrength = signalStrength;
    }

    public void setRssnr(String rssnr) {
        this.rssnr = rssnr;
    }

    public void setRsrq(String rsrq) {
        this.rsrq = rsrq;
    }

    public void setRsrp(String rsrp) {
        this.rsrp = rsrp;
    }

    public void setArfcn(String arfcn) {
        this.arfcn = arfcn;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTimeStampType(String timeStampType) {
        this.timeStampType = timeStampType;
    }
}
