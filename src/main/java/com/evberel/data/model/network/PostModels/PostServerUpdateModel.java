/*
 * Models a small update record for Gson: a numeric id, a rating and a free-form dev_info JSON
 * tree. Objects come either from the empty constructor plus setters or from the three-argument
 * constructor, which sets all the fields at once.
 */
package com.evberel.data.model.network.PostModels;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class PostServerUpdateModel implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("rating")
    @Expose
    private Integer rating;
    @SerializedName("dev_info")
    @Expose
    private JsonObject dev_info;


    /**
     * Leaves all three fields null, for callers that fill the object through setters.
     */
    public PostServerUpdateModel(){
    }

    public JsonObject getDev_info() {
        return dev_info;
    }

    public Integer getId() {
        return id;
    }

    public Integer getRating() {
        return rating;
    }

    public void setDev_info(JsonObject dev_info) {
        this.dev_info = dev_info;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public PostServerUpdateModel(final Integer id, final Integer rating, final JsonObject dev_info) {
        this.id = id;
        this.rating = rating;
        this.dev_info = dev_info;
    }
}
