package com.my365.androidnetworktools;

import com.my365.androidnetworktools.ping.PingResult;
import com.my365.androidnetworktools.ping.PingStats;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pings a host with the system ping command, one echo request per iteration. Where there is no
 * ping command, InetAddress.isReachable is timed instead.
 */
public class Ping {

    private static final Pattern TIME = Pattern.compile("time=([0-9.]+)");

    private final String address;
    private int delayMillis = 1000;
    private int times = 1;
    private int timeOutMillis = 1000;
    private int packetSize = 56;
    private volatile boolean cancelled = false;

    private Ping(String address) {
        this.address = address;
    }

    public static Ping onAddress(String address) {
        return new Ping(address);
    }

    /**
     * Pause between two pings
     */
    public Ping setDelayMillis(int delayMillis) {
        this.delayMillis = delayMillis;
        return this;
    }

    /**
     * Number of pings doPing(PingListener) sends
     */
    public Ping setTimes(int times) {
        this.times = times;
        return this;
    }

    public Ping setTimeOutMillis(int timeOutMillis) {
        this.timeOutMillis = timeOutMillis;
        return this;
    }

    /**
     * Data bytes in each echo request (ping -s); the reply adds an 8-byte ICMP header
     */
    public Ping setPacketSize(int packetSize) {
        this.packetSize = packetSize;
        return this;
    }

    /**
     * Stops a running doPing(PingListener) before its next ping; onFinished reports the pings
     * sent so far.
     */
    public void cancel() {
        cancelled = true;
    }

    /**
     * One ping on the calling thread
     */
    public PingResult doPing() throws UnknownHostException {
        return ping(InetAddress.getByName(address));
    }

    /**
     * Sends the pings on a new thread, reporting each to onResult and the summary to onFinished.
     * A ping without a reply counts as lost; min and max stay -1 when every ping is lost.
     */
    public void doPing(final PingListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                InetAddress ia;
                try {
                    ia = InetAddress.getByName(address);
                } catch (UnknownHostException e) {
                    listener.onError(e);
                    return;
                }
                long noPings = 0;
                long packetsLost = 0;
                float total = 0;
                float min = -1;
                float max = -1;
                while (noPings < times && !cancelled) {
                    if (noPings > 0) {
                        try {
                            Thread.sleep(delayMillis);
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                    PingResult pingResult = ping(ia);
                    noPings++;
                    if (pingResult.hasError()) {
                        packetsLost++;
                    } else {
                        total += pingResult.timeTaken;
                        min = min < 0 ? pingResult.timeTaken : Math.min(min, pingResult.timeTaken);
                        max = Math.max(max, pingResult.timeTaken);
                    }
                    listener.onResult(pingResult);
                }
                long received = noPings - packetsLost;
                listener.onFinished(new PingStats(ia, noPings, packetsLost, received > 0 ? total / received : 0, min, max));
            }
        }).start();
    }

    private PingResult ping(InetAddress ia) {
        PingResult pingResult = new PingResult(ia);
        // ping waits whole seconds, so 500 ms becomes 1 s.
        int timeOutSeconds = Math.max(1, (timeOutMillis + 999) / 1000);
        Process process;
        try {
            process = new ProcessBuilder("ping", "-c", "1", "-s", String.valueOf(packetSize), "-W", String.valueOf(timeOutSeconds), ia.getHostAddress())
                    .redirectErrorStream(true).start();
        } catch (IOException noPingCommand) {
            return isReachable(pingResult);
        }
        try {
            StringBuilder echo = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                echo.append(line).append("\n");
                Matcher matcher = TIME.matcher(line);
                if (pingResult.result == null && matcher.find()) {
                    pingResult.result = line;
                    pingResult.timeTaken = Float.parseFloat(matcher.group(1));
                }
            }
            int exitValue = process.waitFor();
            pingResult.fullString = echo.toString();
            if (exitValue == 0 && pingResult.result != null) {
                pingResult.isReachable = true;
            } else {
                pingResult.error = "failed, exit = " + exitValue;
            }
        } catch (IOException | InterruptedException e) {
            process.destroy();
            pingResult.error = e.toString();
        }
        return pingResult;
    }

    private PingResult isReachable(PingResult pingResult) {
        long start = System.nanoTime();
        try {
            pingResult.isReachable = pingResult.ia.isReachable(timeOutMillis);
        } catch (IOException e) {
            pingResult.error = e.toString();
            return pingResult;
        }
        pingResult.timeTaken = (System.nanoTime() - start) / 1000000f;
        if (!pingResult.isReachable) {
            pingResult.error = "timeout";
        }
        return pingResult;
    }

}
