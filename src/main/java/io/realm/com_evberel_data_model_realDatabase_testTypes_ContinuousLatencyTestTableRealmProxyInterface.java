/*
 * Declares accessor pairs for a continuous latency result row: identifiers, a timestamp, a text
 * payload, the test mode, the host and four measured values. Every getter returns the same type
 * its setter takes.
 */
package io.realm;

import java.util.Date;

public interface com_evberel_data_model_realDatabase_testTypes_ContinuousLatencyTestTableRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$measurementId();
    public void realmSet$measurementId(String value);
    /**
     * date is a java.util.Date, whereas the FTP and speed test tables keep their date as a Long.
     */
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public String realmGet$jsonString();
    public void realmSet$jsonString(String value);
    public String realmGet$testMode();
    public void realmSet$testMode(String value);
    public String realmGet$host();
    public void realmSet$host(String value);
    /**
     * latency, jitter, download and upload are all Strings, so numeric formatting and parsing are
     * left to callers.
     */
    public String realmGet$latency();
    public void realmSet$latency(String value);
    public String realmGet$jitter();
    public void realmSet$jitter(String value);
    public String realmGet$download();
    public void realmSet$download(String value);
    public String realmGet$upload();
    public void realmSet$upload(String value);
}
