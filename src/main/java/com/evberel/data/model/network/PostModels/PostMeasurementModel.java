/*
 * Carries one measurement upload as a Gson-mapped object. Scalar fields describe the session, the
 * device and the app build, while logsTableList and postTestsModels nest the per-log and per-test
 * records that go out in the same JSON body. Every field pairs @SerializedName, which fixes its
 * JSON key whatever the Java name is, with @Expose, which only matters when Gson is built to honor
 * that marker. No accessor validates or copies anything: lists and the JsonObject are stored and
 * handed out by reference.
 */
package com.evberel.data.model.network.PostModels;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public class PostMeasurementModel implements Serializable{

    /**
     * Stored as given, so a null list stays null, and Gson leaves null fields out of its output
     * unless the builder is told to serialize nulls.
     */
    @SerializedName("logsTableList")
    @Expose
    private List<PostLogsModel> logsTableList;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("dateTime")
    @Expose
    private String dateTime;
    @SerializedName("scriptName")
    @Expose
    private String scriptName;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("geocoded_file_name")
    @Expose
    private String geocoded_file_name;
    /**
     * Kept as a raw Gson tree, so whatever keys the caller puts in travel unchanged, with no fixed
     * schema on this side.
     */
    @SerializedName("floor_plan_config")
    @Expose
    private JsonObject floor_plan_config;
    /**
     * A plain String; this class does no encoding or size check on the image text it holds.
     */
    @SerializedName("floor_plan_image_base64")
    @Expose
    private String floor_plan_image_base64;

    @SerializedName("deviceModel")
    @Expose
    private String deviceModel;
    @SerializedName("deviceId")
    @Expose
    private Integer deviceId;
    @SerializedName("deviceAndroidVersion")
    @Expose
    private Integer deviceAndroidVersion;
    @SerializedName("postTestsModels")
    @Expose
    private List<PostTestsModel> postTestsModels;

    /**
     * A primitive int, so an object built without setVersionCode sends 0 instead of omitting the
     * key, unlike the boxed Integer fields, which stay null.
     */
    @SerializedName("versionCode")
    @Expose
    private int versionCode;

    @SerializedName("versionName")
    @Expose
    private String versionName;



    /**
     * Accessor names use other spellings (getDatetime, getUser_id, getDevice_model), while the
     * fields and JSON keys use camelCase. Gson reads the fields, not these methods, so renaming a
     * method leaves the JSON unchanged, and renaming a SerializedName value changes the key.
     */
    public String getDatetime() {
        return dateTime;
    }

    public Integer getDevice_android_version() {
        return deviceAndroidVersion;
    }

    public Integer getDevice_id() {
        return deviceId;
    }

    public String getDevice_model() {
        return deviceModel;
    }

    public JsonObject getFloor_plan_config() {
        return floor_plan_config;
    }

    public String getFloor_plan_image_base64() {
        return floor_plan_image_base64;
    }

    public String getGeocoded_file_name() {
        return geocoded_file_name;
    }

    public String getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public List<PostLogsModel> getLogsTableList() {
        return logsTableList;
    }

    public List<PostTestsModel> getPostTestsModels() {
        return postTestsModels;
    }

    public String getScriptName() {
        return scriptName;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUser_id() {
        return userId;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setDatetime(String datetime) {
        this.dateTime = datetime;
    }

    public void setDevice_android_version(Integer device_android_version) {
        this.deviceAndroidVersion = device_android_version;
    }

    public void setDevice_id(Integer device_id) {
        this.deviceId = device_id;
    }

    public void setDevice_model(String device_model) {
        this.deviceModel = device_model;
    }

    public void setFloor_plan_config(JsonObject floor_plan_config) {
        this.floor_plan_config = floor_plan_config;
    }

    public void setFloor_plan_image_base64(String floor_plan_image_base64) {
        this.floor_plan_image_base64 = floor_plan_image_base64;
    }

    public void setGeocoded_file_name(String geocoded_file_name) {
        this.geocoded_file_name = geocoded_file_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLogsTableList(List<PostLogsModel> logsTableList) {
        this.logsTableList = logsTableList;
    }

    public void setPostTestsModels(List<PostTestsModel> postTestsModels) {
        this.postTestsModels = postTestsModels;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Boxed Integer: null is allowed, and under default Gson settings it means the userId key is
     * left out of the serialized output.
     */
    public void setUser_id(Integer user_id) {
        this.userId = user_id;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
