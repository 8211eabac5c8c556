/*
 * Declares accessor pairs for an HTTP test result: identifiers, url, server, total size, time and
 * a Date. Every getter returns the same type its setter takes.
 */
package io.realm;

import java.util.Date;

public interface com_evberel_data_model_realDatabase_testTypes_HttpTestTableRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$measurementId();
    public void realmSet$measurementId(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$server();
    public void realmSet$server(String value);
    public Integer realmGet$totalSize();
    public void realmSet$totalSize(Integer value);
    /**
     * time is a primitive long and cannot be null, whereas totalSize above is a nullable Integer.
     */
    public long realmGet$time();
    public void realmSet$time(long value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
}
