/*
 * Declares accessor pairs for a speed test result. It has the same fields as the FTP table, except
 * that serverUrl takes the place of host. Every getter returns the same type its setter takes.
 */
package io.realm;

public interface com_evberel_data_model_realDatabase_testTypes_SpeedTestTableRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$measurementId();
    public void realmSet$measurementId(String value);
    /**
     * ping is a primitive float and the speeds are primitive longs, so none of them can be null.
     */
    public float realmGet$ping();
    public void realmSet$ping(float value);
    public long realmGet$downloadSpeed();
    public void realmSet$downloadSpeed(long value);
    public long realmGet$uploadSpeed();
    public void realmSet$uploadSpeed(long value);
    public boolean realmGet$isSucceeded();
    public void realmSet$isSucceeded(boolean value);
    /**
     * date is a boxed Long and can be null, unlike the primitive values above it.
     */
    public Long realmGet$date();
    public void realmSet$date(Long value);
    /**
     * serverUrl, signalTechnology and publicIp are plain Strings.
     */
    public String realmGet$serverUrl();
    public void realmSet$serverUrl(String value);
    public String realmGet$signalTechnology();
    public void realmSet$signalTechnology(String value);
    public String realmGet$publicIp();
    public void realmSet$publicIp(String value);
}
