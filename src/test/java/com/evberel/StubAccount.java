package com.evberel;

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

    private StubAccount(JsonObject login) {
        token = login.get("token").getAsString();
        id = login.getAsJsonObject("user").get("pk").getAsInt();
    }

    public static StubAccount register(StubServers servers) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("email", "user" + System.nanoTime() + "@example.com");
        body.addProperty("password", "secret-123");
        post(servers, "users/", body);
        return new StubAccount(post(servers, "users/login/", body));
    }

    private static JsonObject post(StubServers servers, String path, JsonObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(servers.apiUrl() + "v1/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
