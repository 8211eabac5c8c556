/*
 * Holds the body of a login reply as Gson maps it: the "user" object goes into a LoginUserResponse
 * and the "token" string into a plain field, both read and written through accessors.
 */
package com.evberel.data.model.network.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginResponse implements Serializable {

    @SerializedName("user")
    @Expose
    private LoginUserResponse loginUserResponse;
    @SerializedName("token")
    @Expose
    private String token;


    public LoginUserResponse getLoginUserResponse() {
        return loginUserResponse;
    }

    public String getToken() {
        return token;
    }

    public void setLoginUserResponse(LoginUserResponse loginUserResponse) {
        this.loginUserResponse = loginUserResponse;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
