/*
 * Measures round-trip time by running the system ping command once against a fixed host and
 * parsing its summary into a PingResult. Ping() first starts this class as a thread whose run()
 * resolves the host into the shared static address, and joins it so that the address is set before
 * the result object is built. The command output then goes through getPingRestus, and getPingStats
 * can turn the result into one-packet statistics.
 */
package com.evberel.utils;

import com.my365.androidnetworktools.ping.PingResult;
import com.my365.androidnetworktools.ping.PingStats;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * <h1>Ping</h1>
 * The Ping program implements Commandline Ping
 *
 */
public class Ping extends Thread {
    /**
     * Written by run() and read by Ping(); it stays null, or keeps an earlier value, when the name
     * cannot be resolved.
     */
    private static InetAddress address;

    /**
     * the Ping function return the tested ping object
     * @return the result of the ping
     * @throws IOException
     * @throws InterruptedException
     */
    public static PingResult Ping() throws IOException, InterruptedException {

        Ping ping  = new Ping() ;
        ping.start();
        ping.join();

        PingResult pingResult = new PingResult(address);
        String host = "www.google.com";
        StringBuilder echo = new StringBuilder();
        Runtime runtime = Runtime.getRuntime();
        int ping_duration = 1 ;
        String pingCommand = "ping -c " + ping_duration + " " + host;
        System.out.println("pingCommand : " + pingCommand);
        Process process = runtime.exec(pingCommand);
        try {
            // Blocks until the command exits; with a count of 1 that is a single echo request plus
            // its timeout.
            process.waitFor();
            int exitValue = process.exitValue();
            if (exitValue == 0) {
                InputStreamReader reader = new InputStreamReader(process.getInputStream());
                BufferedReader buffer = new BufferedReader(reader);
                String line = "";
                while ((line = buffer.readLine())!= null) {
                    echo.append(line).append("\n");
                }
                return getPingRestus(pingResult, echo.toString());
            }
            else if (exitValue == 1) {
                pingResult.error = "failed, exit = 1";
                return pingResult;
            }
            else {
                pingResult.error = "error, exit = 2";
                return pingResult;
            }
        } finally {
            process.getInputStream().close();
            process.getOutputStream().close();
            process.getErrorStream().close();
            process.destroy();
        }
    }

    /**
     * Expects a summary such as "min/avg/max/mdev = 10.1/12.3/14.5/1.2 ms": the text between the
     * marker and " ms" is split on slashes, and index 1, the average 12.3, becomes timeTaken.
     */
    public static PingResult getPingRestus(PingResult pingResult, String fullString) {
        String error = "unknown error in getPingStats";
        if (fullString.contains("0% packet loss")) {
            int start = fullString.indexOf("/mdev = ");
            int end = fullString.indexOf(" ms\n",start);
            pingResult.fullString = fullString;
            if (start == -1 || end == -1) {
                error = "Error: " + fullString;
            }
            else {
                // Skips the eight characters of "/mdev = " so that the substring starts at the
                // first number.
                start = start + 8;
                String stats = fullString.substring(start, end);
                String[] ttimes = stats.split("/");
                pingResult.isReachable = true;
                pingResult.result = stats;
                pingResult.timeTaken = Float.parseFloat(ttimes[1]);
                return pingResult;
            }
        }
        else if (fullString.contains("100% packet loss")) {
            error = "100% packet loss";
        }
        else if (fullString.contains("% packet loss")) {
            error = "partial packet loss";
        }
        else if (fullString.contains("unknown host")) {
            error = "unknown host";
        }
        // Each path that did not return a parsed time records a message here; when the summary is
        // missing, the message carries the whole output.
        pingResult.error = error;

        return pingResult;
    }

    /**
     * Always reports one transmitted packet: a result without an error gives zero lost and sets
     * min, max and average to timeTaken; otherwise one packet is lost, the average is 0 and min
     * and max are -1.
     */
    public static PingStats getPingStats(PingResult pingResult) {
        float avgrtt = 0;
        float minrtt = -1;
        float maxrtt = -1;
        long packetsLost = 1;
        long packetsTransmitted = 1;

        if (!pingResult.hasError()) {
            avgrtt = pingResult.getTimeTaken();
            minrtt = avgrtt;
            maxrtt = avgrtt;
            packetsLost = 0;
        }
        return new PingStats(pingResult.ia, packetsTransmitted, packetsLost, avgrtt, minrtt, maxrtt);
    }

    @Override
    public void run() {
        try {
            address = InetAddress.getByName("www.google.com");
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
    }
}
