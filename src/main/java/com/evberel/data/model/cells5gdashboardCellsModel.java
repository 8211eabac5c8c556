/*
 * Models one cell's radio readings with the same sixteen JSON keys as NeighborCellsModel plus
 * "band" and "bw", each field bound by @SerializedName for Gson and reached through a getter and
 * setter. All values are Strings, so nothing is parsed, validated or converted here.
 */
package com.evberel.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Neither extends nor wraps NeighborCellsModel, so moving data between the two means copying
 * fields one by one; only band and bw have no counterpart there.
 */
public class cells5gdashboardCellsModel implements Serializable  {

    /**
     * The Java field ci maps to the JSON key "cellId", as in NeighborCellsModel, so the shared
     * keys of one payload fill either class.
     */
    @Expose
    @SerializedName("cellId")
    private  String ci;


    @Expose
    @SerializedName("arfcn")
    private  String  arfcn;

    @Expose
    @SerializedName("pci")
    private  String pci;

    @Expose
    @SerializedName("technology")
    private  String technology;

    @Expose
    @SerializedName("rssi")
    private  String  rssi;

    @Expose
    @SerializedName("band")
    private  String band;
    /**
     * Key "bw" is read into this field; its accessors are getBW and setBW, whose capitalization
     * differs from the field name.
     */
    @Expose
    @SerializedName("bw")
    private  String bw;

    /**
     * Uses the key "mBitErrorRate"; a payload sending "bitErrorRate" would leave this field null
     * under Gson.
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
    @SerializedName("signalStrength")
    private  String signalStrength;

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
    @SerializedName("timeStamp")
    private  String  timeStamp;

    @Expose
    @SerializedName("timeStampType")
    private  String timeStampType;
    /**
     * Declaration order only affects the order in which Gson writes keys; reading matches each
     * field by its annotated key, so reordering fields does not break parsing.
     */
    @Expose
    @SerializedName("timingAdvance")
    private  String timingAdvance;

    public String getCi() {
        return ci;
    }

    public String getArfcn() {
        return arfcn;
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

    public String getBand() {
        return band;
    }

    public String getBW() {
        return bw;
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


    /**
     * Getters hand back the stored strings unchanged; any key absent from the parsed JSON yields
     * null.
     */
    public String getRsrp() {
        return rsrp;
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

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTimeStampType() {
        return timeStampType;
    }

    public String getTimingAdvance() {
        return timingAdvance;
    }

    /**
     * Setters store the argument without checks, so null or non-numeric text is accepted as is.
     */
    public void setCi(String ci) {
        this.ci = ci;
    }

    public void setArfcn(String arfcn) {
        this.arfcn = arfcn;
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

    public void setBand(String band) {
        this.band = band;
    }

    public void setBW(String bw) {
        this.bw = bw;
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

    public void setRsrp(String rsrp) {
        this.rsrp = rsrp;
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

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTimeStampType(String timeStampType) {
        this.timeStampType = timeStampType;
    }

    public void setTimingAdvance(String timingAdvance) {
        this.timingAdvance = timingAdvance;
    }
}
