package com.evberel;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServers;

/** A user of the stand-in backend, registered and logged in as a plain client would. */
public final class StubAccount {
    public final String token;
    public final int id;
    private final StubServers servers;

    private StubAccount(StubServers servers, JsonObject login) {
        this.servers = servers;
        token = login.get("token").getAsString();
        id = login.getAsJsonObject("user").get("pk").getAsInt();
    }

    public static StubAccount register(StubServers servers) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("email", "user" + System.nanoTime() + "@example.com");
        body.addProperty("password", "secret-123");
        call(servers, "POST", "users/", null, body);
        return new StubAccount(servers, call(servers, "POST", "users/login/", null, body).getAsJsonObject());
    }

    /** Stores the login in the app's preferences under the keys its login call writes (ApiRepositoryImpl.login). */
    public StubAccount signInApp(Context context) {
        context.getSharedPreferences("IMNOS", Context.MODE_PRIVATE).edit()
                .putString("token", token).putInt("id", id).putInt("user_id", id).commit();
        return this;
    }

    /** The user's measurements as the backend lists them. */
    public JsonElement measurements() throws Exception {
        return call(servers, "GET", "measurements/", token, null).getAsJsonObject().get("measurements");
    }

    /** A measurement's tests as the backend holds them. */
    public JsonArray tests(int measurementId) throws Exception {
        return call(servers, "GET", "measurements/" + measurementId + "/tests", token, null).getAsJsonObject().getAsJsonArray("tests");
    }

    /** Uploads a measurement from another device of the user: device id and title only. */
    public int upload(String deviceMeasurementId, String title) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("id", deviceMeasurementId);
        body.addProperty("title", title);
        body.addProperty("dateTime", "2024-05-01T10:00:00.000");
        return upload(body);
    }

    /** Uploads a measurement body as another device of the user posts it; returns the server's id. */
    public int upload(JsonObject body) throws Exception {
        return call(servers, "POST", "measurements/", token, body).getAsJsonObject().get("id").getAsInt();
    }

    private static JsonElement call(StubServers servers, String method, String path, String token, JsonObject body)
            throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(servers.apiUrl() + "v1/" + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) connection.setRequestProperty("Authorization", "JWT " + token);
        if (body != null) {
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
