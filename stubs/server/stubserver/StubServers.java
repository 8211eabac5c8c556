// Stands in for every outside server the app talks to, on loopback only: the backend API and scripts backend
// (BackendApi), the speed-test server list, server and web page, the public-address service, the HTTP test pages and
// static map images (SpeedTestSite), the iperf port broker (PortBroker), all on one HTTP port, and the FTP server (FtpStub).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServers {

    /** Where the stand-in speed-test server and the sectors are placed. */
    public static final double LATITUDE = 40.4168;
    public static final double LONGITUDE = -3.7038;

    private final HttpServer http;
    private final ExecutorService threads = Executors.newCachedThreadPool();
    private final PortBroker broker = new PortBroker();
    private final BackendApi api;
    private final FtpStub ftp;

    private StubServers() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        List<JsonObject> speedServers = new CopyOnWriteArrayList<>();
        speedServers.add(speedServer());
        api = new BackendApi(speedServers, broker, LATITUDE, LONGITUDE);
        http.createContext("/", new SpeedTestSite(speedServers));
        http.createContext("/api/", api);
        http.createContext("/portbroker/", broker);
        http.setExecutor(threads);
        http.start();
        ftp = new FtpStub();
    }

    public static StubServers start() throws Exception {
        return new StubServers();
    }

    public void stop() throws IOException {
        http.stop(0);
        threads.shutdownNow();
        broker.stop();
        ftp.stop();
    }

    private JsonObject speedServer() {
        JsonObject server = new JsonObject();
        server.addProperty("id", 1);
        server.addProperty("url", uploadUrl());
        server.addProperty("lat", LATITUDE);
        server.addProperty("lon", LONGITUDE);
        server.addProperty("name", "Loopback");
        server.addProperty("country", "Local");
        server.addProperty("cc", "LO");
        server.addProperty("sponsor", "Stand-in speed server");
        server.addProperty("idOokla", 1);
        server.addProperty("url2", uploadUrl());
        server.addProperty("host", speedTestHost());
        server.addProperty("rating", 0);
        server.addProperty("distance", 0);
        return server;
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + httpPort() + "/";
    }

    /** The backend's base as NetworkClient takes it: it appends "v1/". */
    public String apiUrl() {
        return baseUrl() + "api/";
    }

    /** The scripts backend's base (CallbackWorker appends "getTestScripts/?user_id="). */
    public String scriptsUrl() {
        return baseUrl() + "api/v1/";
    }

    public String speedTestServersUrl() {
        return baseUrl() + "speedtest-servers-static.php";
    }

    /** host:port of the speed-test server, as the server list gives it (download at http://<host>/download?size=N). */
    public String speedTestHost() {
        return "127.0.0.1:" + httpPort();
    }

    public String uploadUrl() {
        return baseUrl() + "upload";
    }

    public String speedTestPageUrl() {
        return baseUrl() + "speedtest/";
    }

    public String myIpUrl() {
        return baseUrl() + "myip?format=json";
    }

    public String httpTestSmallUrl() {
        return baseUrl() + "httptest/http-small.html";
    }

    public String httpTestBigUrl() {
        return baseUrl() + "httptest/http-big.html";
    }

    public String staticMapUrl() {
        return baseUrl() + "staticmap";
    }

    public String portBrokerUrl() {
        return baseUrl() + "portbroker/";
    }

    public int ftpPort() {
        return ftp.port();
    }

    /** Host as the FTP test puts it into ftp://user:password@<host>/<file>. */
    public String ftpHost() {
        return "127.0.0.1:" + ftpPort();
    }

    public String ftpUser() {
        return FtpStub.USER;
    }

    public String ftpPassword() {
        return FtpStub.PASSWORD;
    }

    /** The file in the FTP user's home; the home also has a writable upload/ folder. */
    public String ftpFile() {
        return FtpStub.FILE;
    }

    /** Gives the user a test script that the scripts backend returns to CallbackWorker. */
    public void addTestScript(int userId, String testType, String testScript) {
        api.addScript(userId, testType, testScript);
    }

    /** What the app last posted to InsertDeviceinfo/ for this user, or null. */
    public JsonObject deviceInfo(int userId) {
        return api.device(userId);
    }

    /** What the app posted to measurements/<kind>/ (game_test or latency_test). */
    public JsonArray postedStats(String kind) {
        return api.posted(kind);
    }

    /** Sets the system properties the app reads in place of its outside URLs. */
    public void pointAppAt() {
        System.setProperty("imnos.api.url", apiUrl());
        System.setProperty("imnos.myip.url", myIpUrl());
        System.setProperty("imnos.speedtest.servers.url", speedTestServersUrl());
        System.setProperty("imnos.speedtest.page.url", speedTestPageUrl());
        System.setProperty("imnos.portbroker.url", portBrokerUrl());
        System.setProperty("imnos.httptest.small.url", httpTestSmallUrl());
        System.setProperty("imnos.httptest.big.url", httpTestBigUrl());
        System.setProperty("imnos.scripts.url", scriptsUrl());
        System.setProperty("imnos.staticmap.url", staticMapUrl());
        System.setProperty("imnos.ftp.host", ftpHost());
        System.setProperty("imnos.iperf.host", "127.0.0.1");
    }

    public static void main(String[] args) throws Exception {
        StubServers servers = start();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                servers.stop();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }));
        System.out.println("API (imnos.api.url)                 " + servers.apiUrl() + "v1/");
        System.out.println("Scripts backend (imnos.scripts.url) " + servers.scriptsUrl() + "getTestScripts/?user_id=");
        System.out.println("Speed-test servers XML              " + servers.speedTestServersUrl());
        System.out.println("Speed-test server host              " + servers.speedTestHost() + "  (/download?size=N, /upload)");
        System.out.println("Speed-test web page                 " + servers.speedTestPageUrl());
        System.out.println("Public address                      " + servers.myIpUrl());
        System.out.println("HTTP test pages                     " + servers.httpTestSmallUrl() + "  " + servers.httpTestBigUrl());
        System.out.println("Static map image                    " + servers.staticMapUrl());
        System.out.println("iperf port broker                   " + servers.portBrokerUrl());
        System.out.println("FTP                                 ftp://" + servers.ftpUser() + ":" + servers.ftpPassword() + "@"
                + servers.ftpHost() + "/" + servers.ftpFile());
        System.out.println("Ctrl-C stops them.");
        Thread.currentThread().join();
    }
}
