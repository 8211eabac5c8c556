/*
 * Declares accessor pairs for a ping test result. It holds identifiers, two address strings, the
 * iteration count, packet loss, average, minimum and maximum values, a Date and the full results
 * as text. Every getter returns the same type its setter takes.
 */
package io.realm;

import java.util.Date;

public interface com_evberel_data_model_realDatabase_testTypes_PingTestTableRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$measurementId();
    public void realmSet$measurementId(String value);
    public String realmGet$inetAddress();
    public void realmSet$inetAddress(String value);
    public String realmGet$hostAddress();
    public void realmSet$hostAddress(String value);
    /**
     * iterations is a boxed Integer and may be null.
     */
    public Integer realmGet$iterations();
    public void realmSet$iterations(Integer value);
    /**
     * packetLoss, avg, min and max are boxed Longs, so each may be null and must be checked before
     * unboxing.
     */
    public Long realmGet$packetLoss();
    public void realmSet$packetLoss(Long value);
    public Long realmGet$avg();
    public void realmSet$avg(Long value);
    public Long realmGet$min();
    public void realmSet$min(Long value);
    public Long realmGet$max();
    public void realmSet$max(Long value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public String realmGet$pingResultsJson();
    public void realmSet$pingResultsJson(String value);
}
