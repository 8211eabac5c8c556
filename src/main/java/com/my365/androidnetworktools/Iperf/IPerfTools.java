package com.my365.androidnetworktools.Iperf;

import com.google.gson.Gson;

import java.util.Locale;

/**
 * Parses iperf3 JSON output
 */
public class IPerfTools {

    private IPerfTools() {
    }

    public static IPerfJson fromJson(String data) {
        try {
            return new Gson().fromJson(data, IPerfJson.class);
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Reads a finished run's JSON into a result: the sender's rate is the upload, the receiver's
     * the download, as IPerfTest.getIPerfStats reads the two summary lines. Jitter comes only
     * with UDP; TCP gets "00.0 ms". Returns null when the data does not parse; a failed run
     * comes back with only error and jsonString set.
     */
    public static IPerfResult toIPerfResult(String command, String data) {
        IPerfJson json = fromJson(data);
        if (json == null) {
            return null;
        }
        IPerfResult iPerfResult = new IPerfResult(command);
        iPerfResult.jsonString = data;
        if (json.getError() != null) {
            iPerfResult.error = json.getError();
            return iPerfResult;
        }
        SumReceived received = json.getEnd().getSumReceived();
        iPerfResult.host = json.getStart().getConnectingTo().getHost();
        iPerfResult.upload = bitsPerSecond(json.getEnd().getSumSent().getBitsPerSecond());
        iPerfResult.download = bitsPerSecond(received.getBitsPerSecond());
        iPerfResult.jitter = received.getJitterMs() == null ? "00.0 ms" : String.format(Locale.US, "%.3f ms", received.getJitterMs());
        iPerfResult.isReachable = true;
        return iPerfResult;
    }

    /**
     * 10520000.0 gives "10.52 Mbps"
     */
    private static String bitsPerSecond(double bits) {
        String[] units = {"", "K", "M", "G"};
        int unit = 0;
        while (bits >= 1000 && unit < units.length - 1) {
            bits /= 1000;
            unit++;
        }
        return String.format(Locale.US, "%.2f %sbps", bits, units[unit]);
    }

}
