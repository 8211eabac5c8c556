package com.my365.androidnetworktools.Iperf;

import com.google.gson.Gson;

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

}
