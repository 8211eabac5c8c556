/*
 * Declares matched realmGet$ and realmSet$ accessors, one pair per property of the script test
 * data model, which a Realm proxy implements to read and write that property on the database
 * object. Every getter returns exactly the type its setter takes. A property's type change
 * therefore has to be made to both methods and to every implementing class together. The interface
 * holds no state and fixes no call order.
 */
package io.realm;

public interface com_evberel_data_model_realDatabase_scriptBuilderModel_ScriptTestDataRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    /**
     * duration uses the boxed Integer, so unlike an int it can be null, and code that unboxes it
     * into an int must check for null first or get a NullPointerException.
     */
    public Integer realmGet$duration();
    public void realmSet$duration(Integer value);
    /**
     * The download and upload bounds are Strings rather than numbers, so any parsing into a
     * numeric range happens in callers, not in these accessors.
     */
    public String realmGet$downloadMin();
    public void realmSet$downloadMin(String value);
    public String realmGet$downloadMax();
    public void realmSet$downloadMax(String value);
    public String realmGet$uploadMin();
    public void realmSet$uploadMin(String value);
    public String realmGet$uploadMax();
    public void realmSet$uploadMax(String value);
    public String realmGet$server();
    public void realmSet$server(String value);
    public String realmGet$host();
    public void realmSet$host(String value);
    public String realmGet$port();
    public void realmSet$port(String value);
    /**
     * pingDelay, pingSize and pingIterations are Integer, like duration and idleTime; those five
     * are the only non-String properties in this interface.
     */
    public Integer realmGet$pingDelay();
    public void realmSet$pingDelay(Integer value);
    public Integer realmGet$pingSize();
    public void realmSet$pingSize(Integer value);
    public Integer realmGet$pingIterations();
    public void realmSet$pingIterations(Integer value);
    public String realmGet$protocol();
    public void realmSet$protocol(String value);
    public String realmGet$durationiPerf();
    public void realmSet$durationiPerf(String value);
    public String realmGet$streams();
    public void realmSet$streams(String value);
    public String realmGet$rate();
    public void realmSet$rate(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$remoteDir();
    public void realmSet$remoteDir(String value);
    public String realmGet$AdvanceOptions();
    public void realmSet$AdvanceOptions(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$smsMessage();
    public void realmSet$smsMessage(String value);
    public String realmGet$interval();
    public void realmSet$interval(String value);
    public String realmGet$intervalMin();
    public void realmSet$intervalMin(String value);
    public String realmGet$intervalMax();
    public void realmSet$intervalMax(String value);
    public String realmGet$ipType();
    public void realmSet$ipType(String value);
    public String realmGet$timeout();
    public void realmSet$timeout(String value);
    /**
     * idleTime is the last Integer property and, like the others, may be null.
     */
    public Integer realmGet$idleTime();
    public void realmSet$idleTime(Integer value);
}
