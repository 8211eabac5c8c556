/*
 * Describes one test result for Gson output: a String id, the test type name, a measurementsId
 * reference and the result itself as a JsonObject. PostMeasurementModel carries a list of these
 * objects in its postTestsModels field, so each one is serialized nested inside a measurement
 * upload.
 */
package com.evberel.data.model.network.PostModels;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class PostTestsModel implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("testTypeName")
    @Expose
    private String testTypeName;
    @SerializedName("measurementsId")
    @Expose
    private String measurementsId;

    /**
     * A raw JSON tree, so each test type can put its own keys here without a matching Java class.
     */
    @SerializedName("jsonResult")
    @Expose
    private JsonObject jsonResult;


    public PostTestsModel(){
    }


    public String getId() {
        return id;
    }

    public JsonObject getJsonResult() {
        return jsonResult;
    }

    public String getMeasurementsId() {
        return measurementsId;
    }

    public String getTestTypeName() {
        return testTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJsonResult(JsonObject jsonResult) {
        this.jsonResult = jsonResult;
    }

    public void setMeasurementsId(String measurementsId) {
        this.measurementsId = measurementsId;
    }

    public void setTestTypeName(String testTypeName) {
        this.testTypeName = testTypeName;
    }


    /**
     * Assigns the four fields as given, with no null checks.
     */
    public PostTestsModel(final String id, final String testTypeName, final String measurementsId, final JsonObject jsonResult) {
        this.id = id;
        this.testTypeName = testTypeName;
        this.measurementsId = measurementsId;
        this.jsonResult = jsonResult;
    }
}
