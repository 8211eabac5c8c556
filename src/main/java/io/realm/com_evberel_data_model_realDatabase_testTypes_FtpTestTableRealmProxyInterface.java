/*
 * Declares accessor pairs for an FTP test result: identifiers, the host, a ping, download and
 * upload speeds, a success flag, a date, signal technology and public IP. Every getter returns the
 * same type its setter takes.
 */
package io.realm;

public interface com_evberel_data_model_realDatabase_testTypes_FtpTestTableRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$measurementId();
    public void realmSet$measurementId(String value);
    public String realmGet$host();
    public void realmSet$host(String value);
    /**
     * ping is a primitive float and both speeds are primitive longs, so none of them can be null.
     */
    public float realmGet$ping();
    public void realmSet$ping(float value);
    public long realmGet$downloadSpeed();
    public void realmSet$downloadSpeed(long value);
    public long realmGet$uploadSpeed();
    public void realmSet$uploadSpeed(long value);
    /**
     * isSucceeded is a primitive boolean and can never be null.
     */
    public boolean realmGet$isSucceeded();
    public void realmSet$isSucceeded(boolean value);
    /**
     * date is a boxed Long, which can be null, unlike the primitive speed values.
     */
    public Long realmGet$date();
    public void realmSet$date(Long value);
    public String realmGet$signalTechnology();
    public void realmSet$signalTechnology(String value);
    public String realmGet$publicIp();
    public void realmSet$publicIp(String value);
}
