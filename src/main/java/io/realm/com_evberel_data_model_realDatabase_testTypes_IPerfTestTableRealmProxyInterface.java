/*
 * Declares accessor pairs for an iPerf test result: identifiers, host, jitter, latency, download,
 * upload, a Date, and a second text payload with the full results.
 */
package io.realm;

import java.util.Date;

public interface com_evberel_data_model_realDatabase_testTypes_IPerfTestTableRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$measurementId();
    public void realmSet$measurementId(String value);
    public String realmGet$host();
    public void realmSet$host(String value);
    public String realmGet$jitter();
    public void realmSet$jitter(String value);
    public String realmGet$latency();
    public void realmSet$latency(String value);
    public String realmGet$download();
    public void realmSet$download(String value);
    public String realmGet$upload();
    public void realmSet$upload(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    /**
     * The full results are one String, so any structure in them is parsed outside these accessors.
     */
    public String realmGet$iperfResultsJson();
    public void realmSet$iperfResultsJson(String value);
}
