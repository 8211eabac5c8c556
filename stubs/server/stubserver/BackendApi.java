// Stands in for the app's backend REST API (every call of NetworkSource, served under /api/v1/) and for the scripts
// backend CallbackWorker polls (/api/v1/getTestScripts/?user_id=). Users, measurements, scenarios and the rest live in
// memory; tokens are JWT-like (HMAC-SHA256 over header.payload) and are sent back as "Authorization: JWT <token>".
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class BackendApi implements HttpHandler {

    static final String PREFIX = "/api/v1/";

    /** Test type names (enum TestType), their codes (TestTypeValue) and the names the stats use; the app posts the latter. */
    private static final String[][] TEST_TYPES = {
            {"SPEED_TEST", "1", "Speed Test"}, {"CALL_TEST", "2", "Call Test"}, {"FTP_TEST", "3", "FTP Test"},
            {"SMS_TEST", "4", "SMS Test"}, {"HANDOVER", "5", "HO Test"}, {"PING_TEST", "7", "PING Test"},
            {"HTTP_TEST", "8", "HTTP Test"}, {"IPERF_TEST", "9", "Iperf Test"}, {"GAME_TEST", "10", "Game Test"},
            {"LATENCY_TEST", "11", "Latency Test"}, {"INCOMING_CALL_TEST", "0", "Incoming Call Test"}};

    /** Test types whose result "date" the backend keeps as a date: posted as the app's Gson writes a Date, served back
     *  in the backend's own format, the one the app reads them with (StaticGlobalSave.SM_DF_JSON_RESULT_ONLINE). */
    private static final Set<String> DATED_RESULTS = Set.of("PING_TEST", "HTTP_TEST", "HANDOVER");
    private static final String RESULT_DATE_FORMAT = "MMM d, yyyy HH:mm:ss";

    /** Calls answered without a token. */
    private static final Set<String> PUBLIC = Set.of("POST users/", "POST users/login/", "POST users/password/reset/",
            "POST users/resend-verification-email/", "POST users/verify-token/", "GET terms/current/", "GET servers/nearest/",
            "POST servers/{id}/rate/", "GET servers-iperf/nearestIperf/", "PUT servers-iperf/{id}/update_port/",
            "GET GetGeojsonSectorsData/byBounds/", "GET getTestScripts/");

    /** A raster TAB file's control point "(x,y) (px,py)" and its image line. */
    private static final Pattern CONTROL_POINT = Pattern.compile(
            "\\(\\s*(-?[\\d.]+)\\s*,\\s*(-?[\\d.]+)\\s*\\)\\s*\\(\\s*-?[\\d.]+\\s*,\\s*-?[\\d.]+\\s*\\)");
    private static final Pattern RASTER_FILE = Pattern.compile("(?im)^\\s*File\\s+\"([^\"]+)\"");
    private static final Pattern UPLOAD_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private interface Route {
        void answer(HttpExchange exchange, JsonObject me, int id) throws IOException;
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final byte[] secret = new byte[32];
    private final AtomicInteger ids = new AtomicInteger();
    private final JsonObject terms = new JsonObject();
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<Integer, String> passwords = new HashMap<>();
    /** MeasurementData rows as the list and detail calls answer them; the posted bodies and test rows by measurement id. */
    private final List<JsonObject> measurements = new ArrayList<>();
    private final Map<Integer, JsonObject> uploads = new HashMap<>();
    private final Map<Integer, JsonArray> tests = new HashMap<>();
    private final Map<Integer, JsonArray> screenshots = new HashMap<>();
    private final Map<Integer, JsonObject> devices = new HashMap<>();
    /** By user: floor plans (TabFiles rows) and the image named by the last parsed TAB file. */
    private final Map<Integer, JsonArray> floorPlans = new HashMap<>();
    private final Map<Integer, String> tabImages = new HashMap<>();
    private final Map<String, JsonArray> testStats = new HashMap<>();
    private final List<JsonObject> scenarios = new ArrayList<>();
    private final Map<Integer, JsonArray> scripts = new HashMap<>();
    private final List<JsonObject> sectors = new ArrayList<>();
    private final List<JsonObject> speedServers;
    private final PortBroker broker;

    BackendApi(List<JsonObject> speedServers, PortBroker broker, double lat, double lon) {
        this.speedServers = speedServers;
        this.broker = broker;
        new SecureRandom().nextBytes(secret);
        terms.addProperty("content", "Measurements you upload are stored on this server and shown to your account only.");
        terms.addProperty("version", "1.0");
        sectors.add(sector("#E53935", "Site 1\nSector A\nPCI 101\nBand 3", lat + 0.002, lon + 0.002, 30));
        sectors.add(sector("#1E88E5", "Site 2\nSector B\nPCI 202\nBand 7", lat - 0.003, lon - 0.001, 210));

        routes.put("POST users/", (ex, me, id) -> register(ex));
        routes.put("POST users/login/", (ex, me, id) -> login(ex));
        routes.put("GET users/me/", (ex, me, id) -> Web.json(ex, 200, me));
        routes.put("POST users/password/reset/", (ex, me, id) -> emailLink(ex, "Password reset e-mail has been sent."));
        routes.put("POST users/resend-verification-email/", (ex, me, id) -> emailLink(ex, "Verification e-mail has been sent."));
        routes.put("POST users/verify-token/", (ex, me, id) -> verifyToken(ex));
        routes.put("GET terms/current/", (ex, me, id) -> Web.json(ex, 200, single("term", terms)));
        routes.put("GET terms/current/accept", (ex, me, id) -> {
            me.addProperty("terms_accepted", true);
            message(ex, 200, "Terms version " + terms.get("version").getAsString() + " accepted.");
        });
        routes.put("GET measurements/", (ex, me, id) -> listMeasurements(ex, me));
        routes.put("POST measurements/", (ex, me, id) -> uploadMeasurements(ex, me));
        routes.put("GET measurements/{id}", (ex, me, id) -> {
            JsonObject measurement = owned(ex, me, id);
            if (measurement != null) Web.json(ex, 200, single("measurement", measurement));
        });
        routes.put("PATCH measurements/{id}/", (ex, me, id) -> updateMeasurement(ex, me, id));
        routes.put("GET measurements/{id}/tests", (ex, me, id) -> {
            if (owned(ex, me, id) != null) Web.json(ex, 200, single("tests", tests.get(id)));
        });
        routes.put("GET measurements/{id}/logs", (ex, me, id) -> {
            if (owned(ex, me, id) != null) Web.json(ex, 200, single("logs", array(uploads.get(id), "logsTableList")));
        });
        routes.put("GET measurements/stats", (ex, me, id) -> stats(ex, me));
        routes.put("POST measurements/{id}/screenshots/", (ex, me, id) -> addScreenshots(ex, me, id));
        routes.put("POST measurements/game_test/", (ex, me, id) -> testStats(ex, me, "game_test"));
        routes.put("POST measurements/latency_test/", (ex, me, id) -> testStats(ex, me, "latency_test"));
        routes.put("GET measurements/geocoded_data/", (ex, me, id) -> Web.json(ex, 200, floorPlans.getOrDefault(id(me), new JsonArray())));
        routes.put("POST measurements/parse_tab_file/", (ex, me, id) -> parseTabFile(ex, me));
        routes.put("POST InsertDeviceinfo/", (ex, me, id) -> {
            devices.put(id(me), object(ex));
            message(ex, 200, "Device info saved.");
        });
        routes.put("GET servers/nearest/", (ex, me, id) -> nearestServers(ex));
        routes.put("POST servers/{id}/rate/", (ex, me, id) -> rateServer(ex, id));
        routes.put("GET servers-iperf/nearestIperf/", (ex, me, id) -> {
            int port = broker.open();
            JsonArray servers = new JsonArray();
            servers.add(PortBroker.describe(port < 0 ? "No Port Available" : String.valueOf(port)));
            Web.json(ex, 200, single("iperf_servers", servers));
        });
        routes.put("PUT servers-iperf/{id}/update_port/", (ex, me, id) -> {
            String port = Web.query(ex).get("port_no");
            boolean released = port != null && port.matches("\\d+") && broker.release(Integer.parseInt(port));
            Web.json(ex, 200, new JsonPrimitive(released ? "Port " + port + " released." : "Port " + port + " was not in use."));
        });
        routes.put("POST test-scenarios/", (ex, me, id) -> saveScenario(ex, me, object(ex), false));
        routes.put("GET GetGeojsonSectorsData/byBounds/", (ex, me, id) -> sectors(ex));
        routes.put("GET getTestScripts/", (ex, me, id) -> {
            Double user = Web.number(Web.query(ex).get("user_id"));
            Web.json(ex, 200, user == null ? new JsonArray() : scripts.getOrDefault(user.intValue(), new JsonArray()));
        });
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String relative = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : "";
        Matcher number = Pattern.compile("(?<=^|/)\\d+(?=/|$)").matcher(relative);
        int id = number.find() ? Integer.parseInt(number.group()) : -1;
        String key = exchange.getRequestMethod() + " " + relative.replaceAll("(?<=^|/)\\d+(?=/|$)", "{id}");
        Route route = routes.get(key);
        JsonObject me = bearer(exchange);
        if (route == null) {
            Web.error(exchange, 404, null, "Not found.");
        } else if (me == null && !PUBLIC.contains(key)) {
            Web.error(exchange, 401, "token", "Authentication credentials were not provided or are invalid.");
        } else {
            try {
                route.answer(exchange, me, id);
            } catch (RuntimeException e) {
                Web.error(exchange, 400, null, "Malformed request: " + e.getMessage());
            }
        }
    }

    /** A test script the scripts backend hands to the user's worker. */
    synchronized void addScript(int userId, String testType, String testScript) {
        JsonObject script = new JsonObject();
        script.addProperty("scriptId", ids.incrementAndGet());
        script.addProperty("testType", testType);
        script.addProperty("testScript", testScript);
        scripts.computeIfAbsent(userId, k -> new JsonArray()).add(script);
    }

    /** The device info (TokenRequest) the user last posted to InsertDeviceinfo/, or null. */
    synchronized JsonObject device(int userId) {
        return devices.get(userId);
    }

    /** The results posted to measurements/<kind>/ (game_test or latency_test), each with its user. */
    synchronized JsonArray posted(String kind) {
        return testStats.getOrDefault(kind, new JsonArray()).deepCopy();
    }

    // ---- users and tokens

    private void register(HttpExchange exchange) throws IOException {
        JsonObject body = object(exchange);
        String email = string(body, "email"), password = string(body, "password");
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            Web.error(exchange, 400, email == null || email.isEmpty() ? "email" : "password", "This field is required.");
        } else if (userByEmail(email) != null) {
            Web.error(exchange, 400, "email", "A user with this e-mail already exists.");
        } else {
            JsonObject user = new JsonObject();
            user.addProperty("id", ids.incrementAndGet());
            user.addProperty("first_name", string(body, "first_name"));
            user.addProperty("last_name", string(body, "last_name"));
            user.addProperty("email", email);
            JsonArray role = new JsonArray();
            role.add("user");
            user.add("role", role);
            user.addProperty("is_active", true);
            user.addProperty("terms_accepted", body.has("terms_accepted") && body.get("terms_accepted").getAsBoolean());
            users.add(user);
            passwords.put(id(user), password);
            message(exchange, 201, "Account created for " + email + ". A verification link was sent to this e-mail.");
        }
    }

    private void login(HttpExchange exchange) throws IOException {
        JsonObject body = object(exchange);
        JsonObject user = userByEmail(string(body, "email"));
        if (user == null || !passwords.get(id(user)).equals(string(body, "password"))) {
            Web.error(exchange, 400, "non_field_errors", "Unable to log in with provided credentials.");
            return;
        }
        JsonObject loginUser = new JsonObject();
        loginUser.addProperty("username", string(user, "email"));
        loginUser.addProperty("pk", id(user));
        JsonObject reply = single("user", loginUser);
        reply.addProperty("token", token(user));
        Web.json(exchange, 200, reply);
    }

    private void emailLink(HttpExchange exchange, String sent) throws IOException {
        if (userByEmail(string(object(exchange), "email")) == null) {
            Web.error(exchange, 400, "email", "No user is registered with this e-mail address.");
        } else {
            message(exchange, 200, sent);
        }
    }

    private void verifyToken(HttpExchange exchange) throws IOException {
        String token = string(object(exchange), "token");
        if (token == null || verified(token) == null) {
            Web.error(exchange, 400, "token", "Token is invalid or expired.");
        } else {
            JsonObject reply = single("token", new JsonPrimitive(token));
            reply.addProperty("message", "Token is valid.");
            Web.json(exchange, 200, reply);
        }
    }

    private String token(JsonObject user) {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        header.addProperty("typ", "JWT");
        JsonObject payload = new JsonObject();
        payload.addProperty("user_id", id(user));
        payload.addProperty("email", string(user, "email"));
        payload.addProperty("exp", System.currentTimeMillis() / 1000 + 24 * 3600);
        String signed = base64(Web.GSON.toJson(header).getBytes(StandardCharsets.UTF_8)) + "."
                + base64(Web.GSON.toJson(payload).getBytes(StandardCharsets.UTF_8));
        return signed + "." + base64(sign(signed));
    }

    /** The user a well-signed, unexpired token names, or null. */
    private JsonObject verified(String token) {
        String[] parts = token.split("\\.");
        try {
            if (parts.length != 3 || !MessageDigest.isEqual(sign(parts[0] + "." + parts[1]), Base64.getUrlDecoder().decode(parts[2]))) {
                return null;
            }
            JsonObject payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (payload.get("exp").getAsLong() < System.currentTimeMillis() / 1000) return null;
            int userId = payload.get("user_id").getAsInt();
            return users.stream().filter(u -> id(u) == userId).findFirst().orElse(null);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("JWT ") ? verified(header.substring(4).trim()) : null;
    }

    private byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] data) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

    private JsonObject userByEmail(String email) {
        return users.stream().filter(u -> string(u, "email").equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    // ---- measurements

    private void uploadMeasurements(HttpExchange exchange, JsonObject me) throws IOException {
        JsonElement body = JsonParser.parseString(new String(Web.body(exchange), StandardCharsets.UTF_8));
        if (body.isJsonObject() && body.getAsJsonObject().has("tests") && !body.getAsJsonObject().has("postTestsModels")) {
            saveScenario(exchange, me, body.getAsJsonObject(), true);
            return;
        }
        JsonArray posted = body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
        if (body.isJsonObject()) posted.add(body);
        for (JsonElement each : posted) {
            String deviceId = string(each.getAsJsonObject(), "id");
            if (measurements.stream().anyMatch(m -> id(m, "user") == id(me) && string(m, "device_measurement_id").equals(deviceId))) {
                Web.error(exchange, 400, "id", "Measurement " + deviceId + " was already uploaded.");
                return;
            }
        }
        JsonObject reply = new JsonObject();
        for (JsonElement each : posted) {
            JsonObject upload = each.getAsJsonObject();
            int id = ids.incrementAndGet();
            JsonObject measurement = new JsonObject();
            measurement.addProperty("id", id);
            measurement.addProperty("name", string(upload, "title"));
            measurement.addProperty("measurementType", 0);
            measurement.addProperty("imei", string(upload, "imei"));
            measurement.addProperty("device_measurement_id", string(upload, "id"));
            measurement.addProperty("device", string(upload, "deviceModel"));
            measurement.addProperty("date", string(upload, "dateTime"));
            measurement.addProperty("user", id(me));
            measurement.addProperty("original_file_name", string(upload, "title"));
            measurement.add("users_shared", new JsonArray());
            measurement.add("groups_shared", new JsonArray());
            JsonArray testRows = new JsonArray(), testTypes = new JsonArray();
            for (JsonElement test : array(upload, "postTestsModels")) {
                String[] type = testType(string(test.getAsJsonObject(), "testTypeName"));
                JsonObject row = new JsonObject();
                row.addProperty("id", ids.incrementAndGet());
                row.add("json_result", resultWithDate(type[0], test.getAsJsonObject().get("jsonResult")));
                row.addProperty("test_type", Integer.parseInt(type[1]));
                row.addProperty("measurement", id);
                testRows.add(row);
                if (!testTypes.contains(new JsonPrimitive(type[2]))) testTypes.add(type[2]);
            }
            measurement.add("test_types", testTypes);
            measurements.add(measurement);
            uploads.put(id, upload);
            tests.put(id, testRows);
            if (string(upload, "geocoded_file_name") != null) {
                saveFloorPlan(id(me), string(upload, "geocoded_file_name"), upload.get("floor_plan_config"), upload.get("floor_plan_image_base64"));
            }
            reply.addProperty("message", posted.size() + " measurement(s) uploaded.");
            reply.addProperty("uuid", string(upload, "id"));
            reply.addProperty("id", id);
        }
        Web.json(exchange, 201, reply);
    }

    /** The result with its "date" parsed as a date and written in the backend's format, for the dated test types. */
    private static JsonElement resultWithDate(String type, JsonElement result) {
        if (!DATED_RESULTS.contains(type) || result == null || !result.isJsonObject() || !result.getAsJsonObject().has("date")) {
            return result;
        }
        JsonObject dated = result.getAsJsonObject().deepCopy();
        Date date = Web.GSON.fromJson(dated.get("date"), Date.class);
        dated.addProperty("date", new SimpleDateFormat(RESULT_DATE_FORMAT, Locale.US).format(date));
        return dated;
    }

    /** The user's measurements, ordered by order_by ("created" = upload order, a leading "-" reverses), one page. */
    private void listMeasurements(HttpExchange exchange, JsonObject me) throws IOException {
        Map<String, String> query = Web.query(exchange);
        String order = query.getOrDefault("order_by", "created");
        String field = order.replaceFirst("^-", "");
        Comparator<JsonObject> comparator = field.equals("created") || field.equals("id")
                ? Comparator.comparingInt(m -> id(m))
                : Comparator.comparing(m -> String.valueOf(string(m, field)));
        List<JsonObject> mine = new ArrayList<>();
        measurements.stream().filter(m -> id(m, "user") == id(me)).sorted(order.startsWith("-") ? comparator.reversed() : comparator).forEach(mine::add);
        int perPage = positive(query.get("per_page"), 30), page = positive(query.get("page"), 1);
        JsonArray rows = new JsonArray(), owners = new JsonArray();
        mine.stream().skip((long) (page - 1) * perPage).limit(perPage).forEach(rows::add);
        if (rows.size() > 0) owners.add(me);
        JsonObject reply = single("users", owners);
        reply.add("measurements", rows);
        reply.add("meta", meta(mine.size(), page, perPage));
        Web.json(exchange, 200, reply);
    }

    private void updateMeasurement(HttpExchange exchange, JsonObject me, int id) throws IOException {
        JsonObject measurement = owned(exchange, me, id);
        if (measurement == null) return;
        for (Map.Entry<String, JsonElement> field : object(exchange).entrySet()) {
            if (!field.getKey().equals("id") && !field.getKey().equals("user")) measurement.add(field.getKey(), field.getValue());
        }
        Web.json(exchange, 200, measurement);
    }

    /** Per test type: count and the averages of the speeds and pings in the results; the logs' distance and time span. */
    private void stats(HttpExchange exchange, JsonObject me) throws IOException {
        Double measurementId = Web.number(Web.query(exchange).get("ids"));
        JsonObject measurement = owned(exchange, me, measurementId == null ? -1 : measurementId.intValue());
        if (measurement == null) return;
        Map<String, double[]> sums = new LinkedHashMap<>();  // count, up sum, up n, down sum, down n, ping sum, ping n
        for (JsonElement test : array(uploads.get(id(measurement)), "postTestsModels")) {
            double[] sum = sums.computeIfAbsent(testType(string(test.getAsJsonObject(), "testTypeName"))[2], k -> new double[7]);
            sum[0]++;
            JsonElement result = test.getAsJsonObject().get("jsonResult");
            if (result == null || !result.isJsonObject()) continue;
            String[] keys = {"uploadSpeed", "downloadSpeed", "ping"};
            for (int k = 0; k < keys.length; k++) {
                Double value = Web.number(string(result.getAsJsonObject(), keys[k]));
                if (value != null) {
                    sum[1 + 2 * k] += value;
                    sum[2 + 2 * k]++;
                }
            }
        }
        JsonArray rows = new JsonArray();
        int total = 0;
        for (Map.Entry<String, double[]> entry : sums.entrySet()) {
            double[] sum = entry.getValue();
            JsonObject results = new JsonObject();
            results.addProperty("average_upload_speed", sum[2] == 0 ? 0 : sum[1] / sum[2]);
            results.addProperty("average_download_speed", sum[4] == 0 ? 0 : sum[3] / sum[4]);
            results.addProperty("ping", sum[6] == 0 ? 0 : sum[5] / sum[6]);
            JsonObject row = new JsonObject();
            row.addProperty("total", (int) sum[0]);
            row.addProperty("name", entry.getKey());
            row.add("results", results);
            rows.add(row);
            total += (int) sum[0];
        }
        double meters = 0;
        Double lastLat = null, lastLon = null;
        LocalDateTime first = null, last = null;
        for (JsonElement log : array(uploads.get(id(measurement)), "logsTableList")) {
            JsonObject row = log.getAsJsonObject();
            Double lat = Web.number(string(row, "latitude")), lon = Web.number(string(row, "longitude"));
            if (lat != null && lon != null && (lat != 0 || lon != 0)) {
                if (lastLat != null) meters += Web.meters(lastLat, lastLon, lat, lon);
                lastLat = lat;
                lastLon = lon;
            }
            try {
                LocalDateTime time = LocalDateTime.parse(string(row, "dateTime"));
                if (first == null || time.isBefore(first)) first = time;
                if (last == null || time.isAfter(last)) last = time;
            } catch (RuntimeException ignored) {
                // a log without a readable time adds nothing to the duration
            }
        }
        Duration span = first == null ? Duration.ZERO : Duration.between(first, last);
        JsonObject overall = new JsonObject(), distance = new JsonObject(), duration = new JsonObject();
        overall.addProperty("total", total);
        overall.addProperty("name", string(measurement, "name"));
        distance.addProperty("meters", meters);
        distance.addProperty("miles", meters / 1609.344);
        duration.addProperty("days", span.toDaysPart());
        duration.addProperty("hours", span.toHoursPart());
        duration.addProperty("minutes", span.toMinutesPart());
        duration.addProperty("seconds", span.toSecondsPart());
        JsonObject reply = single("overall", overall);
        reply.add("tests", rows);
        reply.add("distance", distance);
        reply.add("duration", duration);
        Web.json(exchange, 200, reply);
    }

    private void addScreenshots(HttpExchange exchange, JsonObject me, int id) throws IOException {
        if (owned(exchange, me, id) == null) return;
        JsonArray added = array(object(exchange), "measurement_screenshots");
        JsonArray stored = screenshots.computeIfAbsent(id, k -> new JsonArray());
        stored.addAll(added);
        message(exchange, 201, added.size() + " screenshot(s) saved; " + stored.size() + " in all.");
    }

    /** Game and latency results (a list of PostGameModel); a body-less latency_test call answers the last TAB file's image. */
    private void testStats(HttpExchange exchange, JsonObject me, String kind) throws IOException {
        String body = new String(Web.body(exchange), StandardCharsets.UTF_8);
        if (body.isBlank()) {
            JsonObject reply = new JsonObject();
            reply.addProperty("image_path", tabImages.get(id(me)));
            Web.json(exchange, 200, reply);
            return;
        }
        JsonArray results = JsonParser.parseString(body).getAsJsonArray();
        JsonArray stored = testStats.computeIfAbsent(kind, k -> new JsonArray());
        for (JsonElement result : results) {
            JsonObject row = result.getAsJsonObject().deepCopy();
            row.addProperty("user", id(me));
            stored.add(row);
        }
        Web.json(exchange, 201, new JsonPrimitive(results.size() + " " + kind + " result(s) saved."));
    }

    /** Reads the control points of a MapInfo raster TAB file: their map coordinates become bounds_list (x = lng, y = lat). */
    private void parseTabFile(HttpExchange exchange, JsonObject me) throws IOException {
        String upload = new String(Web.body(exchange), StandardCharsets.ISO_8859_1);
        JsonArray bounds = new JsonArray();
        Matcher point = CONTROL_POINT.matcher(upload);
        while (point.find()) {
            JsonObject coordinate = new JsonObject();
            coordinate.addProperty("x", Double.parseDouble(point.group(1)));
            coordinate.addProperty("y", Double.parseDouble(point.group(2)));
            bounds.add(coordinate);
        }
        if (bounds.size() == 0) {
            Web.error(exchange, 400, "file", "The file holds no control points.");
            return;
        }
        Matcher name = UPLOAD_NAME.matcher(upload), image = RASTER_FILE.matcher(upload);
        if (image.find()) tabImages.put(id(me), image.group(1));
        JsonObject config = single("bounds_list", bounds);
        saveFloorPlan(id(me), name.find() ? name.group(1) : "upload.tab", config, JsonNull.INSTANCE);
        Web.json(exchange, 200, config);
    }

    /** A TabFiles row of the user; a later one with the same file name replaces it. */
    private void saveFloorPlan(int userId, String fileName, JsonElement config, JsonElement image) {
        JsonArray plans = floorPlans.computeIfAbsent(userId, k -> new JsonArray());
        for (int i = plans.size() - 1; i >= 0; i--) {
            if (fileName.equals(string(plans.get(i).getAsJsonObject(), "file_name"))) plans.remove(i);
        }
        JsonObject plan = new JsonObject();
        plan.add("floor_plan_config", config);
        plan.add("floor_plan_image_base64", image);
        plan.addProperty("file_name", fileName);
        plans.add(plan);
    }

    private JsonObject owned(HttpExchange exchange, JsonObject me, int id) throws IOException {
        JsonObject found = measurements.stream().filter(m -> id(m) == id && id(m, "user") == id(me)).findFirst().orElse(null);
        if (found == null) Web.error(exchange, 404, "id", "Measurement " + id + " not found.");
        return found;
    }

    // ---- scenarios, servers, sectors

    private void saveScenario(HttpExchange exchange, JsonObject me, JsonObject body, boolean shared) throws IOException {
        JsonObject scenario = body.deepCopy();
        int id = ids.incrementAndGet();
        scenario.addProperty("id", id);
        scenario.addProperty("serverId", id);
        scenario.addProperty(shared ? "isShared" : "isUploaded", true);
        scenario.addProperty("user", id(me));
        scenarios.add(scenario);
        Web.json(exchange, 201, single("test_scenario", scenario));
    }

    /** The speed-test servers with their distance (km) from lat/lon, nearest first, rated at least rating__gte. */
    private void nearestServers(HttpExchange exchange) throws IOException {
        Map<String, String> query = Web.query(exchange);
        Double lat = Web.number(query.get("lat")), lon = Web.number(query.get("lon")), minRating = Web.number(query.get("rating__gte"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject server : speedServers) {
            if (minRating != null && server.get("rating").getAsInt() < minRating) continue;
            JsonObject row = server.deepCopy();
            if (lat != null && lon != null) {
                row.addProperty("distance", Math.round(Web.meters(lat, lon, server.get("lat").getAsDouble(), server.get("lon").getAsDouble()) / 1000));
            }
            found.add(row);
        }
        found.sort(Comparator.comparingInt(s -> s.get("distance").getAsInt()));
        int number = positive(query.get("number"), found.size());
        if (found.size() > number) found = found.subList(0, number);
        int perPage = positive(query.get("per_page"), 10), page = positive(query.get("page"), 1);
        JsonArray rows = new JsonArray();
        found.stream().skip((long) (page - 1) * perPage).limit(perPage).forEach(rows::add);
        JsonObject reply = single("ookla_servers", rows);
        reply.add("meta", meta(found.size(), page, perPage));
        Web.json(exchange, 200, reply);
    }

    private void rateServer(HttpExchange exchange, int id) throws IOException {
        JsonObject server = speedServers.stream().filter(s -> id(s) == id).findFirst().orElse(null);
        if (server == null) {
            Web.error(exchange, 404, "id", "Server " + id + " not found.");
            return;
        }
        Double rating = Web.number(string(object(exchange), "rating"));
        if (rating != null) server.addProperty("rating", server.get("rating").getAsInt() + rating.intValue());
        Web.json(exchange, 200, server);
    }

    /** Sectors whose site lies inside bounds {"ne_lat","ne_lng","sw_lat","sw_lng"} (a missing side does not limit), at most per_page. */
    private void sectors(HttpExchange exchange) throws IOException {
        Map<String, String> query = Web.query(exchange);
        JsonObject bounds = new JsonObject();
        try {
            if (query.get("bounds") != null) bounds = JsonParser.parseString(query.get("bounds")).getAsJsonObject();
        } catch (RuntimeException e) {
            Web.error(exchange, 400, "bounds", "bounds is not a JSON object.");
            return;
        }
        JsonArray features = new JsonArray();
        int count = 0, perPage = positive(query.get("per_page"), Integer.MAX_VALUE), page = positive(query.get("page"), 1);
        for (JsonObject sector : sectors) {
            double lat = sector.get("latitude").getAsDouble(), lon = sector.get("longitude").getAsDouble();
            if (lat > limit(bounds, "ne_lat", lat) || lon > limit(bounds, "ne_lng", lon)
                    || lat < limit(bounds, "sw_lat", lat) || lon < limit(bounds, "sw_lng", lon)) continue;
            if (count++ / perPage == page - 1) features.add(single("properties", sector));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("count", String.valueOf(count));
        reply.add("next", JsonNull.INSTANCE);
        reply.add("previous", JsonNull.INSTANCE);
        reply.add("results", single("features", features));
        Web.json(exchange, 200, reply);
    }

    private static double limit(JsonObject bounds, String key, double otherwise) {
        return bounds.has(key) && !bounds.get(key).isJsonNull() ? bounds.get(key).getAsDouble() : otherwise;
    }

    private static JsonObject sector(String color, String description, double lat, double lon, int orientation) {
        JsonObject sector = new JsonObject();
        sector.addProperty("color", color);
        sector.addProperty("discription", description);
        sector.addProperty("latitude", lat);
        sector.addProperty("longitude", lon);
        sector.addProperty("orientation", orientation);
        sector.addProperty("is_inner_sector", false);
        sector.addProperty("is_omni_site", false);
        return sector;
    }

    // ---- small helpers

    private static String[] testType(String name) {
        for (String[] type : TEST_TYPES) if (type[0].equals(name) || type[2].equalsIgnoreCase(name)) return type;
        return new String[]{name, "0", String.valueOf(name)};
    }

    private static JsonObject meta(int total, int page, int perPage) {
        JsonObject meta = new JsonObject();
        meta.addProperty("total_results", total);
        meta.addProperty("total_pages", (total + perPage - 1) / perPage);
        meta.addProperty("page", page);
        meta.addProperty("per_page", perPage);
        return meta;
    }

    private static void message(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", message);
        Web.json(exchange, status, reply);
    }

    private static JsonObject single(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static JsonObject object(HttpExchange exchange) throws IOException {
        JsonElement body = JsonParser.parseString(new String(Web.body(exchange), StandardCharsets.UTF_8));
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray array(JsonObject object, String key) {
        return object != null && object.has(key) && object.get(key).isJsonArray() ? object.getAsJsonArray(key) : new JsonArray();
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static int id(JsonObject object) {
        return id(object, "id");
    }

    private static int id(JsonObject object, String key) {
        return object.get(key).getAsInt();
    }

    private static int positive(String text, int otherwise) {
        Double value = Web.number(text);
        return value == null || value < 1 ? otherwise : value.intValue();
    }
}
