/*
 * Declares accessor pairs for a handover record: identifiers, a Date timestamp, and a source and a
 * target integer value.
 */
package io.realm;

import java.util.Date;

public interface com_evberel_data_model_realDatabase_testTypes_HandoverTableRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$measurementId();
    public void realmSet$measurementId(String value);
    public Date realmGet$dateTime();
    public void realmSet$dateTime(Date value);
    /**
     * Source_PCI and Target_PCI are boxed Integers, so either can be null, and callers must check
     * before unboxing.
     */
    public Integer realmGet$Source_PCI();
    public void realmSet$Source_PCI(Integer value);
    public Integer realmGet$Target_PCI();
    public void realmSet$Target_PCI(Integer value);
}
