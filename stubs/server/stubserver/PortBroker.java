// Stands in for the iperf host's port broker (https://<host>:9443/portbroker/): each request picks a free
// loopback port, starts an iperf3 server on it (iperf3 -s on 127.0.0.1) and answers it as IperfServers JSON. The server
// serves test after test on that port until the port is released or the stand-ins stop.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class PortBroker implements HttpHandler {

    static final int SERVER_ID = 1;
    static final String SERVER_NAME = "stub-iperf";

    private final Map<Integer, Process> servers = new ConcurrentHashMap<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int port = open();
        if (port < 0) {
            Web.error(exchange, 503, "port", "No Port Available");
        } else {
            Web.json(exchange, 200, describe(String.valueOf(port)));
        }
    }

    /** IperfServers JSON: the app reads the port from "port" (portNo) and, for the release call, from "portNo". */
    static JsonObject describe(String port) {
        JsonObject server = new JsonObject();
        server.addProperty("id", SERVER_ID);
        server.addProperty("host", "127.0.0.1");
        server.addProperty("server_name", SERVER_NAME);
        server.addProperty("ipaddress", "127.0.0.1");
        server.addProperty("port", port);
        server.addProperty("portNo", port);
        return server;
    }

    /** Starts an iperf3 server on a free loopback port; returns the port, or -1 when iperf3 did not come up. */
    int open() throws IOException {
        int port;
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = probe.getLocalPort();
        }
        Process process = new ProcessBuilder("iperf3", "-s", "-B", "127.0.0.1", "-p", String.valueOf(port), "--forceflush")
                .redirectErrorStream(true).start();
        BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()));
        String line;
        while ((line = output.readLine()) != null && !line.contains("listening")) {
            // banner lines before the server is ready
        }
        if (line == null) {
            process.destroy();
            return -1;
        }
        servers.put(port, process);
        process.onExit().thenRun(() -> servers.remove(port, process));
        Thread drain = new Thread(() -> output.lines().forEach(l -> { }), "iperf3-" + port);
        drain.setDaemon(true);
        drain.start();
        return port;
    }

    /** Stops the iperf3 server on the port; false when none was. */
    boolean release(int port) {
        Process process = servers.remove(port);
        if (process != null) process.destroy();
        return process != null;
    }

    void stop() {
        servers.values().forEach(Process::destroy);
        servers.clear();
    }
}
