/*
 * Declares accessor pairs for a game test result row. Its fields match the continuous latency
 * table: identifiers, test mode, a text payload, host, four measured values and a Date. Every
 * getter returns its setter's type.
 */
package io.realm;

import java.util.Date;

public interface com_evberel_data_model_realDatabase_testTypes_GameTestTableRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$measurementId();
    public void realmSet$measurementId(String value);
    public String realmGet$testMode();
    public void realmSet$testMode(String value);
    /**
     * The whole payload is held as a single String.
     */
    public String realmGet$jsonString();
    public void realmSet$jsonString(String value);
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
    /**
     * date is a java.util.Date, not a Long.
     */
    public Date realmGet$date();
    public void realmSet$date(Date value);
}
